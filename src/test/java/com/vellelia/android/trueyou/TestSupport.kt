package com.vellelia.android.trueyou

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import app.config.SdkUtils
import com.karumi.dexter.Dexter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.data.repository.api.FavoriteApiRepository
import stubs.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider

/** Starts the stand-in servers of stubs/ (once per JVM). */
fun startStubs() = StubServer.start()

/** The stand-in server's data, which its handlers lock while they change it. */
fun stubData(): Any = StubServer::class.java.getDeclaredMethod("data").apply { isAccessible = true }.invoke(null)

/** One of the stand-in server's stores, by its field name. */
fun stubState(field: String): Map<*, *> = stubData().let { it.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(it) as Map<*, *> }

/** Runs the main looper while background work (network, database) goes on, until [done] or the time is up. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The next of the app's own screens that [from] started, created and resumed as the system would, or null. */
fun followStarted(from: Activity): Activity? {
    while (true) {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val name = intent.component?.className ?: from.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null || !name.startsWith("com.vellelia.")) continue
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** The event bus is one per process; a test starts with a new one, so pages that earlier tests left open hear nothing. */
fun newEventBus() {
    BusManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Permission requests are one per process (Dexter's): a test starts with none left open by an earlier one, as a new process would. */
fun newPermissionRequests() {
    Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** The device keeps its clock automatic, as a phone does; the sign-in library asks a time server otherwise. */
fun automaticTime() = Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.AUTO_TIME, 1)

/** A customer (the demo account unless told) signs in by the stand-in's password grant; the library keeps the session. Returns the access token. */
fun signIn(username: String = "0812345678", password: String = "Passw0rd!"): String {
    val app = RuntimeEnvironment.getApplication()
    automaticTime()
    val conn = URL("https://sso.example/token").openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.doOutput = true
    val pass = SdkUtils.impl.base64Encode(password).trim()
    conn.outputStream.use { it.write("username=$username&password=$pass&grant_type=password&client_id=YOUR_CLIENT_ID&scope=public_profile".toByteArray()) }
    val session = JSONObject(conn.inputStream.bufferedReader().readText())
    SdkUtils.impl.saveSession(session, app)
    return session.getString("access_token")
}

/** The value [single] gives on a background thread, the main looper running meanwhile. */
fun <T : Any> await(single: Single<T>): T {
    val result = AtomicReference<Any>()
    single.subscribeOn(Schedulers.io()).subscribe({ result.set(it) }, { result.set(it) })
    assertTrue("no answer in time", waitUntil { result.get() != null })
    (result.get() as? Throwable)?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result.get() as T
}

/** The error [single] ends with. */
fun failure(single: Single<*>): Throwable {
    val result = AtomicReference<Any>()
    single.subscribeOn(Schedulers.io()).subscribe({ result.set(it) }, { result.set(it) })
    assertTrue("no answer in time", waitUntil { result.get() != null })
    return result.get() as? Throwable ?: throw AssertionError("expected a failure, got ${result.get()}")
}

/** The content ids of the favourites that the server keeps for the customer of [token], asked through the app's own repository. */
fun favouritesOnServer(token: String): List<String?> =
    await(fromGraph<FavoriteApiRepository>("provideFavoriteApiRepositoryProvider").getAllFavorite(token)).data.orEmpty().map { it!!.refid }

/** What the app's Dagger graph hands out through its [provider] field. */
@Suppress("UNCHECKED_CAST")
fun <T> fromGraph(provider: String): T {
    val component = TrueyouApplication.component
    val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
    return (field.get(component) as Provider<*>).get() as T
}
