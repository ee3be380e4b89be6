/*
 * Shows a retry prompt as a dialog and passes its outcomes to a listener that the host sets.
 * Unlike the confirm dialog it stays cancelable. A back press or an outside touch therefore
 * reaches onCancel and is reported as a cancel. The retry button does not dismiss the dialog, so
 * closing it is left to the listener.
 */
package com.vellelia.android.trueyou.ui.consent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.extension.setWidthPercent
import kotlinx.android.synthetic.main.dialog_consent_error.*

class ConsentErrorDialogFragment(
    @LayoutRes private val contentLayoutId: Int = R.layout.dialog_consent_error
) : DialogFragment() {

    // The layout is inflated here: DialogFragment(contentLayoutId) needs fragment 1.3, the build has 1.2.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    companion object {
        // This takes no arguments, so nothing needs restoring when the dialog is recreated.
        fun newInstance() =
            ConsentErrorDialogFragment()
    }

    // This is held only in memory, and events that arrive while it is null are dropped.
    var listener: ConsentErrorDialogListener? = null

    // DialogFragment calls this when the user cancels the dialog, not when code dismisses it.
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnRetry.setOnClickListener {
            listener?.onRetryClicked()
        }
    }

    interface ConsentErrorDialogListener {
        fun onCancelClicked()
        fun onRetryClicked()
    }
}
