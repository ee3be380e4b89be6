/*
 * Shows branches on a map around a chosen position and lets the user open a branch's merchant
 * page. The fragment is the view side of a presenter contract: it forwards clicks, map touches,
 * location results and view-model data to NearMePresenter, and the presenter calls back here to
 * move the camera, draw clustered markers, slide detail panels in and out and show permission or
 * GPS dialogs. Setup has an order: onViewCreated asks for the map and then creates the presenter,
 * and onMapReady builds the cluster manager before calling presenter.initial with the open-from
 * value read in onCreate. The last map centre and a first-time flag are shared through the view
 * model and the saved-state bundle. A location-settings resolution comes back as an
 * ActivityResultEvent on the bus while the fragment is started.
 */
package com.vellelia.android.trueyou.ui.nearme

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.maps.android.clustering.ClusterManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.bus.ActivityResultEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.nearme.adapter.BranchNearMeAdapter
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.map.NearMeMapRenderer
import com.vellelia.android.trueyou.utils.map.TouchableWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_near_me.*
import java.util.concurrent.TimeUnit

/**
 * Implements four callback roles: the presenter's view, the map-ready callback, the listener for
 * the dialog's two buttons, and the receiver of map-touch updates from TouchableWrapper.
 */
class NearMeFragment : BaseFragment(),
        NearMeContract.ViewInf,
        OnMapReadyCallback,
        TrueYouDialog.OnTrueYouDialogListener,
        TouchableWrapper.UpdateMapAfterUserInterection {

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment NearMeFragment.
         */
        fun newInstance(openFrom: String): NearMeFragment {
            // The openFrom value goes into the arguments under EXTRA_OPEN_FROM. restoreArguments
            // reads it back in onCreate, and onMapReady hands it to the presenter.
            val fragment = NearMeFragment()
            val args = Bundle()
            args.putString(EXTRA_OPEN_FROM, openFrom)
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_OPEN_FROM: String = "extraOpenFrom"
        /**
         * Keys for onSaveInstanceState and restoreInstanceState. The latitude and longitude are
         * written and checked as a pair.
         */
        private const val EXTRA_FIRST_TIME: String = "extra_first_time"
        private const val EXTRA_LATITUDE: String = "extra_latitude"
        private const val EXTRA_LONGITUDE: String = "extra_longitude"
        /**
         * Delays in milliseconds. 125 comes before the detail views are filled, 500 follows a map
         * touch before the presenter hears of it, and 250 comes before a hidden panel slides up.
         */
        private const val DELAY_TIME_RENDER: Long = 125L
        private const val DELAY_TIME_TOUCHING_MAP: Long = 500L
        private const val DELAY_TIME_ANIMATION: Long = 250L
        /**
         * Request code for the location-settings resolution. onActivityResultReceived matches
         * results on this same value, so the two must stay equal.
         */
        val REQUEST_CODE_LOCATION_MODE: Int = 1101
    }

    /**
     * Assigned in onViewCreated by initPresenter. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: NearMeContract.PresenterInf
    /**
     * Built on first access and scoped to this fragment. The application component injects into
     * the instance once per lazy evaluation, right after the provider returns it.
     */
    private val mViewModel: NearMeViewModel by lazy {
        ViewModelProviders.of(this)
                .get(NearMeViewModel::class.java)
                .also {
                    val component = TrueyouApplication.component
                    component.inject(it)
                }
    }
    /**
     * Holds the delayed UI subscriptions. onStop calls clear(), which cancels pending delays so
     * they never touch views after the stop, and leaves the container usable for later additions.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Null until a map is ready. onMapReady resets it whenever a different GoogleMap instance
     * arrives, so markers are never added to a manager bound to an old map.
     */
    private var mClusterManager: ClusterManager<DSCSearchModel>? = null
    private var mGoogleMap: GoogleMap? = null
    private var mOpenFrom: String = ""
    /**
     * Starts true. observeTrueYouBranch sets it false, and it survives recreation through
     * EXTRA_FIRST_TIME.
     */
    private var isStartFirstTime: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_near_me, container, false)
    }

    /**
     * initView runs before initPresenter, so the presenter must exist by the time the map callback
     * from getMapAsync uses mPresenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initialListeners()
        initPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read on every creation, with or without saved state.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        }
        arguments?.let { restoreArguments(it) }
        // The instance is kept across configuration changes, so fields such as mGoogleMap and
        // mClusterManager outlive the views. This is why onMapReady compares map instances.
        retainInstance = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_FIRST_TIME, isStartFirstTime)
        // Coordinates are only written when the map has a camera. Otherwise a restore leaves the
        // position unset.
        getCenterLocationOnMap()?.let {
            outState.putDouble(EXTRA_LATITUDE, it.latitude)
            outState.putDouble(EXTRA_LONGITUDE, it.longitude)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering only between onStart and onStop means onActivityResultReceived gets events
        // only while the fragment is started.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
        // The camera centre is copied into the view model before the fragment stops. It is null if
        // no map is ready. Later, observeIsShowRequestPermissionLocation tells the presenter
        // whether a position exists by checking this field.
        mViewModel.mLatLng = getCenterLocationOnMap()
        mDisposables.clear()
    }

    override fun onLeftClick() {
    }

    /**
     * The presenter decides whether back should close the page, given which detail panel is
     * currently visible.
     */
    override fun needFinishPage(): Boolean = mPresenter.checkViewActive(
            singleBranchCardView.visibility == View.VISIBLE,
            multiBranchFrameLayout.visibility == View.VISIBLE
    )

    /**
     * Both getters return null until onMapReady has stored a map.
     */
    override fun getCurrentZoomLv(): Float? = mGoogleMap?.cameraPosition?.zoom

    override fun getCenterLocationOnMap(): LatLng? = mGoogleMap?.cameraPosition?.target

    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        mPresenter.resultDialogType(trueYouDialogType)
    }

    /**
     * Animates to the given target and zoom. It does nothing while no map is ready.
     */
    override fun moveLocation(location: LatLng, zoom: Float) {
        val cameraPosition: CameraPosition = CameraPosition.Builder().target(location).zoom(zoom).build()
        mGoogleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * The synthetic view is null once the view is destroyed, and that case counts as not showing.
     */
    override fun isShowingSingleBranchDetail(): Boolean = singleBranchCardView?.let { it.visibility == View.VISIBLE }
            ?: false

    override fun isShowingMultipleBranchDetail(): Boolean = multiBranchFrameLayout?.let { it.visibility == View.VISIBLE }
            ?: false

    /**
     * Adds to whatever items are already present (clearMarker removes them), then cluster()
     * recomputes the groups so the new items appear.
     */
    override fun renderMarker(listDSCSearchModel: List<DSCSearchModel>) {
        mClusterManager?.addItems(listDSCSearchModel)
        mClusterManager?.cluster()
    }

    override fun clearMarker() {
        mClusterManager?.clearItems()
    }

    /**
     * Turns cluster animation off before reclustering, so adding or removing this single marker
     * does not animate the regrouping.
     */
    override fun addCurrentMarker(dscSearch: DSCSearchModel) {
        mClusterManager?.addItem(dscSearch)
        mClusterManager?.setAnimation(false)
        mClusterManager?.cluster()
    }

    override fun removeCurrentMarker(dscSearch: DSCSearchModel) {
        mClusterManager?.removeItem(dscSearch)
        mClusterManager?.setAnimation(false)
        mClusterManager?.cluster()
    }

    @SuppressLint("MissingPermission")
    override fun fetchLocation() {
        context?.let {
            val fusedLocationProviderClient: FusedLocationProviderClient? = LocationServices.getFusedLocationProviderClient(it)
            mGoogleMap?.isMyLocationEnabled = true
            fusedLocationProviderClient?.lastLocation?.addOnCompleteListener { task ->
                mPresenter.getCurrentLocationSuccess(task)
            }
            fusedLocationProviderClient?.lastLocation?.addOnFailureListener { e ->
                mPresenter.getCurrentLocationError(e)
            }
        }
    }

    /**
     * Asks Play services whether the device's location settings satisfy a high-accuracy request.
     * Success goes straight to locationModeSuccess. On failure, a resolvable exception opens the
     * system dialog and anything else reaches locationModeError.
     */
    override fun checkLocationMode() {
        context?.let { it ->
            val client: SettingsClient = LocationServices.getSettingsClient(it)

            val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(createLocationRequest())

            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener {
                mPresenter.locationModeSuccess()
            }
            // Resolvable failures start the resolution. Any other failure reaches
            // locationModeError.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // The dialog's result is delivered to the activity under
                        // REQUEST_CODE_LOCATION_MODE. This fragment sees it only through the bus
                        // event handled in onActivityResultReceived.
                        exception.startResolutionForResult(requireActivity(),
                                REQUEST_CODE_LOCATION_MODE)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        mPresenter.locationModeError()
                    }
                } else {
                    mPresenter.locationModeError()
                }
            }
        }
    }

    /**
     * A request object to store parameters for requests to the FusedLocationProviderApi.
     */
    private fun createLocationRequest(): LocationRequest {
        // Used only to describe the desired mode to the settings check. High accuracy makes the
        // check ask for the device's high-accuracy location mode.
        val mLocationRequest: LocationRequest = LocationRequest()

        /**  Set the priority of the request.
         *   Use with a priority constant to request high accuracy location, coarse accuracy, or
         *   low power.
         */
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return mLocationRequest
    }

    override fun goToSettingGPS() {
        // Opens the system location-source screen. Nothing here waits for a result from it.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Reference inequality catches a new map delivered after the views were recreated on a
        // retained instance. Dropping the old manager lets initClusterManager build one bound to
        // the new map.
        if (googleMap !== mGoogleMap) mClusterManager = null
        this.mGoogleMap = googleMap

        settingViewGoogleMap(googleMap)

        initClusterManager()

        // The presenter starts its flow only after the map and cluster manager exist, so its first
        // marker or camera calls have something to act on.
        mPresenter.initial(mOpenFrom)
    }

    override fun showDialogSettingPermission() {
        val messageStringPermission = getString(R.string.txt_detail_request_location_permission)
        // The left button only closes the dialog, since onLeftClick is empty. The right button
        // reaches onRightClick with SETTINGS_PERMISSION, and the presenter acts on that type.
        TrueYouDialog.Builder()
                .messageDialog(messageStringPermission)
                .setDialogType(TrueYouDialogType.SETTINGS_PERMISSION)
                .textBtnLeftDialog(getString(R.string.txt_later))
                .textBtnRightDialog(getString(R.string.txt_go_to_setting))
                .build()
                .apply {
                    // Both settings dialogs share this tag in the child fragment manager.
                    show(this@NearMeFragment.childFragmentManager, "tagTrueYouDialog")
                }
    }

    override fun showDialogDetailSettingGPSLocation() {
        val messageStringGPS = getString(R.string.txt_detail_request_gps)
        // Same layout as the permission dialog. Its type is SETTINGS_GPS, so onRightClick tells
        // the presenter which settings screen the user accepted.
        TrueYouDialog.Builder()
                .messageDialog(messageStringGPS)
                .setDialogType(TrueYouDialogType.SETTINGS_GPS)
                .textBtnLeftDialog(getString(R.string.txt_later))
                .textBtnRightDialog(getString(R.string.txt_go_to_setting))
                .build()
                .apply {
                    show(this@NearMeFragment.childFragmentManager, "tagTrueYouDialog")
                }
    }

    override fun goToSettingPermission() {
        // Opens this app's details screen by a fixed package name, where the user can grant a
        // permission that was permanently denied.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.vellelia.android.trueyou")))
    }

    @SuppressLint("CheckResult")
    override fun showSingleBranchDetail(needDelay: Boolean) {
        // With a delay, the panel becomes visible and slides up 250 ms later on the main thread.
        // The subscription goes into mDisposables so onStop can cancel it. Without a delay, the
        // same two steps run at once.
        if (needDelay) {
            Single.just("a")
                    .delay(DELAY_TIME_ANIMATION, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        singleBranchCardView?.visibility = View.VISIBLE
                        singleBranchCardView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_slide_up))
                    }.also {
                        mDisposables.add(it)
                    }
        } else {
            singleBranchCardView?.visibility = View.VISIBLE
            singleBranchCardView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_slide_up))
        }
    }

    @SuppressLint("CheckResult")
    override fun showMultipleBranchDetail(needDelay: Boolean) {
        if (needDelay) {
            Single.just("a")
                    .delay(DELAY_TIME_ANIMATION, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        multiBranchFrameLayout?.visibility = View.VISIBLE
                        multiBranchFrameLayout?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_slide_up))
                    }.also {
                        mDisposables.add(it)
                    }
        } else {
            multiBranchFrameLayout?.visibility = View.VISIBLE
            multiBranchFrameLayout?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_slide_up))
        }
    }

    override fun hideSingleBranchDetail(needGoneView: Boolean) {
        // The slide-down animation starts before the visibility change. GONE releases the panel's
        // layout space, while INVISIBLE keeps it.
        singleBranchCardView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_slide_down))
        singleBranchCardView?.visibility = if (needGoneView) View.GONE else View.INVISIBLE
    }

    override fun hideMultipleBranchDetail(needGoneView: Boolean) {
        multiBranchFrameLayout?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.view_slide_down))
        multiBranchFrameLayout?.visibility = if (needGoneView) View.GONE else View.INVISIBLE
    }

    @SuppressLint("CheckResult")
    override fun renderSingleBranchDetail(dscSearch: DSCSearchModel) {
        // The card is filled 125 ms after the call, on the main thread, and each view is
        // null-checked in case the view was destroyed meanwhile.
        Single.just("a")
                .delay(DELAY_TIME_RENDER, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    val logoDSC: String
                    // The middle logo is preferred. For example, an empty logoMiddle with a
                    // non-empty logoSmall loads logoSmall, with the placeholder shown until it
                    // loads.
                    if (dscSearch.imageInfo.logoMiddle.isNotEmpty()) {
                        logoDSC = dscSearch.imageInfo.logoMiddle
                    } else {
                        logoDSC = dscSearch.imageInfo.logoSmall
                    }
                    thumbDSCImageView?.let {
                        it.loadImageCropCenter(logoDSC, R.drawable.placeholder_trueyou_center)
                    }
                    titleDSCTextView?.let {
                        it.text = dscSearch.title
                    }
                    pointPayImageView?.let {
                        // The point-and-pay badge is removed from layout (GONE) rather than hidden
                        // when the branch lacks it.
                        it.visibility = if (dscSearch.isPointAndPay) View.VISIBLE else View.GONE
                    }
                }.also {
                    mDisposables.add(it)
                }
    }

    @SuppressLint("CheckResult")
    override fun renderMultipleBranchDetail(dscSearchList: List<DSCSearchModel>) {
        Single.just("a")
                .delay(DELAY_TIME_RENDER, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    val adapter: BranchNearMeAdapter = BranchNearMeAdapter(dscSearchList)
                    // A new adapter replaces any previous one on each call. Tapping a row passes
                    // that branch to clickBranchDetail, while tapping the single card passes null
                    // (see initialListeners).
                    adapter.setListener(object : BranchNearMeAdapter.ListenerBranchNearMeAdapter {
                        override fun onItemClick(item: DSCSearchModel) {
                            mPresenter.clickBranchDetail(item)
                        }
                    })
                    branchListRecyclerView?.apply {
                        layoutManager = LinearLayoutManager(context)
                        this.adapter = adapter
                    }
                }.also {
                    mDisposables.add(it)
                }
    }

    override fun gotoMerchant(dscSearchModel: DSCSearchModel) {
        (getActivity() as? BaseSSOV4Activity)?.let {
            // Opens the merchant page only when the host activity is a BaseSSOV4Activity. Under
            // any other host the tap does nothing. The request carries the merchant id of the
            // branch and the source tag "near_me_map".
            CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pageMerchantDetail,
                    ParamContentModel(
                            contentId = dscSearchModel.dscSearchMerchantId,
                            idType = MerchantIdType.MERCHANT_ID.mValue,
                            openFrom = "near_me_map"
                    )
            )
        }
    }

    override fun initView() {
        (childFragmentManager.findFragmentById(R.id.googleMapLayout) as MySupportMapFragment).let {
            it.getMapAsync(this)
            it.setListener(this)
        }
    }

    private fun initPresenter() {
        mPresenter = NearMePresenter(this)
    }

    private fun initClusterManager() {
        // Runs only once the map is ready. The manager is built once per map, and later calls
        // change nothing.
        if (mGoogleMap != null) {
            context?.let { c ->
                if (mClusterManager == null) {
                    mClusterManager = ClusterManager<DSCSearchModel>(c, mGoogleMap).apply {
                        // Returning true marks the tap as handled, so the map skips its default
                        // marker behaviour and only the presenter reacts.
                        setOnClusterClickListener {
                            mPresenter.markerGroupClicked(it)
                            true
                        }

                        setOnClusterItemClickListener {
                            mPresenter.markerItemClicked(it)
                            true
                        }

                        setOnClusterInfoWindowClickListener {
                        }

                        setOnClusterItemInfoWindowClickListener {
                        }
                        // The cluster manager becomes the map's camera-idle, marker-click and
                        // info-window listener, so it reclusters when the camera stops and routes
                        // marker taps to the cluster listeners above.
                        mGoogleMap?.let {
                            setRenderer(NearMeMapRenderer(c, it, this))
                            it.setOnCameraIdleListener(this)
                            it.setOnMarkerClickListener(this)
                            it.setOnInfoWindowClickListener(this)
                        }
                    }
                }
            }
        }
    }

    private fun settingViewGoogleMap(googleMap: GoogleMap?) {
        googleMap?.uiSettings?.apply {
            // The built-in toolbar, my-location button, indoor picker and tilt are turned off. The
            // screen has its own button to move to the current location.
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = true
            isIndoorLevelPickerEnabled = false
            isTiltGesturesEnabled = false
        }
    }

    private fun initialListeners() {
        backImageView?.setOnClickListener(View.OnClickListener {
            getActivity()?.onBackPressed()
        })

        searchAreaButton?.setOnClickListener(View.OnClickListener {
            // Stores the current centre in the view model and sends its coordinates to the
            // presenter. Both are null when no map is ready yet.
            getCenterLocationOnMap().let { centerLatLng ->
                mViewModel.mLatLng = centerLatLng
                mPresenter.checkLocationLatLon(
                        centerLatLng?.latitude,
                        centerLatLng?.longitude
                )
            }
        })

        // Sends the current permission and GPS state, so the presenter can pick between fetching
        // the location and prompting the user.
        moveToCurrentImageView?.setOnOneTimeClickListener(onClick = {
            mPresenter.clickMoveCurrentLocation(isPermissionEnabled(), isGPSEnabled())
        })

        singleBranchCardView?.setOnClickListener(View.OnClickListener {
            mPresenter.clickBranchDetail(null)
        })
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        getActivity()?.also {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override val TAG: String get() = "NearMeFragment"

    override fun observeTrueYouBranch(location: String) {
        // Marks that a branch search has started, which isFirstTimeNearBy and the saved state then
        // report. Each call attaches a new observer, owned by the fragment's lifecycle, to the
        // LiveData returned for that location.
        isStartFirstTime = false
        mViewModel.getTrueYouBranch(location).observe(this, Observer {
            mPresenter.checkDSCSearchModel(it)
        })
    }

    override fun observeIsShowRequestPermissionLocation() {
        // Sends the view model's show-dialog flag, the permission and GPS state, and whether a map
        // position has been stored, so the presenter can decide whether to prompt.
        mViewModel.getIsShowDialogRequestPermissionLocation().observe(this, Observer {
            mPresenter.checkFirstTimeForVerifiedPermission(
                    it,
                    isPermissionEnabled(),
                    isGPSEnabled(),
                    mViewModel.mLatLng != null
            )
        })
    }

    override fun observeError() {
        mViewModel.getError().observe(this, Observer { it ->
            mPresenter.checkErrorResponse(it)
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(this, Observer {
            // Only true shows the loading dialog. false and null both dismiss it.
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    override fun saveFlagIsShowDialogRequestPermissionLocation() {
        // Clears the view model's flag, which observeIsShowRequestPermissionLocation then passes
        // to the presenter.
        mViewModel.setIsShowDialogRequestPermissionLocation(false)
    }

    @SuppressLint("CheckResult")
    override fun onUpdateMapAfterUserInterection(isTouch: Boolean) {
        // Each touch update reaches presenter.touchingMap 500 ms later on the main thread. A later
        // update does not cancel one that is still pending; only onStop clears them.
        Single.just("a")
                .delay(DELAY_TIME_TOUCHING_MAP, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    mPresenter.touchingMap(isTouch)
                }.also {
                    mDisposables.add(it)
                }
    }

    override fun isFirstTimeNearBy(): Boolean = isStartFirstTime

    override fun verifiedPermissionLocation() {
        // Starts true. If Dexter asks for a rationale, the flag flips to false before the request
        // continues, so a denial after a rationale reaches checkPermanentlyDenied with false and a
        // denial without one arrives with true. Errors from Dexter are ignored.
        var goToSetting: Boolean = true
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        mPresenter.checkPermanentlyDenied(
                                response?.isPermanentlyDenied,
                                goToSetting)
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        // Permission granted: the presenter next decides whether GPS must be
                        // turned on, given the current provider state.
                        mPresenter.checkGPSEnabledActionWithDialog(isGPSEnabled())
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                        goToSetting = false
                    }
                })
                .withErrorListener {

                }
                .check()
    }

    @Subscribe
    fun onActivityResultReceived(event: ActivityResultEvent) {
        // Only the location-mode request code is handled, and other codes are ignored. RESULT_OK
        // counts as success, and any other result code, including a cancel, counts as an error.
        when (event.requestCode) {
            REQUEST_CODE_LOCATION_MODE -> {
                if (event.resultCode == Activity.RESULT_OK) {
                    mPresenter.locationModeSuccess()
                } else {
                    mPresenter.locationModeError()
                }
            }
        }
    }

    private fun isGPSEnabled(): Boolean {
        // Checks the GPS provider alone, so a device with only network location on reports false.
        return (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * With no context the left side is null, which never equals PERMISSION_GRANTED, so the result
     * is false.
     */
    private fun isPermissionEnabled(): Boolean = context?.let {
        ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
    } == PackageManager.PERMISSION_GRANTED

    private fun restoreInstanceState(arguments: Bundle) {
        // Missing keys fall back to defaults, so isStartFirstTime becomes false. The position is
        // only restored when both coordinates were saved.
        isStartFirstTime = arguments.getBoolean(EXTRA_FIRST_TIME, false)
        if (arguments.containsKey(EXTRA_LATITUDE) && arguments.containsKey(EXTRA_LONGITUDE)) {
            val lat: Double = arguments.getDouble(EXTRA_LATITUDE)
            val lng: Double = arguments.getDouble(EXTRA_LONGITUDE)
            // The restored position goes to the view model and not to the camera, because the map
            // may not be ready this early.
            mViewModel.mLatLng = LatLng(lat, lng)
        }
    }

    private fun restoreArguments(arguments: Bundle) {
        // Without the key, mOpenFrom becomes the empty string, and that value is what the
        // presenter receives in initial.
        mOpenFrom = arguments.getString(EXTRA_OPEN_FROM, "")
    }

}
