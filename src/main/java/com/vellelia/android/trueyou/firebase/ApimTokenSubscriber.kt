/*
 * Reads the token once per subscription under new-design, CHILD_AUTHEN_NEW_TOKEN, Android, then a
 * child named by versionName after convertToVersionFirebase, so the value read depends on the
 * version string passed in.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.utils.extension.convertToVersionFirebase
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class ApimTokenSubscriber(val impl: TrueyouFirebaseImpl,
                                   private val versionName: String) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        impl.root
            .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .child(impl.CHILD_AUTHEN_NEW_TOKEN)
            .child(impl.CHILD_ANDROID)
            .child(versionName.convertToVersionFirebase())
            .addListenerForSingleValueEvent(ApimTokenListener(this, emitter))
    }
}
