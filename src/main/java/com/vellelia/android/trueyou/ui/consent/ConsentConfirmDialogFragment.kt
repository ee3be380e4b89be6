/*
 * Shows a dialog that cannot be cancelled and describes one consent item, which it reads back from
 * its arguments. It reports the two button taps to a listener that the host sets. Every
 * constructor parameter has a default, so Kotlin also emits the no-argument constructor the
 * fragment manager uses to recreate it, and a recreated dialog uses the default layout. The dialog
 * never dismisses itself, so closing it is left to the listener.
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
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.setWidthPercent
import kotlinx.android.synthetic.main.dialog_consent_confirm.*

class ConsentConfirmDialogFragment(
    @LayoutRes private val contentLayoutId: Int = R.layout.dialog_consent_confirm
) : DialogFragment() {

    // The layout is inflated here: DialogFragment(contentLayoutId) needs fragment 1.3, the build has 1.2.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    companion object {
        private const val ARG_CONSENT_ITEM_MODEL = "consentItemModel"
        private const val ARG_ALL_CONSENTS_MODEL = "allConsentsModel"

        // Pass the item here rather than through the constructor. It is stored in the arguments
        // bundle, so it survives recreation. With no item, the title, detail and image keep the
        // layout's defaults.
        fun newInstance(consentItemModel: ConsentItemModel? = null) =
            ConsentConfirmDialogFragment().apply {
                arguments = bundleOf(ARG_CONSENT_ITEM_MODEL to consentItemModel)
            }
    }

    private var consentItemModel: ConsentItemModel? = null
    // This is held only in memory, not in the arguments, and taps made while it is null do
    // nothing.
    var listener: ConsentConfirmDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, as
        // newInstance supplies.
        consentItemModel = requireArguments().getParcelable(ARG_CONSENT_ITEM_MODEL)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot close the dialog, so the two buttons are the
        // only way out.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState).apply {
            // Clears the default window background, so only the layout's own background shows.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after the dialog window exists.
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        consentItemModel?.let {
            tvTitle.text = it.title
            tvDetail.text = it.detail
            ivPurpose.loadImage(it.imageUrl)
        }

        btnEnable.setOnClickListener {
            listener?.onAgreeClicked()
        }

        btnCancel.apply {
            // The OR keeps the existing paint flags and adds the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }.setOnClickListener {
            listener?.onCancelClicked()
        }
    }

    interface ConsentConfirmDialogListener {
        fun onAgreeClicked()
        fun onCancelClicked()
    }
}
