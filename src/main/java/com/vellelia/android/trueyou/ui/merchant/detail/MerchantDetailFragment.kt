/*
 * Shows one merchant's detail page as an Epoxy list whose content comes from
 * MerchantDetailViewModel. newInstance packs the merchant identifiers into the fragment arguments.
 * onCreate reads them back and hands them to the view model, and onViewCreated wires the views,
 * subscribes every observer and then starts the first load. Content observers push models into the
 * lazily built epoxy controller, and navigation observers open other screens for the host
 * activity. Clicks inside the list travel back to the view model through the controller's lambdas.
 * While the fragment is started it stays registered on the event bus, so a login event triggers a
 * reload.
 */
package com.vellelia.android.trueyou.ui.merchant.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.ShopImageListModel
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel
import com.vellelia.android.trueyou.domain.model.SpecialDealModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.model.SpecialDealClickEventModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.PhotoEpoxyView
import com.vellelia.android.trueyou.ui.merchant.specialdeals.SpecialDealsAdapter
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.showImageDialog
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import androidx.core.view.isVisible
import org.parceler.Parcels

class MerchantDetailFragment : BaseFragment() {

    /**
     * Built on first access, which happens in initialView. Every callback only forwards to the
     * view model, so the list never navigates by itself; it waits for the view model to publish a
     * navigation event that an observer below acts on.
     */
    private val epoxyController: MerchantDetailEpoxyController by lazy {
        MerchantDetailEpoxyController(
            onSeeMoreSpecialDealClicked = {
                viewModel.onSeeMoreSpecialDealClicked()
            },
            specialDealsAdapterListener = object : SpecialDealsAdapter.SpecialDealsAdapterListener {
                override fun onSpecialDealClicked(specialDealModel: SpecialDealModel) {
                    viewModel.onSpecialDealClicked(specialDealModel)
                }
            },
            onSeeMoreImageClicked = {
                viewModel.onSeeMoreImageClicked()
            },
            onPhotoClicked = { shopImageModel: ShopImageModel, type: PhotoEpoxyView.Type ->
                viewModel.onPhotoClicked(shopImageModel, type)
            },
            onSeeMoreReviewClicked = { step: ShopReviewListModel.Step ->
                viewModel.onSeeMoreReviewClicked(step)
            },
            onReviewPhotoClicked = {
                viewModel.onReviewPhotoClicked(it)
            },
            onFoodArticleClicked = {
                viewModel.onFoodArticleClicked(it)
            },
            onBackToTopClicked = {
                viewModel.onBackToTopClicked()
            }
        )
    }
    /**
     * These are assigned once in onCreate from the arguments bundle, and a missing key becomes an
     * empty string. Reading any of them before onCreate throws
     * UninitializedPropertyAccessException. id and typeId are reused for every later reload: the
     * first load, the retry button and a login event.
     */
    private lateinit var typeId: MerchantIdType
    private lateinit var id: String
    private lateinit var openFrom: String
    private lateinit var recommendationSchemaId: String
    private lateinit var shelfId: String
    private lateinit var shelfName: String

    /**
     * The viewModels delegate resolves the view model and reads viewModelFactory only on first
     * access. In onCreate that first access comes at the end, after appComponent.inject(this).
     */
    internal val viewModel: MerchantDetailViewModel by viewModels { viewModelFactory }

