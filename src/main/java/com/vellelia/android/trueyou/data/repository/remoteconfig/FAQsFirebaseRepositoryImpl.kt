/*
 * Maps each FAQsFirebaseRepository read onto one TrueyouFirebase call and returns its Single
 * unchanged. Several source names are spelled FQAs where the interface uses FAQ, so check this
 * mapping whenever either side is renamed.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import io.reactivex.Single

class FAQsFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : FAQsFirebaseRepository {

    override fun getFQAsPage(): Single<FAQsResponse> {
        return firebaseSource.getFQAsPage()
    }

    override fun getPrivilegeFAQId(): Single<String> {
        return firebaseSource.getPrivilegeFQAsId()
    }

    override fun getTruePointFAQId(): Single<String> {
        return firebaseSource.getTruePointFQAsId()
    }

    /**
     * This one uses the FAQ spelling on both sides.
     */
    override fun getNonTrueFAQId(): Single<String> {
        return firebaseSource.getNonTrueFAQId()
    }

    override fun getTrueBonusFAQId(): Single<String> {
        return firebaseSource.getTrueBonusFQAsId()
    }
}
