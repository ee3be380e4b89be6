/*
 * Builds the merchant detail screen as a flat list of Epoxy models from five nullable data
 * properties. buildModels adds the sections in a fixed order: banner, special deals, photos,
 * ratings, reviews, then food articles. Each section reads its own property and adds nothing when
 * that data is null or has no items. The banner is the exception and is always added, with
 * fallback values. The click lambdas passed to the constructor are handed unchanged to the view
 * models that raise those clicks.
 */
package com.vellelia.android.trueyou.ui.merchant.detail

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ShopDetailModel
import com.vellelia.android.trueyou.domain.model.ShopImageListModel
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.FoodArticleEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.ListHeaderEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.MerchantBannerEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.MerchantFooterEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.MerchantRatingEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.MerchantReviewEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.MerchantReviewFooterEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.PhotoEpoxyView
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.PhotoEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.SpecialDealEpoxyViewModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.VerticalCarouselModel_
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.VerticalGridCarouselModel_
import com.vellelia.android.trueyou.ui.merchant.specialdeals.SpecialDealsAdapter
import com.vellelia.android.trueyou.utils.extension.property

/**
 * Holds no state of its own beyond the constructor callbacks and the data properties below, so the
 * screen's content depends only on what has been assigned to those properties.
 */
class MerchantDetailEpoxyController(
    private val onSeeMoreSpecialDealClicked: () -> Unit,
    private val specialDealsAdapterListener: SpecialDealsAdapter.SpecialDealsAdapterListener,
    private val onSeeMoreImageClicked: () -> Unit,
    private val onPhotoClicked: (
        shopImageModel: ShopImageModel,
        type: PhotoEpoxyView.Type
    ) -> Unit,
    private val onSeeMoreReviewClicked: (step: ShopReviewListModel.Step) -> Unit,
    private val onReviewPhotoClicked: (imageUrl: String) -> Unit,
    private val onFoodArticleClicked: (foodArticleModel: FoodArticleModel) -> Unit,
    private val onBackToTopClicked: () -> Unit
) : EpoxyController() {

    /**
     * All data properties start as null, and each section that depends on one stays absent from
     * the list until that property holds a value.
     */
    var merchantDetailModel by property<MerchantDetailModel?>(null)
    var shopDetailModel by property<ShopDetailModel?>(null)
    var shopImageListModel by property<ShopImageListModel?>(null)
    var shopReviewListModel by property<ShopReviewListModel?>(null)
    var foodArticleListModel by property<FoodArticleListModel?>(null)

    private fun renderFoodArticleList() {
        // A null model and an empty or null article list both leave this section out entirely, and
        // that includes the back-to-top footer.
        val foodArticleListModel = this.foodArticleListModel ?: return

        if (!foodArticleListModel.foodArticleModelList.isNullOrEmpty()) {
            // The title comes from the model's own header value, while the other section headers
            // use fixed string resources.
            ListHeaderEpoxyViewModel_()
                .id("foodArticleHeader")
                .title(foodArticleListModel.header)
                .headerBackgroundColorResId(R.color.white)
                .addTo(this)

            VerticalCarouselModel_()
                .id("foodArticleCarousel")
                .carouselBackgroundColorResId(R.color.white)
                .models(
                    foodArticleListModel.foodArticleModelList.map { foodArticleModel ->
                        FoodArticleEpoxyViewModel_()
                            .id(foodArticleModel.id)
                            .foodArticleModel(foodArticleModel)
                            .onFoodArticleClicked(onFoodArticleClicked)
                    }
                )
                .padding(
                    Carousel.Padding.resource(
                        R.dimen.default_margin_20,
                        R.dimen.default_zero,
                        R.dimen.default_margin_20,
                        R.dimen.default_margin_20,
                        R.dimen.default_zero
                    )
                )
                .addTo(this)

            // The footer is added inside the non-empty check, so the back-to-top control appears
            // only when food articles are shown, and it is always the last model because this
            // section is built last.
            MerchantFooterEpoxyViewModel_()
                .id("merchantFooter")
                .onBackToTopClicked(onBackToTopClicked)
                .addTo(this)
        }
    }

    /**
     * This section is added on every build. A null merchant model gives an empty gallery and an
     * empty title, and a null shop detail gives a rating of 0.0.
     */
    private fun renderMerchantBanner() {
        MerchantBannerEpoxyViewModel_()
            .id("banner")
            .imageList(merchantDetailModel?.merchantGallery.orEmpty())
            .merchantTitle(merchantDetailModel?.merchantTitle.orEmpty())
            .rating(shopDetailModel?.ratingAll ?: 0.0)
            .addTo(this)
    }

    private fun renderShopImageList() {
        val shopImageListModel = this.shopImageListModel ?: return

        if (!shopImageListModel.data.isNullOrEmpty()) {
            // This is the only section header given a click listener, and it opens the full photo
            // list through onSeeMoreImageClicked.
            ListHeaderEpoxyViewModel_()
                .id("photoHeader")
                .title(R.string.txt_review_photos)
                .headerBackgroundColorResId(R.color.white)
                .listener(onSeeMoreImageClicked)
                .addTo(this)

            // dataSize is the number of photos loaded here, and totalItems is the number the model
            // reports in total. The difference is how many photos are not shown.
            val dataSize = shopImageListModel.data.size
            val lastIndex = shopImageListModel.data.size - 1
            val totalItems = shopImageListModel.totalItems

            VerticalGridCarouselModel_()
                .id("photoCarousel")
                .padding(
                    Carousel.Padding.resource(
                        R.dimen.default_margin_10,
                        R.dimen.default_zero,
                        R.dimen.default_margin_10,
                        R.dimen.default_zero,
                        R.dimen.default_zero
                    )
                )
                .carouselBackgroundColorResId(R.color.white)
                .models(
                    shopImageListModel
                        .data
                        .mapIndexed { index, imageModel ->
                            PhotoEpoxyViewModel_()
                                .id(imageModel.id)
                                .shopImageModel(imageModel)
                                .type(
                                    // The last photo shows the count of remaining photos when more exist
                                    when {
                                        // For example, with 6 loaded photos and totalItems of 20,
                                        // index 5 gets SeeMore(14) and the others get Normal. When
                                        // totalItems is not greater than 6, every photo gets
                                        // Normal.
                                        index == lastIndex && totalItems > dataSize ->
                                            PhotoEpoxyView.Type.SeeMore(totalItems - dataSize)
                                        else ->
                                            PhotoEpoxyView.Type.Normal
                                    }
                                )
                                .listener(onPhotoClicked)
                        }
                )
                .addTo(this)
        }
    }

    /**
     * Unlike the other list sections, this one checks only that shopDetailModel is not null, so
     * the header and rating row appear as soon as shop details arrive.
     */
    private fun renderShopRating() {
        val shopDetailModel = this.shopDetailModel ?: return

        ListHeaderEpoxyViewModel_()
            .id("ratingHeader")
            .title(R.string.txt_ratings)
            .headerBackgroundColorResId(R.color.white)
            .addTo(this)

        MerchantRatingEpoxyViewModel_()
            .id("rating")
            .shopDetailModel(shopDetailModel)
            .addTo(this)
    }

    private fun renderShopReviewList() {
        val shopReviewListModel = this.shopReviewListModel ?: return

        // With no reviews, neither the header nor the footer is added.
        if (!shopReviewListModel.data.isNullOrEmpty()) {
            ListHeaderEpoxyViewModel_()
                .id("reviewHeader")
                .title(R.string.txt_review)
                .headerPaddingBottomResId(R.dimen.default_zero)
                .addTo(this)

            shopReviewListModel
                .data
                .take(shopReviewListModel.step.limit)
                .forEach { shopReviewModel ->
                    MerchantReviewEpoxyViewModel_()
                        .id(shopReviewModel.id)
                        .reviewModel(shopReviewModel)
                        .onReviewPhotoClicked(onReviewPhotoClicked)
                        .addTo(this)
                }

            // The footer receives the current step, and addIf adds it only while the step is not
            // NoMoreItems. Once no more reviews remain, the see-more control disappears.
            MerchantReviewFooterEpoxyViewModel_()
                .id("reviewFooter")
                .step(shopReviewListModel.step)
                .listener(onSeeMoreReviewClicked)
                .addIf(shopReviewListModel.step !is ShopReviewListModel.Step.NoMoreItems, this)
        }
    }

    private fun renderSpecialDealList() {
        // A null merchant model is treated the same as an empty deal list.
        val merchantSpecialDealList = merchantDetailModel?.merchantSpecialDealList.orEmpty()

        SpecialDealEpoxyViewModel_()
            .id("specialDeal")
            .specialDealModelList(merchantSpecialDealList)
            .onSeeMoreSpecialDealClicked(onSeeMoreSpecialDealClicked)
            .specialDealsAdapterListener(specialDealsAdapterListener)
            .addIf(merchantSpecialDealList.isNotEmpty(), this)
    }

    /**
     * The order of these calls sets the top-to-bottom order on screen. Each section uses its own
     * fixed string ids for its headers and containers, so those ids stay distinct within one
     * build.
     */
    override fun buildModels() {
        renderMerchantBanner()
        renderSpecialDealList()
        renderShopImageList()
        renderShopRating()
        renderShopReviewList()
        renderFoodArticleList()
    }
}
