/*
 * Loads a "see more" list of privilege shelves in one of three modes and publishes the results,
 * loading state, paging flag and errors through LiveData that a screen observes. Callers assign
 * the use case and tracker fields first, then start with getPrivileges, which stores the category
 * and mode and resets paging. getMorePrivileges and getSubCategoryPrivileges reuse that stored
 * state. Every request subscribes on the IO scheduler, delivers on the main thread and joins one
 * CompositeDisposable that onCleared clears. Only category mode pages, using a token returned with
 * each result; shelf and merchant modes load in one request and report no next page.
 */
package com.vellelia.android.trueyou.ui.truepoint

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantPrivilegeListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeListByCategoryUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeSubCategoryUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelfWithItemListUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TruePointSeeMoreViewModel : ViewModel() {


    companion object {
        /**
         * Item count sent with every category and shelf request; the merchant request takes no
         * limit.
         */
        const val SEE_MORE_LIMIT_ITEM = 30
        const val FIRST_PAGE = 1
    }

    /**
     * Holds every subscription so onCleared can cancel requests still in flight, keeping late
     * callbacks from writing LiveData after the ViewModel is cleared.
     */
    private val disposeBag = CompositeDisposable()

    override fun onCleared() {
        disposeBag.clear()
        super.onCleared()
    }


    /**
     * These use cases are assigned from outside and must be set before the matching method runs,
     * or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    lateinit var getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase
    lateinit var getPrivilegeListByCategoryUseCase: GetPrivilegeListByCategoryUseCase
    lateinit var getMerchantPrivilegeListUseCase: GetMerchantPrivilegeListUseCase
    /**
     * Written only through getPrivileges and read to choose the branch in getPrivilegeList.
     */
    lateinit var truePointType: TruePointType
        private set
    lateinit var getPrivilegeSubCategoryUseCase: GetPrivilegeSubCategoryUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val obPrivilegeSubCategories = SingleLiveEvent<List<CategoryModel>>()
    private val obLanguage = MutableLiveData<LanguageType>()
    private val obPrivileges = SingleLiveEvent<List<ShelfModel>>()
    private val obShelvesLoading = MutableLiveData<Boolean>()
    private val obIsHasNextPage = MutableLiveData<Boolean>()
    private val obError = SingleLiveEvent<ErrorResponseModel>()

    private lateinit var categoryId: String
    private var subCategoryId: String? = null
    /**
     * Paging token for category mode: null requests the first page, and each successful result
     * replaces it with the token it returns.
     */
    private var categoryNextPage: String? = null
    /**
     * Advanced only by nextPage and reset to FIRST_PAGE on each new load; the requests in this
     * class do not read it.
     */
    var page: Int = FIRST_PAGE
        private set

    val error: SingleLiveEvent<ErrorResponseModel>
        get() = obError


    val isHasNextPage: MutableLiveData<Boolean>
        get() = obIsHasNextPage
    val isShelvesLoading: MutableLiveData<Boolean>
        get() = obShelvesLoading

    /**
     * Each call starts a fresh language lookup and returns the same LiveData, so the value arrives
     * asynchronously.
     */
    fun getLanguage(): MutableLiveData<LanguageType> {
        getCurrentLanguage()
        return obLanguage
    }

    /**
     * The default arguments read the stored lateinit categoryId and truePointType, so calling this
     * without arguments before any call with arguments throws. It clears the subcategory and token
     * so the list restarts at the category's first page.
     */
    fun getPrivileges(categoryId: String = this.categoryId,truePointType: TruePointType = this.truePointType
    ): SingleLiveEvent<List<ShelfModel>> {
        this.categoryId = categoryId
        this.truePointType = truePointType
        this.subCategoryId = null
        this.categoryNextPage = null
        this.page = FIRST_PAGE
        getPrivilegeList(categoryId, truePointType)
        return obPrivileges
    }

    /**
     * Continues from the stored token, requesting the selected subcategory when a non-empty one is
     * set and the stored category otherwise; for example, after getSubCategoryPrivileges("12")
     * this requests "12" again with the token from the last result.
     */
    fun getMorePrivileges(): SingleLiveEvent<List<ShelfModel>> {
        if (subCategoryId != null && subCategoryId!!.isNotEmpty()) {
            getPrivilegeList(subCategoryId!!, truePointType)
        } else getPrivilegeList(categoryId, truePointType)
        return obPrivileges
    }


    fun getPrivilegeSubCategory(
        categoryIds: String,
        truePointType: TruePointType
    ): SingleLiveEvent<List<CategoryModel>> {
        getSubCategory(categoryIds, truePointType)
        return obPrivilegeSubCategories
    }

    /**
     * Keeps the current truePointType, so getPrivileges must have run first.
     */
    fun getSubCategoryPrivileges(subCategoryId: String): SingleLiveEvent<List<ShelfModel>> {
        this.subCategoryId = subCategoryId
        this.categoryNextPage = null
        this.page = FIRST_PAGE
        getPrivilegeList(subCategoryId, truePointType)
        return obPrivileges
    }

    fun nextPage() {
        page++
    }

    private fun getPrivilegeList(categoryId: String, truePointType: TruePointType) {
        // Every success and error path below sets this back to false.
        obShelvesLoading.value = true
        when (truePointType) {
            TruePointType.CATEGORY -> {
                disposeBag.add(
                    getPrivilegeListByCategoryUseCase.execute(
                        categoryId,
                        SEE_MORE_LIMIT_ITEM,
                        categoryNextPage ?: ""
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val privilege = it.first
                            // A null or empty token marks the last page; for example, a returned
                            // "" sets isHasNextPage to false, while a non-empty token sets it to
                            // true.
                            this.categoryNextPage = it.second
                            obShelvesLoading.value = false
                            obPrivileges.value = privilege
                            // More pages exist only while a next-page token is returned
                            obIsHasNextPage.value = this@TruePointSeeMoreViewModel.categoryNextPage.isNullOrEmpty().not()

                        }, {
                            handleGetPrivilegeError(it)
                        })
                )
            }
            // Shelf and merchant modes load in a single request without a token, so they always
            // report no next page.
            TruePointType.SHELF -> {
                disposeBag.add(
                    getTruePointShelfWithItemListUseCase.execute(categoryId, SEE_MORE_LIMIT_ITEM)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            obShelvesLoading.value = false
                            obPrivileges.value = it
                            obIsHasNextPage.value = false
                        }, {
                            handleGetPrivilegeError(it)
                        })
                )
            }
            TruePointType.MERCHANT -> {
                disposeBag.add(
                    getMerchantPrivilegeListUseCase.execute(categoryId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            obShelvesLoading.value = false
                            obPrivileges.value = it
                            obIsHasNextPage.value = false
                        }, {
                            handleGetPrivilegeError(it)
                        })
                )
            }
        }
    }

    /**
     * On failure this publishes null rather than an error, so observers must accept a null list.
     */
    private fun getSubCategory(categoryIds: String, truePointType: TruePointType) {
        disposeBag.add(
            getPrivilegeSubCategoryUseCase.execute(categoryIds, truePointType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    obPrivilegeSubCategories.value = it
                }, {
                    obPrivilegeSubCategories.value = null
                })
        )
    }

    /**
     * Shared by all three modes: it ends loading, maps the throwable to an ErrorResponseModel and
     * stops further paging.
     */
    private fun handleGetPrivilegeError(throwable: Throwable) {
        obShelvesLoading.value = false
        obError.value = (ErrorResponseMapper.fromThrowableApi(throwable))
        obIsHasNextPage.value = false
    }

    private fun getCurrentLanguage() {
        disposeBag.add(
            getCurrentLanguageUseCase.execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obLanguage.value = it
                }, {
                    // Falls back to LanguageType.DEFAULT so observers receive a value even when
                    // the lookup fails.
                    obLanguage.value = LanguageType.DEFAULT
                })
        )
    }

    /**
     * Forwards straight to the tracker, which must be assigned before this is called.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

}
