/*
 * Wraps the remote search calls and the recent-search list. Each remote search zips the current
 * language with an APIM token and builds the repository call from both. A trailing flatMap then
 * flattens the nested Single. Failures of the inner API call become empty mapped results, while
 * failures of the language or token lookups still propagate. Recent searches are sent to the
 * repository oldest first and handed back newest first.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.SearchApiRepository
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel
import com.vellelia.android.trueyou.mapper.SearchKeywordMerchantMapper
import com.vellelia.android.trueyou.mapper.SearchMapper
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class SearchUseCaseImpl(
    private val searchApiRepository: SearchApiRepository,
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : SearchUseCase {

    /**
     * The BiFunction returns a Single, not a value, so the trailing flatMap is what subscribes to
     * the repository call and emits its result.
     */
    override fun getTrueYouBranch(location : String): Single<List<DSCSearchModel>>
            = getCurrentLanguageUseCase.execute().zipWith(getApimTokenUseCase.execute(),
        BiFunction<LanguageType, String, Single<List<DSCSearchModel>>> { currentLanguage, apimToken ->
            searchApiRepository.getTrueYouBranch(apimToken, location, currentLanguage.mValue,
                DEFAULT_TAGS)
                .subscribeOn(Schedulers.io())
                .map {
                    SearchMapper.mapToDSCSearchModel(it.data)
                }
                .onErrorReturn {
                    // A failed branch search yields the mapping of an empty list, so callers see
                    // no branches instead of an error.
                    SearchMapper.mapToDSCSearchModel(arrayListOf())
                }

        }).flatMap { it }

    override fun getSearchKeywordMerchant(keyword: String, page : String, categories : String): Single<SearchMerchantModel>
            = getCurrentLanguageUseCase.execute().zipWith(getApimTokenUseCase.execute(),
        BiFunction<LanguageType, String, Single<SearchMerchantModel>> { currentLanguage, apimToken ->
            searchApiRepository.getSearchKeywordMerchant(apimToken, keyword, page, currentLanguage.mValue,
                categories, DEFAULT_TAGS)
                .subscribeOn(Schedulers.io())
                .map {
                    SearchKeywordMerchantMapper.mapToUse(it)
                }
                .onErrorReturn {
                    SearchKeywordMerchantMapper.mapToUse(null)
                }

        }).flatMap { it }

    override fun getSearchRecently() : Single<List<String>> {
        return  searchApiRepository.getSearchRecently()
            .subscribeOn(Schedulers.io())
            .map {
                // The stored order is oldest first, and asReversed gives a reversed view so the
                // newest term comes first.
                return@map it.asReversed()
            }
            .onErrorReturn {
                return@onErrorReturn arrayListOf()
            }
    }

    override fun addSearchRecently(searchRecent: String) : Single<List<String>> {
        // The zip lambda reassigns store; it starts empty so the first search produces a one-item
        // list.
        var store : MutableList<String> = arrayListOf()
        return searchApiRepository.getSearchRecently()
                .zipWith(getApimTokenUseCase.execute(),
                    BiFunction<List<String>, String, Single<List<String>>> { data, apimToken ->
                    if(data.size > 0){
                        // Example: stored [a, b, c] and input " b " trim to b, giving [a, c, b],
                        // and that whole list is written back.
                        store = shouldSelectRecentNotDuplicate(data, searchRecent.trim())
                    }
                    else{
                        store.add(searchRecent.trim())
                    }
                    // The reply is reversed like getSearchRecently. Errors here yield an empty
                    // list, but errors reading the stored list or the token are not caught.
                    searchApiRepository.addSearchRecently(apimToken, store)
                        .subscribeOn(Schedulers.io())
                        .map {addRecentList->
                            return@map addRecentList.asReversed()
                        }
                        .onErrorReturn {
                            return@onErrorReturn arrayListOf<String>()
                        }

                })
            .subscribeOn(Schedulers.io())
            .flatMap {
                return@flatMap it
            }
    }

    // Moves the item to the end of the list and keeps at most 20 entries
    private fun shouldSelectRecentNotDuplicate(recentList: List<String>, recentItem : String): MutableList<String> {
        val filterList = recentList.filter { it != recentItem }
        val filterMutableList = filterList.toMutableList()
        filterMutableList.add(recentItem)
        // With 20 stored and a new term, the size reaches 21 and index 0, the oldest, is dropped;
        // only one element is removed per call.
        if(filterMutableList.size > 20){ filterMutableList.removeAt(0) }
        return filterMutableList
    }

    companion object {
        private const val DEFAULT_TAGS = "dining"
    }

}
