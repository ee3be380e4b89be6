/*
 * Declares a read for the FAQ page plus four reads that each emit one String id as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import io.reactivex.Single

interface FAQsFirebaseRepository {
    fun getFQAsPage(): Single<FAQsResponse>
    fun getPrivilegeFAQId(): Single<String>
    fun getTruePointFAQId(): Single<String>
    fun getNonTrueFAQId(): Single<String>
    fun getTrueBonusFAQId(): Single<String>
}
