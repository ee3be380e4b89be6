/*
 * Hosts the FAQ menu list screen as the view half of the FAQs contract. onCreate reads openFrom
 * from the arguments and builds the presenter, which calls back into the observe methods. Those
 * methods subscribe the fragment to the loading flag, errors and menu data of its FAQsViewModel.
 * Each emitted value goes back to the presenter, which decides what this fragment renders. Clicks
 * on back, menu items and retry are also sent to the presenter, which answers with navigation or a
 * fresh set of observers.
 */
package com.vellelia.android.trueyou.ui.faqs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FAQMenusModel
import com.vellelia.android.trueyou.domain.model.FAQShelfModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.faqs.faqmenus.FAQMenusAdapter
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

import kotlinx.android.synthetic.main.fragment_faqs.view.*

import org.parceler.Parcels

class FAQsFragment : BaseFragment(), FAQsContract.ViewInf {
    private val faqMenuAdapter by lazy { FAQMenusAdapter() }

    private lateinit var mPresenter: FAQsPresenter

    /**
     * The first read in each fragment instance runs the injection. A ViewModel that
     * ViewModelProviders keeps across recreation is injected again by the new instance.
     */
    private val mViewModel: FAQsViewModel by lazy {
        ViewModelProviders.of(this).get(FAQsViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    private var mOpenFrom = ""

    companion object {

        private const val EXTRA_OPEN_FROM: String = "extraOpenFrom"

        /**
         * The source is stored in the arguments Bundle under EXTRA_OPEN_FROM, and restoreArguments
         * reads it back in onCreate.
         */
        fun newInstance(openFrom: String): FAQsFragment {
            val faQsFragment = FAQsFragment()
            val args = Bundle().apply {
                putString(EXTRA_OPEN_FROM, openFrom)
            }
            faQsFragment.arguments = args
            return faQsFragment
        }
    }

    override fun needFinishPage(): Boolean = true

    /**
     * This uses requireView, so it can only run once the view exists, which is why onViewCreated
     * calls it and onCreate does not.
     */
    private fun initialListener() {
        requireView().backImageView.setOnOneTimeClickListener {
            mPresenter.onBackClicked()
        }
        // Clicking a menu hands only the menu id to the presenter, which opens the matching
        // article.
        faqMenuAdapter.setListener(object : FAQMenusAdapter.FAQMenusAdapterListener {
            override fun onMenuClick(menuId: String) {
                mPresenter.onItemFAQClicked(menuId)
            }
        })

        requireView().tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                // Retry calls initial() with the stored openFrom, registering a new set of
                // observers.
                mPresenter.initial(mOpenFrom)
            }
        })
    }

    private fun initialPresenter() {
        mPresenter = FAQsPresenter(this)
        mPresenter.initial(mOpenFrom)
    }

    private fun restoreArguments(savedInstanceState: Bundle) {
        with(savedInstanceState) {
            // If the key is missing, mOpenFrom becomes an empty string rather than null.
            mOpenFrom = getString(EXTRA_OPEN_FROM, "")
        }
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        arguments?.let { restoreArguments(it) }
    }

    override fun closeFAQsPage() {
        // When the fragment is not attached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    override fun hideTryAgain() {
        // The safe call skips the change if the inflated layout has no tryAgainLayout.
        requireView().tryAgainLayout?.visibility = View.GONE
    }

    override fun observeError() {
        // The fragment itself is the lifecycle owner, so values arrive only while it is at least
        // started. A null error is passed on unchanged.
        mViewModel.error.observe(this, object : Observer<ErrorResponseModel>{
            override fun onChanged(errorResponseModel: ErrorResponseModel?) {
                mPresenter.checkErrorResponse(errorResponseModel)
            }
        })
    }

    override fun observeFQAMenusList() {
        // getFAQsMenus is called again each time this is registered, including on retry.
        mViewModel.getFAQsMenus().observe(this, Observer<FAQShelfModel> { faqShelfModel ->
            mPresenter.checkFAQMenusList(faqShelfModel)
        })
    }

    override fun observeLoading() {
        // A null value counts as not loading and dismisses the dialog.
        mViewModel.isLoading.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading == true) showLoadingDialog() else dismissLoadingDialog()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When saved state exists the arguments, which are kept with it, are read again.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            if (arguments != null) {
                restoreArguments(arguments!!)
            }
        }
        // The instance is recreated on configuration changes, so initialPresenter reruns and the
        // new observers receive the ViewModel's latest data.
        retainInstance = false
        // The presenter registers observers here, before any view exists. LiveData delivers only
        // once the fragment is started, which comes after onViewCreated, so the render calls can
        // use requireView.
        initialPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_faqs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()
    }

    override val TAG: String get() {
        return "FAQsFragment"
    }

    /**
     * Opens ContentActivity in FAQ detail mode with the article id and the fixed source
     * "faq_home". The parameter model is wrapped with Parcels because Intent extras must be
     * Parcelable.
     */
    override fun openArticleDetailPage(articleId: String) {
        startActivity(
            Intent(context, ContentActivity::class.java).putExtra(
                "extraContentType",
                OpenDestinationType.pageFAQDetail.mValue
            ).putExtra(
                "extraContentModel", Parcels.wrap(
                    ParamContentModel(
                        contentId = articleId,
                        openFrom = "faq_home"
                    )
                )
            )
        )
    }

    /**
     * The layout manager and adapter are set again on every call, and the list is copied into a
     * mutable list for the adapter.
     */
    override fun renderFAQMenus(faqList: List<FAQMenusModel>) {
        requireView().faqMenusRecyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context)
            adapter = faqMenuAdapter
            faqMenuAdapter.addAll(faqList.toMutableList())
        }
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Without an attached activity the screen event is not sent.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun setFAQTitle(title: String) {
        requireView().titleSeeMoreTextView.text = title

    }

    override fun showTryAgain() {
        requireView().tryAgainLayout?.visibility = View.VISIBLE
    }
}
