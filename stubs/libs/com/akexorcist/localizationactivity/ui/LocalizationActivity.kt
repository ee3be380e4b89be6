// Stand-in for the localization activity library (com.akexorcist localization), not served: only the calls the app makes.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Base activity that shows its resources in a chosen language. The chosen language (setLanguage)
 * and the fallback (setDefaultLanguage) are kept in shared preferences, so every activity of the
 * app and every later start use them. The language is applied to the base context when the
 * activity is attached and to its resources in onCreate; a change made while the activity lives,
 * here or in another activity, recreates it.
 */
open class LocalizationActivity : AppCompatActivity() {

    /** The language this activity's resources show, or null while none was ever chosen. */
    private var appliedLanguage: String? = null

    override fun attachBaseContext(newBase: Context) {
        val language = languageOf(newBase)
        super.attachBaseContext(
            if (language == null) newBase
            else newBase.createConfigurationContext(withLanguage(newBase.resources.configuration, language))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super, so the layouts and fragments that super and the subclass set up read the
        // strings of this language. A subclass may call setDefaultLanguage before super.onCreate.
        applyLanguage()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Another activity may have changed the language while this one was in the background.
        if (languageOf(this) != appliedLanguage) {
            recreate()
        }
    }

    /** The language to use when none was chosen with setLanguage. */
    fun setDefaultLanguage(language: String) {
        prefs(this).edit().putString(KEY_DEFAULT_LANGUAGE, language).apply()
    }

    /** Chooses [language] for the whole app; this activity is recreated when it changes. */
    fun setLanguage(language: String) {
        prefs(this).edit().putString(KEY_LANGUAGE, language).apply()
        if (language != appliedLanguage) {
            applyLanguage()
            recreate()
        }
    }

    @Suppress("DEPRECATION")
    private fun applyLanguage() {
        val language = languageOf(this) ?: return
        val locale = localeOf(language)
        Locale.setDefault(locale)
        val res = resources
        if (res.configuration.locale != locale) {
            res.updateConfiguration(withLanguage(res.configuration, language), res.displayMetrics)
        }
        appliedLanguage = language
    }

    private companion object {
        const val PREFS_NAME = "localization_activity"
        const val KEY_LANGUAGE = "language"
        const val KEY_DEFAULT_LANGUAGE = "default_language"

        fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /** The chosen language, else the default one, else null (the system locale stays). */
        fun languageOf(context: Context): String? = prefs(context).let {
            it.getString(KEY_LANGUAGE, null) ?: it.getString(KEY_DEFAULT_LANGUAGE, null)
        }

        /** "th", "en", "en-US" or "en_US" to a Locale. */
        fun localeOf(language: String): Locale = Locale.forLanguageTag(language.replace('_', '-'))

        fun withLanguage(base: Configuration, language: String) = Configuration(base).apply {
            setLocale(localeOf(language))
        }
    }
}
