package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.utils.extension.convertToVersionFirebase
import h.b.v
import h.b.x

/**
 * Emits a plain String from impl.getApim3CMPToken instead of a response model.
 */
internal class Apim3CMPTokenSubscriber(val impl: TrueyouFirebaseImpl,
                             private val versionName: String) : x<String> {

    override fun subscribe(emitter: v<String>) {
        // The last key is convertToVersionFirebase(versionName), so the token read depends on the
        // versionName given at construction.
        impl.root
            .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .g(impl.CHILD_AUTHEN_3CMP_TOKEN)
            .g(impl.CHILD_ANDROID)
            .g(convertToVersionFirebase(versionName))
            .b(Apim3CMPTokenListener(this, emitter))
    }
}
