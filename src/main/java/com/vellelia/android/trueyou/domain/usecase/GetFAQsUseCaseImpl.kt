/*
 * Builds the FAQ screen model through a chain of Singles. It reads the FAQ page config from the
 * remote-config repository and, when that config has a non-empty faqId, fetches the parent shelves
 * (up to 10). It then fetches every child shelf (up to 50 items each) in parallel and combines the
 * title and the children with toFAQShelfModel. A null or empty faqId yields a default
 * FAQShelfModel instead. A failure in any inner Single fails the whole result.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import com.vellelia.android.trueyou.domain.model.FAQShelfModel
import com.vellelia.android.trueyou.utils.extension.toFAQShelfModel
import io.reactivex.Single

class GetFAQsUseCaseImpl(
    private val faqFirebaseRepository: FAQsFirebaseRepository,
    private val getFAQChildrenShelfUseCase: GetFAQChildrenShelfUseCase,
    private val getFAQParentsShelfUseCase: GetFAQParentsShelfUseCase
) : GetFAQsUseCase {

    private val LIMIT_FAQS = 10
    private val LIMIT_FAQ_ITEMS = 50

    private fun makeObserveShelf(faqsShelfModel: List<DSCShelfModel>): Single<List<FAQChildrenModel>> {
        val listShelfChildrenModel =
            arrayListOf<Single<FAQChildrenModel>>()
        faqsShelfModel.forEach { item ->
            listShelfChildrenModel.add(
                getFAQChildrenShelfUseCase.execute(
                    item.id,
                    LIMIT_FAQ_ITEMS
                )
                    .map { faqChildrenModel ->
                        faqChildrenModel
                    }
            )

        }

        // The zip waits for every child request, and the args array keeps the order of
        // faqsShelfModel, so the shelves come out in parent order.
        return Single.zip(listShelfChildrenModel) { args: Array<Any?> ->
            val faqChildrenShelfList =
                arrayListOf<FAQChildrenModel>()

            // The args are typed Any?, so the type check keeps only FAQChildrenModel values and
            // drops anything else.
            args.forEach { arg: Any? ->
                if (arg is FAQChildrenModel) {
                    faqChildrenShelfList.add(arg)
                }
            }
            faqChildrenShelfList
        }
    }

    private fun makeObserveTitle(title: String): Single<String> {
        return Single.just(title)
    }

    override fun execute(): Single<FAQShelfModel> {
        return faqFirebaseRepository.getFQAsPage().flatMap { faqsResponse ->
            val faqId = faqsResponse.faqId
            if (faqId.isNullOrEmpty().not())
                // The `!!` cannot throw here because the branch runs only after faqId has been
                // checked as not null or empty.
                getFAQParentsShelfUseCase.execute(faqsResponse.faqId!!, LIMIT_FAQS)
                    .flatMap { faqChildrenModel ->
                        return@flatMap Single.zip(
                            makeObserveTitle(faqChildrenModel.faqsTitle),
                            makeObserveShelf(faqChildrenModel.faqsShelfList)
                        ) { title, shelfList -> shelfList.toFAQShelfModel(title) }
                    }
            else
                return@flatMap Single.just(FAQShelfModel())
        }
    }
}
