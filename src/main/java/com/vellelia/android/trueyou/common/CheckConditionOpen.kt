/*
 * Routes a destination to its page along one of three paths. The scan destination starts
 * MainScanActivity. A call made inside ContentActivity builds the fragment through createPage and
 * adds it with addPage. A call from any other activity goes through startContentActivity.
 * createPage maps each destination to its fragment factory, feeding it ParamContentModel fields
 * read through the private aliases at the end of the object, and returns null when no fragment is
 * to be added; addPage then picks the transition from the activity's back stack. No state is kept
 * between calls, so everything travels in the arguments and intent extras.
 */
package com.vellelia.android.trueyou.common

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.vellelia.android.trueyou.api.TrueYouBaseUrl
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.aboutapp.AboutAppFragment
import com.vellelia.android.trueyou.ui.articledetail.ArticleDetailFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.discover.DiscoverFragment
import com.vellelia.android.trueyou.ui.faqarticledetail.FAQDetailFragment
import com.vellelia.android.trueyou.ui.faqs.FAQsFragment
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffFragment
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementFragment
import com.vellelia.android.trueyou.ui.freestuff.announcement.detail.AnnouncementDetailFragment
import com.vellelia.android.trueyou.ui.freestuff.detail.FreeGiftDetailFragment
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailFragment
import com.vellelia.android.trueyou.ui.merchant.imagelist.ImageListFragment
import com.vellelia.android.trueyou.ui.merchant.information.MerchantInformationFragment
import com.vellelia.android.trueyou.ui.merchant.review.ListReviewFragment
import com.vellelia.android.trueyou.ui.merchant.review.ReviewFragment
import com.vellelia.android.trueyou.ui.merchant.spacialdealslist.SpacialDealsListFragment
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsFragment
import com.vellelia.android.trueyou.ui.nearme.NearMeFragment
import com.vellelia.android.trueyou.ui.privilege.multi.MultiplePrivilegeDetailFragment
import com.vellelia.android.trueyou.ui.privilege.single.PrivilegeDetailFragment
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanActivity
import com.vellelia.android.trueyou.ui.scan.trueyouwebview.TrueyouWebviewFragment
import com.vellelia.android.trueyou.ui.search.SearchFragment
import com.vellelia.android.trueyou.ui.seemore.SeeMoreFragment
import com.vellelia.android.trueyou.ui.seveneleven.brows.SevenElevenBrowsFragment
import com.vellelia.android.trueyou.ui.seveneleven.mycoupons.MySevenElevenCouponsFragment
import com.vellelia.android.trueyou.ui.thematic.ThematicFragment
import com.vellelia.android.trueyou.ui.truebonus.TrueBonusFragment
import com.vellelia.android.trueyou.ui.truebonus.detail.TrueBonusDetailFragment
import com.vellelia.android.trueyou.ui.truepoint.TruePointFragment
import com.vellelia.android.trueyou.ui.truepoint.TruePointSeeMoreFragment
import com.vellelia.android.trueyou.ui.webview.InternalWebViewFragment
import org.parceler.Parcels

/**
 * Opens a page by its OpenDestinationType. Inside ContentActivity the page's fragment is added to
 * the activity's container (R.id.containerFrameLayout); from any other activity ContentActivity
 * is started with the destination and the wrapped ParamContentModel as extras, and it calls back
 * here to add the fragment.
 */
object CheckConditionOpen {

    /**
     * Default arguments let callers pass only the destination, with an empty ParamContentModel and
     * an animated transition. For example, open(activity, pageNearMe) from ContentActivity builds
     * NearMeFragment with the model's openFrom and slides it in if a page is already on the back
     * stack. From another activity it starts ContentActivity instead, and isAnimation is not
     * carried along.
     */
    fun open(baseActivity: BaseSSOV4Activity,
             openDestinationType: OpenDestinationType,
             paramContentModel: ParamContentModel = ParamContentModel(),
             isAnimation: Boolean = true) {
        // The scan page is an activity of its own, not a fragment of the container.
        if (openDestinationType == OpenDestinationType.pageMainScan) {
            // The model's openFrom is the only value passed on. This branch is checked before the
            // activity type, so it applies from ContentActivity too.
            baseActivity.startActivity(Intent(baseActivity, MainScanActivity::class.java)
                    .putExtra(MainScanActivity.EXTRA_OPEN_FROM, paramContentModel.pageOpenFrom))
        } else if (baseActivity is ContentActivity) {
            // A null bundle here means pageTruePointSeeMore builds its arguments from the model's
            // fields.
            addPage(baseActivity, openDestinationType, paramContentModel, null, isAnimation)
        } else {
            startContentActivity(baseActivity, openDestinationType, paramContentModel)
        }
    }

