package com.vellelia.android.trueyou.utils

import android.content.Context
import android.net.Uri

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.model.DynamicLinkModel
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag

import f.e.b.h.a_2
import f.e.b.h.b
import f.e.b.h.c
import f.e.b.h.d
import f.e.b.h.e_2

/**
 * Builds a short share link for a DynamicLinkModel and reports the outcome through CallBack, never
 * through a return value.
 */
class DynamicLinkGenerator(val context: Context): DynamicLinkGeneratorInt {
    override fun generateDynamicLink(shareData: DynamicLinkModel, callback: CallBack) {
        createDynamicLink(shareData, shareData.shareUrl, callback)
    }

    private fun createDynamicLink(shareData: DynamicLinkModel, shareUrl: String, callback: CallBack) {
        if (Connectivity.isConnected(context)) {
            // The link is built from shareUrl plus the title, the description with HTML tags
            // stripped, and the image URL of shareData.
            val shortLinkTask = e_2.c().a()
                .e(Uri.parse(shareUrl))
                .c("https://YOUR_DYNAMIC_LINK_PREFIX.app.goo.gl")
                .b(
                    a_2.a_3()
                            .b(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_ANDROID_PACKAGE_NAME"))
                            .a()
                )
                .d(
                    c.a_2("YOUR_IOS_BUNDLE_ID")
                            .b("YOUR_APP_STORE_ID")
                            .c(Uri.parse("https://itunes.apple.com/th/app/app/idYOUR_APP_STORE_ID?mt=8"))
                            .a()
                )
                .f(
                        d.a_2()
                            .d(shareData.title)
                            .b(shareData.description.ignoreHtmlTag())
                            .c(Uri.parse(shareData.imageUrl))
                            .a()
                )
                .a(2)
            // The result arrives later, not during this call. A failed request calls onFailure
            // with no message.
            shortLinkTask.addOnSuccessListener {result->
                callback.onSuccess(result.a().toString())
            }.addOnFailureListener {
                callback.onFailure()
            }

        }
        else {
            // When offline, nothing is requested and onFailure gets the disconnect text instead of
            // null.
            callback.onFailure(context.getString(R.string.network_disconnect))
        }
    }

    interface CallBack {
        fun onSuccess(url : String)
        /**
         * message is null for request failures, so callers must handle both cases.
         */
        fun onFailure(message: String? = null)
    }
}
