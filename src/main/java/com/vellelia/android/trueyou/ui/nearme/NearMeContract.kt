/*
 * Defines the two sides of the near-me map screen. The view draws the map, branch markers and
 * detail panels, and it handles permission, GPS and analytics calls. The presenter receives
 * location fixes, search results, dialog outcomes and touch or marker events, and it chooses which
 * view calls to make. NearMePresenter implements PresenterInf and drives a ViewInf that it holds.
 */
package com.vellelia.android.trueyou.ui.nearme

import android.location.Location
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.maps.android.clustering.Cluster
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel

interface NearMeContract {
    interface ViewInf {
        fun initView()

        /**
         * The presenter reads only getCurrentZoomLv, and a null there leaves its stored zoom
         * unchanged.
         */
        fun getCenterLocationOnMap() : LatLng?
        fun getCurrentZoomLv() : Float?

        fun moveLocation(location: LatLng, zoom: Float)
        fun renderMarker(listDSCSearchModel: List<DSCSearchModel>)
        /**
         * Takes the position as "lat,lon" text, which is the form the presenter builds from its
         * coordinates.
         */
        fun observeTrueYouBranch(location: String)
        fun clearMarker()

        fun renderSingleBranchDetail(dscSearch: DSCSearchModel)
        /**
         * When a panel is already open, the presenter first hides it with needGoneView false and
         * then shows it with needDelay true. A plain close passes needGoneView true.
         */
        fun showSingleBranchDetail(needDelay: Boolean)
        fun hideSingleBranchDetail(needGoneView: Boolean)
        fun isShowingSingleBranchDetail() : Boolean

        fun renderMultipleBranchDetail(dscSearchList: List<DSCSearchModel>)
        fun showMultipleBranchDetail(needDelay: Boolean)
        fun hideMultipleBranchDetail(needGoneView: Boolean)
        fun isShowingMultipleBranchDetail() : Boolean

        /**
         * When this returns false, the presenter's fallback paths move the map without searching.
         */
        fun isFirstTimeNearBy(): Boolean
        fun observeIsShowRequestPermissionLocation()
        fun showDialogSettingPermission()
        fun goToSettingPermission()
        fun saveFlagIsShowDialogRequestPermissionLocation()
        fun observeLoading()
        fun observeError()
        fun fetchLocation()
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String,eventModel: Bundle)
        fun showDialogDetailSettingGPSLocation()
        fun goToSettingGPS()
        fun checkLocationMode()
        fun addCurrentMarker(dscSearch: DSCSearchModel)
        fun removeCurrentMarker(dscSearch: DSCSearchModel)
        fun gotoMerchant(dscSearchModel: DSCSearchModel)
        fun verifiedPermissionLocation()

    }
    interface PresenterInf{
        fun getCurrentLocationSuccess(task: Task<Location>)
        fun getCurrentLocationError(e: Exception)
        fun checkDSCSearchModel(dscSearchModelList: List<DSCSearchModel>?)
        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)
        fun initial(openFrom: String)
        /**
         * If isComeback is true, the presenter does nothing. If isFirst is null, the presenter
         * treats it like a refused permission.
         */
        fun checkFirstTimeForVerifiedPermission(isFirst: Boolean?, isPermissionLocationEnable: Boolean, isGPSEnable: Boolean, isComeback: Boolean)
        fun checkPermanentlyDenied(isDenied: Boolean?, goToSetting: Boolean)
        fun checkGPSEnabled(isEnable: Boolean)
        fun checkGPSEnabledActionWithDialog(isEnable: Boolean)
        fun locationModeSuccess()
        fun locationModeError()
        fun checkLocationLatLon(lat: Double?,lon: Double?)
        fun clickMoveCurrentLocation(isPermissionLocationEnable: Boolean, isGPSEnable: Boolean)
        fun resultDialogType(trueYouDialogType : TrueYouDialogType?)
        fun touchingMap(isTouch: Boolean)
        fun markerItemClicked(dscSearchModel: DSCSearchModel)
        fun markerGroupClicked(cluster: Cluster<DSCSearchModel>)
        fun clickBranchDetail(dscSearchModel: DSCSearchModel?)
        /**
         * Returns true only when neither panel is active. Otherwise it closes one panel and
         * returns false.
         */
        fun checkViewActive(singleBranchActive: Boolean, multiBranchActive: Boolean) : Boolean
    }
}
