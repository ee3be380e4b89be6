/*
 * Shows a consent dialog that cannot be cancelled, built from an AllConsentsModel passed in the
 * arguments bundle. onCreate injects dependencies and seeds AllConsentsViewModel once.
 * onViewCreated then shows a header adapter and an item adapter through one ConcatAdapter and
 * observes the view model's title, list, button and navigation data. Button clicks go to the view
 * model, and its navigation events are forwarded to the optional listener, which the host must
 * assign.
 */
package com.vellelia.android.trueyou.ui.consent

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.utils.extension.setWidthPercent
import javax.inject.Inject

class AllConsentsDialogFragment(
    @LayoutRes private val contentLayoutId: Int = R.layout.dialog_all_consent
) : DialogFragment() {

    // The layout is inflated here: DialogFragment(contentLayoutId) needs fragment 1.3, the build has 1.2.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    /**
     * The factory lambda runs on first access, which must come after the inject call in onCreate;
     * earlier access throws because viewModelFactory is lateinit.
     */
    private val viewModel: AllConsentsViewModel by viewModels {
        viewModelFactory
    }

    private val consentHeaderAdapter: ConsentHeaderAdapter by lazy { ConsentHeaderAdapter() }

    /**
     * Lazy so the view model, and with it the injected factory, is first needed only when the list
     * is built; item check changes go straight to the view model's listener.
     */
    private val consentItemAdapter: ConsentItemAdapter by lazy {
        ConsentItemAdapter(viewModel.onConsentCheckedChangeListener)
    }

    /**
     * The header adapter comes first, so its row sits above the consent items in one scrolling
     * list.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(consentHeaderAdapter, consentItemAdapter)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Not kept in arguments or saved state, so after recreation it stays null until the host sets
     * it again, and events in the meantime reach nobody.
     */
    var listener: AllConsentsDialogListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrueyouApplication.component.inject(this)
        // Seeds the view model on first creation, or after a restore where the view model holds no
        // list yet; otherwise its existing state is kept. The !! throws if the arguments lack the
        // model, so create the fragment through newInstance.
        if (savedInstanceState == null || viewModel.consentItemModelList.value == null) {
            viewModel.init(allConsentsModel = requireArguments().getParcelable(ARG_ALL_CONSENTS_MODEL)!!)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // prevent back event
        isCancelable = false

        // A transparent window background replaces the default dialog background drawable.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onResume() {
        super.onResume()

        val percent = 95
        // Applied in onResume, after the dialog window exists, and repeated on each resume.
        setWidthPercent(percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // With no item animator, resubmitted lists redraw rows without change animations.
            itemAnimator = null
            adapter = concatAdapter
        }

        requireView().findViewById<MaterialButton>(R.id.btnEnable)
            .setOnClickListener {
                viewModel.onAgreeButtonClicked()
            }

        requireView().findViewById<MaterialButton>(R.id.btnCancel)
            .apply {
                // underline text
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }.setOnClickListener {
                viewModel.onCancelButtonClicked()
            }

        viewModel.cmsConsentSettingModel.observe(viewLifecycleOwner) {
            val cmsConsentSettingModel = it

            with(requireView().findViewById<TextView>(R.id.tvTitle)) {
                text = cmsConsentSettingModel.title
            }

            // The header adapter always gets a one-element list built from the section header.
            consentHeaderAdapter.submitList(listOf(cmsConsentSettingModel.sectionHeader))
        }

        viewModel.consentItemModelList.observe(viewLifecycleOwner) {
            consentItemAdapter.submitList(it)
        }

        viewModel.consentButtonModel.observe(viewLifecycleOwner) {
            with(requireView().findViewById<MaterialButton>(R.id.btnEnable)) {
                text = it.agreeText
                backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), it.type.backgroundColor)
                setTextColor(ContextCompat.getColor(requireContext(), it.type.textColor))
            }

            with(requireView().findViewById<MaterialButton>(R.id.btnCancel)) {
                text = it.cancelText
            }
        }

        // The listener receives the model carried by the view model event, not the fragment's
        // argument directly.
        viewModel.navigateToAllowConsents.observe(viewLifecycleOwner) { allConsentsModel ->
            listener?.onAgreeClicked(allConsentsModel = allConsentsModel)
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) { allConsentsModel ->
            listener?.onCancelClicked(allConsentsModel = allConsentsModel)
        }
    }

    interface AllConsentsDialogListener {
        fun onAgreeClicked(allConsentsModel: AllConsentsModel)
        fun onCancelClicked(allConsentsModel: AllConsentsModel)
    }

    companion object {
        private const val ARG_ALL_CONSENTS_MODEL = "allConsentsModel"

        /**
         * The default constructor argument applies, so the layout is dialog_all_consent; the model
         * travels in the arguments bundle so it survives recreation.
         */
        fun newInstance(allConsentsModel: AllConsentsModel) =
            AllConsentsDialogFragment().apply {
                arguments =
                    bundleOf(
                        ARG_ALL_CONSENTS_MODEL to allConsentsModel
                    )
            }
    }
}
