/*
 * Shows the announcement list screen. After the view is created, it wires up the RecyclerView,
 * back button, pull-to-refresh and try-again panel, then observes the view model's loading, error
 * and list LiveData. Refresh and retry both hide the failure panel and call
 * getAnnouncementsLiveData again. Each list or error emission sends a view analytics event that
 * carries a status and the openFrom value read from the arguments. Tapping a row opens the
 * announcement detail page through CheckConditionOpen.
 */
package com.vellelia.android.trueyou.ui.freestuff.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.utils.extension.setDefaultSchemeColor
import com.vellelia.android.trueyou.utils.itemdecoration.ItemOffsetDecoration
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import kotlinx.android.synthetic.main.fragment_annoucnements.*
import org.parceler.Parcels

class AnnouncementFragment : BaseFragment(), AnnouncementListener {

    /**
     * Referral source read from the arguments under EXTRA_OPEN_FROM. It stays empty when absent
     * and is sent as referringUrl in every view event.
     */
    private var mOpenFrom: String = ""

    /**
     * Created in initView, so it is null before onViewCreated, and the list observer's safe call
     * does nothing until then.
     */
    private var mAdapter: AnnouncementAdapter? = null

    /**
     * Load view model
     */
    private val viewModel by lazy {
        (ViewModelProviders.of(this).get(AnnouncementViewModel::class.java)).apply {
            // ViewModelProviders keeps the view model across configuration changes, so after
            // recreation a new fragment instance injects into the same retained view model again.
            TrueyouApplication.component.inject(this)
        }
    }

    override val TAG: String get() {
        return AnnouncementFragment::class.java.canonicalName ?: "AnnouncementFragment"
    }

    override fun needFinishPage(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved bundle is used; restoreInstanceState reads the arguments
        // again, which are kept with it.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let { restoreArguments(it) }
        }
    }

    /**
     * Restore from instance state
     */
    private fun restoreInstanceState(bundle: Bundle) {
        arguments?.let { restoreArguments(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_annoucnements, container, false)
    }

    /**
     * The model is wrapped with Parceler so it can travel inside ParamContentModel. If the
     * activity is null or not a BaseSSOV4Activity, the tap does nothing.
     */
    override fun onItemClick(freeGiftModel: FreeGiftModel) {
        val activity = getActivity()
        if (activity is BaseSSOV4Activity) {
            CheckConditionOpen.open(activity, OpenDestinationType.pageAnnouncementDetail, ParamContentModel(content = Parcels.wrap(freeGiftModel)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() {
        // add item decoration
        with(announcementRecyclerView) {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            hasFixedSize()
            addItemDecoration(ItemOffsetDecoration(this.context,
                    R.dimen.default_margin_18, R.dimen.default_margin_20, R.dimen.default_margin_18, R.dimen.default_margin_20, R.dimen.default_margin_18, R.dimen.default_margin_5)
            )
            mAdapter = AnnouncementAdapter(this@AnnouncementFragment)
            adapter = mAdapter
        }

        backImageView.setOnClickListener {
            getActivity()?.onBackPressed()
        }

        announceRefreshLayout.apply {
            setDefaultSchemeColor()
            setOnRefreshListener {
                hideLoadFailed()
                // The returned LiveData is ignored here; only the observer registered in
                // initViewModel passes results to the adapter.
                viewModel.getAnnouncementsLiveData()
            }
        }

        tryAgainLayout.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                hideLoadFailed()
                viewModel.getAnnouncementsLiveData()
            }
        })
    }

    private fun initViewModel() {
        viewModel.isAnnouncementLoading.observe(this, Observer<Boolean?> {
            // A null loading value is treated as not refreshing, which stops the spinner.
            announceRefreshLayout.isRefreshing = it ?: false
        })
        viewModel.error.observe(this, Observer {
            // A non-null error shows the failure panel with its code. A null emission shows no
            // panel but still sends a view event with an empty status.
            e ->
            e?.let { showLoadFailed(it.errorCode.mValue) }
            val isFailed = e?.errorCode?.mValue ?: ""
            sendDataAnalyticsView(isFailed)
        })
        // Observed with the fragment as lifecycle owner, so updates arrive only while the fragment
        // is at least started.
        viewModel.getAnnouncementsLiveData().observe(this, Observer {
            list ->
            if (!list.isNullOrEmpty()) {
                // Sorted newest first by start time. For example, times 1000, 3000 and 2000 become
                // 3000, 2000, 1000.
                mAdapter?.list = list.sortedByDescending { it.startDateTime.time }.toMutableList()
            }
            sendDataAnalyticsView("200")
        })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Util

    private fun restoreArguments(bundle: Bundle) {
        // Falls back to "" when the key is missing, so mOpenFrom never becomes null.
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    /**
     * Send analytics track event
     */
    private fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    /**
     * status is "200" on a loaded list, the error code on failure, or "" for a null error. The
     * screen is tracked before the event on every call.
     */
    private fun sendDataAnalyticsView(status: String) {
        val eventModel = ReadViewModel(
                status = status,
                referringUrl = mOpenFrom
        )
        sendDataAnalyticsScreen()
        sendAnalyticsTrackEvent("view", eventModel.toBundle())
    }

    private fun sendDataAnalyticsScreen() {
        getActivity()?.let { activity ->
            viewModel.sendAnalyticsTrackScreen(activity, "freegift_announcement_list")
        }
    }

    /**
     * Hides the list and shows the try-again panel with its message and retry button. The code
     * text is set only when errorCode is non-empty.
     */
    private fun showLoadFailed(errorCode: String = "") {
        announcementRecyclerView.visibility = View.GONE
        val tryAgainView = tryAgainLayout
        tryAgainView.setTryAgainMessage(getString(R.string.truepoint_shelf_try_again_message))
        if (errorCode.isNotEmpty()) tryAgainView.setTryAgainCode(errorCode)
        tryAgainView.isShowTryAgainButton(true)
        tryAgainView.visibility = View.VISIBLE
    }

    /**
     * Undoes showLoadFailed. Refresh and retry call it before reloading, so the list is visible
     * again while loading.
     */
    private fun hideLoadFailed() {
        announcementRecyclerView.visibility = View.VISIBLE
        tryAgainLayout.visibility = View.GONE
    }

    companion object {
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * openFrom goes into the arguments, which survive recreation, so restoreArguments can read
         * it in onCreate either way.
         */
        fun newInstance(openFrom: String): AnnouncementFragment {
            return AnnouncementFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_OPEN_FROM, openFrom)
                }
            }
        }
    }
}
