/*
 * Hosts the see-more screen as a fragment that acts as the passive view for SeeMorePresenter.
 * Shelf identifiers come in through the arguments bundle, are copied into fields, saved across
 * recreation and handed to the presenter once the activity is created. The presenter then asks
 * this fragment to observe the view model's loading, error and shelf-list data, and each emission
 * goes back to the presenter. Item clicks go from the adapter listener to the presenter, which
 * picks a navigate method here; most of them build a ParamContentModel and open ContentActivity.
 */
package com.vellelia.android.trueyou.ui.seemore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.seemore.adapter.SeeMoreAdapter

import org.parceler.Parcels

class SeeMoreFragment : BaseFragment(), SeeMoreContract.ViewInf {

    /**
     * Stays null only when the fragment has no arguments bundle, because the string reads below
     * fall back to an empty string for a missing key; the presenter treats null as a reason to go
     * back.
     */
    private var mId : String? = null
    /**
     * Created once in onCreate; with retainInstance set, the same presenter survives configuration
     * changes together with the fragment.
     */
    private var mPresenter: SeeMoreContract.PresenterInf? = null
    /* From page */
    private var mOpenFrom = ""
    /**
     * Shelf id and name are put into the merchant, privilege, article and thematic models built
     * below and are also passed to the presenter for analytics.
     */
    private var mShelfId = ""
    private var mShelfName = ""

    private val seeMoreAdapter by lazy { SeeMoreAdapter() }
    /**
     * Built on first use, which is the observeLoading call made from the presenter's initial; the
     * ViewModel is scoped to this fragment and has its dependencies injected right after it is
     * obtained.
     */
    private val mViewModel : SeeMoreViewModel by lazy {
        ViewModelProviders.of(this)
                .get(SeeMoreViewModel::class.java)
                .apply {
                    TrueyouApplication.component.inject(this)
                }
    }

