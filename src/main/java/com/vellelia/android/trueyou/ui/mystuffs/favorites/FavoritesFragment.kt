/*
 * Displays the signed-in user's favorites in a RecyclerView and serves as the view side of the
 * favorites presenter contract. Adapter clicks, retry taps, menu visibility and bus events are
 * forwarded to FavoritePresenter. The observe methods subscribe to FavoriteViewModel LiveData and
 * hand each emitted list or error code back to a presenter check method, while the show, hide,
 * render and goto methods update this screen. Each detail destination opens ContentActivity with a
 * content-type extra and a Parcels-wrapped ParamContentModel tagged with the "my_stuffs_favorites"
 * origin; 7-Eleven coupons open in a dialog instead.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.mystuffs.favorites.adapter.FavoriteAdapter
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.DialogPreRedeemFragment
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_favorites.*

import org.parceler.Parcels

/**
 * Implements the presenter's view interface and receives the close callback of the pre-redeem
 * dialog, which it answers by reinitialising the presenter.
 */
class FavoritesFragment : BaseFragment() ,FavoriteContract.ViewInf,DialogPreRedeemFragment.OnDialogPreRedeemListener{

    companion object {
        fun newInstance() = FavoritesFragment()

        @JvmField
        val TITLE_NAME = R.string.txt_tab_favorite
        @JvmField
        val TITLE_ICON = R.drawable.ic_tab_favorites
    }

    override val TAG: String get() = "FavoritesFragment"

    /**
     * Stays null until onCreate runs, and every use goes through ?., so any call that arrives
     * before onCreate does nothing instead of throwing.
     */
    private var mPresenter: FavoriteContract.PresenterInf? = null


    private val favoriteAdapter: FavoriteAdapter by lazy {
        FavoriteAdapter()
    }

    /**
     * The ViewModel is scoped to this fragment and created on first access, and dependency
     * injection into it happens exactly once, at that moment.
     */
    private val mViewModel: FavoriteViewModel by lazy {
        ViewModelProviders.of(this).get(FavoriteViewModel::class.java).also { viewModel ->
            TrueyouApplication.component.inject(viewModel)
        }
    }

    override fun needFinishPage(): Boolean {
        return true
    }
    /**
     * Stores a refreshData request that arrived while no presenter existed, so onViewCreated can
     * replay it with the same origin.
     */
    private var needReload = false
    private var mOpenFrom: String = ""
    /**
     * Mirrors the latest menu visibility so refreshData can pass it back to the presenter after
     * reinitialising it.
     */
    private var isShowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, so onCreate and initPresenter are
        // not repeated, but the view is still rebuilt and onViewCreated rewires the adapter and
        // listeners.
        setRetainInstance(true)

        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Bus events are received only between onStart and onStop; a user change that happens
        // while the fragment is stopped is not delivered here.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initialListener()

