/*
 * Shows a month-filtered list of history entries in a RecyclerView and acts as the view for a
 * HistoryPresenter, which receives this fragment as its HistoryContract.ViewInf. Data comes from
 * HistoryViewModel LiveData: each list emission goes to the presenter's checkHistoryList, and each
 * error code goes to its checkErrorCode. The presenter then calls the render, show and hide
 * methods here. A month picked in TrueYouDialogChooseMonth returns through onSelectMonth to the
 * presenter. A refreshData call made before the presenter exists is stored and replayed in
 * onViewCreated, and bus events re-run the presenter's initial while the fragment is started.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.consent.ConsentService
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialogChooseMonth
import com.vellelia.android.trueyou.ui.merchant.coupons.DialogCouponsRedeemFragment
import com.vellelia.android.trueyou.ui.mystuffs.history.adapter.HistoryAdapter
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.widget.RequireMappingLayout
import kotlinx.android.synthetic.main.fragment_history.*
import org.parceler.Parcels

class HistoryFragment : BaseFragment(), HistoryContract.ViewInf, TrueYouDialogChooseMonth.OnTrueYouDialogChooseMonthListener {

  /*
  * ========================================
  * ViewInf Way
  * ========================================
  */

  override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
    // @Analytics track action : Track Screen
    activity?.let {
      // Tracking needs the host activity, so a detached fragment skips the screen event without
      // any error.
      mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
    }

  }

  override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
    mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
  }


  /**
   * The adapter takes the whole list each time. The scroll back to the top runs only when there
   * are rows, so an empty result clears the list without scrolling.
   */
  override fun renderShelfList(listHistory: List<HistoryModel>) {
    historyAdapter.setListHistory(listHistory)
    if (listHistory.isNotEmpty()) {
      historyRecyclerView?.scrollToPosition(0)
    }
  }

  override fun showDialogChooseMonth(listSixMonthLasted: ArrayList<String>, monthSelected: String) {
    // This fragment implements OnTrueYouDialogChooseMonthListener, and its onSelectMonth passes
    // the chosen month string to the presenter's onChooseMonth.
    TrueYouDialogChooseMonth.Builder().build(listSixMonthLasted, monthSelected).show(childFragmentManager, "TrueYouDialogChooseMonth")
  }

  override fun setMonthSelected(monthTimeStamp: Long) {
    context?.let {
      // The timestamp is formatted by DateTimeUtils with the current context. Nothing changes
      // while the fragment is detached or the view is gone.
      monthSelectedTextView?.text = DateTimeUtils.convertMonthAndYearLong(monthTimeStamp, it)
    }
  }

  override fun showDialogRedeem(historyModel: HistoryModel) {
    DialogCouponsRedeemFragment.newInstance(historyModel)
        .show(childFragmentManager,"dialogCouponRedeemFragment")
  }

  override fun showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun goToMerchantDetail(merchantId: String) {
    // The merchant screen gets the id typed as MERCHANT_ID, while goToPrivilegeDetail passes no
    // idType. Both mark openFrom as "my_stuffs_history" for ContentActivity.
    startActivity(Intent(context, ContentActivity::class.java)
        .putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
        .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(
            contentId = merchantId,
            idType = MerchantIdType.MERCHANT_ID.mValue,
            openFrom = "my_stuffs_history"
        )))
    )
  }

  override fun goToPrivilegeDetail(privilegeId: String) {
    startActivity(Intent(context, ContentActivity::class.java)
        .putExtra("extraContentType", OpenDestinationType.pageSinglePrivilege.mValue)
        .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(
            contentId = privilegeId,
            openFrom = "my_stuffs_history"
        )))
    )
  }

  override fun clearListHistory() {
    historyAdapter.setListHistory(emptyList())
  }

  override fun showEmptyHistoryView() {
    emptyHistoryListTextView?.visibility = View.VISIBLE
  }

  override fun hideEmptyHistoryView() {
    emptyHistoryListTextView?.visibility = View.GONE
  }

  override fun showToolsDateFrameLayout() {
    toolsDateFrameLayout.visibility = View.VISIBLE
  }

  override fun hideToolsDateFrameLayout() {
    toolsDateFrameLayout.visibility = View.GONE
  }

  override fun observeHistory() {
    getActivity()?.let {
      // The host is cast to BaseSSOV4Activity because the access token, login flag and profile for
      // the history request come from it.
      val activity = (it as BaseSSOV4Activity)
      mViewModel.getHistoryList(activity.accessToken,
              activity.isLoggedIn,
              activity.profile).observe(this, Observer { list ->
      mPresenter?.checkHistoryList(list)
      })
    }
  }

  override fun observeLoading() {
    mViewModel.isLoading.observe(this, Observer {
      // isLoading is compared with true and false separately, so a null value leaves the loading
      // layout as it is.
      if (it == true) {
        showLoadingHistoryView()
      } else if (it == false) {
        hideLoadingHistoryView()
      }
    })
  }

  override fun observeErrorCode() {
    mViewModel.getErrorCode().observe(this, Observer {
      mPresenter?.checkErrorCode(it)
    })
  }

  override fun showLoadingHistoryView() {
    loadingLayout?.visibility = View.VISIBLE
  }

  override fun hideLoadingHistoryView() {
    loadingLayout?.visibility = View.GONE
  }

  override fun showRequireMappingLayout() {
    requireMappingLayout?.visibility = View.VISIBLE
  }

  override fun hideRequireMappingLayout() {
    requireMappingLayout?.visibility = View.GONE
  }

  /*
  * ========================================
  * Fragment Way
  * ========================================
  */

  private var mPresenter: HistoryContract.PresenterInf? = null

  /**
   * The lazy adapter is built once per fragment instance, and with retainInstance it is reused
   * when the view is recreated.
   */
  private val historyAdapter: HistoryAdapter by lazy { HistoryAdapter() }

  /**
   * isShowed holds the last menu-visibility flag, so refreshData can pass it to the presenter
   * again after initial.
   */
  private var isShowed = false
  /**
   * needReload and mOpenFrom store a refresh requested before onCreate created the presenter.
   */
  private var needReload = false
  private var mOpenFrom = ""

  /**
   * The ViewModel is scoped to this fragment, and its dependencies are injected on first access
   * only.
   */
  private val mViewModel: HistoryViewModel by lazy {
    ViewModelProviders.of(this).get(HistoryViewModel::class.java).apply {
      TrueyouApplication.component.inject(this)
    }
  }

  companion object {
    @JvmField
    val TITLE_NAME = R.string.txt_tab_history
    @JvmField
    val TITLE_ICON = R.drawable.ic_tab_history

    fun newInstance(): HistoryFragment = HistoryFragment()
  }

  /**
   * Menu visibility serves as the "tab is showing" signal and goes straight to the presenter when
   * one exists.
   */
  override fun setMenuVisibility(visible: Boolean) {
    super.setMenuVisibility(visible)
    isShowed = visible
    mPresenter?.setFlagShow(visible)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // retainInstance keeps this instance, and with it the presenter, across configuration changes,
    // so initPresenter normally runs once.
    retainInstance = true
    initPresenter()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_history, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initialListener()

    // Run the reload that refreshData deferred while there was no presenter yet.
    if (needReload) {
      refreshData(mOpenFrom)
      // Clearing the flag stops a second replay when the view is recreated for the retained
      // instance.
      needReload = false
    }
  }

  private fun initPresenter() {
    mPresenter = HistoryPresenter(this)
  }

  private fun initView() {
    // The synthetic view can be null here, so the layout manager and adapter are attached only
    // when the RecyclerView exists.
    historyRecyclerView?.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = historyAdapter
    }
  }

  override fun onStart() {
    super.onStart()
    // Registering in onStart and unregistering in onStop means product-mapping events are handled
    // only while the fragment is started.
    BusManager.getInstance().register(this)
  }

  override fun onStop() {
    super.onStop()
    BusManager.getInstance().unregister(this)
  }

  override val TAG: String get() = "HistoryFragment"

  override fun onSelectMonth(monthSelected: String) {
    mPresenter?.onChooseMonth(monthSelected)
  }

  override fun refreshData(openFrom: String) {
    // Call initial in a mpresenter
    mPresenter?.let {
      // initial runs before setFlagShow, so the presenter gets the current visibility after it has
      // reset its state. For example, refreshData("home") before onCreate stores "home" and sets
      // needReload, and onViewCreated then makes this same call.
      it.initial(openFrom)
      it.setFlagShow(isShowed)
    } ?: run {
      needReload = true
      mOpenFrom = openFrom
    }
  }

  /**
   * Always returns true for this page.
   */
  override fun needFinishPage(): Boolean {
    return true
  }

  /*
  * ========================================
  * Listener way
  * ========================================
  */

  private fun initialListener() {
    chooseMonthImageView?.setOnClickListener {
      mPresenter?.onChooseMonthClicked()
    }
    // A row tap goes to onItemHistoryClicked and a logo tap goes to onItemInfoHistoryClicked, both
    // with the tapped HistoryModel.
    historyAdapter.setListener(object : HistoryAdapter.ListenerHistoryAdapter {

      override fun onItemClick(item: HistoryModel) {
        mPresenter?.onItemHistoryClicked(item)
      }

      override fun onItemLogoClick(item: HistoryModel) {
        mPresenter?.onItemInfoHistoryClicked(item)
      }
    })
    requireMappingLayout?.setListener(object : RequireMappingLayout.RequireLayoutListener{
      override fun onVerifyButtonClick() {
        // Consent success and skip both lead to the host's checkUserMapping. Cancel does nothing,
        // and the loading callbacks show or dismiss the shared loading dialog.
        ConsentService(this@HistoryFragment).checkConsent(ConsentType.OTP_HISTORY, object : ConsentService.ConsentServiceListener{
          override fun onSuccess() {
            activity?.let { (it as BaseSSOV4Activity).checkUserMapping() }
          }

          override fun onSkip() {
            activity?.let { (it as BaseSSOV4Activity).checkUserMapping() }
          }

          override fun onStartLoading() {
            showLoadingDialog()
          }

          override fun onStopLoading() {
            dismissLoadingDialog()
          }

          override fun onCancel() {

          }
        })
      }

    })
  }

  /*
  * ========================================
  * Bus Event Way
  * ========================================
  */

  @Subscribe
  fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
    // Both a completed and a cancelled mapping call initial with no openFrom argument, unlike
    // refreshData, which passes one.
    mPresenter?.initial()
  }
  @Subscribe
  fun OnProductMappingCancel(productMappingCancelEvent: ProductMappingCancelEvent) {
    mPresenter?.initial()
  }
}
