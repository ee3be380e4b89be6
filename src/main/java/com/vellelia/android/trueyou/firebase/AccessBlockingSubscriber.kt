/*
 * On every subscription, reads the node at new-design, access-blocking, Android under impl.root
 * once and hands the outcome to an AccessBlockingListener bound to this subscription's emitter.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.accessblocking.AccessBlockingResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class AccessBlockingSubscriber(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<AccessBlockingResponse> {

    override fun subscribe(emitter: SingleEmitter<AccessBlockingResponse>) {
        impl.root
            .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .child(impl.CHILD_ACCESS_BLOCKING)
            .child(impl.CHILD_ANDROID)
            .addListenerForSingleValueEvent(AccessBlockingListener(this, emitter))
    }
}
