/*
 * Shows one merchant's branches as markers on a Google map, with a bottom sheet that holds the
 * selected branch's address, phone, website and description. The fragment is the passive view of a
 * presenter: it forwards clicks, map callbacks, bottom-sheet slides and ViewModel LiveData to
 * mPresenter, and the presenter calls back the show/hide/set methods to change the screen. Setup
 * runs in order: onCreate restores the merchant arguments and builds the presenter, onViewCreated
 * lets the presenter set up the views and then wires the listeners, and setupMap later leads to
 * onMapReady. Location work chains permission, GPS and settings checks before fetchLocation.
 */
package com.vellelia.android.trueyou.ui.merchant.information

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationContract
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationPresenter
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationViewModel
import com.vellelia.android.trueyou.ui.nearme.MySupportMapFragment
import com.vellelia.android.trueyou.ui.nearme.NearMeFragment
import com.vellelia.android.trueyou.utils.extension.fromHTML
import com.vellelia.android.trueyou.utils.extension.showActiveView
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.showInactiveView
import com.vellelia.android.trueyou.utils.map.TouchableWrapper
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import kotlinx.android.synthetic.main.fragment_merchant_information.*
import kotlinx.android.synthetic.main.fragment_merchant_information.view.*

@Suppress("DEPRECATION", "UNUSED_PARAMETER")
class MerchantInformationFragment : BaseFragment(),
    MerchantInformationContract.ViewInf,
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    TrueYouDialog.OnTrueYouDialogListener,
    TouchableWrapper.UpdateMapAfterUserInterection {

    // Built in onCreate, before any view or map callback, so every listener wired later can use it
    // without a null check.
    private lateinit var mPresenter: MerchantInformationContract.PresenterInf
    // Created on first access, scoped to this fragment, with its dependencies injected by the
    // application component once per fragment instance.
    private val mViewModel: MerchantInformationViewModel by lazy {
        ViewModelProviders.of(this).get(MerchantInformationViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    // Stays null until onMapReady gives a non-null map, so marker and camera calls made earlier do
    // nothing.
    private var mGoogleMap: GoogleMap? = null

    // Starts null, but after a restore it holds the stored value or an empty string, since the
    // restore methods pass "" as the fallback for a missing or null value.
    private var merchantId: String? = null
    private var merchantTitle: String? = ""
    private var mOpenFrom = ""
    private var mRecommendationSchemaId = ""

    // Assigned only in setupInformationView; initialListener and both slide methods read it, so it
    // must be set before they run or an UninitializedPropertyAccessException is thrown.
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override val TAG: String
        get() = "MerchantInformationFragment"

    // Used only to tell the settings client which location accuracy is needed, so a device that
    // cannot give high accuracy fails the settings check.
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    // Hands the presenter the merchant values restored in onCreate, so it must run after the
    // restore step.
    private fun initPresenter() {
        mPresenter = MerchantInformationPresenter(this)
        mPresenter.initial(
                merchantId,
                merchantTitle,
                openFrom = mOpenFrom,
                recommendationSchemaId = mRecommendationSchemaId
        )
    }

    // Listeners are wired after mPresenter.setUpView(), so the views and the bottom-sheet behavior
    // must already exist; each click only tells the presenter, which decides what happens next.
    private fun initialListener() {
        view?.apply {
            backImageButton?.setOnClickListener {
                mPresenter.onBackClicked()
            }

            directionView?.setOnClickListener {
                mPresenter.onDirectionClicked()
            }

            callView?.setOnClickListener {
                mPresenter.onCallClicked()
            }

            websiteView?.setOnClickListener {
                mPresenter.onWebsiteClicked()
            }

            moveToCurrentImageView?.setOnClickListener {
                // The permission and GPS state are read at click time, so the presenter always
                // gets the current state rather than a cached one.
                mPresenter.onCurrentLocationClicked(isPermissionEnabled(), isGPSEnabled())
            }
        }

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The bottom sheet gives an offset from -1 to 1, where 0 is collapsed and 1 is
                // fully expanded; the presenter turns it into alphas for fadeCurrentBtnView and
                // fadeInformationView.
                mPresenter.animatedBottomView(slideOffset)
            }
        })

        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                // Reloads the branch list after an error; the result comes back through the
                // LiveData observed in observeShopInformationData.
                mPresenter.loadBranchList()
            }
        })
    }

    // Checks only the GPS provider, so network-only location mode counts as disabled.
    private fun isGPSEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun isPermissionEnabled(): Boolean {
        // With no attached context the answer is false, which the presenter treats the same as a
        // denied permission.
        return context?.let {
            val permissionState = ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            permissionState == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    // Reads the same keys newInstance writes; for example, a bundle with no "extraOpenFrom" entry
    // leaves mOpenFrom as "".
    private fun restoreArguments(bundle: Bundle) {
        merchantId = bundle.getString(EXTRA_MERCHANT_ID, "")
        merchantTitle = bundle.getString(EXTRA_MERCHANT_TITLE, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
        mRecommendationSchemaId = bundle.getString(EXTRA_RECOMMENDATION_SCHEMA_ID, "")
    }

    // Mirrors restoreArguments because onSaveInstanceState writes the same four keys, so either
    // bundle can rebuild the same state.
    private fun restoreInstanceState(bundle: Bundle) {
        merchantId = bundle.getString(EXTRA_MERCHANT_ID, "")
        merchantTitle = bundle.getString(EXTRA_MERCHANT_TITLE, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
        mRecommendationSchemaId = bundle.getString(EXTRA_RECOMMENDATION_SCHEMA_ID, "")
    }

    // Turns off the built-in map controls; the my-location button is off because
    // moveToCurrentImageView sends that action through the presenter.
    private fun settingViewGoogleMap(googleMap: GoogleMap?) {
        googleMap?.uiSettings?.apply {
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isIndoorLevelPickerEnabled = false
            isTiltGesturesEnabled = false
        }
    }

    // The tag holds tagId so a clicked marker, which reaches onMapMarkerClicked, can be matched to
    // its branch; before the map is ready it returns null.
    override fun addMapMarker(position: LatLng, title: String, tagId: String): Marker? {
        return mGoogleMap?.addMarker(
                MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_oval_marker_green))
        )?.apply {
            tag = tagId
        }
    }

    override fun backToMerchantDetail() {
        activity?.onBackPressed()
    }

    // Asks the settings client whether the device meets the high-accuracy request; on success the
    // presenter is told, and otherwise it goes through the failure path below.
    override fun checkLocationMode() {

        context?.apply {
            val task = LocationServices.getSettingsClient(this)
                    .checkLocationSettings(LocationSettingsRequest.Builder()
                            .addLocationRequest(createLocationRequest())
                            .build())

            task.addOnSuccessListener {
                mPresenter.locationModeSuccess()
            }

            // A resolvable failure starts the system dialog; any other failure is reported to the
            // presenter as an error. The system dialog is started with
            // NearMeFragment's request code, and its result is delivered to the hosting activity,
            // not to this fragment.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // The result of the system dialog goes to the hosting activity, so this
                        // fragment never sees the user's choice directly.
                        exception.startResolutionForResult(requireActivity(), NearMeFragment.REQUEST_CODE_LOCATION_MODE)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        mPresenter.locationModeError()
                    }
                } else {
                    mPresenter.locationModeError()
                }
            }
        }
    }

    // The alpha value comes from the presenter during a bottom-sheet slide.
    override fun fadeCurrentBtnView(alpha: Float) {
        view?.moveToCurrentImageView?.apply {
            setAlpha(alpha)
        }
    }

    override fun fadeInformationView(alpha: Float) {
        view?.bottomSheet?.apply {
            setAlpha(alpha)
        }
    }

    // Callers must already hold ACCESS_FINE_LOCATION, because lint's check is suppressed and
    // enabling the map's my-location layer without it throws a SecurityException.
    @SuppressLint("MissingPermission")
    override fun fetchLocation() {
        context?.apply {

            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            mGoogleMap?.isMyLocationEnabled = true

            // The complete listener runs on success and on failure and passes the Task itself, so
            // getCurrentLocationSuccess must check whether a location is present.
            fusedLocationClient?.lastLocation?.addOnCompleteListener {
                mPresenter.getCurrentLocationSuccess(it)
            }

            // This registers on a second lastLocation request, so a failure reaches the presenter
            // through this listener as well as through the complete listener above.
            fusedLocationClient?.lastLocation?.addOnFailureListener {
                mPresenter.getCurrentLocationError(it)
            }
        }
    }

    override fun goToSettingGPS() {
        val intentSettingGPS = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intentSettingGPS)
    }

    // Opens the system details page for the package named in the URI, where the user can grant the
    // location permission by hand.
    override fun goToSettingPermission() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.vellelia.android.trueyou"))
        startActivity(intent)
    }

    override fun hideCallContainerView() {
        view?.callContainerView?.apply {
            visibility = View.GONE
        }
    }

    override fun hideContentView() {
        view?.contentView?.apply {
            visibility = View.GONE
        }
    }

    override fun hideDetailContainerView() {
        view?.descTextView?.apply {
            visibility = View.GONE
        }
    }

    override fun hideEmptyView() {
        view?.emptyView?.apply {
            visibility = View.GONE
        }
    }

    // INVISIBLE rather than GONE keeps the panel's layout space, so the sheet does not jump when
    // the panel is shown again.
    override fun hideInformationView() {
        view?.informationView?.apply {
            visibility = View.INVISIBLE
        }
    }

    override fun hideLineContainerView() {
        view?.lineView?.apply {
            visibility = View.GONE
        }
    }

    override fun hideLocationContainerView() {
        view?.locationContainerView?.apply {
            visibility = View.GONE
        }
    }

    override fun hideTryAgainButton() {
        view?.tryAgainLayout?.apply {
            isShowTryAgainButton(false)
        }
    }

    override fun hideViewTryAgain() {
        view?.tryAgainLayout?.apply {
            visibility = View.GONE
        }
    }

    override fun hideWebsiteContainerView() {
        view?.websiteContainerView?.apply {
            visibility = View.GONE
        }
    }

    // The bearing is fixed at 12 degrees and the zoom comes from the caller; the camera is
    // animated only once onMapReady has stored the map.
    override fun moveLocation(location: LatLng, zoom: Float) {
        val current = CameraPosition.Builder()
                .target(location)
                .bearing(12f)
                .zoom(zoom)
                .build()
        mGoogleMap?.apply {
            animateCamera(CameraUpdateFactory.newCameraPosition(current))
        }
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    override fun observeErrorResponse() {
        // Observes with this fragment as the lifecycle owner, so updates stop when the fragment is
        // destroyed; each error goes to the presenter to decide what to show.
        mViewModel.error.observe(this, Observer {
            mPresenter.checkErrorResponse(it)
        })
    }

    override fun observeIsShowRequestPermissionLocation() {
        mViewModel.getIsShowDialogRequestPermissionLocation().observe(this, Observer {
            // A null flag counts as false, and the live permission and GPS state travel with it so
            // the presenter can choose between prompting and going on.
            mPresenter.checkFirstTimeForVerifiedPermission(
                    isFirstTimeRequestPermissionLocation = it ?: false,
                    isPermissionLocationEnable = isPermissionEnabled(),
                    isGPSEnabled = isGPSEnabled())
        })
    }

    override fun observeLoading() {
        // Only an explicit true shows the loading dialog; false or null dismisses it.
        mViewModel.isLoading().observe(this, Observer {
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    // Each value the ViewModel emits for this merchant is passed straight to the presenter as the
    // branch list.
    override fun observeShopInformationData(merchantId: String) {
        mViewModel.shopInformationDetail(merchantId)
                .observe(this, Observer {
                    mPresenter.onBranchListLoaded(it)
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, so after a restore the arguments are not read; with
        // neither bundle the fields keep their defaults.
        savedInstanceState?.let {
            restoreInstanceState(savedInstanceState)
        } ?: arguments?.let {
            restoreArguments(it)
        }
        initPresenter()
        // Keeping the instance means onCreate, and so initPresenter, does not run again on a
        // configuration change, and the presenter survives it.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_merchant_information, container, false)
    }

    override fun onLeftClick() {
    }

    // The map and its marker listener are stored only when the map is non-null, but the presenter
    // is told in every case.
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.apply {
            mGoogleMap = googleMap
            settingViewGoogleMap(googleMap)
            mGoogleMap?.setOnMarkerClickListener(this@MerchantInformationFragment)
        }

        mPresenter.onMapReady()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        mPresenter.onMapMarkerClicked(marker)
        // Returning false keeps the map's default marker click behavior, which centres the camera
        // on the marker and opens its info window if one exists.
        return false
    }

    // The dialog type is SETTINGS_GPS or SETTINGS_PERMISSION, set by the two dialog builders
    // below, so the presenter can pick which settings screen to open.
    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        mPresenter.onGoSettingClicked(trueYouDialogType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_MERCHANT_ID, merchantId)
        outState.putString(EXTRA_MERCHANT_TITLE, merchantTitle)
        outState.putString(EXTRA_OPEN_FROM, mOpenFrom)
        outState.putString(EXTRA_RECOMMENDATION_SCHEMA_ID, mRecommendationSchemaId)
    }

    @SuppressLint("CheckResult")
    override fun onUpdateMapAfterUserInterection(isTouch: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.setUpView()
        initialListener()
    }

    // Adds a new red marker at the clicked marker's position and copies its tag, so the new marker
    // maps to the same branch; the clicked marker itself stays on the map.
    override fun pinMarkerSelected(marker: Marker): Marker? {
        return mGoogleMap?.addMarker(
                MarkerOptions()
                        .position(marker.position)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_oval_marker_red))
        )?.apply {
            tag = marker.tag
        }
    }

    override fun saveFlagIsShowDialogRequestPermissionLocation() {
        // Saving false lets observeIsShowRequestPermissionLocation report the first-time prompt as
        // already shown.
        mViewModel.setIsShowDialogRequestPermissionLocation(false)
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendDataAnalyticsScreen() {
        activity?.apply {
            mViewModel.sendAnalyticsTrackScreen(this, "merchant_information")
        }
    }

    override fun sendIntentBrowser(url: String) {
        activity?.let {
            val adjUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
                "http://$url"
            } else {
                url
            }

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(adjUrl))
            if (browserIntent.resolveActivity(it.packageManager) != null) {
                startActivity(browserIntent)
            }
        }
    }

    // Uses ACTION_DIAL, so the number is only placed in the dialer and no call starts without the
    // user; if no dialer resolves, nothing happens.
    override fun sendIntentCall(number: String) {
        activity?.let {
            val intentCall = Intent(Intent.ACTION_DIAL)
            intentCall.data = Uri.parse("tel:$number")

            if (intentCall.resolveActivity(it.packageManager) != null) {
                startActivity(intentCall)
            }
        }
    }

    override fun sendIntentDirection(location: LatLng) {
        activity?.let {
            // Builds a Google Maps directions URI with daddr set to "latitude,longitude", for
            // example a point at 13.7, 100.5 gives daddr=13.7,100.5.
            val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=${location.latitude},${location.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Restricting the intent to the Google Maps package means that without that app
            // resolveActivity returns null and the tap does nothing.
            mapIntent.`package` = "com.google.android.apps.maps"

            if (mapIntent.resolveActivity(it.packageManager) != null) {
                startActivity(mapIntent)
            }
        }
    }

    override fun setAddressText(text: String) {
        view?.locationTextView?.apply {
            setText(text)
        }
    }

    override fun setCallActive() {
        view?.callView?.apply {
            this.showActiveView()
        }
    }

    override fun setCallInactive() {
        view?.callView?.apply {
            this.showInactiveView()
        }
    }

    override fun setCallText(text: String) {
        view?.callTextView?.apply {
            setText(text)
        }
    }

    override fun setColorMarkerDefault(marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_oval_marker_green))
    }

    override fun setColorMarkerSelected(marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_oval_marker_red))
    }

    // The description is parsed as HTML by the fromHTML extension, so markup in the text is
    // rendered instead of shown as tags.
    override fun setDetailText(text: String) {
        view?.descTextView?.apply {
            setText(text.fromHTML())
        }
    }

    override fun setDirectionActive() {
        view?.directionView?.apply {
            this.showActiveView()
        }
    }

    override fun setDirectionInactive() {
        view?.directionView?.apply {
            this.showInactiveView()
        }
    }

    override fun setErrorCodeTryAgain(errorCode: String) {
        view?.tryAgainLayout?.apply {
            setTryAgainCode(errorCode)
        }
    }

    override fun setWebsiteActive() {
        view?.websiteView?.apply {
            this.showActiveView()
        }
    }

    override fun setWebsiteInactive() {
        view?.websiteView?.apply {
            this.showInactiveView()
        }
    }

    override fun setWebsiteText(text: String) {
        view?.webTextView?.apply {
            setText(text)
        }
    }

    // Starts the sheet collapsed; this must run before initialListener or the slide methods use
    // bottomSheetBehavior.
    override fun setupInformationView() {
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // The child fragment must be a MySupportMapFragment; it gets this fragment both as the
    // map-ready callback and as its touch listener.
    override fun setupMap() {
        (childFragmentManager.findFragmentById(R.id.googleMapLayout) as MySupportMapFragment).apply {
            getMapAsync(this@MerchantInformationFragment)
            setListener(this@MerchantInformationFragment)
        }
    }

    override fun showCallContainerView() {
        view?.callContainerView?.apply {
            this.showAnimationFadeIn()
        }
    }

    override fun showContentView() {
        view?.contentView?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun showDetailContainerView() {
        view?.descTextView?.apply {
            this.showAnimationFadeIn()
        }
    }

    // The right button reports SETTINGS_GPS through onRightClick, which the presenter uses to send
    // the user to the GPS settings screen.
    override fun showDialogDetailSettingGPSLocation() {
        TrueYouDialog.Builder()
                .messageDialog(getString(R.string.txt_detail_request_gps))
                .setDialogType(TrueYouDialogType.SETTINGS_GPS)
                .textBtnLeftDialog(getString(R.string.txt_later))
                .textBtnRightDialog(getString(R.string.txt_go_to_setting))
                .build()
                .show(childFragmentManager, "tagTrueYouDialog")
    }

    // The right button reports SETTINGS_PERMISSION, so the presenter can open the app details page
    // through goToSettingPermission.
    override fun showDialogSettingPermission() {
        TrueYouDialog.Builder()
                .messageDialog(getString(R.string.txt_detail_request_location_permission))
                .setDialogType(TrueYouDialogType.SETTINGS_PERMISSION)
                .textBtnLeftDialog(getString(R.string.txt_later))
                .textBtnRightDialog(getString(R.string.txt_go_to_setting))
                .build()
                .show(childFragmentManager, "tagTrueYouDialog")
    }

    override fun showEmptyView() {
        view?.emptyView?.apply {
            this.showAnimationFadeIn()
        }
    }

    override fun showInformationView() {
        view?.informationView?.apply {
            this.showAnimationFadeIn()
        }
    }

    override fun showLineContainerView() {
        view?.lineView?.apply {
            this.showAnimationFadeIn()
        }
    }

    override fun showLocationContainerView() {
        view?.locationContainerView?.apply {
            this.showAnimationFadeIn()
        }
    }

    override fun showMerchantTitle(merchantName: String) {
        view?.titleTextView?.apply {
            setText(merchantName)
        }
    }

    override fun showTryAgainButton() {
        view?.tryAgainLayout?.apply {
            isShowTryAgainButton(true)
        }
    }

    override fun showViewTryAgain() {
        view?.tryAgainLayout?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun showWebsiteContainerView() {
        view?.websiteContainerView?.apply {
            this.showAnimationFadeIn()
        }
    }

    // A sheet that is already collapsed is first set to half-expanded and then set back to
    // collapsed; any other state goes straight to collapsed.
    override fun slideDownInformationView() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun slideUpInformationView() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun verifiedPermissionLocation() {
        // Starts true and is cleared only when Android asks for a rationale, so a denial after a
        // rationale reports false, while a denial with no rationale, as on a first request or
        // after a permanent denial, reports true.
        var goToSetting = true
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        mPresenter.onLocationAccessDenied(goToSetting)
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        // On a grant the GPS state is checked right away, so the presenter can
                        // show the GPS dialog or go on to fetch the location.
                        mPresenter.checkGPSEnabledActionWithDialog(isGPSEnabled())
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        // The request goes on without showing a custom rationale screen first; the
                        // only effect of the rationale is the flag change below.
                        token?.continuePermissionRequest()
                        goToSetting = false
                    }
                }).withErrorListener {

                }
                .check()
    }

    companion object {
        private const val EXTRA_MERCHANT_ID = "merchantID"
        private const val EXTRA_MERCHANT_TITLE = "merchantTitle"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_RECOMMENDATION_SCHEMA_ID = "extraRecommendationSchemaId"
        /**
         * Stores all four values under the keys that restoreArguments reads, so a fragment built
         * here keeps them through onCreate and through later saved state.
         */
        fun newInstance(merchantId: String, merchantTitle: String, openFrom: String, recommendationSchemaId: String): MerchantInformationFragment {
            return MerchantInformationFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString(EXTRA_MERCHANT_ID, merchantId)
                            putString(EXTRA_MERCHANT_TITLE, merchantTitle)
                            putString(EXTRA_OPEN_FROM, openFrom)
                            putString(EXTRA_RECOMMENDATION_SCHEMA_ID, recommendationSchemaId)
                        }
                    }
        }
    }

}
