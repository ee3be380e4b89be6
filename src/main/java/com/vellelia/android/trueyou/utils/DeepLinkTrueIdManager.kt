/*
 * Opens a page in another app, found by package name. openDeepLinkTrueId turns a TrueIdPage into a
 * URI, attaches it as VIEW data to that package's launch intent and starts it. When the package
 * has no launch intent, it opens the app's store listing instead. Every page URI is TRUEID_SCHEMA
 * followed by the query string held in the enum.
 */
package com.vellelia.android.trueyou.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object DeepLinkTrueIdManager {

    private fun openTrueIdAppStore(context: Context?) {
        val marketString = "https://play.google.com/store/apps/details?id=" + "com.vellelia.trueidapp"
        context?.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(marketString)
            )
        )
    }

    fun openDeepLinkTrueId(context: Context?, page: TrueIdPage, id: String = "") {
        // Only MERCHANT and PRIVILEGE use id, appending a JSON object with a cms_id key after
        // their info= prefix; the other pages ignore it.
        val deepLinkRaw = when (page) {
            TrueIdPage.ACCOUNT -> {
                TrueIdPage.ACCOUNT.value
            }
            TrueIdPage.MERCHANT -> {
                "${TrueIdPage.MERCHANT.value}{\"cms_id\":\"$id\"}"
            }
            TrueIdPage.SEVENELEVEN -> {
                TrueIdPage.SEVENELEVEN.value
            }
            TrueIdPage.PRIVILEGE -> {
                "${TrueIdPage.PRIVILEGE.value}{\"cms_id\":\"$id\"}"
            }
            TrueIdPage.TRUEBONUS -> {
                TrueIdPage.TRUEBONUS.value
            }
        }
        // A null context gives a null intent, so the store branch runs and its safe call then does
        // nothing.
        val intent = context?.packageManager?.getLaunchIntentForPackage("com.vellelia.trueidapp")
            ?.apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(deepLinkRaw)
            }
        if (intent != null) {
            context?.startActivity(intent)
        } else {
            openTrueIdAppStore(context)
        }
    }

    const val TRUEID_SCHEMA = "partnerapp://partnerapp.example/"

    enum class TrueIdPage(val value: String) {
        ACCOUNT("${TRUEID_SCHEMA}?page=profile&section=account"),
        MERCHANT("${TRUEID_SCHEMA}?page=detail&type=merchant&slug=privilege&info="),
        SEVENELEVEN("${TRUEID_SCHEMA}?page=topbar&type=7coupon"),
        PRIVILEGE("${TRUEID_SCHEMA}?page=detail&type=privilege&slug=privilege&info="),
        TRUEBONUS("${TRUEID_SCHEMA}?page=topbar&type=truebonus")
    }
}
