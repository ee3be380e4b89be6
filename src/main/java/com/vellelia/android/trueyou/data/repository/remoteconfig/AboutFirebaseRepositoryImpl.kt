/*
 * Returns TrueyouFirebase.getAboutPage() unchanged, so its timing, threading and errors come from
 * that source.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import io.reactivex.Single

class AboutFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : AboutFirebaseRepository {

    override fun getAboutApp(): Single<AboutAppResponse> {
        return firebaseSource.getAboutPage()
    }
}
