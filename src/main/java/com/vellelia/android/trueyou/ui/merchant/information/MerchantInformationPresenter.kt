/*
 * Drives the merchant-branch map screen: it stores the merchant id, title and analytics source,
 * decides from permission, GPS and location-mode results whether to move the camera to a fetched
 * position or a fallback, and then requests the branch list. When branches arrive it adds one
 * marker per located branch, selects the one nearest the current location and fills the
 * information panel from it. Later marker clicks swap the highlighted marker and refill the panel,
 * and the action buttons act on the selected branch held in markerData. isLoaded, currentLocation,
 * nearestMarker and markerData are shared between these handlers and change the behaviour of later
 * callbacks.
 */
package com.vellelia.android.trueyou.ui.merchant.information

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ShopInformationModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag
import com.vellelia.android.trueyou.utils.extension.isEmptyWithoutHtmlTag
import com.vellelia.android.trueyou.utils.extension.toLocation

class MerchantInformationPresenter(var view : MerchantInformationContract.ViewInf): MerchantInformationContract.PresenterInf{

    // Data
    private var branchList: List<ShopInformationModel>? = null
    private val defaultLocation = LatLng(13.764937, 100.538293)
    private val defaultZoom = 5f
    private val currentLocationZoom = 15f
    /**
     * Starts at the fallback point and is replaced only by a successfully fetched location;
     * onBranchListLoaded measures branch distances from it.
     */
    private var currentLocation: LatLng? = defaultLocation
    /**
     * Despite its name, this holds whichever marker is currently highlighted, first the nearest
     * one and later the last clicked one.
     */
    private var nearestMarker: Marker? = null
    private var markerData: ShopInformationModel? = null
    private var merchantTitle: String? = ""
    private var merchantId: String? = null
    /**
     * Set once any branch response arrives, even an empty one; after that a fetched location only
     * moves the camera instead of starting another load.
     */
    private var isLoaded = false
    private var openFrom = ""
    private var recommendationSchemaId = ""

    /**
     * Both cmsId and merchantId are filled from the merchant id, and status is "200" on success or
     * the error code on failure.
     */
    private fun sendDataAnalyticsView(status: String){
        val model = ReadViewModel(cmsId = merchantId ?: "",
                                    merchantName = merchantTitle ?: "",
                                    merchantId = merchantId ?: "",
                                    contentType = DSCShelfType.MERCHANT.mValue,
                                    referringUrl = openFrom,
                                    recommendationSchemaId = recommendationSchemaId,
                                    status = status)
        view.sendDataAnalyticsScreen()
        view.sendAnalyticsTrackEvent("view", model.toBundle())
    }

    override fun animatedBottomView(offset: Float) {
        // Offsets from 0.45 to 0.5 inclusive re-trigger the slide-up, so dragging through that
        // band settles the panel into its up state.
        if(offset.toDouble() >= 0.45 && offset.toDouble() <= 0.5){
            view.slideUpInformationView()
        }
        // For example offset 0.5 gives 1.0 and offset 0.65 gives 0.7, both shown as 1; offset 0.8
        // gives 0.4, and offset 1 gives 0.
        val alpha = 2 * (1 - offset)
        view.fadeCurrentBtnView( if(alpha.toDouble() >= 0.7){ 1f } else{ alpha } )
    }

    override fun checkErrorResponse(error: ErrorResponseModel?) {
        view.showTryAgainButton()
        // The same code string drives both the retry message and the analytics status.
        view.setErrorCodeTryAgain(error?.errorCode?.mValue ?: "")
        view.showViewTryAgain()
        sendDataAnalyticsView(error?.errorCode?.mValue ?: "")
    }

    override fun checkFirstTimeForVerifiedPermission(isFirstTimeRequestPermissionLocation: Boolean, isPermissionLocationEnable: Boolean, isGPSEnabled: Boolean) {
        if(isFirstTimeRequestPermissionLocation){
            // On the first request the screen does not wait for the dialog's outcome; it shows the
            // fallback camera and loads branches straight away.
            view.showDialogSettingPermission()
            view.saveFlagIsShowDialogRequestPermissionLocation()
            view.moveLocation(currentLocation ?: defaultLocation, defaultZoom)
            loadBranchList()
        }else{
            if(isPermissionLocationEnable){
                // With permission granted, loading is deferred to the GPS and location-mode chain,
                // which ends in getCurrentLocationSuccess or getCurrentLocationError.
                checkGPSEnabled(isGPSEnabled)
            }else{
                view.moveLocation(currentLocation ?: defaultLocation, defaultZoom)
                loadBranchList()
            }
        }
    }

    override fun checkGPSEnabled(isEnable: Boolean) {
        if(isEnable){
            view.checkLocationMode()
        }else{
            view.showDialogDetailSettingGPSLocation()
            view.moveLocation(currentLocation ?: defaultLocation, defaultZoom)
            loadBranchList()
        }
    }

