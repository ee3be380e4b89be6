/*
 * Reads the token once per subscription from a version-keyed path: new-design,
 * CHILD_AUTHEN_3CMP_TOKEN, Android, then versionName after convertToVersionFirebase, so each app
 * version looks up its own child.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.utils.extension.convertToVersionFirebase
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class Apim3CMPTokenSubscriber(val impl: TrueyouFirebaseImpl,
                             private val versionName: String) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        impl.root
            .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .child(impl.CHILD_AUTHEN_3CMP_TOKEN)
            .child(impl.CHILD_ANDROID)
            .child(versionName.convertToVersionFirebase())
            .addListenerForSingleValueEvent(Apim3CMPTokenListener(this, emitter))
    }
}
