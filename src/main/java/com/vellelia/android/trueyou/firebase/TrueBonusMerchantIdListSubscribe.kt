/*
 * Each subscribe call reads the TrueBonus merchant id node once, directly beneath the new-design
 * child of impl.root. TrueBonusMerchantIdListListener then completes the emitter.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class TrueBonusMerchantIdListSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        impl.root
                .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_TRUE_BONUS_MERCHANT_ID)
                .addListenerForSingleValueEvent(TrueBonusMerchantIdListListener(this, emitter))

    }
}
