/*
 * ConsentService runs a consent check for one fragment: checkConsent stores a listener and asks a
 * ConsentViewModel to load the consent feature status with the host activity's access token. The
 * view model's LiveData streams then drive the UI, either showing one of the consent dialogs in
 * the fragment's child fragment manager, dismissing them, or forwarding skip, success, cancel and
 * loading events to the listener. Dialog button callbacks call back into the view model, and the
 * error dialog retries the step recorded in its ConsentError. The fragment's view must exist when
 * this is built, because the init block observes with viewLifecycleOwner.
 */
package com.vellelia.android.trueyou.ui.consent

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentError
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject

class ConsentService(
    private val fragment: Fragment
) {
    interface ConsentServiceListener {
        fun onSkip()
        fun onSuccess()
        fun onCancel()
        fun onStartLoading()
        fun onStopLoading()
    }

    /**
     * The view model is scoped to the fragment itself, so every ConsentService built on the same
     * fragment shares one ConsentViewModel and its state. The factory is only read on first
     * access, which happens in init after injection.
     */
    private val viewModel by fragment.viewModels<ConsentViewModel>(
        ownerProducer = { fragment },
        factoryProducer = { viewModelFactory }
    )
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        // Injection must come first: clearObservers touches viewModel, and creating it reads
        // viewModelFactory, which is a lateinit property.
        TrueyouApplication.component.inject(this)
        // Removing every observer these streams hold for the view lifecycle means a second
        // ConsentService on the same fragment replaces the first one's observers instead of adding
        // a second set that would show each dialog twice.
        clearObservers()

        viewModel.skipConsent.observe(fragment.viewLifecycleOwner, object: Observer<Unit> {
            override fun onChanged(t: Unit?) {
                listener?.onSkip()
            }
        })

        viewModel.showAllConsents.observe(fragment.viewLifecycleOwner, object: Observer<AllConsentsModel> {
            override fun onChanged(t: AllConsentsModel?) {
                AllConsentsDialogFragment.newInstance(t!!).apply {
                    listener = allConsentsDialogListener
                }.show(fragment.childFragmentManager, TAG_ALL_CONSENTS_DIALOG)
            }
        })

        viewModel.showSingleConsent.observe(fragment.viewLifecycleOwner, object: Observer<ConsentItemModel> {
            override fun onChanged(t: ConsentItemModel?) {
                SingleConsentDialogFragment.newInstance(t!!).apply {
                    listener = singleConsentDialogListener
                }.show(fragment.childFragmentManager, TAG_SINGLE_CONSENT_DIALOG)
            }
        })

        viewModel.showWarning.observe(fragment.viewLifecycleOwner, object: Observer<AllConsentsModel> {
            override fun onChanged(t: AllConsentsModel?) {
                ConsentWarningDialogFragment.newInstance(t!!).apply {
                    listener = consentWarningDialogListener
                }.show(fragment.childFragmentManager, TAG_CONSENT_WARNING_DIALOG)
            }
        })

        // Whichever of the three consent dialogs is open is closed before the caller hears of
        // success, and lookups of absent dialogs return null and are skipped.
        viewModel.allowConsentSuccess.observe(fragment.viewLifecycleOwner, object: Observer<Unit> {
            override fun onChanged(t: Unit?) {
                findAllConsentDialog()?.dismiss()
                findConsentWarningDialog()?.dismiss()
                findSingleConsentDialog()?.dismiss()
                listener?.onSuccess()
            }
        })

        // All consent dialogs close first, so only the error dialog is on screen. Its listener
        // keeps the error so that Retry knows which step failed.
        viewModel.consentError.observe(fragment.viewLifecycleOwner, object: Observer<ConsentError> {
            override fun onChanged(t: ConsentError?) {
                findAllConsentDialog()?.dismiss()
                findConsentWarningDialog()?.dismiss()
                findSingleConsentDialog()?.dismiss()

                ConsentErrorDialogFragment.newInstance().apply {
                    listener = ConsentErrorDialogListener(t!!)
                }.show(fragment.childFragmentManager, TAG_CONSENT_ERROR_DIALOG)
            }
        })

        viewModel.navigateBack.observe(fragment.viewLifecycleOwner, object: Observer<Unit?> {
            override fun onChanged(t: Unit?) {
                listener?.onCancel()
            }
        })

        // A true value maps to onStartLoading and false to onStopLoading.
        viewModel.isLoading.observe(fragment.viewLifecycleOwner, object: Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                if (isLoading) {
                    listener?.onStartLoading()
                } else {
                    listener?.onStopLoading()
                }
            }
        })
    }

    /**
     * The listener is null until checkConsent sets it. Every forward uses a safe call, so events
     * that arrive before then reach no listener.
     */
    private var listener: ConsentServiceListener? = null

    private fun clearObservers() {
        viewModel.skipConsent.removeObservers(fragment.viewLifecycleOwner)
        viewModel.showAllConsents.removeObservers(fragment.viewLifecycleOwner)
        viewModel.showSingleConsent.removeObservers(fragment.viewLifecycleOwner)
        viewModel.showWarning.removeObservers(fragment.viewLifecycleOwner)
        viewModel.allowConsentSuccess.removeObservers(fragment.viewLifecycleOwner)
        viewModel.consentError.removeObservers(fragment.viewLifecycleOwner)
        viewModel.navigateBack.removeObservers(fragment.viewLifecycleOwner)
        viewModel.isLoading.removeObservers(fragment.viewLifecycleOwner)
    }

    /**
     * Each lookup returns null when no dialog with that tag is attached or when the tagged
     * fragment is of another type.
     */
    private fun findAllConsentDialog(): AllConsentsDialogFragment? {
        return fragment.childFragmentManager.findFragmentByTag(TAG_ALL_CONSENTS_DIALOG) as? AllConsentsDialogFragment
    }

    private fun findConsentErrorDialog(): ConsentErrorDialogFragment? {
        return fragment.childFragmentManager.findFragmentByTag(TAG_CONSENT_ERROR_DIALOG) as? ConsentErrorDialogFragment
    }

    private fun findConsentWarningDialog(): ConsentWarningDialogFragment? {
        return fragment.childFragmentManager.findFragmentByTag(TAG_CONSENT_WARNING_DIALOG) as? ConsentWarningDialogFragment
    }

    private fun findSingleConsentDialog(): SingleConsentDialogFragment? {
        return fragment.childFragmentManager.findFragmentByTag(TAG_SINGLE_CONSENT_DIALOG) as? SingleConsentDialogFragment
    }

    /**
     * The host activity must be a BaseSSOV4Activity, or the cast throws ClassCastException. An
     * RxJava AsyncSubject emits only its last value, and only after it completes, so consumers get
     * the token once it is final.
     */
    private fun getAccessToken(): AsyncSubject<String> {
        val activity: BaseSSOV4Activity = fragment.requireActivity() as BaseSSOV4Activity
        return activity.accessToken
    }

    /**
     * This is the entry point. Calling it again replaces the listener, so later events go only to
     * the newest caller.
     */
    fun checkConsent(consentType: ConsentType, listener: ConsentServiceListener) {
        this.listener = listener
        viewModel.loadConsentFeatureStatus(getAccessToken(), consentType)
    }

    /**
     * Consent Listeners
     */
    private val allConsentsDialogListener = object: AllConsentsDialogFragment.AllConsentsDialogListener {
        override fun onAgreeClicked(allConsentsModel: AllConsentsModel) {
            viewModel.allowConsentList(getAccessToken(), allConsentsModel)
        }

        // The dialog is closed here, and the view model decides what follows a cancel on the full
        // list.
        override fun onCancelClicked(allConsentsModel: AllConsentsModel) {
            findAllConsentDialog()?.dismiss()
            viewModel.onAllConsentsDialogCancelClicked(allConsentsModel)
        }
    }

    private val singleConsentDialogListener = object: SingleConsentDialogFragment.SingleConsentDialogListener {
        override fun onAgreeClicked(consentItemModel: ConsentItemModel) {
            viewModel.allowSingleConsent(getAccessToken(), consentItemModel)
        }

        // Unlike the full-list dialog, cancelling a single consent ends the flow at once through
        // the service listener.
        override fun onCancelClicked() {
            findSingleConsentDialog()?.dismiss()
            listener?.onCancel()
        }
    }

    private val consentWarningDialogListener = object: ConsentWarningDialogFragment.ConsentWarningDialogListener {
        override fun onAgreeClicked(allConsentsModel: AllConsentsModel) {
            viewModel.allowConsentList(getAccessToken(), allConsentsModel)
        }

        // This only closes the warning and sends no listener event.
        override fun onCancelClicked() {
            findConsentWarningDialog()?.dismiss()
        }
    }

    /**
     * Consent Error Listener
     */
    private inner class ConsentErrorDialogListener(private val consentError: ConsentError): ConsentErrorDialogFragment.ConsentErrorDialogListener {
        /**
         * This is an inner class so that it can reach the service's listener and viewModel. Cancel
         * closes the error dialog and ends the flow.
         */
        override fun onCancelClicked() {
            findConsentErrorDialog()?.dismiss()
            listener?.onCancel()
        }

        override fun onRetryClicked() {
            findConsentErrorDialog()?.dismiss()
            // Retry does nothing after closing the dialog if no listener was ever set.
            listener ?: return
            // Each ConsentError subtype carries the input its step needs, so for example an
            // AllowSingleConsent error resends its consentItemModel through allowSingleConsent.
            when(consentError) {
                is ConsentError.LoadConsentFeatureStatus -> {
                   viewModel.loadConsentFeatureStatus(getAccessToken(), consentError.consentType)
                }
                is ConsentError.LoadAllConsents -> {
                    viewModel.loadAllConsents(getAccessToken(), consentError.consentConfigModel)
                }
                is ConsentError.LoadSingleConsent -> {
                    viewModel.loadSingleConsent(getAccessToken(), consentError.consentConfigModel)
                }
                is ConsentError.AllowConsentLists -> {
                    viewModel.allowConsentList(getAccessToken(), consentError.allConsentsModel)
                }
                is ConsentError.AllowSingleConsent -> {
                    viewModel.allowSingleConsent(getAccessToken(), consentError.consentItemModel)
                }
            }
        }
    }

    /**
     * These tags name each dialog in the child fragment manager, so the show calls and the find
     * helpers must use the same string.
     */
    companion object {
        private const val TAG_ALL_CONSENTS_DIALOG = "AllConsentsDialog"
        private const val TAG_SINGLE_CONSENT_DIALOG = "SingleConsentDialog"
        private const val TAG_CONSENT_WARNING_DIALOG = "ConsentWarningDialog"
        private const val TAG_CONSENT_ERROR_DIALOG = "ConsentErrorDialog"
    }
}
