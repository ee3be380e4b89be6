/*
 * Contract for discover data: a shelf list built from device id, SSO id and location, one shelf's
 * see-more content by shelf id, and a popular shelf for a keyword, each delivered once as a
 * Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import android.location.Location
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel
import io.reactivex.Single

interface DiscoverUseCase {

    fun getShelfListDiscover(deviceId: String, ssoId: String, location: Location): Single<List<DiscoverItem>>

    fun getShelfList(shelfId: String): Single<SeeMoreDSCModel>

    fun getShelfPopularByKeyword(keyword: String): Single<PersonalShelfModel>

}
