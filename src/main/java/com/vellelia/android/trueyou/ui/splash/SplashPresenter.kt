/*
 * Turns an incoming link into one navigation call on the view. handleDeepLink first rewrites
 * shared web links into the app's own scheme, then maps the host to a DeepLinkType. It either
 * opens a screen directly or passes the URI to a handler that pulls an id, category or type from
 * its path or query. Each screen gets a ParamContentModel carrying the link as received, kept in
 * deepLinkUrl. handleNotification may store a push deep link, which checkDeepLink then prefers
 * over the launch URI; with neither, the view observes onboarding.
 */
package com.vellelia.android.trueyou.ui.splash

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.DeepLinkViewDetailType
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.Contextor
import com.vellelia.android.trueyou.utils.extension.isValidUrl

class SplashPresenter(val view: SplashContract.ViewInf) : SplashContract.PresenterInf {

    /**
     * Set only by handleNotification when the payload's deep link uses the app scheme; from then
     * on checkDeepLink ignores the URI passed to it.
     */
    private var hasDeepLinkFromNotification = false
    private var deepLinkFromNotification = ""
    /**
     * Written at the start of handleDeepLink before any handler runs, so every model built
     * afterwards reports the link as received, not the rewritten form of a shared link.
     */
    private var deepLinkUrl = ""

    private fun fromShareDynamicLink(host: String) : Boolean {
        // Exact, case-sensitive host match; any other host, including an empty one, is treated as
        // an app deep link.
        return host == "www.sharelink.example"
    }

    /**
     * Expects data to be one query piece that starts with key=; e.g. key object_id and data
     * object_id=42 give offset 10 and return 42, while a piece without key returns an empty
     * string.
     */
    private fun getDataDeepLink(key: String, data: String) : String {
        var params = ""
        val nameKey = "$key="
        val indexStartData = nameKey.length
        if (data.contains(key) && data.length >= indexStartData) {
            params = data.substring(indexStartData, data.length)
        }
        return params
    }

    private fun getParamFromUri(dataUri: Uri) : Pair<String, Uri> {
        val host = dataUri.host.orEmpty()
        val path = dataUri.path.orEmpty()
        val query = dataUri.query.orEmpty()
        val queryMark = if (query.isNotEmpty()) "?$query" else query

        return if (fromShareDynamicLink(host)) {
            parseShareUriToDefault("$path$queryMark")
        } else {
            Pair(host, dataUri)
        }
    }

    private fun handleArticle(dataUri: Uri) {
        val articleId = if (dataUri.pathSegments.isNotEmpty()) dataUri.pathSegments[0] else ""
        view.openArticleDetail(ParamContentModel(articleId, deeplinkUrl = deepLinkUrl))
    }

    private fun handleFreeGifts(dataUri: Uri) {
        // Only when FREE_GIFTS' value plus a slash and this segment equals FREE_GIFTS_ANNOUNCE's
        // value is the announcement opened; no segment or any other segment opens the free-gifts
        // tab.
        val categoryName = if (dataUri.pathSegments.isNotEmpty()) dataUri.pathSegments[0] else ""
        val homeTabFreeGift = DeepLinkType.FREE_GIFTS
        val pathFreeGift = DeepLinkType.FREE_GIFTS.mValue + "/" + categoryName

        if (categoryName.isNotEmpty() && pathFreeGift == DeepLinkType.FREE_GIFTS_ANNOUNCE.mValue) {
            view.openMainFromDeepLink(DeepLinkType.FREE_GIFTS_ANNOUNCE, ParamContentModel(deeplinkUrl = deepLinkUrl))
        } else {
            view.openMainFromDeepLink(homeTabFreeGift, ParamContentModel(deeplinkUrl = deepLinkUrl))
        }
    }

