/*
 * Fetches the free-gift list through the use case on an IO thread and publishes the result, a
 * mapped error and a loading flag on the main thread through LiveData. Each call to
 * getAnnouncementsLiveData starts a new request. All subscriptions go into one
 * CompositeDisposable, which is cleared with the ViewModel. The use case and tracker are
 * field-injected, so they must be set before any method here runs.
 */
package com.vellelia.android.trueyou.ui.freestuff.announcement

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.domain.usecase.GetFreeGiftListUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

class AnnouncementViewModel : ViewModel() {

    /**
     * Filled by the component's inject call after the ViewModel is obtained; touching it before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getFreeGiftListUseCase: GetFreeGiftListUseCase
    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

	private val _isShelvesLoading = MutableLiveData<Boolean>()
	private val _error = SingleLiveEvent<ErrorResponseModel>()
	private val _announcement = SingleLiveEvent<List<FreeGiftModel>>()

	private val disposables: CompositeDisposable = CompositeDisposable()

	/**
	 * Every call issues another request but returns the same event object, so calling it twice
	 * fetches twice.
	 */
	fun getAnnouncementsLiveData(): SingleLiveEvent<List<FreeGiftModel>> {
		getAnnouncements()
		return _announcement
	}

	// Loads the gifts announced within the last 30 days
	private fun getAnnouncements() {
		val now = Calendar.getInstance()
		now.time = now.time
		// Calendar.add rolls across month ends, so 31 March minus 30 days gives 1 March.
		now.add(Calendar.DATE, -30)
		val sinceDate = now.time
		// doOnSubscribe runs on the thread that calls subscribe, not on the IO scheduler, so the
		// caller must be on the main thread for the value assignment to be allowed.
		getFreeGiftListUseCase.execute(sinceDate, 30, true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { _isShelvesLoading.value = true }
				.subscribe({
					_announcement.value = it
					_isShelvesLoading.value = false
				}, {
					handleGetShelvesError(it)
				}).addTo(disposables)
	}

    private fun handleGetShelvesError(throwable: Throwable) {
        // The success branch is never reached on failure, so the loading flag has to be cleared
        // here too.
        _error.value = ErrorResponseMapper.fromThrowableApi(throwable)
        _isShelvesLoading.value = false
    }

	override fun onCleared() {
		// Disposing the pending request stops its callbacks from writing to LiveData after the
		// ViewModel is gone.
		disposables.clear()
		super.onCleared()
	}

    val error: SingleLiveEvent<ErrorResponseModel>
        get() = _error

    val isAnnouncementLoading: LiveData<Boolean>
        get() = _isShelvesLoading

	fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle){
		firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
	}

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String){
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
