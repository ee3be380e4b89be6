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
import android.Manifest
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.newPermissionRequests
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.splash.SplashActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/** [view] measured and laid out at phone width and [height], so lists bind their rows. */
internal fun layOut(view: View, height: Int = 6000): View {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
    return view
}

/** The texts of the shown views under [view], laid out first at phone size so lists bind their rows. */
internal fun shownTexts(view: View): List<String> = texts(layOut(view))

/** Launches the splash with [intent] (the launcher's unless told) on a device that allowed its permission prompt. */
internal fun launchSplash(intent: Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }): SplashActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
    newPermissionRequests()
    return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
}

/** Launches the splash and lets the clock run (the animation ends); returns the screen it opens next. */
internal fun nextFromSplash(): Intent? {
    launchSplash()
    var next: Intent? = null
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next
}

/** The row named [name] of MainActivity's slide menu. */
internal fun menuRow(activity: MainActivity, name: String): View? {
    val list = activity.findViewById<RecyclerView>(R.id.menuRecyclerView)
    list.measure(0, 0)
    list.layout(0, 0, 1080, 5000)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.menuNameTextViewChild)?.text == name }
}

/** The page of a merchant's privilege carousel that shows [title]. */
internal fun privilegePage(activity: ContentActivity, title: String): View? {
    val pager = activity.findViewById<ViewPager>(R.id.bannerViewPager) ?: return null
    return (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.privilegeTitleTextView)?.text?.toString() == title }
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

/** [view] with all the views under it. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of the shown views under [view], as they are laid out. */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
