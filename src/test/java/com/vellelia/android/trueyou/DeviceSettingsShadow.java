package com.vellelia.android.trueyou;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The device's settings as Robolectric keeps them, with the ANDROID_ID that a real device always has. */
@Implements(Settings.Secure.class)
public class DeviceSettingsShadow extends ShadowSettings.ShadowSecure {
    static final String ANDROID_ID = "9774d56d682e549c";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
