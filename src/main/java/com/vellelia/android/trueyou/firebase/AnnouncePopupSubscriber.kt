/*
 * Each subscription issues one single-value read of the announce-popup child under the new-design
 * node and lets AnnouncePopupListener finish the Single with the outcome.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class AnnouncePopupSubscriber(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<AnnouncePopupResponse> {

    override fun subscribe(emitter: SingleEmitter<AnnouncePopupResponse>) {
        impl.root
            .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .child(impl.CHILD_ANNOUNCE_POPUP)
            .addListenerForSingleValueEvent(AnnouncePopupListener(this, emitter))
    }
}
