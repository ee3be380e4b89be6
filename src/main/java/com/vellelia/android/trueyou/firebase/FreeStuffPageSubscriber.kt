/*
 * Each subscription reads the free-stuff-page child under the new-design node once, with
 * FreeStuffPageListener completing the untyped Single.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class FreeStuffPageSubscriber(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        impl.root
                .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_FREE_STUFF_PAGE)
                .addListenerForSingleValueEvent(FreeStuffPageListener(this, emitter))
    }
}
