package com.melvazo.utils

import android.content.Context
import android.content.res.Configuration
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.helpers.SharedPreferencesHelper
import java.util.Locale

/**
 * Keeps the app language the user chose (English or Urdu), stores it in the general shared
 * preferences and applies it to contexts as their locale.
 */
object LocaleManager {

    const val ENGLISH = "en"
    const val URDU = "ur"

    private const val SELECTED_LANGUAGE_KEY = "SELECTED_LANGUAGE"

    /** Language codes, in the order of [getLanguageLabelList]. */
    private val languageSlugs = arrayOf(ENGLISH, URDU)

    /** Each language named in its own script. */
    private val languageLabels = arrayOf("English", "اردو")

    /** The language names in English, for analytics. */
    private val languageLabelsInEnglish = arrayOf("English", "Urdu")

    @JvmStatic
    fun getLanguageLabelList(): Array<String> = languageLabels

    @JvmStatic
    fun getLanguageSlugsList(): Array<String> = languageSlugs

    private fun getPreferences(context: Context?): SharedPreferencesHelper =
        SharedPreferencesHelper(
            context ?: MelvaZoApplication.getAppContext(),
            SharedPreferencesHelper.GENERAL_SHARED_PREFERENCE
        )

    /** The saved language code; English until the user picks one. */
    @JvmStatic
    fun getPreviouslySelectedLanguageLocale(context: Context?): String =
        getPreferences(context).getString(SELECTED_LANGUAGE_KEY, ENGLISH) ?: ENGLISH

    @JvmStatic
    fun getPreviouslySelectedLanguageLabel(): String {
        val index = languageSlugs.indexOf(getPreviouslySelectedLanguageLocale(null))
        return languageLabels[if (index < 0) 0 else index]
    }

    /**
     * Saves the language at [position] of the lists and applies it. Returns false when it was
     * already the selected language.
     */
    @JvmStatic
    fun switchLanguage(context: Context?, position: Int): Boolean {
        val language = languageSlugs[position]
        if (language == getPreviouslySelectedLanguageLocale(context) && language == Locale.getDefault().language) {
            return false
        }
        getPreferences(context).setString(SELECTED_LANGUAGE_KEY, language)
        setNewLocale(context ?: MelvaZoApplication.getAppContext(), language)
        MelvaZoApplication.getAppContext()?.let {
            if (it !== context) setNewLocale(it, language)
        }
        return true
    }

    /**
     * Makes [language] the default locale and that of [context]'s resources; returns a context
     * configured for it (to wrap in attachBaseContext).
     */
    @JvmStatic
    fun setNewLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun isCurrentLanguageEnglish(): Boolean = !isCurrentLanguageUrdu()

    @JvmStatic
    fun isCurrentLanguageUrdu(): Boolean = Locale.getDefault().language == URDU

    @JvmStatic
    fun isLanguageEnglish(context: Context?): Boolean =
        getPreviouslySelectedLanguageLocale(context) == ENGLISH

    /** The current language named in English ("English" or "Urdu"). */
    @JvmStatic
    val currentlyAppLanguageWithUrduLabelInEnglish: String
        get() = languageLabelsInEnglish[if (isCurrentLanguageUrdu()) 1 else 0]
}
