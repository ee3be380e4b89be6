/*
 * Shows one thematic page: background and banner images, a title, an HTML description, an optional
 * horizontal first shelf and a two-column grid of further shelves. Four string inputs come from
 * the newInstance arguments or from saved state and go to a ThematicPresenter in onViewCreated.
 * The presenter drives the screen through the ViewInf callbacks here: render, set, show and hide,
 * and open. ThematicViewModel supplies LiveData for errors, loading and the thematic detail; error
 * and detail results go to the presenter, while loading toggles a dialog directly.
 */
package com.vellelia.android.trueyou.ui.thematic

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.ThematicViewType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.ViewTypeModel
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.ArticleDialog
import com.vellelia.android.trueyou.ui.dialog.ShareDialog
import com.vellelia.android.trueyou.ui.thematic.adapter.ThematicFirstShelfAdapter
import com.vellelia.android.trueyou.ui.thematic.adapter.ThematicFirstShelfListener
import com.vellelia.android.trueyou.ui.thematic.adapter.ThematicShelvesAdapter
import com.vellelia.android.trueyou.ui.thematic.adapter.ThematicShelvesListener
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.widget.EllipsizeTTextView
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import org.parceler.Parcels

class ThematicFragment : BaseFragment(), ThematicContract.ViewInf, ThematicFirstShelfListener, ThematicShelvesListener {

    /**
     * Assigned only in onViewCreated through initialPresenter. Any click, observer or try-again
     * callback that runs before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: ThematicContract.PresenterInf

    /**
     * The four inputs start as empty strings and are filled in onCreate. onSaveInstanceState
     * writes them back under the same keys, so a recreated fragment gets the same values back.
     */
    private var mId: String = ""
    private var mOpenFrom: String = ""
    private var mShelfId: String = ""
    private var mShelfName: String = ""