    /**
     * Used by the current-location button: unlike checkGPSEnabled it neither moves the camera nor
     * reloads, because the branches are expected to be shown already.
     */
    override fun checkGPSEnabledActionWithDialog(isEnable: Boolean) {
        if(isEnable){
            view.checkLocationMode()
        }else{
            view.showDialogDetailSettingGPSLocation()
        }
    }

    override fun getCurrentLocationSuccess(task: Task<Location>) {
        // Only a successful task with a non-null location has any effect.
        if (task.isSuccessful) {
            val location = task.result
            if (location != null) {
                val currentLatLong = LatLng(location.latitude, location.longitude)

                // The first fix starts the load without moving the camera, and later fixes only
                // recenter at zoom 15; the location is stored afterwards for later distance
                // checks.
                if (!isLoaded) {
                    loadBranchList()
                } else {
                    view.moveLocation(currentLatLong, currentLocationZoom)
                }
                currentLocation = currentLatLong
            }
        }
    }

    override fun initial(id: String?, title: String?, openFrom: String, recommendationSchemaId: String){
        merchantId = id
        merchantTitle = title
        // Both analytics values pass through checkEmptyAnalytics with an empty default before
        // being stored for the view event.
        this.openFrom = openFrom.checkEmptyAnalytics("")
        this.recommendationSchemaId = recommendationSchemaId.checkEmptyAnalytics("")

        // Registers the view's observers before any load is requested, so error, loading and
        // permission-flag updates are not missed.
        view.observeErrorResponse()
        view.observeLoading()
        view.observeIsShowRequestPermissionLocation()
    }

    override fun loadBranchList() {
        // A null id skips the request, but an empty string is still passed on.
        merchantId?.let {
            view.observeShopInformationData(it)
        }
    }

    override fun locationModeError() {
        view.moveLocation(currentLocation ?: defaultLocation, defaultZoom)
        loadBranchList()
    }

    override fun locationModeSuccess() {
        view.fetchLocation()
    }

    override fun onBackClicked() {
        view.backToMerchantDetail()
    }

    override fun onBranchListLoaded(dataList: List<ShopInformationModel>?){
        view.hideViewTryAgain()
        isLoaded = true
        if(!dataList.isNullOrEmpty()){
            branchList = dataList
            // -1 marks that no distance has been measured yet, so the first located branch is
            // always taken.
            var minDistance = -1f
            var model : ShopInformationModel? = null
            dataList?.let {
                for (data in it) {
                    val location = data.location
                    if(location != null) {
                        val markerAdd = view.addMapMarker(location, data.title, data.id)
                        currentLocation?.let { latlon->
                            val distance = latlon.toLocation().distanceTo(location.toLocation())
                            // Because ties use <=, a later branch at the same distance replaces an
                            // earlier one; with distances 300, 120 and 120 the third branch is
                            // selected.
                            if (minDistance == -1f || distance <= minDistance) {
                                nearestMarker = markerAdd
                                minDistance = distance
                                model = data
                            }
                        }
                    }
                }
            }
            // If no branch has a location, model stays null and selectedMarker shows the empty
            // view while markers stay unadded.
            selectedMarker(model)
            nearestMarker?.let {
                view.setColorMarkerSelected(it)
            }
            // Success is reported only for a non-empty list; an empty list shows the empty view
            // without an analytics event.
            sendDataAnalyticsView("200")
        }else{
            view.hideInformationView()
            view.showEmptyView()
        }
    }

    override fun onCallClicked() {
        markerData?.tel?.let {
            // Empty phone numbers are ignored, matching the inactive call button set by
            // selectedMarker.
            if(it.isNotEmpty()){
                view.sendIntentCall(it)
            }
        }
    }

    override fun onCurrentLocationClicked(isPermissionLocationEnable: Boolean, isGPSEnable: Boolean) {
        if(isPermissionLocationEnable){
            checkGPSEnabledActionWithDialog(isGPSEnable)
        }else{
            view.showDialogSettingPermission()
        }
        view.slideDownInformationView()
    }

    override fun onDirectionClicked() {
        markerData?.location?.let {
            view.sendIntentDirection(it)
        }
    }

    override fun onGoSettingClicked(type: TrueYouDialogType?) {
        when{
            // Any other dialog type, including null, does nothing.
            type == TrueYouDialogType.SETTINGS_PERMISSION ->{
                view.verifiedPermissionLocation()
            }
            type == TrueYouDialogType.SETTINGS_GPS -> {
                view.goToSettingGPS()
            }
        }
    }

    override fun onLocationAccessDenied(isAlwaysDeny: Boolean) {
        when{
            // A denial that is not permanent is ignored, so the user can be asked again later.
            isAlwaysDeny -> view.goToSettingPermission()
        }
    }

