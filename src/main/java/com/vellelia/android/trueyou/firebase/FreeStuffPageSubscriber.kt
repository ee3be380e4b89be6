package com.vellelia.android.trueyou.firebase

import h.b.v
import h.b.x

/**
 * Typed as Any, so consumers receive whatever getFreeStuffPAge returns and must check its type
 * themselves.
 */
internal class FreeStuffPageSubscriber(val impl: TrueyouFirebaseImpl) : x<Any> {
    override fun subscribe(emitter: v<Any>) {
        impl.root
                .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .g(impl.CHILD_FREE_STUFF_PAGE)
                .b(FreeStuffPageListener(this, emitter))
    }
}
