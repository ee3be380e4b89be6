/*
 * Hosts the access-blocking dialog. It reads a message from the launching intent and, when the
 * message is non-empty, shows AccessBlockingDialog. That dialog's done button calls the
 * application's restartApplication and then opens the app's store page with ACTION_VIEW.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication

class AlertDialogActivity : LocalizationActivity() {

    private fun checkShowDialogAccessBlocking() {
        // A null intent finishes the activity; an absent or empty extra leaves the activity open
        // showing only its layout.
        intent?.run {
            val accessBlockingMessage = getStringExtra(EXTRA_ACCESS_BLOCKING_MESSAGE).orEmpty()
            if (accessBlockingMessage.isNotEmpty()) {
                showDialogAccessBlocking(accessBlockingMessage)
            }
        } ?: finish()
    }

    private fun goToStoreToUpdate() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.vellelia.android.trueyou"
                )
            )
        )
    }

    private fun showDialogAccessBlocking(message: String) {
        // The listener is attached after show, which works because the dialog reads it only when
        // the button is clicked.
        AccessBlockingDialog.Builder().messageDialog(message).build().apply {
            show(supportFragmentManager, AccessBlockingDialog.TAG)
            setOnUpdateClickListener {
                (application as TrueyouApplication).restartApplication()
                goToStoreToUpdate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_dialog)
        checkShowDialogAccessBlocking()
    }

    companion object {
        const val EXTRA_ACCESS_BLOCKING_MESSAGE = "extraAccessBlockingMessage"
    }
}
