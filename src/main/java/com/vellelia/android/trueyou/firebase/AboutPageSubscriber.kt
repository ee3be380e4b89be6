package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import h.b.v
import h.b.x

/**
 * Each subscribe call registers a new AboutPageListener bound to that call's emitter, so separate
 * subscriptions do not share one listener.
 */
internal class AboutPageSubscriber(val impl: TrueyouFirebaseImpl) : x<AboutAppResponse> {

    override fun subscribe(emitter: v<AboutAppResponse>) {
        impl.root
            .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .g(impl.CHILD_ABOUT_PAGE)
            .b(AboutPageListener(this, emitter))
    }
}
