/*
 * Shows a full-screen, non-cancelable dialog that collects a net promoter score and an optional
 * reason. It passes user actions to NPSDialogPresenter and carries out the presenter's calls
 * through NPSDialogContract.ViewInf. The presenter is created in onCreate, before onViewCreated
 * wires the listeners that call it. Picking a score lets the presenter either show the reason form
 * or open the rate-now dialog and close; submitting forwards score, question text and reason, then
 * dismisses. While started, the dialog is registered on the Otto bus and dismisses itself on login
 * or user-change events.
 */
package com.vellelia.android.trueyou.ui.nps.main

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.dialog.TrueYouWithTitleDialog
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialog
import com.vellelia.android.trueyou.utils.extension.disableSymbol
import com.vellelia.android.trueyou.utils.extension.setMaxLength
import com.vellelia.android.trueyou.utils.widget.nps.NPSView

import com.squareup.otto.Subscribe

class NPSDialog : DialogFragment(), NPSDialogContract.ViewInf {

    companion object {
        const val TAG = "tagNPSDialog"
        fun newInstance() = NPSDialog().apply {
            arguments = Bundle()
        }
    }

    private lateinit var mPresenter: NPSDialogContract.PresenterInf
    /**
     * This is the reason text limit that onViewCreated applies through setMaxLength.
     */
    private val EDITTEXT_TEXT_LENGHT = 300
    /**
     * First access fetches the fragment-scoped ViewModel and injects its tracker and use case.
     * This fills the lateinit fields before disableNPS or sendAnalyticsTrackEvent use them.
     */
    private val mViewModel: NPSDialogViewModel by lazy {
        ViewModelProviders.of(this).get(NPSDialogViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    private fun initPresenter() {
        mPresenter = NPSDialogPresenter(this)
    }

    private fun setUpListener() {
        // Every score selection goes to the presenter, which decides between showing the form and
        // handing off to the rate-now dialog.
        view!!.findViewById<NPSView>(R.id.npsView).setOnButtonSelectListener {
            mPresenter.onRateNumberSelected(it)
        }

        view!!.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        // The score and text are read and onSubmit runs before dismiss, because the presenter
        // shows the thank-you dialog and disables NPS through this view.
        view!!.findViewById<AppCompatButton>(R.id.submitButton).setOnClickListener {
            val npsNumber = view!!.findViewById<NPSView>(R.id.npsView).value
            val question =
                getString(R.string.txt_nps_question)
            val message = view!!.findViewById<EditText>(R.id.reasonEditText).text.toString()
            mPresenter.onSubmit(npsNumber, question, message)
            dismiss()
        }

        // Stops the enclosing NestedScrollView from intercepting the gesture, so the reason field
        // can scroll its own text. Returning false lets the EditText still handle the touch.
        view!!.findViewById<EditText>(R.id.reasonEditText).setOnTouchListener { v, event ->
            view!!.findViewById<NestedScrollView>(R.id.mScroll)
                .requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener false
        }
    }


    /**
     * These bus subscribers are active only between onStart and onStop. A login or a user switch
     * closes any open survey.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        dismiss()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        dismiss()
    }

    override fun close() {
        dismiss()
    }

    override fun disableNPS() {
        mViewModel.setDisableNPS()
    }

    override fun hideForm() {
        view!!.findViewById<Group>(R.id.formGroup).visibility = View.GONE
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // When the dialog is cancelled, this replaces the host window's adjust-pan soft-input mode
        // from onCreate with a hidden-keyboard state.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adjust-pan on the host activity's window keeps the focused reason field visible above
        // the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initPresenter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty full-size wrapper and a transparent, title-less window stretched to match
        // parent let the inflated layout supply all visible chrome and fill the screen.
        val wrapper = FrameLayout(requireContext())
        wrapper.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(wrapper)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_nps, container, true)
        // Back presses and outside touches no longer dismiss. Closing goes through the close
        // button, submit, bus events or the presenter's close.
        isCancelable = false
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog is registered only while started, so bus events are not delivered to a
        // stopped dialog.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caps the reason at EDITTEXT_TEXT_LENGHT, 300 characters, before setUpListener attaches
        // the submit handler that reads it.
        this.view!!.findViewById<EditText>(R.id.reasonEditText).setMaxLength(EDITTEXT_TEXT_LENGHT)
        this.view!!.findViewById<EditText>(R.id.reasonEditText).disableSymbol()

        setUpListener()
    }

    override fun openRateNowDialog() {
        // Shown on the parent fragment manager so it is not tied to this dialog, which the
        // presenter closes right after. The score is passed as a string.
        NPSRateNowDialog.Builder()
            .setNumber(view!!.findViewById<NPSView>(R.id.npsView).value.toString())
            .build()
            .apply { show(this@NPSDialog.parentFragmentManager, "tagNPSRateNow") }
    }

    override fun openThankUDialog() {
        // Also uses the parent manager, since the submit handler dismisses this dialog right after
        // onSubmit.
        TrueYouWithTitleDialog.Builder()
            .titleDialog(getString(R.string.txt_nps_thank_for_sharing_title))
            .messageDialog(getString(R.string.txt_nps_thank_u_message))
            .textBtnDoneDialog(getString(R.string.txt_nps_thank_u_button))
            .build()
            .run {
                show(
                    this@NPSDialog.parentFragmentManager,
                    "tagTrueYouWithTitleDialog"
                )
            }
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    /**
     * Adds the fragment through a transaction with no container. commit schedules the transaction
     * rather than running it at once.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fr = manager.beginTransaction()
        fr.add(this, tag)
        fr.commit()
    }

    /**
     * Visibility is set on a ConstraintLayout Group, so every view referenced by formGroup shows
     * or hides together.
     */
    override fun showForm() {
        view!!.findViewById<Group>(R.id.formGroup).visibility = View.VISIBLE
    }
}
