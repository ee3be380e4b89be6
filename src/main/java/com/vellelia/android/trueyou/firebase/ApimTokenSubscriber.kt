package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.utils.extension.convertToVersionFirebase
import h.b.v
import h.b.x

/**
 * Same key layout as Apim3CMPTokenSubscriber, but with CHILD_AUTHEN_NEW_TOKEN in place of
 * CHILD_AUTHEN_3CMP_TOKEN.
 */
internal class ApimTokenSubscriber(val impl: TrueyouFirebaseImpl,
                                   private val versionName: String) : x<String> {

    override fun subscribe(emitter: v<String>) {
        // The final key depends on versionName, so subscribers built with different versions may
        // read different values.
        impl.root
            .g(impl.CHILD_TRUEYOU_NEW_DESIGN)
            .g(impl.CHILD_AUTHEN_NEW_TOKEN)
            .g(impl.CHILD_ANDROID)
            .g(convertToVersionFirebase(versionName))
            .b(ApimTokenListener(this, emitter))
    }
}