    /**
     * Bundle form, used inside ContentActivity: the bundle is the page's own arguments
     * (pageTruePointSeeMore); other destinations open as with an empty ParamContentModel. The
     * intent to ContentActivity carries no bundle, so from elsewhere the page opens without it.
     */
    fun open(baseActivity: BaseSSOV4Activity,
             openDestinationType: OpenDestinationType,
             bundle: Bundle) {
        // Unlike the other overload, there is no scan branch here: inside ContentActivity,
        // pageMainScan reaches createPage, gets null, and nothing is added.
        if (baseActivity is ContentActivity) {
            addPage(baseActivity, openDestinationType, ParamContentModel(), bundle, true)
        } else {
            startContentActivity(baseActivity, openDestinationType, ParamContentModel())
        }
    }

    /**
     * The destination crosses the intent as its mValue and the model as a Parcels wrapper, so any
     * change to ParamContentModel must keep it wrappable by Parceler.
     */
    private fun startContentActivity(baseActivity: BaseSSOV4Activity,
                                     openDestinationType: OpenDestinationType,
                                     paramContentModel: ParamContentModel) {
        baseActivity.startActivity(Intent(baseActivity, ContentActivity::class.java)
                .putExtra(ContentActivity.EXTRA_CONTENT_TYPE, openDestinationType.mValue)
                .putExtra(ContentActivity.EXTRA_CONTENT_MODEL, Parcels.wrap(paramContentModel)))
    }

    private fun addPage(activity: ContentActivity,
                        openDestinationType: OpenDestinationType,
                        param: ParamContentModel,
                        bundle: Bundle?,
                        isAnimation: Boolean) {
        // A null page ends the call without any fragment transaction; this happens with
        // pageMainScan, or with pageSpacialDealsList when there is no pageData.
        val fragment = createPage(openDestinationType, param, bundle) ?: return
        // The first page of the activity appears without a transition.
        val transition = if (isAnimation && activity.isHasFragmentInBackStack)
            // RIGHT_TO_LEFT needs both conditions, so isAnimation false gives NO_TRANSITION even
            // when pages are already stacked.
            FragmentTransitionType.RIGHT_TO_LEFT
        else
            FragmentTransitionType.NO_TRANSITION
        activity.addFragmentView(fragment, transition)
    }

