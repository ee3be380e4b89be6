/*
 * Declares one read that emits an AboutAppResponse as an RxJava Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse
import io.reactivex.Single

interface AboutFirebaseRepository {
    fun getAboutApp(): Single<AboutAppResponse>
}
