/*
 * Shows a pull-to-refresh list of free-item shelves and routes taps on them to detail screens, a
 * redeem dialog or analytics events. The first call to startLoadFreeStuff registers observers on
 * the view model's shelves, loading flag and error, after which the list and a try-again panel
 * take turns being visible. Successful deliveries fill the adapter and may open the first free
 * gift when goToFreeGiftToday was called earlier. Every shelves or error delivery sends a "view"
 * analytics event with a status kept in a field, so later calls to startLoadFreeStuff can resend
 * it. All view lookups use requireView, so loads and observers only work while the view exists.
 */
package com.vellelia.android.trueyou.ui.freestuff

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfDetail
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.firebase.analytics.MoreDealModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.freestuff.adapter.FreeGiftItemListener
import com.vellelia.android.trueyou.ui.freestuff.adapter.FreeStuffShelfAdapter
import com.vellelia.android.trueyou.ui.freestuff.adapter.FreeStuffShelfListener
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemFragment
import com.vellelia.android.trueyou.utils.extension.setDefaultSchemeColor
import com.vellelia.android.trueyou.utils.extension.toSevenElevenCouponModel
import com.vellelia.android.trueyou.utils.itemdecoration.ItemOffsetDecoration
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import org.parceler.Parcels

/**
 * Acts as both the shelf listener and the gift listener, so the adapter gets this same instance
 * for both roles.
 */
class FreeStuffFragment : BaseFragment(), FreeStuffShelfListener, FreeGiftItemListener {

    private var isLoaded = false
    private var mAdapter: FreeStuffShelfAdapter? = null
    /**
     * One-shot request set by goToFreeGiftToday and cleared the next time non-empty shelves
     * arrive, whether or not a gift detail is then opened.
     */
    private var needOpenFreeGiftTodayDetail: Boolean = false
    /**
     * Referrer passed on to the gift detail opened through the "today" path; kept apart from
     * mOpenFrom, which only feeds view analytics.
     */
    private var mOpenFromToday: String = ""
    private var mOpenFrom: String = ""
    /**
     * Makes sure observeShelves runs once per fragment instance, so observers are never registered
     * twice.
     */
    private var isFirstTime: Boolean = true
    /**
     * Last view status, "200" after a shelves delivery or the error code after a failure; reused
     * when the screen is shown again without reloading.
     */
    private var analyticsStatus = ""

    /**
     * Created on first access and injected right then, so the injected members are ready before
     * any getShelves or analytics call.
     */
    private val viewModel: FreeStuffViewModel by lazy {
        ViewModelProviders.of(this)
            .get(FreeStuffViewModel::class.java)
            .apply {
                TrueyouApplication
                    .component
                    .inject(this)
            }
    }

    companion object {
        fun newInstance(): FreeStuffFragment {
            return FreeStuffFragment()
        }
    }

    /**
     * For example, after goToFreeGiftToday("banner") and a delivery whose free-gift shelf lists
     * gifts A and B, only A opens, with "banner" as referrer; without a free-gift shelf the
     * request is just dropped.
     */
    private fun checkOpenFreeGiftTodayDetail(shelves: List<FreeStuffShelfDetail>) {
        if (needOpenFreeGiftTodayDetail) {
            needOpenFreeGiftTodayDetail = false
            val freeGiftShelf = shelves.firstOrNull { freeGiftShelf -> freeGiftShelf.type == FreeStuffType.TYPE_FREE_GIFT }

            freeGiftShelf?.giftShelfList?.run {
                val freeGiftItem = firstOrNull()

                // A missing shelf list, empty list, null item or empty id all skip navigation, and
                // the flag stays cleared anyway.
                if (freeGiftItem?.id?.isNotEmpty() == true) {
                    showFreeGiftDetail(freeGiftItem, mOpenFromToday)
                }
            }
        }
    }

    private fun goToFreeGiftAnnouncement() {
        startActivity(
            Intent(activity, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageAnnouncement.mValue)
                .putExtra(
                    "extraContentModel",
                    Parcels.wrap(ParamContentModel(openFrom = "free_home"))
                )
        )
    }

    /**
     * Called before every reload and every delivery, so a later success brings the list back after
     * a failure panel.
     */
    private fun hideLoadFailed() {
        requireView().findViewById<RecyclerView>(R.id.freeStuffRecyclerView)!!.visibility = View.VISIBLE
        requireView().findViewById<TryAgainLayout>(R.id.freeStuffTryAgainLayout)!!.visibility = View.GONE
    }

