/*
 * Activity base holding one non-cancelable loading dialog, built on first use and hidden on
 * destroy, plus a helper for a light status bar.
 */
package com.vellelia.android.trueyou.ui

import android.view.View

import androidx.core.content.ContextCompat

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.dialog.TrueYouLoadingDialog

abstract class BaseLoadingActivity : LocalizationActivity() {

    private val loadingDialog: TrueYouLoadingDialog by lazy {
        TrueYouLoadingDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    protected fun dismissLoadingDialog() {
        // Reading isShowing builds the dialog if it was never used, so this also happens on
        // destroy for activities that never showed it.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    protected fun setLightStatusBar() {
        // Requests dark status bar icons and lays the content out under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
    }

    protected fun showLoadingDialog() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }
}
