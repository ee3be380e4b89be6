/*
 * Each subscribe call reads the personal-discover node once, at new-design, then discover-page,
 * then personal-discover under impl.root. PersonalDiscoverListener holds this instance to reach
 * impl when the data arrives.
 */
package com.vellelia.android.trueyou.firebase

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class PersonalDiscoverSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        impl.root
                .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_DISCOVER_PAGE)
                .child(impl.CHILD_PERSONAL_DISCOVER)
                .addListenerForSingleValueEvent(PersonalDiscoverListener(this, emitter))
    }
}