    override fun onMapMarkerClicked(marker: Marker?) {
        marker?.let {clickedMarker->
            val id = clickedMarker.tag
            nearestMarker?.let{ oldSelectedMarker->
                view.setColorMarkerDefault(oldSelectedMarker)
            }
            val currentMarker = view.pinMarkerSelected(clickedMarker)
            nearestMarker = currentMarker
            // The pinned replacement from the view takes the clicked marker's place, so the
            // original is removed to avoid two markers at one spot.
            clickedMarker.remove()

            branchList?.let {
                // If no branch id matches the tag, the panel keeps the previous branch's details
                // and markerData is unchanged.
                val model = it.firstOrNull { model -> model.id == id }
                model?.let {dataReady->
                    selectedMarker(dataReady)
                }
            }
        }
    }

    override fun onMapReady() {
       // The camera always starts at the fallback point; moves to a real location happen later
       // through the permission and location chain.
       view.moveLocation(defaultLocation, defaultZoom)
    }

    override fun onWebsiteClicked() {
        markerData?.websiteUrl?.let {
            if(it.isNotEmpty()){
                view.sendIntentBrowser(it)
            }
        }
    }

    override fun selectedMarker(markerData: ShopInformationModel?) {
        if (markerData != null) {
            this.markerData = markerData
            // Address and detail are judged with isEmptyWithoutHtmlTag, while phone and website
            // use a plain empty check, so markup-only text counts as empty only for the first two.
            val isAddressEmpty = markerData.address.isEmptyWithoutHtmlTag()
            val isTeleEmpty = markerData.tel.isEmpty()
            val isWebsiteEmpty = markerData.websiteUrl.isEmpty()
            val isDetailEmpty = markerData.detail.isEmptyWithoutHtmlTag()
            if(!isAddressEmpty || !isTeleEmpty || !isWebsiteEmpty || !isDetailEmpty){
                view.showInformationView()
                view.hideEmptyView()
                if (markerData.address.isEmptyWithoutHtmlTag())
                    view.hideLocationContainerView()
                else {
                    view.setAddressText(markerData.address.ignoreHtmlTag())
                    view.showLocationContainerView()
                }
                if (markerData.tel.isEmpty())
                    view.hideCallContainerView()
                else {
                    view.setCallText(markerData.tel)
                    view.showCallContainerView()
                }
                if (markerData.websiteUrl.isEmpty())
                    view.hideWebsiteContainerView()
                else {
                    view.setWebsiteText(markerData.websiteUrl)
                    view.showWebsiteContainerView()
                }
                // The divider shows when any of address, phone or website is present.
                if (markerData.address.isEmptyWithoutHtmlTag() && markerData.tel.isEmpty() && markerData.websiteUrl.isEmpty()) {
                    view.hideLineContainerView()
                } else {
                    view.showLineContainerView()
                }
                if (markerData.detail.isEmptyWithoutHtmlTag()) {
                    view.hideDetailContainerView()
                    // An empty detail hides the divider even if the check above showed it, so the
                    // divider appears only when detail and at least one contact field are both
                    // present.
                    view.hideLineContainerView()
                } else {
                    view.setDetailText(markerData.detail)
                    view.showDetailContainerView()
                }
            }else{
                view.hideInformationView()
                view.showEmptyView()
            }

            // Button states are set even when the panel shows the empty view, so they always
            // reflect the selected branch.
            if (markerData.location != null)
                view.setDirectionActive()
            else
                view.setDirectionInactive()

            if (markerData.tel.isEmpty())
                view.setCallInactive()
            else
                view.setCallActive()

            if (markerData.websiteUrl.isNotEmpty())
                view.setWebsiteActive()
            else
                view.setWebsiteInactive()

            // Slides the panel up after each selection, including selections made by marker
            // clicks.
            view.slideUpInformationView()
        } else {
            view.hideInformationView()
            view.showEmptyView()
        }
    }

    override fun setUpView() {
        view.showMerchantTitle(merchantTitle ?: "")
        view.setupMap()
        view.setupInformationView()
        // The panel starts hidden with every action button inactive until a branch is selected.
        view.hideInformationView()
        view.slideUpInformationView()
        view.setDirectionInactive()
        view.setCallInactive()
        view.setWebsiteInactive()

        // Unlike loadBranchList, this treats an empty id the same as a missing one.
        if(merchantId.isNullOrEmpty()){
            view.showEmptyView()
        }
    }

    override fun getCurrentLocationError(e: Exception) {
        // A failed location lookup loads the list at the fallback camera if nothing has loaded yet
        if (!isLoaded) {
            view.moveLocation(currentLocation ?: defaultLocation, defaultZoom)
            loadBranchList()
        }
    }
}