    private fun initViews() {

        val shelfRecyclerView = requireView().findViewById<RecyclerView>(R.id.freeStuffRecyclerView)!!
        shelfRecyclerView.layoutManager = LinearLayoutManager(shelfRecyclerView.context)
        shelfRecyclerView.setHasFixedSize(true)
        // Six dimension resources set the spacing between shelves; one of them is a larger value
        // of its own, while the other five are the same shelf offset.
        shelfRecyclerView.addItemDecoration(
            ItemOffsetDecoration(
                shelfRecyclerView.context,
                R.dimen.shelf_item_offset,
                R.dimen.shelf_item_offset,
                R.dimen.shelf_item_offset,
                R.dimen.shelf_item_bottom_offset_50,
                R.dimen.shelf_item_offset,
                R.dimen.shelf_item_offset
            )
        )
        mAdapter = FreeStuffShelfAdapter(this, this)
        shelfRecyclerView.adapter = mAdapter

        val shelfSwipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.freeStuffSwipeRefreshLayout)!!
        shelfSwipeRefreshLayout.setDefaultSchemeColor()
        // Refresh and try-again both call getShelves and ignore what it returns; the observers
        // from observeShelves handle whatever arrives.
        shelfSwipeRefreshLayout.setOnRefreshListener {
            hideLoadFailed()
            viewModel.getShelves()
        }

