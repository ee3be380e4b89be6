package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.faqs.FAQsResponse
import h.b.v
import h.b.x

/**
 * Each subscribe call creates a new FaqsPageListener with that call's emitter.
 */
internal class FaqsPageSubscriber(val impl: TrueyouFirebaseImpl) : x<FAQsResponse> {

    override fun subscribe(emitter: v<FAQsResponse>) {
        impl.root
            .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .g(impl.CHILD_FAQs_PAGE)
            .b(FaqsPageListener(this, emitter))
    }
}