    /**
     * Created on first read and scoped to this fragment. The also block injects dependencies into
     * the ViewModel once per fragment instance, because the lazy runs only once for each instance.
     */
    private val mViewModel: ThematicViewModel by lazy {
        ViewModelProviders.of(this).get(ThematicViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    companion object {

        private const val EXTRA_ID = "extraId"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_SHELF_ID: String = "extraShelfId"
        private const val EXTRA_SHELF_NAME: String = "extraShelfName"

        /**
         * The keys used here must match those read by restoreArguments. Otherwise the fragment
         * starts with empty ids.
         */
        fun newInstance(id: String, openFrom: String, shelfId: String, shelfName: String) = ThematicFragment().apply {
            // Supply inputs as argument.
            val args = Bundle()
            args.putString(EXTRA_ID, id)
            args.putString(EXTRA_OPEN_FROM, openFrom)
            args.putString(EXTRA_SHELF_ID, shelfId)
            args.putString(EXTRA_SHELF_NAME, shelfName)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins. Arguments are read only when savedInstanceState is null, which is the
        // first creation from newInstance.
        savedInstanceState?.let { restoreInstanceState(it) }
                ?: arguments?.let { restoreArguments(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_thematic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built first and given the inputs. The view already exists at this
        // point, so the presenter may call back into the requireView-based methods at once.
        initialPresenter(mId, mOpenFrom, mShelfId, mShelfName)
        initialView()
        initialListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_ID, mId)
        outState.putString(EXTRA_OPEN_FROM, mOpenFrom)
        outState.putString(EXTRA_SHELF_ID, mShelfId)
        outState.putString(EXTRA_SHELF_NAME, mShelfName)
    }

    private fun initialPresenter(thematicId: String, openFrom: String, shelfId: String, shelfName: String) {
        mPresenter = ThematicPresenter(this).apply {
            initial(thematicId, openFrom, shelfId, shelfName)
        }
    }

    private fun initialListener() {
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnOneTimeClickListener {
            mPresenter.onBackClicked()
        }

        requireView().findViewById<AppCompatImageView>(R.id.shareImageView).setOnOneTimeClickListener {
            mPresenter.onShareClicked()
        }

        requireView().findViewById<AppCompatImageView>(R.id.favoriteImageView).setOnOneTimeClickListener {
            mPresenter.onFavoriteClicked()
        }

        requireView().findViewById<EllipsizeTTextView>(R.id.detailThematicEllipsizeTextView)?.setOnOneTimeClickListener {
            mPresenter.onSeeMoreDetailClicked()
        }

        // Fades the toolbar in as the content scrolls past the background image.
        requireView().findViewById<NestedScrollView>(R.id.contentThematicNestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            val mBackgroundHeight: Int = requireView().findViewById<ImageView>(R.id.backgroundThematicImageView)?.height ?: 0

            // The fraction is scrollY capped at the image height, divided by that height. For
            // example, with a height of 400: a scrollY of 100 gives 0.25, and a scrollY of 600 is
            // capped to 400 and gives 1.0, so the toolbar stays fully opaque beyond the image.
            val rawAlpha = minOf(scrollY, mBackgroundHeight).toFloat()/mBackgroundHeight

            // All three toolbar parts take the same alpha, so they fade together.
            requireView().findViewById<View>(R.id.bgToolbar).alpha = rawAlpha
            requireView().findViewById<TextView>(R.id.titleToolbarTextView).alpha = rawAlpha
            requireView().findViewById<View>(R.id.bottomLineToolbar).alpha = rawAlpha

        })
    }

    private fun initialView() {
        // Share starts hidden. The presenter can later reveal it through showShareButton.
        hideShareButton()

        requireView().findViewById<TryAgainLayout>(R.id.thematicTryAgainLayout).apply {
            // Replaces the retry layout's default text with the shelf-specific message before any
            // error is shown.
            setTryAgainMessage(this@ThematicFragment.resources.getString(R.string.truepoint_shelf_try_again_message))
        }
        requireView().findViewById<TryAgainLayout>(R.id.thematicTryAgainLayout).setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                mPresenter.onTryAgainClicked()
            }
        })

        // Nested scrolling is off so that the enclosing NestedScrollView alone handles vertical
        // scrolling. The horizontal list only scrolls sideways.
        requireView().findViewById<RecyclerView>(R.id.thematicShelfFirstRecycleView)?.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.thematicShelfRecycleView)?.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            val mGridLayoutManager = GridLayoutManager(activity, 2)
            // Picks each row's width in the two-column grid from the adapter's view type. A TITLE
            // row spans both columns, while a CONTENT or EMPTY row takes one column, so two
            // content cards sit side by side.
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // If no adapter is attached yet, view type 0 is looked up instead.
                    return when (ThematicViewType.tranValueOf(adapter?.getItemViewType(position) ?: 0)) {
                        ThematicViewType.TITLE -> 2
                        ThematicViewType.CONTENT, ThematicViewType.EMPTY -> 1
                        else -> -1
                    }
                }
            }
            layoutManager = mGridLayoutManager
        }
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    /**
     * The canonical name can be null for local or anonymous classes, so the literal name is the
     * fallback.
     */
    override val TAG: String = ThematicFragment::class.java.canonicalName ?: "ThematicFragment"

    override fun observeErrorResponse() {
        // Observed with the fragment as lifecycle owner. Errors are emitted only while the
        // fragment is at least started, and each error is passed to the presenter to decide how to
        // react.
        mViewModel.error.observe(this, Observer<ErrorResponseModel> { data ->
            mPresenter.checkErrorResponse(data)
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(this, Observer<Boolean> { isLoading ->
            when (isLoading) {
                true -> showLoadingDialog()
                else -> dismissLoadingDialog()
            }
        })
    }

    /**
     * Each call asks the ViewModel for a fresh LiveData and adds a new observer. Every response
     * goes to the presenter, which decides which render and show or hide calls to make.
     */
    override fun observeThematic(thematicId: String) {
        mViewModel.getThematicDetail(thematicId).observe(this, Observer<ThematicDetailModel> { response ->
            mPresenter.checkThematicResponse(response)
        })
    }

    /**
     * The article, merchant and privilege openers differ only in the destination type and, for
     * merchants, the idType. All three open ContentActivity with a wrapped ParamContentModel whose
     * shelfName is fixed.
     */
    override fun openArticleDetail(articleId: String) {
        startActivity(Intent(context, ContentActivity::class.java).apply {
            val mDefaultContent = ParamContentModel (
                    contentId = articleId,
                    shelfName = "discovery_campaign"
            )
            putExtra("extraContentType", OpenDestinationType.pageArticleDetail.mValue)
            // The model is wrapped with Parceler so it can travel as an Intent extra. The receiver
            // must read it under the same key.
            putExtra("extraContentModel", Parcels.wrap(mDefaultContent))
        })
    }

    override fun openDialogShare(id: String, title: String, description: String, imageThumb: String) {
        // Shown in the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        // The content type marks the shared link as a thematic one.
        ShareDialog.Builder()
                .contentId(contentId = id)
                .contentTitle(contentTitle = title)
                .contentDescription(contentDescription = description)
                .contentImage(contentImage = imageThumb)
                .contentType(DeepLinkType.THEMATIC.mValue)
                .build().show(childFragmentManager, "tagShareDialog")
    }

    override fun openMerchantDetail(merchantId: String) {
        startActivity(Intent(context, ContentActivity::class.java).apply {
            val mDefaultContent = ParamContentModel (
                    contentId = merchantId,
                    idType = MerchantIdType.MERCHANT_ID.mValue,
                    shelfName = "discovery_campaign"
            )
            putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
            putExtra("extraContentModel", Parcels.wrap(mDefaultContent))
        })
    }

    override fun openMoreDetail(moreDetail: String) {
        // Shows the full description text when the ellipsized detail is tapped and the presenter
        // asks for it.
        ArticleDialog.Builder()
                .detailArticle(detailArticle = moreDetail)
                .build().show(childFragmentManager, ArticleDialog.TAG)
    }

    override fun openPrivilegeDetail(privilegeId: String) {
        startActivity(Intent(context, ContentActivity::class.java).apply {
            val mDefaultContent = ParamContentModel (
                    contentId = privilegeId,
                    shelfName = "discovery_campaign"
            )
            putExtra("extraContentType", OpenDestinationType.pageSinglePrivilege.mValue)
            putExtra("extraContentModel", Parcels.wrap(mDefaultContent))
        })
    }

    /**
     * Each render builds a new adapter. The list is set before the adapter is attached, so the
     * first layout already has data.
     */
    override fun renderFirstShelfThematic(listThematic: List<DSCShelfModel>) {
        requireView().findViewById<RecyclerView>(R.id.thematicShelfFirstRecycleView)?.apply {
            adapter = ThematicFirstShelfAdapter(this@ThematicFragment).apply {
                listDSCShelf = listThematic
            }
        }
    }

    override fun renderShelfThematic(listThematic: List<ViewTypeModel>) {
        requireView().findViewById<RecyclerView>(R.id.thematicShelfRecycleView)?.apply {
            // The grid's span lookup reads view types from this adapter. The items in
            // mThematicShelvesList therefore decide which rows span both columns.
            adapter = ThematicShelvesAdapter(this@ThematicFragment).apply {
                mThematicShelvesList = listThematic
            }
        }
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendDataAnalyticsScreen(firebaseAnalyticsScreen: String) {
        // Screen tracking is skipped while the fragment is not attached to an activity.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    /**
     * Called by ThematicFirstShelfAdapter, which receives this fragment as its listener. The
     * tapped item goes to the presenter to choose a destination.
     */
    override fun onItemSelected(item: DSCShelfModel) {
        mPresenter.onItemThematicClicked(item)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse. The value must
     * be a "#RRGGBB" or "#AARRGGBB" string or a named colour it recognises.
     */
    override fun setBackgroundFirstShelfThematic(colorCode: String) {
        requireView().findViewById<View>(R.id.spaceBottomView)?.apply {
            setBackgroundColor(Color.parseColor(colorCode))
        }
        requireView().findViewById<ConstraintLayout>(R.id.firstShelvesConstraintLayout)?.apply {
            setBackgroundColor(Color.parseColor(colorCode))
        }
    }

    override fun setBackgroundThematic(urlBackground: String) {
        // The background image's measured height also sets the scroll range of the toolbar fade in
        // initialListener.
        requireView().findViewById<ImageView>(R.id.backgroundThematicImageView).loadImageCropAlignTopFitFill(urlBackground, R.drawable.placeholder_trueyou_center)
    }

    override fun setBannerThematic(urlBanner: String) {
        requireView().findViewById<ImageView>(R.id.bannerImageView).loadImageCropAlignTopFitFill(urlBanner, R.drawable.placeholder_trueyou_center)
    }

    override fun setDetailThematic(detail: String) {
        // The detail shows three lines, followed by the read-more suffix.
        requireView().findViewById<EllipsizeTTextView>(R.id.detailThematicEllipsizeTextView)?.apply {
            maxLines = 3
            setEllipsizeText(resources.getString(R.string.txt_thematic_read_more) ,0)

            // The HTML flag differs by API level. Below API 24, gravity is also reset and the line
            // limit is raised to four.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setText(HtmlCompat.fromHtml(detail, 1))
            } else {
                setText(HtmlCompat.fromHtml(detail, 0))
                gravity = Gravity.NO_GRAVITY
                maxLines = 4
            }
        }
    }

    override fun setTitleFirstShelfThematic(title: String) {
        requireView().findViewById<TextView>(R.id.titleShelfTextView)?.apply {
            text = title
        }
    }

    override fun setTitleThematic(title: String) {
        // The same title appears in the header and in the toolbar. The toolbar copy becomes
        // visible only as the scroll fade raises its alpha.
        requireView().findViewById<TextView>(R.id.titleThematicTextView).apply {
            text = title
        }
        requireView().findViewById<TextView>(R.id.titleToolbarTextView).apply {
            text = title
        }
    }

    /**
     * The hide methods set GONE at once, with no animation, and the layout collapses the space.
     */
    override fun hideFirstShelfThematic() {
        requireView().findViewById<ConstraintLayout>(R.id.firstShelvesConstraintLayout).apply {
            visibility = View.GONE
        }
    }

    override fun hideShareButton() {
        requireView().findViewById<AppCompatImageView>(R.id.shareImageView).apply {
            visibility = View.GONE
        }
    }

    override fun hideShelfThematic() {
        requireView().findViewById<RecyclerView>(R.id.thematicShelfRecycleView).apply {
            visibility = View.GONE
        }
    }

    override fun hideTryAgainView() {
        requireView().findViewById<TryAgainLayout>(R.id.thematicTryAgainLayout).apply {
            visibility = View.GONE
        }
    }

    /**
     * The show methods reveal their views through showAnimationFadeIn rather than by setting
     * visibility directly.
     */
    override fun showFirstShelfThematic() {
        requireView().findViewById<ConstraintLayout>(R.id.firstShelvesConstraintLayout).apply {
            showAnimationFadeIn()
        }
    }

    override fun showShareButton() {
        requireView().findViewById<AppCompatImageView>(R.id.shareImageView).apply {
            showAnimationFadeIn()
        }
    }

    override fun showShelfThematic() {
        requireView().findViewById<RecyclerView>(R.id.thematicShelfRecycleView).apply {
            showAnimationFadeIn()
        }
    }

    override fun showThematicView() {
        requireView().findViewById<CardView>(R.id.contentThematicCardView).apply {
            showAnimationFadeIn()
        }
    }

    override fun showTryAgainView() {
        requireView().findViewById<TryAgainLayout>(R.id.thematicTryAgainLayout).apply {
            showAnimationFadeIn()
        }
    }

    override fun goBack() {
        // Closing is left to the host activity's back handling. Nothing happens if the fragment is
        // detached.
        activity?.onBackPressed()
    }

    /**
     * Missing keys give empty strings, so the fields never become null.
     */
    private fun restoreInstanceState(bundle: Bundle) {
        mId = bundle.getString(EXTRA_ID, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
        mShelfId = bundle.getString(EXTRA_SHELF_ID, "")
        mShelfName = bundle.getString(EXTRA_SHELF_NAME, "")
    }

    /**
     * Reads the same keys as restoreInstanceState, but from the newInstance arguments.
     */
    private fun restoreArguments(bundle: Bundle) {
        mId = bundle.getString(EXTRA_ID, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
        mShelfId = bundle.getString(EXTRA_SHELF_ID, "")
        mShelfName = bundle.getString(EXTRA_SHELF_NAME, "")
    }
}
