/*
 * Gives dialog fragments a loading dialog that blocks the back key and outside touches. It is
 * built from the current context on first show and shown only if it is not already showing. It is
 * hidden on destroy and dropped on detach.
 */
package com.vellelia.android.trueyou.ui

import androidx.fragment.app.DialogFragment

import com.vellelia.android.trueyou.ui.dialog.TrueYouLoadingDialog

open class BaseDialogFragment : DialogFragment() {

    /**
     * Built on the first show after each attach, from the context then; without a context, show
     * and dismiss do nothing.
     */
    private var loadingDialog: TrueYouLoadingDialog? = null

    private fun createLoadingDialog(): TrueYouLoadingDialog? =
        context?.let {
            TrueYouLoadingDialog(it).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

    override fun onDetach() {
        dismissLoadingDialog()
        // Dropping it makes the next show after a re-attach build a fresh dialog from the new
        // context.
        loadingDialog = null
        super.onDetach()
    }

    fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    protected fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog()
        }
        // Comparing with false skips the show when no context was available, since a null dialog
        // yields null here.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }
}
