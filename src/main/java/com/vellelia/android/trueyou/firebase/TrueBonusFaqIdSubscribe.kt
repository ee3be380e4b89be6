/*
 * Each subscribe call reads the TrueBonus FAQ id node once, at new-design, then FAQ-ids, then
 * TrueBonus under impl.root. TrueBonusFaqIdListener holds this instance to reach impl later.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class TrueBonusFaqIdSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        impl.root
                .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_FAQ_IDS)
                .child(impl.CHILD_TRUEBONUS_FAQ_ID)
                .addListenerForSingleValueEvent(TrueBonusFaqIdListener(this, emitter))

    }
}
