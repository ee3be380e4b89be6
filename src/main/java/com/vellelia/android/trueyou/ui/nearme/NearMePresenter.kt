/*
 * Decides what the near-me map screen shows in response to location fixes, permission and GPS
 * checks, search results and map touches, and it acts through the ViewInf it holds. It remembers
 * the last map position and zoom, the highlighted marker, the open cluster and the last clicked
 * branch, and map moves reuse them. Several paths end in loadBranchForFirstTime, which searches
 * around the stored position only when the view reports a first visit. checkLocationLatLon
 * searches unconditionally.
 */
package com.vellelia.android.trueyou.ui.nearme

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.maps.android.clustering.Cluster
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class NearMePresenter(var view: NearMeContract.ViewInf) : NearMeContract.PresenterInf {
    /**
     * Marker and cluster clicks set this flag, and every touchingMap call clears it.
     */
    private var isEventOnMarker: Boolean = false
    /**
     * The last branch clicked as a single marker. removeActiveMarker does not clear it, so
     * clickBranchDetail(null) can still open it.
     */
    private var currentDSCItem: DSCSearchModel? = null
    /**
     * The copy shown as the highlighted marker. A repeat click is detected by comparing against
     * its merchant id.
     */
    private var currentActiveDSCItem: DSCSearchModel? = null
    private var currentCluster: Cluster<DSCSearchModel>? = null
    private var valueMoveMakerDown: Double = 0.0
    private val defaultLocation: LatLng = LatLng(13.7644754, 100.566064)
    /**
     * Starts at the fallback position and is replaced by device fixes and by checkLocationLatLon.
     * Fallback paths move the map here.
     */
    private var currentLocation: LatLng = defaultLocation
    private val defaultZoom: Float = 15.0f
    /**
     * refreshCurrentZoom keeps this in step with the map, so recentering on markers preserves the
     * user's zoom. Fix and fallback moves use defaultZoom instead.
     */
    private var currentZoomLv: Float = defaultZoom
    private var openFrom: String = ""

    /**
     * Stores newLocation when it differs from the current one. Callers ignore the Boolean and rely
     * only on this store.
     */
    private fun isSameLocation(newLocation: LatLng): Boolean {
        if (currentLocation == newLocation) return true
        currentLocation = newLocation
        return false
    }

    private fun loadBranchForFirstTime(){
        if (view.isFirstTimeNearBy()){
            // For example, a stored position of 13.7, 100.5 is sent as "13.7,100.5".
            view.observeTrueYouBranch("${currentLocation.latitude},${currentLocation.longitude}")
        }
    }

    private fun refreshCurrentZoom(){
        view.getCurrentZoomLv()?.let {
            currentZoomLv = it
        }
    }

    private fun removeActiveCluster(){
        currentCluster = null
    }

    private fun removeActiveMarker(){
        currentActiveDSCItem?.let {
            view.removeCurrentMarker(it)
            currentActiveDSCItem = null
        }
    }

    /**
     * status is "200" after results arrive, or the error code after a failure.
     */
    private fun sendDataAnalyticsView(screenName: String, status: String){
        val dataAnalyticsView = ReadViewModel(
                referringUrl = openFrom,
                status = status
        ).toBundle()
        view.sendAnalyticsTrackScreen(screenName)
        view.sendAnalyticTrackEvent("view", dataAnalyticsView)
    }

    override fun getCurrentLocationSuccess(task: Task<Location>) {
        // A failed task does nothing. A successful task with a null location asks the view to
        // fetch again, because the let block yields Unit and the elvis branch runs only for null.
        if (task.isSuccessful) {
            val currentLocation = task.result

            currentLocation?.let {
                view.moveLocation(LatLng(it.latitude,it.longitude),defaultZoom)
                refreshCurrentZoom()
                // Stored before loadBranchForFirstTime so the search uses the fix rather than the
                // old position.
                isSameLocation(LatLng(it.latitude,it.longitude))
                loadBranchForFirstTime()
            }?: view.fetchLocation()

        }
    }
    override fun getCurrentLocationError(e: Exception) {
        // Falls back to the stored position, which stays at the default until a fix or a chosen
        // point replaces it.
        view.moveLocation(currentLocation,defaultZoom)
        loadBranchForFirstTime()
    }

    override fun checkDSCSearchModel(dscSearchModelList: List<DSCSearchModel>?){
        // Null or empty results leave the existing markers in place, yet analytics still reports
        // "200".
        if (dscSearchModelList != null && dscSearchModelList.isNotEmpty()){
            view.renderMarker(dscSearchModelList)
        }
        sendDataAnalyticsView("near_me_map", "200")
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        // A missing model, code or value gives an empty status.
        val errorCode = errorResponseModel?.errorCode ?.mValue?: ""
        sendDataAnalyticsView("near_me_map", errorCode)
    }

    override fun initial(openFrom: String) {
        this.openFrom = openFrom.checkEmptyAnalytics("")
        view.observeLoading()
        view.observeError()
        view.observeIsShowRequestPermissionLocation()
    }

    override fun checkFirstTimeForVerifiedPermission(isFirst: Boolean?, isPermissionLocationEnable: Boolean, isGPSEnable: Boolean, isComeback: Boolean) {
        // A first visit shows the permission dialog and saves its flag. A null flag or a refused
        // permission falls back to the stored position. A granted permission goes on to the GPS
        // check.
        if (!isComeback){
            if (isFirst != null){
                if (isFirst){
                    view.showDialogSettingPermission()
                    view.saveFlagIsShowDialogRequestPermissionLocation()
                    view.moveLocation(currentLocation,defaultZoom)
                    loadBranchForFirstTime()

                } else {
                    if (isPermissionLocationEnable){
                        checkGPSEnabled(isGPSEnable)
                    }else {
                        view.moveLocation(currentLocation,defaultZoom)
                        loadBranchForFirstTime()
                    }
                }
            } else {
                view.moveLocation(currentLocation,defaultZoom)
                loadBranchForFirstTime()
            }
        }

    }

    override fun checkPermanentlyDenied(isDenied: Boolean?, goToSetting: Boolean){
        if (isDenied != null){
            if (isDenied && goToSetting){
                view.goToSettingPermission()
            }
        }
    }

    /**
     * Unlike checkGPSEnabledActionWithDialog, disabled GPS here also moves to the stored position
     * and runs the first-time load.
     */
    override fun checkGPSEnabled(isEnable: Boolean) {
        if (isEnable) {
            view.checkLocationMode()
        } else {
            view.showDialogDetailSettingGPSLocation()
            view.moveLocation(currentLocation, defaultZoom)
            loadBranchForFirstTime()
        }
    }

    /**
     * Used by the current-location button, so when GPS is off the map does not move and only the
     * dialog appears.
     */
    override fun checkGPSEnabledActionWithDialog(isEnable: Boolean){
        if (isEnable){
            view.checkLocationMode()
        }else {
            view.showDialogDetailSettingGPSLocation()
        }
    }

    override fun locationModeSuccess() {
       view.fetchLocation()
    }

    override fun locationModeError() {
        view.moveLocation(currentLocation,defaultZoom)
        loadBranchForFirstTime()
    }

    override fun checkLocationLatLon(lat: Double?, lon: Double?) {
        // Both coordinates are required. Markers are cleared before the move, the current zoom is
        // kept, and the search runs whether or not this is a first visit.
        if (lat != null && lon != null){
            val newLocationString = "$lat,$lon"
            val newLocation = LatLng(lat, lon)
            refreshCurrentZoom()
            isSameLocation(newLocation)
            view.clearMarker()
            view.moveLocation(newLocation, currentZoomLv)
            view.observeTrueYouBranch(newLocationString)
        }
    }

    override fun clickMoveCurrentLocation(isPermissionLocationEnable: Boolean, isGPSEnable: Boolean) {
        // Any open panel is closed before the permission or GPS step.
        if(view.isShowingSingleBranchDetail()){
            view.hideSingleBranchDetail(true)
        }
        if(view.isShowingMultipleBranchDetail()){
            view.hideMultipleBranchDetail(true)
        }
        if (isPermissionLocationEnable){
            checkGPSEnabledActionWithDialog(isGPSEnable)
        }else {
            view.showDialogSettingPermission()
        }
    }

    override fun resultDialogType(trueYouDialogType: TrueYouDialogType?) {
        // Null and dialog types other than the two settings types are ignored.
        trueYouDialogType?.apply {
            if ((this == TrueYouDialogType.SETTINGS_PERMISSION)){
                view.verifiedPermissionLocation()
            }else if ((this == TrueYouDialogType.SETTINGS_GPS)){
                view.goToSettingGPS()
            }
        }
    }

    override fun touchingMap(isTouch: Boolean) {
        if (isTouch){
            // After a marker or cluster click, the next call keeps panels and highlight as they
            // are, whatever isTouch says.
            if (view.isShowingSingleBranchDetail() && !isEventOnMarker){
                view.hideSingleBranchDetail(true)
            }
            if (view.isShowingMultipleBranchDetail() && !isEventOnMarker){
                view.hideMultipleBranchDetail(true)
            }
            if (!isEventOnMarker){
                // Clearing both lets a later click on the same marker or cluster be handled as
                // new.
                removeActiveMarker()
                removeActiveCluster()
            }
        }
        isEventOnMarker = false
    }

    override fun markerItemClicked(dscSearchModel: DSCSearchModel) {
        isEventOnMarker = true
        refreshCurrentZoom()
        view.moveLocation(LatLng(dscSearchModel.dscSearchLat,dscSearchModel.dscSearchLon), currentZoomLv)
        // The camera has already recentered, so a repeat click on the highlighted branch ends
        // here.
        if (currentActiveDSCItem?.dscSearchMerchantId == dscSearchModel.dscSearchMerchantId) return //click same maker
        removeActiveMarker()
        removeActiveCluster()
        currentDSCItem = dscSearchModel
        // The highlighted copy carries only the id, position and main category, with isCurrently
        // true and the latitude shifted by valueMoveMakerDown.
        val dscTempModel = DSCSearchModel(
                dscSearchMerchantId = dscSearchModel.dscSearchMerchantId,
                dscSearchLat = dscSearchModel.dscSearchLat + valueMoveMakerDown,
                dscSearchLon = dscSearchModel.dscSearchLon,
                isCurrently = true,
                dscSearchMainCategoryType = dscSearchModel.dscSearchMainCategoryType
        )
        currentActiveDSCItem = dscTempModel
        view.addCurrentMarker(dscTempModel)
        view.renderSingleBranchDetail(dscSearchModel)
        // An open panel is hidden without being gone and then shown again with a delay, so the new
        // details replace the old ones. A closed panel is shown at once.
        if(view.isShowingSingleBranchDetail()){
            view.hideSingleBranchDetail(false)
            view.showSingleBranchDetail(true)
        }else {
            view.showSingleBranchDetail(false)
        }
        if(view.isShowingMultipleBranchDetail()){
            view.hideMultipleBranchDetail(true)
        }

    }

    override fun markerGroupClicked(cluster: Cluster<DSCSearchModel>) {
        isEventOnMarker = true
        refreshCurrentZoom()
        view.moveLocation(cluster.position, currentZoomLv)
        // A repeat click on an equal cluster only recenters the map.
        if (currentCluster == cluster) return
        currentCluster = cluster
        removeActiveMarker()
        if(view.isShowingSingleBranchDetail()){
            view.hideSingleBranchDetail(true)
        }
        if(view.isShowingMultipleBranchDetail()){
            view.hideMultipleBranchDetail(false)
            view.showMultipleBranchDetail(true)
        }else {
            view.showMultipleBranchDetail(false)
        }
        // An empty cluster opens the panel without rendering a list.
        cluster.items.toList().apply {
            if(isNotEmpty()){
                view.renderMultipleBranchDetail(this)
            }
        }

    }

    override fun clickBranchDetail(dscSearchModel: DSCSearchModel?) {
        // A null argument falls back to the last single marker clicked, and nothing opens if there
        // was none.
        removeActiveMarker()
        removeActiveCluster()
        if (dscSearchModel != null){
            view.gotoMerchant(dscSearchModel)
        }else {
            currentDSCItem?.apply {
                view.gotoMerchant(this)
            }
        }
    }

    override fun checkViewActive(singleBranchActive: Boolean, multiBranchActive: Boolean) : Boolean {
        // If both flags are true, only the single panel closes.
        when {
            singleBranchActive -> {
                view.hideSingleBranchDetail(true)
            }
            multiBranchActive -> {
                view.hideMultipleBranchDetail(true)
            }
            else -> {
                return true
            }
        }
        return false
    }

}
