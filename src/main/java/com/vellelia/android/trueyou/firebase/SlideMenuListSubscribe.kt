/*
 * Each subscribe call reads the sliding-menu node once, two levels below impl.root under the
 * new-design child. SlideMenuListListener then completes the emitter.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class SlideMenuListSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<List<*>> {

    override fun subscribe(emitter: SingleEmitter<List<*>>) {
        impl.root.child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_SLIDING_MENU)
                .addListenerForSingleValueEvent(SlideMenuListListener(this, emitter))

    }
}