    companion object {

        private const val EXTRA_ID = "extraId"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_SHELF_ID = "extraShelfId"
        private const val EXTRA_SHELF_NAME = "extraShelfName"

        /**
         * Packs the four values into the arguments bundle, which onActivityCreated reads on first
         * creation.
         */
        fun newInstance(id : String, openFrom: String, shelfId: String, shelfName: String): SeeMoreFragment {
            return SeeMoreFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ID, id)
                    putString(EXTRA_OPEN_FROM, openFrom)
                    putString(EXTRA_SHELF_ID, shelfId)
                    putString(EXTRA_SHELF_NAME, shelfName)
                }
            }
        }
    }

    override val TAG: String get() = "SevenElevenBrowsFragment"

    override fun needFinishPage(): Boolean {
        return true
    }

    /**
     * Initialize presenter.
     */
    private fun initPresenter() {
        mPresenter = SeeMorePresenter(this)
    }

    /**
     * Initialize view.
     */
    private fun initView() {
        // List.
        view!!.findViewById<RecyclerView>(R.id.seeMoreRecyclerView)?.apply {
            // Two-column grid; item clicks are wired separately in initialListener.
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = seeMoreAdapter
        }
    }

    /**
     * Initialize action listener.
     */
    private fun initialListener() {
        //Back
        view!!.findViewById<AppCompatImageView>(R.id.backImageView)?.apply {
            setOnClickListener {
                mPresenter?.onBackClicked()
            }
        }
        // Adapter
        seeMoreAdapter.setListener(object : SeeMoreAdapter.ListenerSeeMoreAdapter{
            override fun onItemClick(item: DSCShelfModel) {
                mPresenter?.onItemShelfClicked(item)
            }
        })
    }

    /**
     * Restore data (First time) from intent extras.
     *
     * @param arguments  Bundle for the saving data
     */
    private fun restoreArguments(arguments: Bundle) {
        mId = arguments.getString(EXTRA_ID, "")
        mOpenFrom = arguments.getString(EXTRA_OPEN_FROM,"")
        mShelfId = arguments.getString(EXTRA_SHELF_ID,"")
        mShelfName = arguments.getString(EXTRA_SHELF_NAME,"")
    }

    /**
     * Restore data when change configuration from saving data.
     *
     * @param savedInstanceState Bundle for the saving data
     */
    private fun restoreInstanceState(savedInstanceState: Bundle) {
        // Reads the keys written by onSaveInstanceState; a missing or null saved id comes back as
        // an empty string, so after recreation mId is never null.
        mId = savedInstanceState.getString(EXTRA_ID, "")
        mOpenFrom = savedInstanceState.getString(EXTRA_OPEN_FROM,"")
        mShelfId = savedInstanceState.getString(EXTRA_SHELF_ID,"")
        mShelfName = savedInstanceState.getString(EXTRA_SHELF_NAME,"")
    }

    override fun goBack() {
        this.activity?.onBackPressed()
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun goToInternalBrowser(title: String, internalBrowser: String, internalLinks: List<String>) {
        // An empty link list is passed as null rather than as a wrapped empty list; any other list
        // is wrapped with Parceler so it can travel inside the parcelled content model.
        val contentModel : ParamContentModel = if (internalLinks.isEmpty())
            ParamContentModel(internalBrowser, null, 0, title, "", "", false,"", "","", "discovery")
        else
            ParamContentModel(internalBrowser, Parcels.wrap(internalLinks), 0, title, "", "", false,"", "","", "discovery")

        // The page type goes in extraContentType and the wrapped model in extraContentModel; the
        // merchant, privilege, article and thematic methods below use the same two extras.
        val openContentIntent = Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageInternalWebView.mValue)
                .putExtra("extraContentModel", Parcels.wrap(contentModel))
        startActivity(openContentIntent)
    }

    override fun goToExternalBrowser(externalBrowser: String) {
        this.activity?.apply {
            val url = if (externalBrowser.startsWith("http://") || externalBrowser.startsWith("https://"))
                    externalBrowser
                else
                    "http://" + externalBrowser
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Starts the intent only when some installed app can handle it, so with no matching
            // app the click does nothing instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(this.packageManager) != null) {
                this@SeeMoreFragment.startActivity(intent)
            }
        }
    }

    override fun goToMerchantDetail(merchantId: String) {
        // Merchant details pass the merchant-id type in the fourth slot; the privilege, article
        // and thematic methods leave it empty and differ only in extraContentType.
        val contentModel = ParamContentModel(merchantId, null, 0, MerchantIdType.MERCHANT_ID.mValue,"", "", false,
                "", mShelfId, mShelfName, "discovery_seemore")

        val openContentIntent = Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
                .putExtra("extraContentModel", Parcels.wrap(contentModel))
        startActivity(openContentIntent)
    }

    override fun goToPrivilegeDetail(privilegeId: String) {
        val contentModel = ParamContentModel(privilegeId, null, 0, "","", "", false,
                "", mShelfId, mShelfName, "discovery_seemore")
        val openContentIntent = Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSinglePrivilege.mValue)
            .putExtra("extraContentModel", Parcels.wrap(contentModel))
        startActivity(openContentIntent)
    }

    override fun goToArticleDetail(articleId: String) {
        val contentModel = ParamContentModel(articleId, null, 0, "","", "", false,
                "", mShelfId, mShelfName, "discovery_seemore")
        val openContentIntent = Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageArticleDetail.mValue)
            .putExtra("extraContentModel", Parcels.wrap(contentModel))
        startActivity(openContentIntent)
    }

    override fun goToThematicDetail(thematicId: String) {
        val contentModel = ParamContentModel(thematicId, null, 0, "","", "", false,
                "", mShelfId, mShelfName, "discovery_seemore")
        val openContentIntent = Intent(context, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageThematic.mValue)
            .putExtra("extraContentModel", Parcels.wrap(contentModel))
        startActivity(openContentIntent)
    }

    override fun observeLoading() {
        // Uses viewLifecycleOwner, so this must run after onCreateView and the observer stops with
        // the view; a null value matches neither branch and leaves the dialog as it is.
        mViewModel.isLoading().observe(viewLifecycleOwner, Observer<Boolean> {
            when (it) {
                true -> showLoadingDialog()
                false -> dismissLoadingDialog()
            }
        })
    }

    override fun observeError() {
        // Every emission, including null, is forwarded so the presenter can record it as an
        // analytics view.
        mViewModel.getError().observe(viewLifecycleOwner, Observer<ErrorResponseModel?> {
            mPresenter?.checkErrorResponse(it)
        })
    }

    override fun observeShelfList(shelfId : String) {
        // Each model emitted for this shelf id, possibly null, goes to the presenter, which
        // renders and logs it.
        mViewModel.getSeeMoreList(shelfId)
                .observe(viewLifecycleOwner, Observer<SeeMoreDSCModel> {
                    mPresenter?.checkShelfList(it)
                })
    }

    override fun renderHeader(seeMoreDSCShelf: SeeMoreDSCModel) {
        view!!
                .findViewById<TextView>(R.id.titleSeeMoreTextView)
                ?.apply {
            this.text = seeMoreDSCShelf.title
        }
    }

    override fun renderShelfList(dscShelfList: List<DSCShelfModel>) {
        seeMoreAdapter.setListSeeMore(dscShelfList)
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Skipped when the fragment has no activity, since the view model call takes the activity
        // as an argument.
        this.activity?.apply {
            mViewModel.sendAnalyticsTrackScreen(this, firebaseAnalyticsScreen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so its presenter, lazy view model and fields, across
        // configuration changes.
        retainInstance = true

        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seemore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up here, before onActivityCreated starts the presenter, so
        // rendering and clicks find them ready.
        initView()
        initialListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read only on first creation, and later the saved state holds the same
        // keys; initial has to come last because it relies on the fields being set and on the view
        // already existing.
        if (null == savedInstanceState) {
            arguments?.let { restoreArguments(it) }
        } else {
            restoreInstanceState(savedInstanceState)
        }
        mPresenter?.initial(mId,mOpenFrom, mShelfId, mShelfName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString(EXTRA_ID, mId)
            putString(EXTRA_OPEN_FROM, mOpenFrom)
            putString(EXTRA_SHELF_ID, mShelfId)
            putString(EXTRA_SHELF_NAME, mShelfName)
        }
    }
}
