/*
 * Base for fragments that adds a non-cancelable loading dialog, a lookup of the app component and
 * abstract members each subclass must supply. The dialog is built from the current context on
 * first show and hidden when the view is destroyed. It is discarded on detach, so a later attach
 * builds it again.
 */
package com.vellelia.android.trueyou.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.di.component.AppComponent
import com.vellelia.android.trueyou.ui.dialog.TrueYouLoadingDialog

abstract class BaseFragment : Fragment() {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val appComponent: AppComponent
        get() = TrueyouApplication.component

    abstract fun needFinishPage() : Boolean
    abstract val TAG: String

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
        loadingDialog = null
        super.onDetach()
    }

    fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        super.onDestroyView()
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog()
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    open fun refreshData(openFrom: String) { }
}
