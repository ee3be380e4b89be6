/*
 * Declares two separate reads, one for an AnnouncePopupResponse and one for a
 * MaintenancePopupResponse, each as a Single. Neither needs the other to be called first.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import com.vellelia.android.trueyou.firebase.model.maintenance.MaintenancePopupResponse
import io.reactivex.Single

interface AnnouncePopupFirebaseRepository {
    fun getAnnouncePopupConfig(): Single<AnnouncePopupResponse>
    fun getMaintenancePopupConfig(): Single<MaintenancePopupResponse>
}
