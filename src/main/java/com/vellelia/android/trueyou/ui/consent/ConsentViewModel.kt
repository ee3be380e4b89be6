/*
 * Drives a consent flow by fetching a consent config for a consent type, loading the matching
 * consent data, and saving the purposes the user allows. Every use case call runs on the io
 * scheduler and is observed on the main thread. Loading is shown on subscribe and hidden in the
 * result handlers, and each subscription is added to compositeDisposable. loadConsentFeatureStatus
 * is the entry point; it chains into loadSingleConsent or loadAllConsents, and the screen then
 * answers through the allow or cancel methods. Results reach the screen as one-shot
 * SingleLiveEvent values exposed as read-only LiveData.
 */
package com.vellelia.android.trueyou.ui.consent

import androidx.lifecycle.LiveData
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentError
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.domain.usecase.AllowConsentListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAllConsentsUseCase
import com.vellelia.android.trueyou.domain.usecase.GetConsentConfigUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSingleConsentUseCase
import com.vellelia.android.trueyou.ui.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ConsentViewModel(
    private val getConsentConfigUseCase: GetConsentConfigUseCase,
    private val getAllConsentsUseCase: GetAllConsentsUseCase,
    private val getSingleConsentUseCase: GetSingleConsentUseCase,
    private val allowConsentListUseCase: AllowConsentListUseCase
) : BaseViewModel() {

    companion object {

        /**
         * Purpose slug that loadSingleConsent passes to GetSingleConsentUseCase, whatever config
         * model it is given.
         */
        private const val PURPOSE_SLUG_CONSENT_HISTORY = "otp_history"

    }

    /**
     * Fired when no consent dialog is needed: the config is disabled, the loaded list is empty, or
     * the single consent is ACTIVE or UNKNOWN.
     */
    private val _skipConsent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val skipConsent: LiveData<Unit> get() = _skipConsent

    private val _showAllConsents: SingleLiveEvent<AllConsentsModel> = SingleLiveEvent()
    val showAllConsents: LiveData<AllConsentsModel> get() = _showAllConsents

    private val _showSingleConsent: SingleLiveEvent<ConsentItemModel> = SingleLiveEvent()
    val showSingleConsent: LiveData<ConsentItemModel> get() = _showSingleConsent

    /**
     * Carries the whole model back so the screen can show the warning and later resubmit the same
     * list.
     */
    private val _showWarning: SingleLiveEvent<AllConsentsModel> = SingleLiveEvent()
    val showWarning: LiveData<AllConsentsModel> get() = _showWarning

    /**
     * Shared by both allow methods and also by cancelling a dialog that has no warning model.
     */
    private val _allowConsentSuccess: SingleLiveEvent<Unit> = SingleLiveEvent()
    val allowConsentSuccess: LiveData<Unit> get() = _allowConsentSuccess

    /**
     * Each ConsentError variant holds the input of the failed call, so the screen can retry with
     * the same data.
     */
    private val _consentError: SingleLiveEvent<ConsentError> = SingleLiveEvent()
    val consentError: LiveData<ConsentError> get() = _consentError

    private val _navigateBack: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateBack: LiveData<Unit> get() = _navigateBack

    /**
     * The AllConsentsModel passed in holds the consent statuses the user has set, which decide
     * which purposes are sent.
     */
    fun allowConsentList(accessToken: Observable<String>, allConsentsModel: AllConsentsModel) {
        // The config's purpose slug marks the one consent that triggers the warning if it is left
        // inactive.
        val warningPurposeId = allConsentsModel.consentConfigModel.purposeSlug

        // if user had consent warning for some purpose id
        // but not accepted the warning
        val isAllowedWarningPurposeIdAccepted = allConsentsModel.consentItemModelList
            .any { it.purposeSlug == warningPurposeId && it.status == ConsentStatus.ACTIVE }

        // Example: slug "a", item "a" not ACTIVE, warning model present, so the warning is shown
        // and nothing is sent. If the slug is null or empty, or there is no warning model, the
        // list is saved straight away.
        if (!warningPurposeId.isNullOrEmpty() &&
            !isAllowedWarningPurposeIdAccepted && allConsentsModel.consentWarningModel != null
        ) {
            _showWarning.value = allConsentsModel
        } else {
            // Only purposeIds of ACTIVE items are sent; inactive items are simply left out of the
            // request.
            val allowedPurposeIds = allConsentsModel.consentItemModelList
                .filter { it.status == ConsentStatus.ACTIVE }
                .map { it.purposeId }
            val parameters = AllowConsentListUseCase.Parameters(accessToken, allowedPurposeIds)
            val allowConsentCompletable = allowConsentListUseCase.invoke(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }

            // Both handlers hide loading first, because doOnSubscribe showed it for this call
            // alone.
            allowConsentCompletable.subscribeBy(
                onError = {
                    hideLoading()
                    _consentError.value = ConsentError.AllowConsentLists(allConsentsModel)
                },
                onComplete = {
                    hideLoading()
                    _allowConsentSuccess.call()
                }
            ).addTo(compositeDisposable)
        }
    }

    /**
     * Sends a one-element list through the same list use case, whatever the item's current status
     * is.
     */
    fun allowSingleConsent(accessToken: Observable<String>, consentItemModel: ConsentItemModel) {
        val parameters = AllowConsentListUseCase.Parameters(accessToken, listOf(consentItemModel.purposeId))
        val allowConsentCompletable = allowConsentListUseCase.invoke(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }

        allowConsentCompletable.subscribeBy(
            onError = {
                hideLoading()
                _consentError.value = ConsentError.AllowSingleConsent(consentItemModel)
            },
            onComplete = {
                hideLoading()
                _allowConsentSuccess.call()
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Called from loadConsentFeatureStatus for list-based consent types, with the config it
     * fetched.
     */
    fun loadAllConsents(accessToken: Observable<String>, consentConfigModel: ConsentConfigModel) {
        val parameters = GetAllConsentsUseCase.Parameters(accessToken, consentConfigModel)
        val getAllConsentsObservable = getAllConsentsUseCase.invoke(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }

        getAllConsentsObservable.subscribeBy(
            onError = {
                hideLoading()
                _consentError.value = ConsentError.LoadAllConsents(consentConfigModel)
            },
            onSuccess = {
                hideLoading()
                if (it.consentItemModelList.isEmpty()) {
                    _skipConsent.call()
                } else {
                    _showAllConsents.value = it
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Entry point of the flow; its result picks which loader runs next, or skips consent.
     */
    fun loadConsentFeatureStatus(accessToken: Observable<String>, consentType: ConsentType) {
        val parameters = GetConsentConfigUseCase.Parameters(consentType)
        val getConsentConfigObservable = getConsentConfigUseCase.invoke(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }

        getConsentConfigObservable.subscribeBy(
            onError = {
                hideLoading()
                _consentError.value = ConsentError.LoadConsentFeatureStatus(consentType)
            },
            onSuccess = {
                if (it.enabled) {
                    // OTP_HISTORY uses a single consent, while FREE_GIFT and REDEEM use the full
                    // list.
                    when (consentType) {
                        ConsentType.OTP_HISTORY -> loadSingleConsent(accessToken, it)
                        ConsentType.FREE_GIFT,
                        ConsentType.REDEEM -> loadAllConsents(accessToken, it)
                    }
                } else {
                    hideLoading()
                    _skipConsent.call()
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Public, but also reached from loadConsentFeatureStatus for OTP_HISTORY.
     */
    fun loadSingleConsent(accessToken: Observable<String>, consentConfigModel: ConsentConfigModel) {
        val parameters = GetSingleConsentUseCase.Parameters(
            accessToken, consentConfigModel, PURPOSE_SLUG_CONSENT_HISTORY)
        val getSingleConsentObservable = getSingleConsentUseCase.invoke(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }

        getSingleConsentObservable.subscribeBy(
            onError = {
                hideLoading()
                _consentError.value = ConsentError.LoadSingleConsent(consentConfigModel)
            },
            onSuccess = {
                hideLoading()
                if (it.status == ConsentStatus.ACTIVE || it.status == ConsentStatus.UNKNOWN) {
                    _skipConsent.call()
                } else {
                    _showSingleConsent.value = it
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Cancelling without a warning model counts as a successful allow, while with a warning model
     * the screen is sent back.
     */
    fun onAllConsentsDialogCancelClicked(allConsentsModel: AllConsentsModel) {
        if (allConsentsModel.consentWarningModel == null) {
            _allowConsentSuccess.call()
        } else {
            _navigateBack.call()
        }
    }

}
