/*
 * Each time subscribe runs, it starts one single-value read of the non-true FAQ id node under the
 * new-design and FAQ-ids children of impl.root. NonTrueFaqIdListener then completes the emitter.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class NonTrueFaqIdSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        impl.root
                .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_FAQ_IDS)
                .child(impl.CHILD_NONTRUE_FAQ_ID)
                .addListenerForSingleValueEvent(NonTrueFaqIdListener(this, emitter))

    }
}
