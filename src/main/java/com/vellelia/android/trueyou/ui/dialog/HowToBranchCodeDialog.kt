/*
 * A full-screen dialog that cannot be cancelled by the user and shows a static layout about
 * 7-Eleven branch codes. Creating its view sends a screen track and a "view" event through a
 * lazily created view model. Between onStart and onStop it is registered on the Otto bus, so a
 * LoginSuccessEvent or UserChangeEvent posted in that window dismisses it. The close button also
 * dismisses it.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemViewModel
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

import com.squareup.otto.Subscribe

class HowToBranchCodeDialog : DialogFragment() {
    companion object {
        val TAG: String = HowToBranchCodeDialog::class.java.canonicalName ?: "HowToBranchCodeDialog"

        fun newInstance(): HowToBranchCodeDialog {
            return HowToBranchCodeDialog()
        }
    }

    /**
     * Created on first access (the analytics call in onCreateView) and scoped to this fragment.
     * The application component injects its dependencies before it is returned.
     */
    private val mViewModel: DialogPreRedeemViewModel by lazy {
        ViewModelProviders.of(this).get(DialogPreRedeemViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    /**
     * Delivered by Otto only while this fragment is registered, that is from onStart until onStop.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        dismissAllowingStateLoss()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        dismissAllowingStateLoss()
    }

    private fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    private fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // With no host activity the screen track is skipped, though sendDataAnalyticsView still
        // sends the view event.
        activity?.apply {
            mViewModel.sendAnalyticsTrackScreen(this, firebaseAnalyticsScreen)
        }
    }

    private fun sendDataAnalyticsView(status: String) {
        // The status string is wrapped in ReadViewModel and converted to the event's Bundle.
        val viewItem = ReadViewModel(status = status)

        // The screen is tracked before the view event is sent.
        sendAnalyticsTrackScreen("how_to_see_7eleven_branch")
        sendAnalyticsTrackEvent("view", viewItem.toBundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fullView = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        // Titleless, transparent, full-screen window; the content comes from the inflated layout.
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(fullView)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // transparent background
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_how_to_branch_code, container, true)
        isCancelable = false
        // Runs on every view creation, so a recreated view reports another view event with status
        // "200".
        sendDataAnalyticsView("200")
        return view
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop so the bus never holds a stopped fragment.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.closeButton)?.setOnOneTimeClickListener {
            // Allows dismissal even when the host state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
