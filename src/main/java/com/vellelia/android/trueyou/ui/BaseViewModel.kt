/*
 * View models extending this report loading state and one-off errors through read-only LiveData.
 * They collect Rx subscriptions, which are disposed when the view model is cleared.
 */
package com.vellelia.android.trueyou.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    /**
     * Subclasses add their subscriptions here so that onCleared disposes them.
     */
    protected val compositeDisposable = CompositeDisposable()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading : LiveData<Boolean>
        get() = _isLoading
    private val _error = SingleLiveEvent<ErrorResponseModel>()
    val error: LiveData<ErrorResponseModel>
        get() = _error

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    protected fun showLoading() {
        // Assigning value must happen on the main thread, or LiveData throws.
        _isLoading.value = true
    }

    protected fun hideLoading() {
        _isLoading.value = false
    }

    protected fun showError(errorResponseModel: ErrorResponseModel) {
        _error.value = errorResponseModel
    }
}
