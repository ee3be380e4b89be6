package com.vellelia.android.trueyou.utils.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens this app's page in the store app, or in the browser when no store app is installed.
 */
fun goToPlayStore(fragment: Fragment) {
    val packageName = fragment.requireContext().packageName
    try {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

@JvmName("goToPlayStoreOf")
fun Fragment.goToPlayStore() = goToPlayStore(this)
