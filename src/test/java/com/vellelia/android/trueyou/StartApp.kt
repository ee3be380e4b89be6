package com.vellelia.android.trueyou

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import com.vellelia.android.trueyou.ui.texts

/**
 * The start command (README): the app as its host starts it, from the launcher or from the intent URI in
 * -Dstart.uri, with the stand-ins running. Follows the activities it opens, then prints the texts of the
 * screen it shows and leaves a picture of it in target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        startStubs()
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val uri = System.getProperty("start.uri").orEmpty()
        val intent = if (uri.isEmpty()) launcher else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
        @Suppress("UNCHECKED_CAST")
        val first = Class.forName(intent.component!!.className) as Class<Activity>
        // the user allows the permissions the app asks for (Robolectric shows no prompt to answer)
        shadowOf(context).grantPermissions(*context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        var activity = Robolectric.buildActivity(first, intent).setup().get()
        var next: Activity? = null
        // the clock runs on as on a device, so animations end and delayed posts come due
        while (waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); followStarted(activity)?.also { next = it } != null }) activity = next!!
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }
}
