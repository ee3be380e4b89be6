/*
 * Implements both popup reads by calling the TrueyouFirebase method of the same name and returning
 * its Single untouched. This class adds no caching, mapping or error handling.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import com.vellelia.android.trueyou.firebase.model.maintenance.MaintenancePopupResponse
import io.reactivex.Single

class AnnouncePopupFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : AnnouncePopupFirebaseRepository {

    override fun getAnnouncePopupConfig(): Single<AnnouncePopupResponse> {
        return firebaseSource.getAnnouncePopupConfig()
    }

    override fun getMaintenancePopupConfig(): Single<MaintenancePopupResponse> {
        return firebaseSource.getMaintenancePopupConfig()
    }

}
