package com.vellelia.android.trueyou.ui

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.ApiConstants
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Opens the app from its launcher, as a user does before reaching any page, until its start step has stored the APIM token. */
internal fun openApp() {
    startStubs()
    val context = RuntimeEnvironment.getApplication()
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(launcher.component!!.className) as Class<Activity>
    withTokens(Robolectric.buildActivity(type, launcher).setup())
}

/** The screen of [controller] once the app's service tokens are stored. The app reads them each time it comes to the foreground,
 *  within 5 s; a loaded machine may miss that, so the user leaves and comes back. */
internal fun <T : Activity> withTokens(controller: ActivityController<T>): T {
    val prefs = PreferenceManager.getDefaultSharedPreferences(controller.get())
    val tokens = { prefs.contains("api_token") && prefs.contains("api_3cmp_token") }
    repeat(2) { if (!waitUntil(20_000, tokens)) controller.pause().stop().restart().resume() }
    assertTrue("service tokens", waitUntil(20_000, tokens))
    return controller.get()
}

/** ContentActivity opened on [type] (an OpenDestinationType.mValue) with [model], as the app's screens open it. */
internal fun openPage(type: Int, model: ParamContentModel): ContentActivity =
    Robolectric.buildActivity(ContentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
        .putExtra("extraContentType", type).putExtra("extraContentModel", Parcels.wrap(model))).setup().get()

/** Opens a page as the app does once it is in the foreground: its first screen fetched the APIM token and the sign-in configuration. */
internal fun openWhenReady(type: OpenDestinationType, model: ParamContentModel): ContentActivity {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(ContentActivity::class.java, Intent(app, ContentActivity::class.java)).setup()
    assertTrue(waitUntil(30_000) {
        PreferenceManager.getDefaultSharedPreferences(app).getString("api_token", null) != null && ApiConstants.jwkUrl != null
    })
    return openPage(type.mValue, model)
}

/** The texts of the shown views under [view], laid out first at phone size so lists bind their rows. */
internal fun shownTexts(view: View): List<String> {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 6000)
    return texts(view)
}

/** [fragments] with all the fragments under them, their child dialogs among them. */
internal fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

/** The first fragment of [activity], children included, that is a [type]. */
internal fun <T : Fragment> fragmentOf(activity: FragmentActivity, type: Class<T>): T? = all(activity.supportFragmentManager.fragments).filterIsInstance(type).firstOrNull()

/** The dialogs that [activity] and its fragments show. */
internal fun dialogs(activity: FragmentActivity): List<DialogFragment> =
    all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

/** The texts of [activity]'s window and of the dialogs it shows. */
internal fun allTexts(activity: FragmentActivity): List<String> =
    texts(activity.window.decorView) + dialogs(activity).flatMap { texts(it.dialog!!.window!!.decorView) }

/** The texts of the shown views under [view], as they are laid out. */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
