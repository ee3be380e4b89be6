/*
 * Shows a full-screen, non-cancelable rating prompt with three buttons: rate now, remind me later
 * and no thanks. In onCreate the fragment reads its come-again flag and number from saved state or
 * arguments, then builds a presenter that picks the title and decides what each button triggers.
 * The presenter answers through the view contract, and the fragment passes those calls on to a
 * ViewModel that runs the storage use cases and analytics. Each button dismisses the dialog, and
 * so does any login or user-change event posted on the bus while the fragment is started.
 */
package com.vellelia.android.trueyou.ui.nps.ratenow

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.utils.link.goToPlayStore
import com.squareup.otto.Subscribe

class NPSRateNowDialog : DialogFragment(), NPSRateNowDialogContract.ViewInf {

    /**
     * Created on first use, and the application component injects the ViewModel's lateinit
     * dependencies at that moment. The injection runs once per fragment instance, even when a
     * retained ViewModel is reused.
     */
    private val mViewModel: NPSRateNowDialogViewModel by lazy {
        ViewModelProviders.of(this).get(NPSRateNowDialogViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    private lateinit var mPresenter: NPSRateNowDialogContract.PresenterInf

    /**
     * Set in onCreate. When true, the come-again title is shown and the presenter sends no
     * analytics.
     */
    private var isComeAgain = false

    /**
     * Passed to the presenter as the answer id of each analytics event. It is empty when neither
     * the arguments nor the saved state hold a value.
     */
    private var number = ""

    /**
     * Filled from a string resource in setUpView and never saved, so it is rebuilt each time the
     * view is created.
     */
    private var question = ""

    private fun initPresenter() {
        // Must run after the flag is restored, because the presenter keeps its own copy of
        // isComeAgain.
        mPresenter = NPSRateNowDialogPresenter(this, isComeAgain)
    }

    private fun restoreArguments(bundle: Bundle?) {
        isComeAgain = bundle?.getBoolean(KEY_IS_COME_AGAIN) ?: false
        number = bundle?.getString(KEY_NUMBER) ?: ""
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        isComeAgain = savedInstanceState?.getBoolean(KEY_IS_COME_AGAIN) ?: false
        number = savedInstanceState?.getString(KEY_NUMBER) ?: ""
    }

    private fun setUpListener() {
        // In every handler the presenter is called before dismiss, so the storage and analytics
        // calls are made while the dialog is still attached.
        requireView().findViewById<AppCompatButton>(R.id.rateNowButton).setOnClickListener {
            goToPlayStore(this)
            mPresenter.onRateNowClicked(number, question)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.remindButton).setOnClickListener {
            mPresenter.onRemindMeClicked(number, question)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.noThankButton).setOnClickListener {
            mPresenter.onNoThankClicked(number, question)
            dismiss()
        }
    }

    private fun setUpView() {
        question = getString(R.string.txt_nps_question)
        // Needs the view to exist, because the presenter replies by setting titleTextView through
        // requireView.
        mPresenter.initalView(isComeAgain)
    }

    /**
     * Delivered only between onStart and onStop, while the fragment is registered on the bus.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        dismiss()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        dismiss()
    }

    override fun disableNPS() {
        mViewModel.setDisableNPS()
    }

    override fun increaseRemindCount() {
        mViewModel.increaseRemindCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments. Both paths fall back to false and an
        // empty string when a key is missing.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
        initPresenter()
    }

    /**
     * Returns a dialog with no title and a transparent, full-screen window, so the inflated layout
     * supplies everything that is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(frameLayout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_nps_rate_now, container, true)
                .also {
                    // Back presses and touches outside can't close it. Only the buttons, the bus
                    // events or a programmatic dismiss do.
                    isCancelable = false
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_COME_AGAIN, isComeAgain)
        outState.putString(KEY_NUMBER, number)
    }

    override fun onStart() {
        super.onStart()
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListener()
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun setTitleComeAgain() {
        requireView()
                .findViewById<TextView>(R.id.titleTextView)
                .text = getString(R.string.txt_nps_nice_to_have_u_back_title)
    }

    override fun setTitleDefault() {
        requireView()
                .findViewById<TextView>(R.id.titleTextView)
                .text = getString(R.string.txt_nps_thank_for_sharing_title)
    }

    /**
     * Adds the fragment under the given tag in its own transaction. The commit is asynchronous, so
     * the dialog isn't attached yet when show returns.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@NPSRateNowDialog, tag)
            commit()
        }
    }

    /**
     * Collects the two arguments for newInstance. The flag can only be switched on, so a builder
     * without setIsComeAgain gives false.
     */
    open class Builder {

        private var isComeAgain = false

        private var number = ""

        fun build() = newInstance(isComeAgain, number)

        fun setIsComeAgain() = apply {
            isComeAgain = true
        }

        fun setNumber(number: String) = apply {
            this.number = number
        }

    }

    companion object {

        private const val KEY_IS_COME_AGAIN = "key_is_come_again"

        private const val KEY_NUMBER = "key_number"

        const val TAG = "tagNPSRateNow"

        /**
         * The values go into the arguments Bundle, so the framework can recreate the fragment with
         * them later.
         */
        fun newInstance(
                isComeAgain: Boolean,
                number: String
        ) = NPSRateNowDialog().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_COME_AGAIN, isComeAgain)
                putString(KEY_NUMBER, number)
            }
        }

    }

}
