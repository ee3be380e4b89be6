/*
 * Each subscribe call reads the TruePoint page node once, directly beneath the new-design child of
 * impl.root. TruePointPageListListener then completes the emitter.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class TruePointPageListSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        impl.root.child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_TRUE_POINT_PAGE)
                .addListenerForSingleValueEvent(TruePointPageListListener(this, emitter))

    }
}
