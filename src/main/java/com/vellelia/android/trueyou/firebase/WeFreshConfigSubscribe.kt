/*
 * Each subscribe call reads the WeFresh node once, beneath the new-design child of impl.root.
 * WeFreshConfigListener receives this instance so that it can look up the child key names on impl.
 */
package com.vellelia.android.trueyou.firebase

import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class WeFreshConfigSubscribe(val impl: TrueyouFirebaseImpl) : SingleOnSubscribe<WeFreshConfigModel> {
    override fun subscribe(emitter: SingleEmitter<WeFreshConfigModel>) {
        impl.root
                .child(impl.CHILD_TRUEYOU_NEW_DESIGN)
                .child(impl.CHILD_WEFRESH)
                .addListenerForSingleValueEvent(WeFreshConfigListener(this, emitter))
    }
}
