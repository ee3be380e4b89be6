package com.vellelia.android.trueyou.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

/**
 * Utility for get device data
 */
object DeviceUtils {

    /**
     * for get android id
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * for get device code
     */
    fun getDeviceCode(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The contains check is case-sensitive. "HTC" with "HTC One" gives "HTC One"; "samsung"
        // with "SM-G960F" gives "Samsung SM-G960F", and the model is left as it is.
        return if (model.contains(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
    }

    /**
     * for get device id
     * return "android_911" if couldn't get device id
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // From API 26 (O) the MEID is read, and older releases read deviceId. A null from either
        // becomes "android_911", so the result is never null. The suppressed lint check does not
        // grant the phone-state permission; the caller must hold it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.let {
                return it.meid ?: "android_911"
            }
        } else {
            manager.let {
                return it.deviceId ?: "android_911"
            }
        }
    }

    /**
     * upper-case the first letter of every word
     * so device code become more readable
     */
    private fun capitalize(str: String): String {
        // Empty input is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        // A letter is upper-cased only if it is the first letter since the start or since
        // whitespace. Digits before it do not reset this, so "3g phone" becomes "3G Phone". Other
        // letters keep their case.
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    /**
     * for get app version code
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionCode(context: Context) =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * for get app version name
     */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /**
     * for get software version id
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSoftwareVersionId(context: Context): String = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceSoftwareVersion.orEmpty()

    /**
     * for get subscriber id
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getSubscriberId(context: Context): String = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId.orEmpty()

    /**
     * for get mobile number associated with sim1
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getMobileNumberSim1(context: Context): String = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number.orEmpty()

    /**
     * for get Android SDK version
     */
    fun getOSVersion() = Build.VERSION.SDK_INT

}
