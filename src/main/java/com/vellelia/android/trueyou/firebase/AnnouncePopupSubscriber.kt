package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import h.b.v
import h.b.x

/**
 * The emitter of each subscribe call gets its own AnnouncePopupListener.
 */
internal class AnnouncePopupSubscriber(val impl: TrueyouFirebaseImpl) : x<AnnouncePopupResponse> {

    override fun subscribe(emitter: v<AnnouncePopupResponse>) {
        impl.root
            .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .g(impl.CHILD_ANNOUNCE_POPUP)
            .b(AnnouncePopupListener(this, emitter))
    }
}
