/*
 * Drives the search screen as the view side of a presenter contract: user actions such as typing,
 * taps, the keyboard search key and list item clicks go to a SearchPresenter, which calls back
 * into the ViewInf methods here to toggle views, fill adapters and navigate. Typed text takes two
 * routes: every edit updates textSearch and lets the presenter check the search and cancel state
 * at once, while a 250 ms debounced Rx stream feeds auto-suggest lookups. Data comes from a
 * SearchViewModel as LiveData observed with this fragment as owner, and each result passes through
 * the presenter before it is rendered. onViewCreated must create the presenter before it wires
 * views, adapters and listeners, because each of them calls into it.
 */
package com.vellelia.android.trueyou.ui.search

import android.annotation.SuppressLint
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.DealTypeModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel
import com.vellelia.android.trueyou.domain.model.SearchKeywordMerchantModel
import com.vellelia.android.trueyou.domain.model.SearchListModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.search.adapter.DealTypeAdapter
import com.vellelia.android.trueyou.ui.search.adapter.RecentAdapter
import com.vellelia.android.trueyou.ui.search.adapter.SearchAutoSuggestAdapter
import com.vellelia.android.trueyou.ui.search.adapter.SearchKeywordMerchantAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : BaseFragment(), SearchContract.ViewInf {

    // One layout manager per RecyclerView, because a RecyclerView cannot share its layout manager;
    // the auto-suggest one is only assigned, afresh, inside renderSearchResultAutoSuggest.
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mLayoutManagerDeal: LinearLayoutManager
    private lateinit var mLayoutMerchantList: LinearLayoutManager
    private lateinit var mLayoutSearchAutoSuggestList: LinearLayoutManager

    // Assigned in initPresenter from onViewCreated; any ViewInf or listener call that reaches it
    // earlier throws UninitializedPropertyAccessException.
    private lateinit var mPresenter: SearchContract.PresenterInf

    // Created on first use and kept for the fragment's lifetime; with retainInstance set, they
    // outlive the views they are attached to.
    private val myRecentAdapter: RecentAdapter by lazy { RecentAdapter() }
    private val myDealTypeAdapter: DealTypeAdapter by lazy { DealTypeAdapter() }
    private val searchAutoSuggestAdapter: SearchAutoSuggestAdapter by lazy { SearchAutoSuggestAdapter() }
    // Trimmed copy of the field text as of the last afterTextChanged, e.g. "  pizza " is stored as
    // "pizza"; the search icon and the keyboard search action both search with this value.
    var textSearch: String = ""

    // Read from the arguments bundle and handed to mPresenter.initial; stays empty when the key is
    // absent.
    private var mOpenFrom: String = ""

    private val merchantListAdapter: SearchKeywordMerchantAdapter by lazy {
        SearchKeywordMerchantAdapter()
    }

    // The ViewModel is scoped to this fragment, and the injection inside the lazy initializer runs
    // only once, on first access.
    private val mViewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this).get(SearchViewModel::class.java)
            .also { TrueyouApplication.component.inject(it) }
    }

    companion object {
        /**
         * openFrom goes into the arguments bundle under EXTRA_OPEN_FROM so restoreArguments can
         * read it back after the fragment is recreated.
         */
        fun newInstance(openFrom: String): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle().apply { putString(EXTRA_OPEN_FROM, openFrom) }
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a saved state, restoreInstanceState reads the arguments again, which are kept
        // with it.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let { restoreArguments(it) }
        }
        // Keeps this instance, its fields and its lazy adapters across activity recreation for
        // configuration changes; onCreate is skipped then, but onCreateView and onViewCreated run
        // again, so adapters and listeners are bound to the new views.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initView, initAdapter and initialListener all call mPresenter, so the
        // presenter must exist first, and initial runs last so its callbacks find the adapters and
        // listeners in place.
        initPresenter()
        initView()
        initAdapter()
        initialListener()
        mPresenter.initial(getCardTypeWithDeal(), mOpenFrom)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground; the presenter decides whether a screen view is
        // actually reported.
        mPresenter.checkSendAnalyticsView()
    }

    override val TAG: String get() {
        return "SearchFragment"
    }

    // Builds one entry per CardType value except OPEN_DEAL, in enum order, each with its label,
    // mValue, icon and a final false argument; for example, an enum of BLACK, RED and OPEN_DEAL
    // yields two entries, BLACK then RED.
    private fun getCardTypeWithDeal(): List<DealTypeModel> {
        return CardType.values()
            .filter { it != CardType.OPEN_DEAL }
            .map { DealTypeModel(getDealTypeName(it), it.mValue, getDealTypeImage(it), it, false) }
    }

    // Any value other than the five colours and NO_CARD falls to the point logo; OPEN_DEAL is
    // filtered out before this is called from getCardTypeWithDeal.
    private fun getDealTypeImage(cardName: CardType): Int {
        return when (cardName) {
            CardType.BLACK -> R.drawable.ic_black_card
            CardType.RED -> R.drawable.ic_red_card
            CardType.GREEN -> R.drawable.ic_green_card
            CardType.BLUE -> R.drawable.ic_blue_card
            CardType.WHITE -> R.drawable.ic_white_card
            CardType.NO_CARD -> R.drawable.ic_true_customer_fit
            else -> R.drawable.ic_logo_trueyou_point_fit
        }
    }

    // Same fall-through as getDealTypeImage; getString needs an attached context, which holds here
    // because it is only reached from onViewCreated.
    private fun getDealTypeName(cardName: CardType): String {
        return when (cardName) {
            CardType.BLACK -> getString(R.string.txt_deal_type_black)
            CardType.RED -> getString(R.string.txt_deal_type_red)
            CardType.GREEN -> getString(R.string.txt_deal_type_green)
            CardType.BLUE -> getString(R.string.txt_deal_type_blue)
            CardType.WHITE -> getString(R.string.txt_deal_type_white)
            CardType.NO_CARD -> getString(R.string.txt_deal_type_true_customer)
            else -> getString(R.string.txt_deal_type_point)
        }
    }

    private fun initAdapter() {
        mLayoutManager = LinearLayoutManager(context)

        // Synthetic view properties are null when the view hierarchy does not exist, so each setup
        // is skipped rather than crashing.
        searchDefaultRecyclerView?.let {
            it.run {
                layoutManager = mLayoutManager
                adapter = myRecentAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only a user drag, not settling, triggers this: the search field loses
                        // focus, its cursor is hidden and the keyboard closes, so the list is not
                        // covered while scrolled.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            clearFocusSearch()
                            invisibleCursorSearch()
                            hideSoftKeyboard()
                        }
                    }
                })
            }
        }

        //dealTypesRecyclerView
        mLayoutManagerDeal = LinearLayoutManager(context)
        // The deal type list gets no drag handler, unlike the recent and merchant lists.
        dealTypesRecyclerView?.let {
            it.run {
                layoutManager = mLayoutManagerDeal
                adapter = myDealTypeAdapter
            }
        }

        //merchantListRecyclerView
        mLayoutMerchantList = LinearLayoutManager(context)
        // Same drag handling as the recent list, for search results.
        merchantListRecyclerView?.let {
            it.run {
                layoutManager = mLayoutMerchantList
                adapter = merchantListAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            clearFocusSearch()
                            invisibleCursorSearch()
                            hideSoftKeyboard()
                        }
                    }
                })
            }
        }
    }

    private fun initPresenter() {
        mPresenter = SearchPresenter(this)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // The search icon starts disabled before the text watcher exists; checkSearchView
        // re-enables it as text arrives.
        mPresenter.onDisableSearchView()
        // The TextWatcher lives inside Observable.create so onTextChanged can push the raw text
        // into the debounced stream; afterTextChanged and checkSearchCancel bypass the stream and
        // react on every keystroke.
        Observable.create<String> { subscriber ->
            searchFillEditText?.let {
                it.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            // Updates the shared textSearch before asking the presenter, so the
                            // search icon always uses the latest trimmed text.
                            textSearch = it.toString().trim()
                            mPresenter.checkSearchView(textSearch)
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The stream gets untrimmed text; emission is gated on isCursorVisible, so
                        // edits made while invisibleCursorSearch is in effect never start an
                        // auto-suggest lookup.
                        val edt = s.toString()
                        if (searchFillEditText.isCursorVisible) subscriber?.onNext(edt)

                        // Not debounced, so the cancel icon reacts to each character.
                        mPresenter.checkSearchCancel(edt)
                    }
                })
            }

        }.debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Keystrokes less than 250 ms apart collapse into one value, so typing "piz"
                // quickly yields a single call with "piz"; debounce emits on a background
                // scheduler, hence the switch to the main thread before the presenter touches
                // views.
                mPresenter.checkTextInputForSearchAutoSuggest(it)
            }, {
                // Errors from the text stream are ignored
            })


    }

    private fun initialListener() {
        backImageView?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.onBackPressed()
                }
            })
        }

        dealTypesTransparentView?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the dimmed overlay passes true, the same value the filter tab passes
                    // while it is in the selected state.
                    mPresenter.onDealTypeClicked(true)
                }
            })
        }

        searchImageView?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The cursor is hidden first, so text the search flow writes into the field
                    // does not feed the auto-suggest stream.
                    invisibleCursorSearch()
                    mPresenter.onSearchClicked(textSearch)
                }
            })
        }

        searchCancelImageView?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Showing the cursor reopens the auto-suggest stream for later typing.
                    visibleCursorSearch()
                    mPresenter.onCancelClicked()
                }
            })
        }

        dealTypeFilterTextView?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clearFocusSearch()
                    invisibleCursorSearch()
                    // The tab's selected flag is set only by tabDealTypeSelected and
                    // tabDealTypeNoneSelected, which the presenter calls.
                    mPresenter.onDealTypeClicked(dealTypeFilterTextView.isSelected)
                }
            })
        }

        //setOnEditorActionListener
        searchFillEditText?.let {
            it.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    textView: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // The keyboard's search key behaves like the search icon; true consumes the
                    // action, and any other action returns false so the field's default handling
                    // runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        invisibleCursorSearch()
                        mPresenter.onSearchClicked(textSearch)

                        return true
                    }
                    return false
                }
            })
        }


        // Gaining focus forces the keyboard to stay visible; losing focus changes nothing here,
        // and hideSoftKeyboard switches the mode back to always hidden.
        searchFillEditText?.let {
            //Event focus search edit text
            it.setOnFocusChangeListener { view, b ->
                if (b) {
                    activity?.let {
                        it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }
        }

        searchFillEditText?.let {
            // Runs for every touch event, down and up alike, so one tap can ask for suggestions
            // more than once; it trims the text and skips the debounce, and returning false lets
            // the EditText still handle focus and cursor placement.
            it.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    visibleCursorSearch()

                    val edt = searchFillEditText.text.toString()
                    mPresenter.checkTextInputForSearchAutoSuggest(edt.trim())
                    return false
                }
            })
        }

        // Hides the cursor before the presenter acts, keeping any text it sets out of the
        // auto-suggest stream.
        myRecentAdapter.setListener(object : RecentAdapter.RecentAdapterListener {
            override fun onRecentItemClick(recentDefaultModel: RecentDefaultModel) {
                invisibleCursorSearch()
                mPresenter.onRecentItemClick(recentDefaultModel)
            }
        })

        myDealTypeAdapter.setListener(object : DealTypeAdapter.ListenerDealType {
            // isChecked is nullable and passed through unchanged.
            override fun onDealTypeItemClick(dealTypeModel: DealTypeModel, isChecked: Boolean?) {
                mPresenter.onSetDealTypeSelected(dealTypeModel, isChecked)
            }
        })

        // Both privilege and merchant taps reach the same presenter method with the same item, so
        // only the presenter tells them apart.
        merchantListAdapter.setListener(object : SearchKeywordMerchantAdapter.ListenerMerchantList {
            override fun onItemPrivilegeClick(item: SearchListModel) {
                mPresenter.onMerchantItemClicked(item)
            }


            override fun onItemMerchantClick(item: SearchListModel) {
                mPresenter.onMerchantItemClicked(item)
            }
        })

        searchAutoSuggestAdapter.setListener(object :
            SearchAutoSuggestAdapter.ListenerSearchAutoSuggestAdapter {

            // Hides cursor and keyboard before the presenter handles the chosen suggestion.
            override fun onItemClick(item: String) {
                invisibleCursorSearch()
                hideSoftKeyboard()
                mPresenter.checkClickItemSearchResultAutoSuggest(item)
            }

        })
    }

    private fun restoreArguments(bundle: Bundle) {
        // Bundle.getString with a default returns "" when the key is missing or maps to null, so
        // mOpenFrom is never null.
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    // The saved state's own contents are not read; only the arguments bundle supplies mOpenFrom.
    private fun restoreInstanceState(savedInstanceState: Bundle) {
        arguments?.let { restoreArguments(it) }
    }

    // Each call observes the LiveData returned by addRecentItem; null emissions leave the list as
    // it is.
    override fun addRecent(recent: String) {
        mViewModel.addRecentItem(recent).observe(this, Observer {
            it?.let {
                myRecentAdapter.setListAdapter(it)
            }
        })
    }

    override fun clearFocusSearch() {
        searchFillEditText?.let {
            it.clearFocus()
        }
    }

    override fun clearListMerchant() {
        merchantListAdapter.clearListAdapter()
    }

    override fun clearRecentListItem() {
        myRecentAdapter.clearListAdapter()
    }

    // setText fires the TextWatcher, so textSearch becomes "", checkSearchView runs, and "" enters
    // the stream if the cursor is visible.
    override fun clearTextFill() {
        searchFillEditText?.let {
            it.setText("")
        }
    }

    // Enabled and selected are switched together, so the icon's look follows whether it can be
    // tapped.
    override fun disableSearchView() {
        searchImageView?.let { it.isEnabled = false }
        searchImageView?.let { it.isSelected = false }
    }

    override fun enableSearchView() {
        searchImageView?.let { it.isEnabled = true }
        searchImageView?.let { it.isSelected = true }
    }

    override fun expandAppBarLayout() {
        // Expands with animation; appBarLayout is accessed without a null check, so the view must
        // exist.
        appBarLayout.setExpanded(true, true)
    }

    override fun goMerchantDetail(searchListModel: SearchListModel) {
        // Navigation happens only when the host is a BaseSSOV4Activity; otherwise the tap does
        // nothing.
        activity?.let {
            if (it is BaseSSOV4Activity) {
                CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pageMerchantDetail,
                    ParamContentModel(
                        contentId = searchListModel.merchantId,
                        idType = MerchantIdType.MERCHANT_ID.mValue,
                        openFrom = "search_result"
                    )
                )
            }
        }
    }

    override fun goPreRedeemMerchant(searchListModel: SearchListModel) {
        activity?.let { tempActivity ->
            if (tempActivity is BaseSSOV4Activity) {
                // Unlike goMerchantDetail, idType here carries the item's privilegeId instead of a
                // MerchantIdType value.
                CheckConditionOpen.open(tempActivity, OpenDestinationType.pagePreRedeemMerchant,
                    ParamContentModel(
                        contentId = searchListModel.merchantId,
                        idType = searchListModel.privilegeId,
                        openFrom = "search_result"
                    ))
            }
        }
    }

    override fun hideDataNotFound() {
        notFoundView?.let {
            it.run {
                visibility = View.GONE
            }
        }
    }

    override fun hideDealTypeFilter() {
        // SCROLL with ENTER_ALWAYS lets the toolbar scroll away and return on any upward scroll;
        // the params must be assigned back for the change to take effect.
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        collapsingToolbar.layoutParams = params

        dealTypesSelectedView?.let {
            if (it.isShown) {
                // GONE is set right after the animation starts; a parent still draws a child whose
                // animation is running, so the slide-up plays out. isShown is false when an
                // ancestor is hidden, in which case nothing is animated.
                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
                it.visibility = View.GONE
            }
        }

        dealTypesTransparentView?.let {
            if (it.isShown) {
                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out_animation))
                it.visibility = View.GONE
            }
        }
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun hideMerchantList() {
        merchantListRecyclerView?.let {
            it.run {
                visibility = View.GONE
            }
        }
    }

    override fun hideSearchAutoSuggestView() {
        searchAutoSuggestRecyclerView?.let {
            it.run {
                visibility = View.GONE
            }
        }
    }

    // INVISIBLE rather than GONE keeps the icon's space, so the search row does not shift as it
    // toggles.
    override fun hideSearchCancel() {
        searchCancelImageView?.let {
            it.run {
                visibility = View.INVISIBLE
            }
        }
    }

    override fun hideSearchDefault() {
        searchDefaultRecyclerView?.let {
            it.run {
                visibility = View.GONE
            }
        }
    }

    override fun hideSoftKeyboard() {
        // Hides the keyboard through the decor view's window token, then sets the mode to always
        // hidden, undoing the always-visible mode set when the field gains focus.
        val inputManager = activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = activity?.window?.decorView?.windowToken
        inputManager.hideSoftInputFromWindow(v, 0)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //Hide SoftKeyboard

    }

    // Cursor visibility here also gates the auto-suggest stream in initView.
    override fun invisibleCursorSearch() {
        searchFillEditText?.let {
            it.isCursorVisible = false
        }
    }

    override fun needFinishPage(): Boolean {
        // The presenter decides from the filter tab's selected state and whether suggestions are
        // showing; both views are read without null checks.
        return mPresenter.checkViewTypeActive(
            dealTypeFilterTextView.isSelected,
            searchAutoSuggestRecyclerView.visibility == View.VISIBLE
        )
    }

    override fun obSearchAutoSuggest(keyword: String) {
        // Each call observes a new LiveData, and results go to the presenter before any rendering.
        mViewModel.searchAutoSuggest(keyword).observe(this, Observer {
            mPresenter.checkSearchResultList(it)

        })
    }

    override fun observeError() {
        // Errors go to the presenter, which chooses how to present them.
        mViewModel.getError().observe(this, Observer {
            mPresenter.checkErrorResponse(it)
        })
    }

    override fun onOpenNearMyPlace() {
        activity?.let {
            if (it is BaseSSOV4Activity) {
                // Opens only from a BaseSSOV4Activity, tagged "search_home" where the merchant
                // routes use "search_result".
                CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pageNearMe,
                    ParamContentModel(openFrom = "search_home")
                )
            }
        }
    }

    override fun renderMerchantList(searchMerchantModelList: List<SearchKeywordMerchantModel>) {
        merchantListAdapter.setListAdapter(searchMerchantModelList)
    }

    override fun renderRecent() {
        mViewModel.recentItem().observe(this, Observer {
            it?.let {
                myRecentAdapter.setListAdapter(it)
            }
        })
    }

    // The keyword goes with the results to the adapter; each call then builds a fresh layout
    // manager, re-attaches the adapter and adds the same drag handling as the other lists.
    override fun renderSearchResultAutoSuggest(
        resultList: List<String>,
        keyword: String
    ) {
        //set result to adapter default
        searchAutoSuggestAdapter.setListSearchResultAutoSuggest(resultList, keyword)

        //set adapter
        mLayoutSearchAutoSuggestList = LinearLayoutManager(context)
        searchAutoSuggestRecyclerView?.let {
            it.run {
                layoutManager = mLayoutSearchAutoSuggestList
                adapter = searchAutoSuggestAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            clearFocusSearch()
                            invisibleCursorSearch()
                            hideSoftKeyboard()
                        }
                    }
                })
            }
        }

    }

    override fun requestFocusSearch() {
        searchFillEditText?.let {
            it.requestFocus()
        }
    }

    override fun searchKeywordMerchant(keyword: String, page: String) {
        // true shows and false hides the loading dialog; null is ignored.
        mViewModel.isLoading.observe(this, Observer {
            it?.let { tempLoading ->
                when (tempLoading) {
                    true -> showLoading()
                    false -> hideLoading()
                }
            }
        })

        // page is passed as a String; results go to the presenter, not straight to the adapter.
        mViewModel.searchKeywordMerchantList(keyword, page).observe(this, Observer {
            //Set data to mPresenter
            mPresenter.checkSearchResultMerchant(it)
        })
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Skipped when the fragment has no activity, since the screen report needs one.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun setTextFill(recent: String) {
        searchFillEditText?.let {
            // setText fires the TextWatcher, updating textSearch and the search icon; setSelection
            // puts the caret after the last character.
            it.setText(recent)
            it.setSelection(recent.length)

            //Keep the cursor hidden
            it.isCursorVisible = false
        }
    }

    override fun showDataNotFound() {
        notFoundView?.let {
            it.run {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showDealTypeFilter(dealList: List<DealTypeModel>) {
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Scroll flags of 0 pin the toolbar while the deal type panel is open; hideDealTypeFilter
        // restores them.
        params.scrollFlags = 0
        collapsingToolbar.layoutParams = params

        dealTypesSelectedView?.let {
            // Both views animate in only if not already shown, so repeated calls do not replay the
            // animation.
            if (!it.isShown) {
                it.run {
                    visibility = View.VISIBLE
                }

                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down))
            }
        }

        dealTypesTransparentView?.let {
            if (!it.isShown) {
                it.run {
                    visibility = View.VISIBLE
                }

                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_animation))
            }
        }

        //Set data to adapter
        myDealTypeAdapter.clearListAdapter()
        // Cleared before it is refilled, so the list shows only dealList.
        myDealTypeAdapter.setListAdapter(dealList)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMerchantList() {
        merchantListRecyclerView?.let {
            it.run {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showSearchAutoSuggestView() {
        searchAutoSuggestRecyclerView?.let {
            it.run {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showSearchCancel() {
        searchCancelImageView?.let {
            it.run {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showSearchDefault() {
        searchDefaultRecyclerView?.let {
            it.run {
                visibility = View.VISIBLE
            }
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun tabDealTypeActive() {
        dealTypeFilterTextView?.let {
            it.run {
                // Only the background changes; the selected flag used by clicks and needFinishPage
                // is set separately.
                setBackgroundResource(R.drawable.tab_active)
            }
        }
    }

    override fun tabDealTypeNoneActive() {
        dealTypeFilterTextView?.let {
            it.run {
                setBackgroundResource(R.drawable.tab_none_active)
            }
        }
    }

    override fun tabDealTypeNoneSelected() {
        dealTypeFilterTextView?.run {
            // This flag is what the tab's click handler and needFinishPage read back.
            isSelected = false
        }
    }

    override fun tabDealTypeSelected() {
        dealTypeFilterTextView?.run {
            isSelected = true
        }
    }

    override fun visibleCursorSearch() {
        searchFillEditText?.let {
            // Re-enables the auto-suggest stream for typed text.
            it.isCursorVisible = true
        }
    }

}
