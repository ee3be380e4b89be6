/*
 * Shows a discover feed of shelves in a RecyclerView and acts as the passive view for a
 * DiscoverPresenter. Adapter clicks, swipe-refresh, the try-again button and bus events for user
 * changes, login and logout are all forwarded to the presenter. The presenter calls back into this
 * view to show loading, render items, navigate, or start observing DiscoverViewModel LiveData,
 * whose results the fragment hands back to the presenter's check methods. Navigation methods build
 * a ParamContentModel, wrap it with Parcels and start ContentActivity with a destination type
 * extra. The presenter is created in onViewCreated, which runs before onActivityCreated wires the
 * listeners and before onStart registers the bus.
 */
package com.vellelia.android.trueyou.ui.discover

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.ShopModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.utils.extension.setDefaultSchemeColor
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_discover.*
import org.parceler.Parcels

class DiscoverFragment : BaseFragment(), DiscoverContract.ViewInf {

  /**
   * Created lazily on first access in initial(). Because the fragment instance is retained, the
   * same adapter outlives view recreation.
   */
  private val discoverAdapter: DiscoverAdapter by lazy {
    DiscoverAdapter()
  }

  /**
   * Assigned in initPresenter from onViewCreated. Any call that reaches mPresenter before that
   * throws UninitializedPropertyAccessException, which includes notifySendAnalytics when called
   * from outside too early.
   */
  private lateinit var mPresenter: DiscoverContract.PresenterInf
  /**
   * Holds the id returned by startTraceLoading so stopTraceLoading can end the same interaction.
   * If stop runs first, the empty string is passed.
   */
  private var mInteractionId = ""

  /**
   * Scoped to this fragment through ViewModelProviders.of(this). The lazy block runs only on the
   * first access per fragment instance, so dependencies are injected once into the ViewModel it
   * obtains.
   */
  private val mViewModel: DiscoverViewModel by lazy {
    ViewModelProviders.of(this).get(DiscoverViewModel::class.java).also {
      TrueyouApplication.component.inject(it)
    }
  }