    private fun createPage(openDestinationType: OpenDestinationType,
                           param: ParamContentModel,
                           bundle: Bundle?): BaseFragment? {
        // The six fields are read once before the when, so each branch picks the ones its factory
        // needs; pageData is read only inside the branches that use it.
        val id = param.pageId
        val idType = param.pageIdType
        val openFrom = param.pageOpenFrom
        val schemaId = param.pageSchemaId
        val shelfId = param.pageShelfId
        val shelfName = param.pageShelfName
        // The when has no else branch, so every OpenDestinationType constant must have a case here
        // or the code does not compile; a new destination needs a line here.
        return when (openDestinationType) {
            OpenDestinationType.pageMainDiscover -> DiscoverFragment.newInstance()
            OpenDestinationType.pageMainFree -> FreeStuffFragment.newInstance()
            // Always opens on the favorite tab.
            OpenDestinationType.pageMainMyStuffs -> MyStuffsFragment.newInstance(MyStuffsFragment.TAB_FAVORITE_MY_STUFF)
            OpenDestinationType.pageMainScan -> null
            OpenDestinationType.pageSevenElevenBrowse -> SevenElevenBrowsFragment.newInstance(openFrom)
            OpenDestinationType.pageMySevenElevenCoupons -> MySevenElevenCouponsFragment.newInstance(openFrom)
            OpenDestinationType.pageMerchantDetail ->
                MerchantDetailFragment.newInstance(id, idType, openFrom, schemaId, shelfId, shelfName)
            // Without pageData the let yields null, and addPage adds nothing.
            OpenDestinationType.pageSpacialDealsList ->
                param.pageData?.let { SpacialDealsListFragment.newInstance(it) }
            OpenDestinationType.pagePreRedeemMerchant ->
                MultiplePrivilegeDetailFragment.newInstance(id, idType, openFrom, schemaId)
            // The merchant title travels in the same field as the title of the internal browser.
            OpenDestinationType.pageMerchantInformation ->
                MerchantInformationFragment.newInstance(id, idType, openFrom, schemaId)
            OpenDestinationType.pageTrueBonus -> TrueBonusFragment.newInstance(openFrom)
            OpenDestinationType.pageTrueBonusDetail -> TrueBonusDetailFragment.newInstance(id, openFrom)
            OpenDestinationType.pageNearMe -> NearMeFragment.newInstance(openFrom)
            // The model's id is the page's only value; pageWeMall below reuses this fragment with
            // a fixed URL.
            OpenDestinationType.pageTrueyouWebview -> TrueyouWebviewFragment.newInstance(id)
            OpenDestinationType.pageSearch -> SearchFragment.newInstance(openFrom)
            OpenDestinationType.pageSeemore -> SeeMoreFragment.newInstance(id, openFrom, shelfId, shelfName)
            OpenDestinationType.pageArticleDetail -> ArticleDetailFragment.newInstance(id, openFrom, shelfId, shelfName)
            OpenDestinationType.pageTruePoint -> TruePointFragment.newInstance(openFrom)
            OpenDestinationType.pageSinglePrivilege ->
                PrivilegeDetailFragment.newInstance(id, idType, openFrom, schemaId, shelfId, shelfName)
            // A bundle given to the bundle overload is used unchanged. Otherwise one is built from
            // the model, for example contentId into EXTRA_CATEGORY_ID and openFrom into
            // EXTRA_OPEN_FROM.
            OpenDestinationType.pageTruePointSeeMore -> TruePointSeeMoreFragment.newInstance(bundle ?: Bundle().apply {
                putString(TruePointSeeMoreFragment.EXTRA_CATEGORY_ID, id)
                putString(TruePointSeeMoreFragment.EXTRA_OPEN_FROM, openFrom)
                putString(TruePointSeeMoreFragment.EXTRA_SHELF_ID, shelfId)
                putString(TruePointSeeMoreFragment.EXTRA_SHELF_NAME, shelfName)
            })
            // Same fragment as pageMainFree, with no arguments.
            OpenDestinationType.pageFreeStuff -> FreeStuffFragment.newInstance()
            // No page class of its own: the shop's web page in the in-app web view.
            OpenDestinationType.pageWeMall -> TrueyouWebviewFragment.newInstance(TrueYouBaseUrl.WEMALL_URL)
            OpenDestinationType.pageThematic -> ThematicFragment.newInstance(id, openFrom, shelfId, shelfName)
            OpenDestinationType.pageAboutApp -> AboutAppFragment.newInstance(openFrom)
            OpenDestinationType.pageFAQs -> FAQsFragment.newInstance(openFrom)
            OpenDestinationType.pageFAQDetail -> FAQDetailFragment.newInstance(id, openFrom)
            // pageData is passed as is, null included, so the page is still created when the model
            // has no content.
            OpenDestinationType.pageFreeGiftDetail -> FreeGiftDetailFragment.newInstance(param.pageData, openFrom)
            OpenDestinationType.pageAnnouncement -> AnnouncementFragment.newInstance(openFrom)
            OpenDestinationType.pageAnnouncementDetail -> AnnouncementDetailFragment.newInstance(param.pageData)
            // The title travels in the id-type field and the address in the id field.
            OpenDestinationType.pageInternalWebView -> InternalWebViewFragment.newInstance(
                    idType, id, Parcels.unwrap<List<String>>(param.pageData)?.let { ArrayList(it) })
            // param3 fills the second argument and idType the third, a different order from
            // pageListReviews below.
            OpenDestinationType.pageNewReview -> ReviewFragment.newInstance(id, param.param3, idType)
            OpenDestinationType.pageListReviews -> ListReviewFragment.newInstance(id, idType)
            OpenDestinationType.pageImageList -> ImageListFragment.newInstance(id)
        }
    }

    /**
     * These private aliases rename ParamContentModel's fields for createPage and open.
     * pageSchemaId reads recommendationSchemaId and pageData reads content, so renaming a model
     * field means changing only the matching getter.
     */
    private val ParamContentModel.pageId: String
        get() = contentId

    private val ParamContentModel.pageIdType: String
        get() = idType

    private val ParamContentModel.pageOpenFrom: String
        get() = openFrom

    private val ParamContentModel.pageSchemaId: String
        get() = recommendationSchemaId

    private val ParamContentModel.pageShelfId: String
        get() = shelfId

    private val ParamContentModel.pageShelfName: String
        get() = shelfName

    /**
     * The only nullable alias; the branches that read it handle null in different ways.
     */
    private val ParamContentModel.pageData: Parcelable?
        get() = content
}
