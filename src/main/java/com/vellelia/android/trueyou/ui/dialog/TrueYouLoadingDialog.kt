package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.vellelia.android.trueyou.R

/**
 * Full-window spinner shown while a page loads. The hosts decide whether it can be cancelled.
 */
class TrueYouLoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_trueyou_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
