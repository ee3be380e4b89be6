/*
 * Each time the Single is subscribed, a one-shot listener is pointed at the about-page child under
 * the new-design node of impl.root to fetch the page.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class AboutPageSubscriber(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<AboutAppResponse> {

    override fun subscribe(emitter: SingleEmitter<AboutAppResponse>) {
        impl.root
            .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .child(impl.CHILD_ABOUT_PAGE)
            .addListenerForSingleValueEvent(AboutPageListener(this, emitter))
    }
}