        requireView().findViewById<AppCompatButton>(R.id.tryAgainButton)!!
            .setOnClickListener {
                hideLoadFailed()
                viewModel.getShelves()
            }
    }

    private fun navigateToPrivilegeDetail(freeStuffModel: FreeStuffModel) {
        startActivity(
            Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageSinglePrivilege.mValue)
                .putExtra(
                    "extraContentModel",
                    Parcels.wrap(
                        ParamContentModel(
                            contentId = freeStuffModel.id,
                            shelfId = freeStuffModel.shelfId,
                            shelfName = freeStuffModel.shelfName,
                            openFrom = "free_home"
                        )
                    )
                )
        )
    }

    private fun navigateToTrueBonusDetail(trueBonusId: String) {
        startActivity(
            Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageTrueBonusDetail.mValue)
                .putExtra(
                    "extraContentModel",
                    Parcels.wrap(ParamContentModel(contentId = trueBonusId, openFrom = "free_home"))
                )
        )
    }

    /**
     * Each observer is tied to this fragment's lifecycle. A non-null list hides the failure panel,
     * then shows either the shelves or, when empty, the try-again panel. The status is set to
     * "200" and a view event is sent even for a null or empty list.
     */
    private fun observeShelves() {
        viewModel.getShelves()
            .observe(this, Observer { shelves ->
                shelves?.run {
                    hideLoadFailed()
                    if (this.isNotEmpty()) {
                        showShelves(this)
                        checkOpenFreeGiftTodayDetail(this)
                    } else {
                        showLoadFailed()
                    }
                }

                analyticsStatus = "200"
                sendDataAnalyticsView(analyticsStatus, mOpenFrom)
            })

        viewModel.isShelvesLoading
            .observe(this, Observer { isLoading ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.freeStuffSwipeRefreshLayout)!!.isRefreshing = isLoading ?: false
            })

        viewModel.error
            .observe(this, Observer { error ->
                error?.let {
                    // The error code is shown on the try-again panel and also becomes the
                    // analytics status, for example an error whose code is "500" makes later
                    // resends report "500".
                    showLoadFailed(error.errorCode.mValue)
                    isLoaded = true

                    analyticsStatus = error.errorCode.mValue

                    sendDataAnalyticsView(analyticsStatus, mOpenFrom)
                }
            })
    }

    private fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    private fun sendDataAnalyticsMoreDeal(shelfId: String, shelfName: String) {
        val moreDealModel = MoreDealModel(
            shelfId = shelfId,
            shelfName = shelfName
        )

        // A screen event goes out before the "more_deal" event, and the same order holds for
        // "view" events below.
        sendDataAnalyticsScreen()
        sendAnalyticsTrackEvent("more_deal", moreDealModel.toBundle())
    }

    private fun sendDataAnalyticsScreen() {
        // Skipped when the fragment is not attached, while the event that follows still goes to
        // the view model.
        activity?.let {
            viewModel.sendAnalyticsTrackScreen(
                it,
                "free_home"
            )
        }
    }

    private fun sendDataAnalyticsView(status: String, openFrom: String) {
        val readViewModel = ReadViewModel(
            status = status,
            referringUrl = openFrom
        )

        sendDataAnalyticsScreen()
        sendAnalyticsTrackEvent("view", readViewModel.toBundle())
    }

    private fun showFreeGiftDetail(freeGiftObj: FreeGiftModel, openFrom: String) {
        startActivity(
            Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageFreeGiftDetail.mValue)
                .putExtra(
                    "extraContentModel",
                    Parcels.wrap(ParamContentModel(openFrom = openFrom, content = Parcels.wrap(freeGiftObj)))
                )
        )
    }

    /**
     * With the default, the code line of the panel is emptied, so an earlier error code never
     * lingers.
     */
    private fun showLoadFailed(errorCode: String = "") {
        requireView().findViewById<RecyclerView>(R.id.freeStuffRecyclerView)!!.visibility = View.GONE
        val homeTryAgainLayout = requireView().findViewById<TryAgainLayout>(R.id.freeStuffTryAgainLayout)!!
        homeTryAgainLayout.apply {
            setTryAgainMessage(getString(R.string.truepoint_shelf_try_again_message))
            // The code line is always set. With the default, it is cleared.
            setTryAgainCode(errorCode)
            isShowTryAgainButton(true)
        }.visibility = View.VISIBLE
    }

    /**
     * Shown through the child fragment manager, so the dialog belongs to this fragment.
     */
    private fun showSevenDialogRedeem(item: SevenElevenCouponModel) {
        val redeemDialog = DialogPreRedeemFragment.newInstance(
            item,
            "free_home"
        )
        redeemDialog.show(childFragmentManager, DialogPreRedeemFragment::class.java.canonicalName)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showShelves(shelves: List<FreeStuffShelfDetail>) {
        // Replaces the adapter's whole shelf list each time rather than merging.
        mAdapter?.shelves = shelves as MutableList<FreeStuffShelfDetail>
    }

    override val TAG: String get() = FreeStuffFragment::class.java.canonicalName ?: "FreeStuffFragment"

    /**
     * Only marks the request; the detail opens once checkOpenFreeGiftTodayDetail runs on the next
     * non-empty shelves delivery.
     */
    fun goToFreeGiftToday(openFrom: String) {
        needOpenFreeGiftTodayDetail = true
        mOpenFromToday = openFrom
    }

    override fun needFinishPage(): Boolean = true

    /**
     * The tapped gift is not used; every announcement tap opens the same announcement page.
     */
    override fun onAnnouncement(content: FreeGiftModel) {
        goToFreeGiftAnnouncement()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_free_stuff, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.freeStuffSwipeRefreshLayout)!!.isEnabled = false
    }

    /**
     * True point items pass the whole model for content and shelf ids, true bonus items pass only
     * the id, and seven-eleven items open a redeem dialog in place; other types do nothing.
     */
    override fun onFreeStuffItemSelected(type: FreeStuffType, item: FreeStuffModel) {
        when (type) {
            FreeStuffType.TYPE_TRUE_POINT -> {
                navigateToPrivilegeDetail(item)
            }
            FreeStuffType.TYPE_TRUE_BONUS -> {
                navigateToTrueBonusDetail(item.id)
            }
            FreeStuffType.TYPE_SEVEN_ELEVEN -> {
                val sevenCoupon = item.toSevenElevenCouponModel()
                showSevenDialogRedeem(sevenCoupon)
            }

            else -> {
            }
        }
    }

    /**
     * Uses the fixed "free_home" referrer, unlike the "today" path, which uses the stored
     * referrer.
     */
    override fun onJoinCampaign(content: FreeGiftModel) {
        showFreeGiftDetail(content, "free_home")
    }

    override fun onSeeMoreClicked(shelf: FreeStuffShelfDetail) {
        // Analytics is sent before the type check, so it goes out even when the shelf type is null
        // or unhandled.
        sendDataAnalyticsMoreDeal(shelf.id, shelf.title)

        // Each handled type opens its browse page with only the "free_home" referrer, carrying no
        // shelf id.
        shelf.type?.let {
            when (it) {
                FreeStuffType.TYPE_TRUE_POINT -> {
                    startActivity(
                        Intent(context, ContentActivity::class.java)
                            .putExtra("extraContentType", OpenDestinationType.pageTruePoint.mValue)
                            .putExtra(
                                "extraContentModel",
                                Parcels.wrap(ParamContentModel(openFrom = "free_home"))
                            )
                    )
                }
                FreeStuffType.TYPE_TRUE_BONUS -> {
                    startActivity(
                        Intent(context, ContentActivity::class.java)
                            .putExtra("extraContentType", OpenDestinationType.pageTrueBonus.mValue)
                            .putExtra(
                                "extraContentModel",
                                Parcels.wrap(ParamContentModel(openFrom = "free_home"))
                            )
                    )
                }
                FreeStuffType.TYPE_SEVEN_ELEVEN -> {
                    startActivity(
                        Intent(context, ContentActivity::class.java)
                            .putExtra("extraContentType", OpenDestinationType.pageSevenElevenBrowse.mValue)
                            .putExtra(
                                "extraContentModel",
                                Parcels.wrap(ParamContentModel(openFrom = "free_home"))
                            )
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The first call registers the observers that start loading. Later calls do not reload; they
     * resend a view event with the last status and the new referrer. For example, a first call
     * with "tab" that ends in success, then a call with "menu", sends status "200" with "menu".
     */
    fun startLoadFreeStuff(openFrom: String) {
        mOpenFrom = openFrom
        if (isFirstTime) {
            observeShelves()
        } else {
            sendDataAnalyticsView(analyticsStatus, openFrom)
        }

        // Cleared after the branch, so the very first call never also sends a resend event of its
        // own.
        isFirstTime = false
    }
}
