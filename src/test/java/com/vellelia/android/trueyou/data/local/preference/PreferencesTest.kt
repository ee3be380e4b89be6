/*
 * Robolectric test that takes five preference repositories from the app's Dagger graph. It checks
 * their defaults on an empty store, writes a value through each one, and reads the values back. A
 * new SharePreferenceImpl built on the same application must see the same values, so they come
 * from what the store kept and not from a repository's own fields. The test ends by clearing the
 * profile.
 */
package com.vellelia.android.trueyou.data.local.preference

import com.vellelia.android.trueyou.fromGraph
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.local.preference.model.AppConfigModel
import com.vellelia.android.trueyou.data.local.preference.model.ProfileModel
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.LanguageLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.MerchantCategoriesLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import com.vellelia.android.trueyou.data.repository.local.preference.ProfileLocalRepository
import com.vellelia.android.trueyou.domain.model.CategoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's settings (onboarding flag, language, saved profile, satisfaction counters,
 * categories) kept by SharePreferenceImpl, through the repositories the app's graph builds over it.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @Test
    fun settingsRoundTripThroughTheirRepositories() {
        // fromGraph reads these provider fields of the generated component by reflection, so a
        // renamed provider fails here with NoSuchFieldException.
        val appConfig = fromGraph<AppConfigLocalRepository>("provideAppConfigLocalRepositoryProvider")
        val nps = fromGraph<NPSLocalRepository>("provideNPSLocalRepositoryImplProvider")
        val profile = fromGraph<ProfileLocalRepository>("provideProfileLocalRepositoryProvider")
        val language = fromGraph<LanguageLocalRepository>("provideLanguageLocalRepositoryProvider")
        val categories = fromGraph<MerchantCategoriesLocalRepository>("provideMerchantCategoriesLocalRepositoryProvider")

        // Nothing stored yet: the defaults.
        assertTrue(appConfig.getAppConfig().blockingGet().isShowOnBoarding)
        // Robolectric gives each test a new application with empty preferences, so these defaults
        // hold in any test order.
        assertEquals(0, nps.getRemindCount().blockingGet())
        assertTrue(nps.isActiveNPS().blockingGet())
        assertEquals("", profile.getProfile().blockingGet()!!.ssoId)
        assertEquals(emptyList<CategoryModel>(), categories.getCategories().blockingGet())

        appConfig.saveAppConfig(AppConfigModel(isShowOnBoarding = false)).blockingAwait()
        nps.saveRemindCount(3).blockingAwait()
        nps.setActiveNPS(false).blockingAwait()
        profile.saveProfile(ProfileModel("Red Member", "100002", "phone")).blockingAwait()
        language.saveCurrentLanguage(LanguageType.THAI.mValue).blockingAwait()
        categories.saveCategories(listOf(CategoryModel("dining", "Dining"))).blockingAwait()

        // Read back by the repositories and by a second store over the same file.
        assertFalse(appConfig.getAppConfig().blockingGet().isShowOnBoarding)
        // Only isShowOnBoarding was given when saving, and isSetFCMToken must still read true
        // afterwards.
        assertTrue(appConfig.getAppConfig().blockingGet().isSetFCMToken)
        assertEquals(3, nps.getRemindCount().blockingGet())
        assertFalse(nps.isActiveNPS().blockingGet())
        assertEquals("100002", profile.getProfile().blockingGet()!!.ssoId)
        assertEquals(LanguageType.THAI, language.getCurrentLanguage().blockingGet())
        assertEquals("Dining", categories.getCategories().blockingGet().single().categoryName)
        val again = SharePreferenceImpl(RuntimeEnvironment.getApplication())
        // The generic get reads the raw keys, with 0 as the default when the key is missing.
        assertEquals(3, again.get("remind_count", 0))
        // The language is stored as "th", the mValue of THAI, and getCurrentLanguage turns it back
        // into the enum.
        assertEquals("th", again.get<String>("language"))

        profile.clearProfile().blockingAwait()
        assertEquals(ProfileModel().ssoId, profile.getProfile().blockingGet()!!.ssoId)
        // After clearProfile the repository answers with a default ProfileModel, not null, while
        // the raw prefsProfile key is gone.
        assertEquals(null, again.get<String>("prefsProfile"))
    }
}
