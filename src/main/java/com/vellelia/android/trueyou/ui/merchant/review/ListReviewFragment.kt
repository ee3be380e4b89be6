/*
 * Shows a paged list of reviews for one merchant, fetching each page through ReviewListViewModel
 * and appending it to a local list that backs ListReviewAdapter. onActivityCreated reads the id
 * and merchant type, then starts the first load. Scrolling to the last row requests the next page
 * with the token the previous response returned. Logged-in users and guests use different
 * view-model calls, and login or user-change bus events restart from the first page.
 */
package com.vellelia.android.trueyou.ui.merchant.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.domain.model.ReviewMerchantModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_list_review.*

class ListReviewFragment : BaseFragment() {
    companion object {
        private const val EXTRA_ID = "extraId"
        private const val TYPE_ID_MERCHANT = "type_id_merchant"
        /**
         * Packs the merchant id and its type string into the arguments bundle, which
         * onActivityCreated reads back when saved state holds no id.
         */
        fun newInstance(id: String, typeId: String): ListReviewFragment {
            val listReviewFragment = ListReviewFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_ID, id)
                putString(TYPE_ID_MERCHANT, typeId)
            }
            listReviewFragment.arguments = bundle
            return listReviewFragment
        }
    }

    private val adapterReviews: ListReviewAdapter by lazy { ListReviewAdapter() }
    private val mViewModel: ReviewListViewModel by viewModels { viewModelFactory }
    private var mListReviews = mutableListOf<ReviewMerchantModel>()
    private var countTotal: Int = 0
    // Paging token from the latest response. When it is empty, the next fetch starts over from the
    // first page, and the scroll listener treats it as meaning no further pages.
    private var nextPage: String = ""
    // Set by the scroll listener before a fetch and cleared when a page arrives, so repeated
    // scroll events do not start overlapping requests.
    private var isLoadingMore: Boolean = false
    private var mId: String? = null
    private var typeIdMerchant: MerchantIdType? = null

    private fun getCurrentLanguage() {
        mViewModel.loadLanguage().observe(viewLifecycleOwner, Observer {
            it?.run {
                adapterReviews.currentLanguage = it
            }
        })
    }

    private fun getListReviews() {
        observeLoading()
        // An empty token means a first-page load, so reviews already shown are dropped before new
        // ones are appended.
        if (nextPage.isEmpty()) mListReviews.clear()
        val mActivity = activity
        // Only a BaseSSOV4Activity host can report whether the user is logged in; under any other
        // host no request is made.
        if (mActivity is BaseSSOV4Activity) {
            if (mActivity.isLoggedIn)
                getReviewsForUser()
            else
                getReviewsForGuest()
        }
    }

    private fun getReviewsForGuest() {
        // A missing id is sent as an empty string. The result overwrites countTotal and the token,
        // then appends the page's reviews. A null reviewsList adds nothing but still redraws the
        // list and ends the loading state.
        mViewModel.getGuestReviewList(mId ?: "", nextPage).observe(this, Observer {
            it?.run {
                this@ListReviewFragment.countTotal = it.countTotal
                this@ListReviewFragment.nextPage = it.nextPage
                it.reviewsList?.let { review ->
                    for (item in review) {
                        mListReviews.add(item)
                    }
                }
                renderMerchantList()
                isLoadingMore = false
            }
        })
    }

    private fun getReviewsForUser() {
        // Same handling as the guest path, but the request also carries the host activity's access
        // token and profile.
        mViewModel.getReviewList((activity as BaseSSOV4Activity).accessToken, (activity as BaseSSOV4Activity).profile, mId
                ?: "", nextPage).observe(this, Observer {
            it?.run {
                this@ListReviewFragment.countTotal = it.countTotal
                this@ListReviewFragment.nextPage = it.nextPage
                it.reviewsList?.let { review ->
                    for (item in review) {
                        mListReviews.add(item)
                    }
                }
                renderMerchantList()
                isLoadingMore = false
            }
        })
    }

    private fun initialListener() {
        backImageView?.setOnOneTimeClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initialView() {
        rcvReviews?.let {
            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(it.context)
            it.layoutManager = linearLayoutManager
            it.adapter = adapterReviews
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Checked on each scroll-state change. For example, with 20 reviews loaded,
                    // reaching position 19 while a token is present and no load is running fetches
                    // the next page.
                    val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (!isLoadingMore && lastVisibleItemPosition == mListReviews.size - 1 && "" != nextPage) {
                        isLoadingMore = true
                        getListReviews()
                    }
                }
            })
        }
    }

    private fun loadDataInitial() {
        // Clearing the token makes getListReviews empty the list, so login and user-change events
        // reload from the first page.
        nextPage = ""
        observeLoading()
        getCurrentLanguage()
        getListReviews()
    }

    private fun observeLoading() {
        mViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    private fun renderMerchantList() {
        adapterReviews.mReviewList = mListReviews
        adapterReviews.notifyDataSetChanged()
    }

    private fun restoreInstanceState(restoredState: Bundle) {
        mId = restoredState.getString(EXTRA_ID, "")
        typeIdMerchant = MerchantIdType.tranValueOf(restoredState.getString(TYPE_ID_MERCHANT, ""))
    }

    override val TAG: String get() {
        return ListReviewFragment::class.java.canonicalName ?: "ListReviewFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Retaining the instance keeps the accumulated list, token and id across configuration
        // changes of the host activity.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_review, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state is used only if it contains the id; otherwise the arguments supply it. This
        // runs after onViewCreated, so the RecyclerView and adapter are already set up when the
        // first load starts.
        savedInstanceState?.takeIf { it.containsKey(EXTRA_ID) }?.run {
            restoreInstanceState(this)
        } ?: arguments?.run {
            restoreInstanceState(this)
        }
        loadDataInitial()
    }

    // The bus is registered only while the fragment is started, so events posted while it is
    // stopped are not delivered here.
    override fun onStart() {
        super.onStart()
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        initialListener()
    }

    // Otto delivers these by parameter type. Either event restarts from the first page, which also
    // picks the user or guest request again.
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        loadDataInitial()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        loadDataInitial()
    }
}