    private fun handleMerchant(dataUri: Uri) {
        // Splitting on ? and & gives the part before the query, then one key=value piece per
        // parameter; the first matching when branch wins, so each piece is read as at most one
        // key.
        val allParameters = dataUri.toString().split("?", "&")
        var objectId = ""
        var objectType = ""
        allParameters.forEach { params ->
            when {
                params.contains("master_id") -> {
                    getDataDeepLink("master_id", params)
                }
                params.contains("object_type") -> {
                    objectType = getDataDeepLink("object_type", params)
                }
                params.contains("object_id") -> {
                    objectId = getDataDeepLink("object_id", params)
                }
            }
        }
        // Only object_type privilege opens privilege detail; a missing or other type falls back to
        // merchant detail, and both pass object_id as an original id.
        when (DeepLinkViewDetailType.tranValueOf(objectType)) {
            DeepLinkViewDetailType.privilege -> view.openPrivilegeDetail(ParamContentModel(objectId, idType = MerchantIdType.ORIGINAL_ID.mValue, deeplinkUrl = deepLinkUrl))
            else -> view.openMerchantDetail(ParamContentModel(objectId, idType = MerchantIdType.ORIGINAL_ID.mValue, deeplinkUrl = deepLinkUrl))
        }
    }

    private fun handleSeeMore(dataUri: Uri) {
        val seeMoreType = if (dataUri.pathSegments.isNotEmpty()) dataUri.pathSegments[0] else ""
        view.openSeeMore(ParamContentModel(seeMoreType, deeplinkUrl = deepLinkUrl))
    }

    private fun handleThematic(dataUri: Uri) {
        val thematicId = if (dataUri.pathSegments.isNotEmpty()) dataUri.pathSegments[0] else ""
        view.openThemeticDetail(ParamContentModel(thematicId, deeplinkUrl = deepLinkUrl))
    }

    private fun handleTruePoint(dataUri: Uri) {
        val allParameters = dataUri.toString().split("?", "&")
        var contentId = ""
        allParameters.forEach { params ->
            when {
                params.contains("content_id") -> {
                    contentId = getDataDeepLink("content_id", params)
                }
                params.contains("categories_id") -> {
                    contentId = getDataDeepLink("categories_id", params)
                }
            }
        }
        view.openTruePoint(ParamContentModel(deeplinkUrl = deepLinkUrl))
    }

    private fun isDeepLinkFormat(deepLink: String) : Boolean {
        // Compares only the trimmed link's scheme with the default_deeplink_scheme string read
        // through Contextor's shared context; host and path are not checked here.
        return deepLink.trim().toUri().scheme == Contextor.instance.context.getString(R.string.default_deeplink_scheme)
    }

    // Turns a shared web link into the app's own deep link form
    private fun parseShareUriToDefault(path: String) : Pair<String, Uri> {
        val parseUri = "deeplink:/$path".toUri()
        return getParamFromUri(parseUri)
    }

    override fun checkDeepLink(dataUri: Uri?) {
        // A stored notification link wins over dataUri, and it exists only if handleNotification
        // ran earlier on this presenter; with neither link, onboarding is observed instead of
        // navigating.
        if (hasDeepLinkFromNotification) {
            deepLinkFromNotification.toUri().let {
                handleDeepLink(it)
            }
        } else dataUri?.let {
            handleDeepLink(it)
        } ?: view.observeOnBoarding()
    }