    /**
     * onLoginSuccess compares this value with the host activity's tagCurrentFragment to decide
     * whether this fragment is the one on screen.
     */
    override val TAG: String get() {
        return MerchantDetailFragment::class.java.canonicalName ?: "MerchantDetailFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the viewModel access at the end of this method, because
        // that access resolves the view model through viewModelFactory.
        appComponent.inject(this)

        // The raw type string from the arguments is converted here. The same parsed value is
        // passed to every loadMerchantDetail call.
        typeId = MerchantIdType.tranValueOf(requireArguments().getString(EXTRA_ID_TYPE, ""))
        id = requireArguments().getString(EXTRA_ID, "")
        openFrom = requireArguments().getString(EXTRA_OPEN_FROM, "")
        recommendationSchemaId =
            requireArguments().getString(EXTRA_RECOMMENDATION_SCHEMA_ID, "")
        shelfId = requireArguments().getString(EXTRA_SHELF_ID, "")
        shelfName = requireArguments().getString(EXTRA_SHELF_NAME, "")

        // typeId is left out here. It reaches the view model only through loadMerchantDetail.
        viewModel.initial(id, openFrom, recommendationSchemaId, shelfId, shelfName)
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_merchant_detail, container, false)
    }

    /**
     * This handler is only called between onStart and onStop, while the fragment is registered on
     * the bus. The host is cast to both ContentActivity and BaseSSOV4Activity, so a host that is
     * not both throws ClassCastException. The reload runs whether or not this fragment is the
     * current one, and it picks up the new login state and token.
     */
    @Subscribe
    fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        if ((activity as ContentActivity).tagCurrentFragment == TAG) {
            (activity as BaseSSOV4Activity).checkUserMapping()
        }
        viewModel.loadMerchantDetail(id, typeId, isLoggedIn(), accessToken())
    }

    override fun onStart() {
        super.onStart()
        // This registration is paired with the unregister in onStop, so bus events are delivered
        // only while the fragment is visible.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }


    /**
     * initialView attaches the controller before any observer assigns models to it. The load is
     * requested last, after every observer is subscribed. The load request also runs again each
     * time the view is recreated, for example when the fragment comes back from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        initialListener()
        observeLoading()
        observeError()
        observeMerchantDetailConfigModel()
        observeMerchantDetail()
        observeShopDetail()
        observeReviewListModel()
        observeShopImageListModel()
        observeFoodArticleListModel()
        observeNavigateToSpecialDealList()
        observeNavigateToPrivilegeDetail()
        observeNavigateToImageList()
        observeShowImageDialog()
        observeNavigateToWebView()
        observeScrollToTop()

        viewModel.loadMerchantDetail(id, typeId, isLoggedIn(), accessToken())
    }

    /**
     * The token and the login flag are read from the host activity on every call rather than
     * cached, so each reload sends the current session state.
     */
    private fun accessToken() =
        (requireActivity() as BaseSSOV4Activity).accessToken

    private fun isLoggedIn() = (requireActivity() as BaseSSOV4Activity).isLoggedIn

    private fun hideViewTryAgain() {
        val tryAgain = requireView().findViewById<TryAgainLayout>(R.id.tryAgainLayout)
        tryAgain?.let { tryAgain.isVisible = false }
    }

    private fun initialListener() {
        val back = requireView().findViewById<AppCompatImageView>(R.id.backImageView)
        back?.setOnOneTimeClickListener {
            activity?.onBackPressed()
        }
        val tryAgainLayout = requireView().findViewById<TryAgainLayout>(R.id.tryAgainLayout)
        // Retry requests the same merchant again with the current login state. The retry layout is
        // hidden only when the merchant detail observer later receives a model.
        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                viewModel.loadMerchantDetail(
                    id,
                    typeId,
                    isLoggedIn(),
                    accessToken()
                )
            }
        })
    }

    private fun initialView() {
        val recyclerView = requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView)
        // A layout manager is set before the controller is attached. setControllerAndBuildModels
        // then builds the first set of models even though no data has arrived yet.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setControllerAndBuildModels(epoxyController)
    }

    /**
     * NOT_FOUND shows the error layout without a retry button, and every other code shows it with
     * one. In both cases the code's string value is shown in the layout and also sent as the
     * analytics view result.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner, { error: ErrorResponseModel ->
            when (error.errorCode) {
                ErrorCodeType.NOT_FOUND -> showViewTryAgain(false, error.errorCode.mValue)
                else -> showViewTryAgain(true, error.errorCode.mValue)
            }
            viewModel.sendDataAnalyticsView(requireActivity(), error.errorCode.mValue)
        })
    }

    private fun observeFoodArticleListModel() {
        viewModel.foodArticleListModel.observe(
            viewLifecycleOwner,
            { foodArticleListModel: FoodArticleListModel ->
                epoxyController.foodArticleListModel = foodArticleListModel
            })
    }

    /**
     * A null value is treated the same as false, so the loading dialog is dismissed.
     */
    private fun observeLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading: Boolean? ->
            if (isLoading == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * A detail model counts as success. It hides the error layout left by a failed earlier attempt
     * and reports the analytics view with the literal "200". The error observer reports through
     * the same method, passing the error code instead.
     */
    private fun observeMerchantDetail() {
        viewModel.merchantDetailModel.observe(
            viewLifecycleOwner,
            { merchantDetailModel: MerchantDetailModel ->
                epoxyController.merchantDetailModel = merchantDetailModel
                hideViewTryAgain()
                viewModel.sendDataAnalyticsView(requireActivity(), "200")
            })
    }

    /**
     * Each new config replaces the button's click listener, so a click always uses the reviewUrl
     * from the latest emission. The review area is shown or removed entirely based on the visible
     * flag.
     */
    private fun observeMerchantDetailConfigModel() {
        viewModel.merchantDetailConfigModel.observe(
            viewLifecycleOwner,
            { merchantDetailConfigModel: MerchantDetailConfigModel ->
                val btnReview = requireView().findViewById<MaterialButton>(R.id.btnReview)
                val reviewLayout = requireView().findViewById<FrameLayout>(R.id.reviewLayout)
                btnReview.setOnClickListener {
                    viewModel.onReviewClicked(merchantDetailConfigModel.reviewUrl)
                }
                reviewLayout.visibility =
                    if (merchantDetailConfigModel.visible) View.VISIBLE else View.GONE
            })
    }

    /**
     * The safe cast means nothing happens when the host is not a BaseSSOV4Activity. masterId is
     * passed as contentId, and the source is tagged "merchant_home", as in the other
     * CheckConditionOpen calls here.
     */
    private fun observeNavigateToImageList() {
        viewModel.navigateToImageList.observe(viewLifecycleOwner, { masterId ->
            (requireActivity() as? BaseSSOV4Activity)?.let {
                CheckConditionOpen.open(
                    baseActivity = it,
                    openDestinationType = OpenDestinationType.pageImageList,
                    paramContentModel = ParamContentModel(
                        contentId = masterId,
                        openFrom = "merchant_home"
                    )
                )
            }
        })
    }

    /**
     * The privilege id is passed in the idType field, and the merchant id from the event's detail
     * model is passed as contentId. The recommendation schema id comes from the event, not from
     * this fragment's own field.
     */
    private fun observeNavigateToPrivilegeDetail() {
        viewModel.navigateToPrivilegeDetail.observe(
            viewLifecycleOwner,
            { eventModel: SpecialDealClickEventModel ->
                (requireActivity() as? BaseSSOV4Activity)?.let {
                    CheckConditionOpen.open(
                        baseActivity = it,
                        openDestinationType = OpenDestinationType.pagePreRedeemMerchant,
                        paramContentModel = ParamContentModel(
                            idType = eventModel.privilegeId,
                            contentId = eventModel.merchantDetailModel.merchantId,
                            recommendationSchemaId = eventModel.recommendationSchemaId,
                            openFrom = "merchant_home"
                        )
                    )
                }
            })
    }

    /**
     * The whole merchant detail model is wrapped with Parceler and handed to the deals list
     * screen, which receives it as content rather than as an id.
     */
    private fun observeNavigateToSpecialDealList() {
        viewModel.navigateToSpecialDealList.observe(
            viewLifecycleOwner,
            { merchantDetailModel: MerchantDetailModel ->
                (requireActivity() as? BaseSSOV4Activity)?.let {
                    CheckConditionOpen.open(
                        baseActivity = it,
                        openDestinationType = OpenDestinationType.pageSpacialDealsList,
                        paramContentModel = ParamContentModel(
                            content = Parcels.wrap(merchantDetailModel),
                            openFrom = "merchant_home"
                        )
                    )
                }
            })
    }

    /**
     * This bypasses CheckConditionOpen and starts ContentActivity directly. The intent carries the
     * webview destination value and a wrapped ParamContentModel built from the url alone. The
     * extra keys must match what ContentActivity reads.
     */
    private fun observeNavigateToWebView() {
        viewModel.navigateToWebView.observe(viewLifecycleOwner, { url ->
            startActivity(
                Intent(requireContext(), ContentActivity::class.java)
                    .putExtra(
                        "extraContentType",
                        OpenDestinationType.pageTrueyouWebview.mValue
                    )
                    .putExtra(
                        "extraContentModel",
                        Parcels.wrap(ParamContentModel(url))
                    )
            )
        })
    }

    private fun observeReviewListModel() {
        viewModel.shopReviewListModel.observe(
            viewLifecycleOwner,
            { shopReviewListModel: ShopReviewListModel ->
                epoxyController.shopReviewListModel = shopReviewListModel
            })
    }

    /**
     * The recycler view is looked up again on each event and animated back to position 0.
     */
    private fun observeScrollToTop() {
        viewModel.scrollToTop.observe(viewLifecycleOwner, {
            val recyclerView = requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView)
            recyclerView.smoothScrollToPosition(0)
        })
    }

    private fun observeShopDetail() {
        viewModel.shopDetailModel.observe(viewLifecycleOwner, {
            epoxyController.shopDetailModel = it
        })
    }

    private fun observeShopImageListModel() {
        viewModel.shopImageListModel.observe(
            viewLifecycleOwner,
            { shopImageListModel: ShopImageListModel ->
                epoxyController.shopImageListModel = shopImageListModel
            })
    }

    private fun observeShowImageDialog() {
        viewModel.showImageDialog.observe(viewLifecycleOwner, { url ->
            showImageDialog(url)
        })
    }

    /**
     * The layout fades in first. Then the retry button visibility and the code shown are set, so
     * repeated errors reuse the same layout with the latest code.
     */
    private fun showViewTryAgain(showTryAgainButton: Boolean, errorCode: String) {
        val tryAgain = requireView().findViewById<TryAgainLayout>(R.id.tryAgainLayout)
        tryAgain.showAnimationFadeIn()
        tryAgain.isShowTryAgainButton(showTryAgainButton)
        tryAgain.setTryAgainCode(errorCode)
    }

    /**
     * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
     * Renaming one side without the other makes onCreate fall back to empty strings.
     */
    companion object {
        private const val EXTRA_ID_TYPE = "extraIdType"
        private const val EXTRA_ID = "extraId"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_RECOMMENDATION_SCHEMA_ID = "extraRecommendationSchemaId"
        private const val EXTRA_SHELF_ID = "extraShelfId"
        private const val EXTRA_SHELF_NAME = "extraShelfName"
        /**
         * typeId is stored as a plain string and converted to MerchantIdType only in onCreate. All
         * six values go into the arguments bundle, so they are restored when the fragment is
         * recreated.
         */
        fun newInstance(
            id: String,
            typeId: String,
            openFrom: String,
            recommendationSchemaId: String,
            shelfId: String,
            shelfName: String,
        ): MerchantDetailFragment {
            return MerchantDetailFragment().apply {
                arguments = bundleOf(
                    EXTRA_ID to id,
                    EXTRA_ID_TYPE to typeId,
                    EXTRA_OPEN_FROM to openFrom,
                    EXTRA_RECOMMENDATION_SCHEMA_ID to recommendationSchemaId,
                    EXTRA_SHELF_ID to shelfId,
                    EXTRA_SHELF_NAME to shelfName
                )
            }
        }
    }
}