  override val TAG: String get() {
    return "DiscoverFragment"
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_discover, container, false)
  }

  /**
   * Runs after onViewCreated, so the presenter the listeners call already exists.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initial()
    initialListeners()
  }

  private fun initial() {
    discoverSwipeRefreshLayout?.let {
      discoverSwipeRefreshLayout?.setDefaultSchemeColor()
    }

    // The synthetic view lookups can be null when no view is inflated, so setup is skipped in that
    // case.
    discoverRecyclerView?.let {
      with(discoverRecyclerView) {
        // Tells the RecyclerView its own size does not depend on adapter contents, which saves
        // layout passes.
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        adapter = discoverAdapter
      }
    }
  }

  private fun initialListeners() {
    // Try-again reruns the presenter's full initial load, while a swipe only asks for a refresh.
    discoverTryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
      override fun tryAgainButtonClick() {
        mPresenter.initial()
      }
    })

    discoverSwipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        mPresenter.needRefresh()
      }
    })

    // Each adapter callback is passed straight to the presenter, which decides what to load or
    // which page to open.
    discoverAdapter.setListener(object : DiscoverAdapter.DiscoverAdapterListener {
      override fun onNearMeLocationClick() {
        mPresenter.onNearMeLocationClicked()
      }

      override fun onSearchClick() {
        mPresenter.onSearchClicked()
      }

      override fun onDSCContentClick(dscShelf: DSCShelfModel, position: Int) {
        mPresenter.onDSCContentClicked(dscShelf, position)
      }

      override fun onShopClick(shopModel: ShopModel) {
        mPresenter.onShopClicked(shopModel)
      }

      override fun onFavoriteContentClick(dscShelf: DSCShelfModel) {
        mPresenter.onFavoriteContentClicked(dscShelf)
      }

      override fun onFoodArticleClick(foodArticleModel: FoodArticleModel) {
        mPresenter.onFoodArticleClicked(foodArticleModel)
      }

      override fun onSeeMoreClick(discoverShelfModel: DiscoverShelfModel) {
        mPresenter.onSeeMoreClicked(discoverShelfModel)
      }

      override fun onSeeMoreShopsClick() {
        mPresenter.onSeeMoreShopsClicked()
      }

      override fun onTabPersonalRecommendClick(tabName: String) {
        mPresenter.onTabPersonalRecommendClicked(tabName)
      }

      override fun onReviewClick(url: String) {
        mPresenter.onReviewClicked(url)
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    NewRelic.setInteractionName("Display Discover Screen")
    // A new presenter is built and started on every view creation, so a recreated view replaces
    // the previous presenter and triggers a fresh initial load.
    initPresenter()
  }

  fun notifySendAnalytics(openFrom: String) {
    mPresenter.checkSendAnalyticsView(openFrom = openFrom)
  }

  private fun initPresenter() {
    mPresenter = DiscoverPresenter(this).apply {
      initial()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps this instance across activity recreation, so the lazy adapter and ViewModel fields and
    // mInteractionId persist.
    retainInstance = true
  }

  override fun onStart() {
    super.onStart()
    // Registered only between onStart and onStop, so bus events posted while the fragment is
    // stopped are not delivered here.
    BusManager.getInstance().register(this)
  }

  override fun onStop() {
    super.onStop()
    BusManager.getInstance().unregister(this)
  }

  override fun showLoading() {
    // The swipe spinner is used for refresh loading. It is separate from discoverLoadingView,
    // which the two methods below toggle.
    discoverSwipeRefreshLayout?.isRefreshing = true
  }

  override fun hideLoading() {
    discoverSwipeRefreshLayout?.isRefreshing = false
  }

  override fun showDiscoverLoadingView() {
    discoverLoadingView.visibility = View.VISIBLE
  }

  override fun hideDiscoverLoadingView() {
    discoverLoadingView.visibility = View.GONE
  }

  override fun showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun renderDiscoverViewItemChange(discoverShelfModel: DiscoverShelfModel, position: Int, tabName: String) {
    // Swaps the personal recommendation shelf at the given adapter position.
    discoverAdapter.replacePersonalRecommendationShelf(discoverShelfModel, position)
  }

  override fun showViewTryAgain() {
    discoverTryAgainLayout?.visibility = View.VISIBLE
  }

  override fun hideViewTryAgain() {
    discoverTryAgainLayout?.visibility = View.GONE
  }

  /**
   * User change, login and logout all trigger a refresh so the shelves match the current session.
   * A canceled event is received but does nothing.
   */
  @Subscribe
  fun OnUserChanged(userChangeEvent: UserChangeEvent) {
    mPresenter.needRefresh()
  }

  @Subscribe
  fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {
  }

  @Subscribe
  fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
    mPresenter.needRefresh()
  }

  @Subscribe
  fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
    mPresenter.needRefresh()
  }

  override fun setIsLanguageChanged(isLanguageChanged: Boolean) {
    mPresenter.setIsLanguageChanged(isLanguageChanged)
  }

  override fun renderDiscoverListView(discoverList: List<DiscoverItem>) {
    // Hands the whole list to the adapter's addAll.
    discoverAdapter.addAll(discoverList)
  }

  override fun obLastLocation() {
    // Observed with this fragment as LifecycleOwner, so updates arrive only while it is at least
    // started and stop when it is destroyed.
    mViewModel.getLastLocation()
        .observe(this, Observer { location ->
          mPresenter.initialAnalyticsLastLocation(location)
        })
  }

  override fun observeAddFavorite(favoriteModel: FavoriteModel) {
    // The host activity must be a BaseSSOV4Activity; otherwise this cast throws
    // ClassCastException. The same applies to the other favorite and shelf calls.
    mViewModel.addFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
  }

  override fun observeDeleteFavorite(favoriteModel: FavoriteModel) {
    mViewModel.deleteFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
  }

  override fun observeDiscoverList(location: Location) {
    // The login state and profile are read from the activity at the moment this is called and are
    // not re-read when they change.
    mViewModel
        .getShelfListDiscover((activity as BaseSSOV4Activity).isLoggedIn, (activity as BaseSSOV4Activity).profile, location)
        .observe(this, Observer { list ->
          mPresenter.checkDataDiscover(list)
        })
  }

  override fun observePopularKeywordDiscoverList(keyword: String) {
    mViewModel
        .getPopularKeywordShelfListDiscover(keyword)
        .observe(this, Observer { response ->
          response?.let {
            mPresenter.checkPersonalRecommendationData(response)
          }
        })
  }

  override fun observeLoading() {
    // Null values are ignored. A true value shows the spinner and a false value hides it.
    mViewModel.isLoading.observe(this, Observer { isLoading ->
      isLoading?.let {
        if (it) {
          showLoading()
        } else {
          hideLoading()
        }
      }
    })
  }

  override fun observeError() {
    mViewModel.error.observe(this, Observer { errorResponse ->
      errorResponse?.let {
        // Null errors are ignored, and every non-null error is judged by the presenter.
        mPresenter.checkErrorResponse(errorResponse)
      }
    })
  }

  override fun gotoMerchantDetail(shopModel: ShopModel) {
    // The shop overload uses the ORIGINAL_ID type with fixed shelf values: an empty schema id,
    // shelf id "1" and the literal shelf name.
    val params = ParamContentModel(
        contentId = shopModel.id,
        idType = MerchantIdType.ORIGINAL_ID.mValue,
        recommendationSchemaId = "",
        shelfId = 1.toString(),
        shelfName = "shelfName",
        openFrom = "discovery")

    // ContentActivity chooses its page from the extraContentType extra and reads its arguments
    // from the parcel-wrapped extraContentModel.
    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun openSearchPage() {
    // Only openFrom is set, and all other ParamContentModel fields keep their defaults.
    val params = ParamContentModel(
        openFrom = "discovery")
    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSearch.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun openNearMePage() {
    val params = ParamContentModel(
        openFrom = "discovery")

    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageNearMe.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun goToInternalBrowser(title: String, internalBrowser: String, internalLinks: List<String>) {
    // The title travels in idType and the URL in contentId. The links list is wrapped into content
    // only when it is non-empty; otherwise content keeps its default.
    val params = if (internalLinks.isEmpty()) {
      ParamContentModel(
          idType = title,
          contentId = internalBrowser,
          openFrom = "discovery")
    } else {
      ParamContentModel(
          content = Parcels.wrap(internalLinks),
          idType = title,
          contentId = internalBrowser,
          openFrom = "discovery")
    }

    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageInternalWebView.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
    mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
  }

  override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
    // No activity means the fragment is detached, so screen tracking is skipped.
    activity?.let {
      mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
    }
  }

  override fun goToExternalBrowser(externalBrowser: String) {
    activity?.let {
      // Links without a scheme are opened as http
      val browse = externalBrowser.let {
        when {
          it.startsWith("http://") or it.startsWith("https://") -> externalBrowser
          else -> "http://" + externalBrowser
        }
      }

      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(browse))
      // If no installed app can handle the intent, nothing happens, which avoids an
      // ActivityNotFoundException.
      if (intent.resolveActivity(it.packageManager) != null) {
        startActivity(intent)
      }
    }
  }

  override fun gotoPrivilegeDetail(dscShelf: DSCShelfModel) {

    // A privilege carries the shelf's recommendation schema id, which the thematic and article
    // pages do not receive.
    val params = ParamContentModel(
        contentId = dscShelf.id,
        recommendationSchemaId = dscShelf.recommendationSchemaId,
        shelfId = dscShelf.shelfId,
        shelfName = dscShelf.shelfName,
        openFrom = "discovery")

    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSinglePrivilege.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun gotoThematicDetail(dscShelf: DSCShelfModel) {
    val params = ParamContentModel(
        contentId = dscShelf.id,
        shelfId = dscShelf.shelfId,
        shelfName = dscShelf.shelfName,
        openFrom = "discovery")
    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageThematic.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun gotoArticleDetail(dscShelf: DSCShelfModel) {
    val params = ParamContentModel(
        contentId = dscShelf.id,
        shelfId = dscShelf.shelfId,
        shelfName = dscShelf.shelfName,
        openFrom = "discovery")

    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageArticleDetail.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun gotoSeeMore(shelfId: String, shelfName: String) {
    // The shelf id serves as both contentId and shelfId for the see-more page.
    val params = ParamContentModel(
        contentId = shelfId,
        shelfId = shelfId,
        shelfName = shelfName,
        openFrom = "discovery")

    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSeemore.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  /**
   * The shelf overload identifies the merchant with the MERCHANT_ID type and the shelf's own
   * schema, id and name, unlike the shop overload above.
   */
  override fun gotoMerchantDetail(dscShelf: DSCShelfModel) {
    val params = ParamContentModel(
        contentId = dscShelf.id,
        idType = MerchantIdType.MERCHANT_ID.mValue,
        recommendationSchemaId = dscShelf.recommendationSchemaId,
        shelfId = dscShelf.shelfId,
        shelfName = dscShelf.shelfName,
        openFrom = "discovery")

    startActivity(
        Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun gotoWebView(url: String) {
    val params = ParamContentModel(
        contentId = url)

    // requireContext throws if the fragment is detached, while the other navigation methods pass
    // the nullable context.
    startActivity(
        Intent(requireContext(), ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageTrueyouWebview.mValue)
            .putExtra("extraContentModel", Parcels.wrap(params)))
  }

  override fun startTraceLoading(): Unit {
    // The interaction name is "discovery_load".
    mInteractionId = NewRelic.startInteraction("discovery".plus("_load"))
  }

  override fun stopTraceLoading(): Unit {
    NewRelic.endInteraction(mInteractionId)
  }

  override fun needFinishPage(): Boolean {
    // The answer is always true, whatever the state.
    return true
  }

  companion object {
    fun newInstance(): DiscoverFragment {
      return DiscoverFragment()
    }
  }
}
