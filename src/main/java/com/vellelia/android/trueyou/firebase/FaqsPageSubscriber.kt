/*
 * Each subscription reads the FAQs-page child under the new-design node once and passes the
 * emitter to a FaqsPageListener that completes the Single.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class FaqsPageSubscriber(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<FAQsResponse> {

    override fun subscribe(emitter: SingleEmitter<FAQsResponse>) {
        impl.root
            .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .child(impl.CHILD_FAQs_PAGE)
            .addListenerForSingleValueEvent(FaqsPageListener(this, emitter))
    }
}
