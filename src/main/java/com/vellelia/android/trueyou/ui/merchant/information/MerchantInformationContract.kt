/*
 * Declares the two sides of a merchant-branch map screen: a passive view that draws the map,
 * markers, a slide-up information panel, an empty state, a retry state and dialogs, and a
 * presenter that turns map, button, slide and location-permission events into calls on that view.
 * The presenter asks the view to start platform work such as checking location mode, fetching the
 * device location and observing branch data, and the results come back through PresenterInf
 * methods. Platform actions like dialing, directions, browsing and opening settings are also left
 * to the view.
 */
package com.vellelia.android.trueyou.ui.merchant.information

import android.location.Location
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ShopInformationModel

interface MerchantInformationContract {
    /**
     * Implemented by the screen; MerchantInformationPresenter receives an instance in its
     * constructor and changes what the user sees only through these methods.
     */
    interface ViewInf{
        /*
        Init view
         */
        fun setupInformationView()

        /*
        End init view
         */
        fun sendDataAnalyticsScreen()
        /**
         * The presenter sends the event name "view" with a bundle built from the merchant id,
         * merchant title, referring source, schema id and a status string.
         */
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendIntentCall(phone: String)
        fun sendIntentDirection(location: LatLng)
        fun sendIntentBrowser(url: String)
        fun backToMerchantDetail()
        /*
        Update information view
         */
        fun showDetailContainerView()
        fun hideDetailContainerView()
        fun showCallContainerView()
        fun hideCallContainerView()
        fun setCallText(phone: String)
        fun showLocationContainerView()
        fun hideLocationContainerView()
        fun setAddressText(address: String)
        fun showWebsiteContainerView()
        fun hideWebsiteContainerView()
        fun setWebsiteText(website: String)
        fun showLineContainerView()
        fun hideLineContainerView()
        fun setDetailText(detail: String)
        fun slideUpInformationView()
        fun slideDownInformationView()
        fun setDirectionActive()
        fun setDirectionInactive()
        fun setCallActive()
        fun setCallInactive()
        fun setWebsiteActive()
        fun setWebsiteInactive()
        fun hideInformationView()
        fun showInformationView()
        /**
         * The presenter passes 2 * (1 - offset) for the button fade, clamped to 1 once it reaches
         * 0.7, so the button stays fully opaque until the panel offset passes 0.65.
         */
        fun fadeInformationView(value: Float)
        fun fadeCurrentBtnView(value: Float)
        /*
        End information view
         */

        /*
        Init map view
         */
        fun setupMap()
        /*
        End map view
         */

        fun showEmptyView()
        fun hideEmptyView()

        fun showContentView()
        fun hideContentView()

        fun showTryAgainButton()
        fun hideTryAgainButton()
        fun showMerchantTitle(name: String)
        /**
         * The tag of each added marker must equal tagID, because the presenter finds a clicked
         * branch by comparing marker.tag with the branch id; after pinMarkerSelected the presenter
         * removes the marker it passed in and keeps the returned one as the selected marker.
         */
        fun addMapMarker(latlon: LatLng, title: String, tagID: String): Marker?
        fun pinMarkerSelected(marker: Marker): Marker?
        fun setColorMarkerDefault(marker: Marker)
        fun setColorMarkerSelected(marker: Marker)
        /**
         * The presenter uses zoom 5 for its fallback camera and zoom 15 when following a fetched
         * device location.
         */
        fun moveLocation(latlon: LatLng, zoom: Float)

        fun setErrorCodeTryAgain(message: String)
        fun showViewTryAgain()
        fun hideViewTryAgain()

        /*
        Observe usecase
         */
        fun observeErrorResponse()
        fun observeLoading()

        fun showDialogDetailSettingGPSLocation()

        /**
         * Starts the location-mode check; when the presenter's locationModeSuccess runs, it
         * continues by calling fetchLocation, and locationModeError falls back to loading branches
         * at the default camera.
         */
        fun checkLocationMode()
        fun fetchLocation()
        /**
         * This is the only request the presenter makes to load branch data, and it makes it only
         * when the merchant id is non-null.
         */
        fun observeShopInformationData(merchantId: String)
        fun observeIsShowRequestPermissionLocation()

        fun showDialogSettingPermission()

        /**
         * The presenter calls this right after showing the permission dialog on the first-time
         * path, so the flag should make later checks report that the first time has passed.
         */
        fun saveFlagIsShowDialogRequestPermissionLocation()

        fun goToSettingGPS()
        fun goToSettingPermission()

        fun verifiedPermissionLocation()
    }

    interface PresenterInf{
        /*
        Set view
         */
        fun setUpView()
        /**
         * Must run before setUpView, because setUpView reads the merchant title and id stored
         * here.
         */
        fun initial(id: String?, name: String?, openFrom: String, recommendationSchemaId: String)

        /*
        Event handler
         */
        //  Map event handler
        fun onMapReady()
        fun onMapMarkerClicked(marker: Marker?)

        //  Screen event handler
        fun onBackClicked()

        //  Button Event handler
        fun onDirectionClicked()
        fun onCallClicked()
        fun onWebsiteClicked()
        /**
         * Both flags are supplied by the view; without permission the presenter only shows the
         * permission dialog, and the panel is slid down in either case.
         */
        fun onCurrentLocationClicked(isPermissionLocationEnable: Boolean, isGPSEnable: Boolean)

        //  Slide event handler
        fun animatedBottomView(offset: Float)

        /*
         Call web service
          */
        fun loadBranchList()

        //  Success
        fun onBranchListLoaded(dataList: List<ShopInformationModel>?)
        /**
         * A null error, or one without a code, is shown and reported with an empty code string.
         */
        fun checkErrorResponse(error: ErrorResponseModel?)

        fun selectedMarker(markerData: ShopInformationModel?)

        fun locationModeSuccess()
        fun locationModeError()

        fun getCurrentLocationSuccess(task: Task<Location>)
        fun getCurrentLocationError(e: Exception)

        fun checkGPSEnabledActionWithDialog(isEnable: Boolean)
        fun checkGPSEnabled(isEnable: Boolean)

        fun onLocationAccessDenied(isAlwaysDeny: Boolean)
        fun onGoSettingClicked(type: TrueYouDialogType?)

        /**
         * The first-time flag wins over the other two: on the first request the camera moves to
         * the fallback and branches load without checking permission or GPS.
         */
        fun checkFirstTimeForVerifiedPermission(isFirstTimeRequestPermissionLocation: Boolean, isPermissionLocationEnable: Boolean, isGPSEnabled: Boolean)
    }

}