    override fun handleDeepLink(deepLinkUri: Uri) {
        this@SplashPresenter.deepLinkUrl = deepLinkUri.toString()
        // Shared web links come back already rewritten, so host is the app target even when the
        // incoming host was the share domain.
        val (host, dataUri) = getParamFromUri(deepLinkUri)
        val paramContentModel = ParamContentModel(deeplinkUrl = deepLinkUrl)

        when (DeepLinkType.tranValueOf(host)) {
            DeepLinkType.MERCHANT -> {
                handleMerchant(dataUri)
            }
            DeepLinkType.MENU -> {
                view.openMainFromDeepLink(DeepLinkType.MENU, paramContentModel)
            }
            DeepLinkType.HOME -> {
                view.openMainFromDeepLink(DeepLinkType.HOME, paramContentModel)
            }
            DeepLinkType.CLOSE -> {
                view.openMainFromDeepLink(DeepLinkType.CLOSE, paramContentModel)
            }
            DeepLinkType.FAVORITES -> {
                view.openMainFromDeepLink(DeepLinkType.FAVORITES, paramContentModel)
            }
            DeepLinkType.HISTORY -> {
                view.openMainFromDeepLink(DeepLinkType.HISTORY, paramContentModel)
            }
            DeepLinkType.FREE_PAGE -> {
                view.openMainFromDeepLink(DeepLinkType.FREE_PAGE, paramContentModel)
            }
            DeepLinkType.FREE_GIFTS -> {
                handleFreeGifts(dataUri)
            }
            DeepLinkType.TRUE_POINT -> {
                handleTruePoint(dataUri)
            }
            DeepLinkType.TRUE_BONUS -> {
                view.openTrueBonus(paramContentModel)
            }
            DeepLinkType.SEVEN_ELEVEN -> {
                view.openSevenEleven(paramContentModel)
            }
            DeepLinkType.FAQS -> {
                view.openFAQs(paramContentModel)
            }
            DeepLinkType.SETTING -> {
                view.openAboutApp(paramContentModel)
            }
            DeepLinkType.NEAR_ME -> {
                view.openNearMe(paramContentModel)
            }
            DeepLinkType.SEARCH -> {
                view.openSearch(paramContentModel)
            }
            DeepLinkType.QR_SCAN -> {
                view.openMainFromDeepLink(DeepLinkType.QR_SCAN, paramContentModel)
            }
            DeepLinkType.THEMATIC -> {
                handleThematic(dataUri)
            }
            DeepLinkType.ARTICLE -> {
                handleArticle(dataUri)
            }
            DeepLinkType.SEE_MORE -> {
                handleSeeMore(dataUri)
            }
            else -> {
                // Hosts matching no type open main with FOUND, marked as coming from the splash
                // screen; this is the only branch that sets openFrom.
                paramContentModel.openFrom = "splash_screen"
                view.openMainFromDeepLink(DeepLinkType.FOUND, paramContentModel)
            }
        }
    }

    override fun handleNotification(payload: Bundle, fromContext: Int) {
        val messageId = payload.getString("messageID") ?: ""
        val urlToBrowser = payload.getString("openlink") ?: ""
        val deeplinkUrl = payload.getString("deeplink") ?: ""

        // Without messageID the app starts normally. With it, the click is reported and the first
        // case that applies wins: browser for openlink, stored app-scheme deep link, close when
        // fromContext is above 1, else normal start.
        if (messageId.isNotEmpty()) {
            view.sendCTR3CPM(messageId)

            when {
                urlToBrowser.isNotEmpty() -> {
                    val validURL = urlToBrowser.trim().isValidUrl()
                    view.gotoWebBrowser(validURL)
                }
                // A deeplink whose scheme is not the app's falls through to the fromContext check
                // as if it were absent.
                deeplinkUrl.isNotEmpty() && isDeepLinkFormat(deeplinkUrl) -> {
                    hasDeepLinkFromNotification = true
                    deepLinkFromNotification = deeplinkUrl.trim()
                    view.gotoNormalApp()
                }
                fromContext > 1 -> {
                    view.close()
                }
                else -> {
                    view.gotoNormalApp()
                }
            }
        } else view.gotoNormalApp()
    }

    override fun sendDataAnalyticsView() {
        // Reports the splash screen name first, then a view event whose bundle carries status 200.
        val readViewModel = ReadViewModel(status = "200")
        view.run {
            sendAnalyticsTrackScreen("splash_screen")
            sendAnalyticTrackEvent(
                "view",
                readViewModel.toBundle()
            )
        }
    }
}
