package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import h.b.v
import h.b.x

/**
 * A new AccessBlockingListener is made on each subscribe call and holds only that call's emitter.
 */
internal class AccessBlockingSubscriber(val impl: TrueyouFirebaseImpl) : x<AccessBlockingResponse> {

    override fun subscribe(emitter: v<AccessBlockingResponse>) {
        // CHILD_ANDROID comes after CHILD_ACCESS_BLOCKING in the key chain, and swapping them
        // names a different node.
        impl.root
            .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .g(impl.CHILD_ACCESS_BLOCKING)
            .g(impl.CHILD_ANDROID)
            .b(AccessBlockingListener(this, emitter))
    }
}
