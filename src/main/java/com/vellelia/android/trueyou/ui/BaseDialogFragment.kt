package com.vellelia.android.trueyou.ui

import androidx.fragment.app.DialogFragment

import com.vellelia.android.trueyou.ui.dialog.TrueYouLoadingDialog

open class BaseDialogFragment : DialogFragment() {

    /**
     * Built on first use; if context is null then, the lazy value stays null for good and show or
     * dismiss do nothing.
     */
    private val loadingDialog: TrueYouLoadingDialog? by lazy {
        context?.let {
            TrueYouLoadingDialog(it).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Dismissed before super so the dialog does not outlive this fragment.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    protected fun showLoadingDialog() {
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }
}
