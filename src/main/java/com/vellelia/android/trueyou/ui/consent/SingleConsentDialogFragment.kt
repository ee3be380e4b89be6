/*
 * Shows a dialog that cannot be cancelled, for a single consent item, and reports the user's
 * choice through a listener. newInstance puts the item into the arguments, and onCreate reads it
 * back. onViewCreated fills the title, detail, image and both button texts straight from the item.
 * Agree passes an ACTIVE copy of the item, and cancel passes no data. Closing the dialog is left
 * to the listener.
 */
package com.vellelia.android.trueyou.ui.consent

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.setWidthPercent
import kotlinx.android.synthetic.main.dialog_consent_confirm.*

class SingleConsentDialogFragment @JvmOverloads constructor(
    @LayoutRes private val contentLayoutId: Int = R.layout.dialog_consent_confirm
) : DialogFragment() {

    // The layout is inflated here: DialogFragment(contentLayoutId) needs fragment 1.3, the build has 1.2.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    interface SingleConsentDialogListener {
        fun onAgreeClicked(consentItemModel: ConsentItemModel)
        fun onCancelClicked()
    }

    // Set in onCreate, before onViewCreated and the click handlers read it.
    private lateinit var consentItemModel: ConsentItemModel

    // This is null after the fragment is recreated unless it is set again. While it is null,
    // clicks do nothing.
    var listener: SingleConsentDialogListener? = null

    companion object {
        private const val ARG_CONSENT_ITEM_MODEL = "consentItemModel"
        fun newInstance(
            consentItemModel: ConsentItemModel
        ): SingleConsentDialogFragment {
            return SingleConsentDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CONSENT_ITEM_MODEL to consentItemModel
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requireArguments and the !! throw if the fragment was not built with newInstance.
        consentItemModel = requireArguments().getParcelable(ARG_CONSENT_ITEM_MODEL)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside are ignored, so only the two buttons can end the dialog.
        isCancelable = false
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle.text = consentItemModel.title
        tvDetail.text = consentItemModel.detail
        ivPurpose.loadImage(
            url = consentItemModel.imageUrl
        )

        btnEnable.apply {
            text = consentItemModel.agreeButton
            setOnClickListener {
                // The copy changes only the status, and the stored item keeps its original status.
                // A second tap therefore sends an equal ACTIVE copy again.
                listener?.onAgreeClicked(consentItemModel = consentItemModel.copy(status = ConsentStatus.ACTIVE))
            }
        }

        btnCancel.apply {
            text = consentItemModel.cancelButton
            // The OR adds underlining without dropping the flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                listener?.onCancelClicked()
            }
        }
    }
}
