/*
 * Reads per-language tajweed rules from bundled JSON assets. It also exposes tajweed flags that
 * come partly from preferences and partly from app settings.
 */
package com.quatalin.repository.dasboard

import app.data.PreferencesManager
import app.data2.TajweedRepository
import app.error.FileUtils
import settings.AppSettingsRepository
import com.google.common.reflect.TypeToken
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.TajweedRulesModel
import javax.inject.Inject

class TajweedRepositoryImpl @Inject constructor(
    private val preferences: PreferencesManager,
    private val fileUtils: FileUtils,
    private val appSettings: AppSettingsRepository
) : TajweedRepository {

    override fun getTajweedRules(language: Language): List<TajweedRulesModel> {
        val fileName = when (language) {
            // Urdu and DEFAULT both load the Urdu file, and every other language loads the English
            // one.
            Language.URDU , Language.DEFAULT -> "tajweed_rules_ur.json"
            else -> "tajweed_rules_en.json"
        }
        val json = fileUtils.readAssetText(fileName)
        // The TypeToken keeps the array element type, so the JSON array is parsed into
        // TajweedRulesModel objects.
        val type = object : TypeToken<Array<TajweedRulesModel>>() {}.type
        val models: Array<TajweedRulesModel> = PreferencesManager.fromJson(json, type) as Array<TajweedRulesModel>
        return models.toList()
    }

    /**
     * This writes the key that isTajweedLoaded reads, while isTajweedEnabled reads app settings
     * instead.
     */
    override fun setTajweedEnabled(enabled: Boolean) = preferences.putBoolean("key_arabic_tajweed", enabled)

    override fun isTajweedLoaded(): Boolean = preferences.getBooleanOrDefault("key_arabic_tajweed", false)

    override fun isTajweedVisible(): Boolean = preferences.getBooleanOrDefault("tajweedPrefsKey", true)

    override fun isTajweedEnabled(): Boolean = appSettings.isTajweedQuranEnabled()

    /**
     * This sets the visibility key to false. Until it is set, isTajweedVisible returns true.
     */
    override fun clearTajweed() = preferences.putBoolean("tajweedPrefsKey", false)
}
