/*
 * Shows a dialog that cannot be cancelled, for a whole consent set, and reports the user's choice
 * through a listener. newInstance puts the model into the arguments, and onCreate reads it back.
 * onViewCreated fills the title, detail, image and button texts from the model's optional warning
 * section. Agreeing hands the listener a copy in which every item is ACTIVE. Cancelling only
 * notifies the listener, and closing the dialog is left to it.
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
import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.setWidthPercent
import kotlinx.android.synthetic.main.dialog_consent_confirm.*

class ConsentWarningDialogFragment @JvmOverloads constructor(
    @LayoutRes private val contentLayoutId: Int = R.layout.dialog_consent_confirm
) : DialogFragment() {

    // The layout is inflated here: DialogFragment(contentLayoutId) needs fragment 1.3, the build has 1.2.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    interface ConsentWarningDialogListener {
        fun onAgreeClicked(allConsentsModel: AllConsentsModel)
        fun onCancelClicked()
    }

    // Set in onCreate before any view code runs, so onViewCreated and the click handlers can read
    // it without a null check.
    private lateinit var allConsentsModel: AllConsentsModel

    // This is not stored in the arguments, so a recreated fragment starts with null here. While it
    // is null, both buttons do nothing.
    var listener: ConsentWarningDialogListener? = null

    companion object {
        private const val ARG_ALL_CONSENTS_MODEL = "allConsentsModel"
        fun newInstance(
            allConsentsModel: AllConsentsModel
        ): ConsentWarningDialogFragment {
            return ConsentWarningDialogFragment().apply {
                arguments = bundleOf(
                    ARG_ALL_CONSENTS_MODEL to allConsentsModel
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without newInstance, because both requireArguments
        // and the !! fail when the model is missing.
        allConsentsModel = requireArguments().getParcelable(ARG_ALL_CONSENTS_MODEL)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside no longer close the dialog, which leaves the two buttons
        // as the only way out.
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

        // Without a warning section, the views keep their layout defaults, while the button texts
        // below become null.
        allConsentsModel.consentWarningModel?.let { consentWarningModel ->
            tvTitle.text = consentWarningModel.title
            tvDetail.text = consentWarningModel.detail
            ivPurpose.loadImage(consentWarningModel.imageUrl)
        }

        btnEnable.apply {
            text = allConsentsModel.consentWarningModel?.agreeButton
            setOnClickListener {
                val listener = listener ?: return@setOnClickListener
                val allConsentsModel = allConsentsModel
                // Builds a new model whose items are all ACTIVE. For example, three items with any
                // statuses give three ACTIVE items, and the stored model keeps its original
                // statuses.
                allConsentsModel.copy(
                    consentItemModelList = allConsentsModel.consentItemModelList.map { consentItemModel ->
                        consentItemModel.copy(status = ConsentStatus.ACTIVE)
                    }
                ).let { updatedAllConsentsModel ->
                    listener.onAgreeClicked(updatedAllConsentsModel)
                }
            }
        }

        btnCancel.apply {
            text = allConsentsModel.consentWarningModel?.cancelButton
            // The OR keeps the flags already set and only adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                listener?.onCancelClicked()
            }
        }
    }
}