        // Replays a pending refresh only once; the flag is cleared first so that later view
        // recreations do not repeat it.
        if (needReload) {
            needReload = false
            refreshData(mOpenFrom)
        }
    }

    private fun initPresenter() {
        mPresenter = FavoritePresenter(this)
    }

    private fun initView() {
        // Synthetic view properties are nullable here, so if the layout lacks the list nothing is
        // configured.
        favoriteRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = favoriteAdapter
        }
    }

    private fun initialListener() {
        // Two kinds of click reach the presenter: onItemClickFavorite comes from the favorite
        // toggle, and onItemClick comes from the row itself.
        favoriteAdapter.setListener(object : FavoriteAdapter.ListenerFavoriteAdapter {
            override fun onItemClickFavorite(item: FavoriteModel) {
                mPresenter?.onFavoriteClicked(item)
            }

            override fun onItemClick(item: FavoriteModel) {
                mPresenter?.onItemFavoriteClicked(item)
            }
        })

        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                mPresenter?.onRetryClicked()
            }
        })
    }

    override fun showErrorCode(errorCode: String) {
        tryAgainLayout?.setTryAgainCode(errorCode)
    }

    override fun showEmptyFavoriteView() {
        emptyFavoriteListLayout?.let {
            it.showAnimationFadeIn()
        }
    }

    override fun hideEmptyFavoriteView() {
        emptyFavoriteListLayout?.visibility = View.GONE
    }

    override fun showTryAgainView() {
        tryAgainLayout?.let {
            it.showAnimationFadeIn()
        }
    }

    override fun hideTryAgainView() {
        tryAgainLayout?.visibility = View.GONE
    }

    private fun showLoadingView() {
        loadingLayout?.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        loadingLayout?.visibility = View.GONE
    }

    /**
     * Called when the hosting pager shows or hides this page; the flag is cached and also pushed
     * to the presenter.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isShowed = menuVisible
        mPresenter?.setFlagShow(menuVisible)
    }

    override fun onCloseDialogPreRedeem() {
        mPresenter?.initial()
    }

    /**
     * With a presenter, it reinitialises with the origin and then re-sends the cached visibility.
     * Without one, it records the request; for example, refreshData("x") before onCreate sets
     * needReload = true and mOpenFrom = "x", and onViewCreated later calls refreshData("x").
     */
    override fun refreshData(openFrom: String) {
        mPresenter?.let {
            it.initial(openFrom)
            it.setFlagShow(isShowed)
        } ?: run {
            // No presenter yet: remember the request and reload once the view is created
            needReload = true
            mOpenFrom = openFrom
        }
    }


    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * For example, article id "42" starts ContentActivity with the pageArticleDetail value as the
     * content type and ParamContentModel("42", openFrom = "my_stuffs_favorites").
     */
    override fun gotoArticleDetail(articleId: String) {
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra(
                            "extraContentType",
                            OpenDestinationType.pageArticleDetail.mValue)
                        .putExtra(
                            "extraContentModel",
                            Parcels.wrap(ParamContentModel(
                                articleId,
                                openFrom = "my_stuffs_favorites")))
        )
    }

    /**
     * Unlike the other destinations, this adds an idType of MERCHANT_ID, so the id is marked as a
     * merchant id.
     */
    override fun gotoMerchantDetail(merchantId: String) {
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra(
                        "extraContentType",
                        OpenDestinationType.pageMerchantDetail.mValue)
                .putExtra(
                        "extraContentModel",
                        Parcels.wrap(
                                ParamContentModel(
                                        merchantId,
                                        idType = MerchantIdType.MERCHANT_ID.mValue,
                                        openFrom = "my_stuffs_favorites")))
        )
    }

    override fun gotoPrivilegeDetail(privilegeId: String) {
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra(
                        "extraContentType",
                        OpenDestinationType.pageSinglePrivilege.mValue)
                .putExtra(
                        "extraContentModel",
                        Parcels.wrap(
                                ParamContentModel(
                                        privilegeId,
                                        openFrom = "my_stuffs_favorites")))
        )
    }

    override fun gotoSevenElevenCouponDetail(item: SevenElevenCouponModel) {
        // The dialog is shown through childFragmentManager, so it is attached as a child of this
        // fragment rather than of the activity.
        val dialogPreRedeemFragment = DialogPreRedeemFragment.newInstance(item, "my_stuffs_favorites")
        dialogPreRedeemFragment.show(childFragmentManager, "pre_redeem_seven")
    }

    override fun gotoThematicDetail(thematicId: String) {
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra(
                        "extraContentType",
                        OpenDestinationType.pageThematic.mValue)
                .putExtra(
                        "extraContentModel",
                        Parcels.wrap(
                                ParamContentModel(
                                        thematicId,
                                        openFrom = "my_stuffs_favorites")))
        )
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun observeDeleteFavorite(favoriteModel: FavoriteModel) {
        // The access token comes from the host activity, which is cast to BaseSSOV4Activity; the
        // add and list variants below read it only when the activity is non-null.
        mViewModel.deleteFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun observeAddFavorite(favoriteModel: FavoriteModel) {
        activity?.let { it ->
            mViewModel.addFavorite((it as BaseSSOV4Activity).accessToken, favoriteModel)
        }
    }

    override fun observeFavorite() {
        // The observer is bound to this fragment's lifecycle, so updates are delivered only while
        // it is at least started, and every emitted list is passed to the presenter for checking.
        activity?.let { it ->
            mViewModel.getFavoriteList((it as BaseSSOV4Activity).accessToken).observe(this, Observer {
                mPresenter?.checkFavoriteList(it)
            })
        }
    }

    override fun observeErrorFavorite() {
        // The favorite and unfavorite error streams are observed separately so the presenter can
        // tell which operation failed.
        mViewModel.errorFavoriteCode.observe(this, Observer {
            mPresenter?.checkFavoriteResponse(it)
        })
    }

    override fun observeErrorUnFavorite() {
        mViewModel.errorUnFavoriteCode.observe(this, Observer {
            mPresenter?.checkUnFavoriteResponse(it)
        })
    }

    override fun observeErrorCode() {
        mViewModel.errorCode.observe(this, Observer {
            mPresenter?.checkErrorCode(it)
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(this, Observer {
            // Null emissions are ignored, leaving the loading layout in its current state.
            it?.let {
                if (it) {
                    showLoadingView()
                } else {
                    hideLoadingView()
                }
            }
        })
    }

    override fun renderShelfList(listFavorite: List<FavoriteModel>) {
        favoriteAdapter.setListFavorite(listFavorite)
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        mPresenter?.initial()
    }
}
