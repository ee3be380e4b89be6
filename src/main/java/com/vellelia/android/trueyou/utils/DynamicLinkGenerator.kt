/*
 * Builds a short Firebase Dynamic Link for a piece of shared content and hands the result to a
 * CallBack. generateDynamicLink passes the model's shareUrl into createDynamicLink. That method
 * checks connectivity first, then configures the long link with Android and iOS fallbacks plus
 * social preview metadata taken from the model. It reports either the shortened URL or a failure
 * back through the callback.
 */
package com.vellelia.android.trueyou.utils

import android.content.Context
import android.net.Uri

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.model.DynamicLinkModel
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag

import com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.DynamicLink.IosParameters
import com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Holds the Context only to check connectivity and to read the localized offline message.
 */
class DynamicLinkGenerator(val context: Context): DynamicLinkGeneratorInt {
    override fun generateDynamicLink(shareData: DynamicLinkModel, callback: CallBack) {
        createDynamicLink(shareData, shareData.shareUrl, callback)
    }

    /**
     * When offline, no Firebase request is made and onFailure fires before this method returns.
     * When online, the outcome arrives later through the Task listeners.
     */
    private fun createDynamicLink(shareData: DynamicLinkModel, shareUrl: String, callback: CallBack) {
        if (Connectivity.isConnected(context)) {
            // The preview title, description and image come from shareData, and HTML tags are
            // stripped from the description before it is set.
            val shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(shareUrl))
                .setDomainUriPrefix("https://YOUR_DYNAMIC_LINK_PREFIX.app.goo.gl")
                .setAndroidParameters(
                    AndroidParameters.Builder()
                            .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_ANDROID_PACKAGE_NAME"))
                            .build()
                )
                .setIosParameters(
                    IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                            .setAppStoreId("YOUR_APP_STORE_ID")
                            .setFallbackUrl(Uri.parse("https://itunes.apple.com/th/app/app/idYOUR_APP_STORE_ID?mt=8"))
                            .build()
                )
                .setSocialMetaTagParameters(
                        SocialMetaTagParameters.Builder()
                            .setTitle(shareData.title)
                            .setDescription(shareData.description.ignoreHtmlTag())
                            .setImageUrl(Uri.parse(shareData.imageUrl))
                            .build()
                )
                .buildShortDynamicLink(2)
            shortLinkTask.addOnSuccessListener {result->
                callback.onSuccess(result.shortLink.toString())
            }.addOnFailureListener {
                // A Firebase failure passes no message, so onFailure receives its default null;
                // only the offline branch supplies text.
                callback.onFailure()
            }

        }
        else {
            callback.onFailure(context.getString(R.string.network_disconnect))
        }
    }

    /**
     * At most one of the two methods fires per request.
     */
    interface CallBack {
        fun onSuccess(url : String)
        fun onFailure(message: String? = null)
    }
}
