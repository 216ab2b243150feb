/*
 * Reads app settings from Firebase Remote Config and exposes them as typed values. Flags, numbers
 * and plain strings come straight from the config, and JSON-valued keys are parsed with Gson into
 * model classes. The constructor sets a one-hour minimum fetch interval and loads in-app defaults
 * from an XML resource, so the getters serve those defaults until fetchAndActivate activates
 * fetched values. A MutableStateFlow reports the fetch outcome as one of four string states. Parse
 * failures are caught: most JSON getters then return null, while four return a built-in fallback
 * object.
 */
package com.quatalin.network

import com.quatalin.R
import timber.log.Timber
import settings.AppSettingsRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.quatalin.core.models.AdSettings
import com.quatalin.core.models.AdsPromotionModel
import com.quatalin.core.models.AiFabConfig
import com.quatalin.core.models.AppSettingModel
import com.quatalin.core.models.AudioDeletion
import com.quatalin.core.models.DateAdjustmentModel
import com.quatalin.core.models.DonationModel
import com.quatalin.core.models.DonationPopupContent
import com.quatalin.core.models.EndingAudioNoteModel
import com.quatalin.core.models.MixpanelEventModel
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.SplashPromotion
import com.quatalin.core.models.SubscriptionButtonModel
import com.quatalin.core.models.SurveyModelClass
import com.quatalin.core.models.TopBarStripData
import com.quatalin.core.models.TrendingQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigImpl : AppSettingsRepository {

    /**
     * Shared process-wide instance, so values activated here are seen by every reader of the same
     * Remote Config.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Starts in STATE_FETCHING, so collectors see "fetching" until the first fetchAndActivate
     * finishes.
     */
    private val state = MutableStateFlow(STATE_FETCHING)

    init {
        // With a 3600-second minimum interval, a fetch within an hour of the last successful one
        // is served from the cached values instead of the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        // Neither async task is awaited, so the settings and defaults may still be applying when
        // the first getter runs.
        remoteConfig.setConfigSettingsAsync(configSettings)
        // set in-app default value
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }


    override fun getAppSetting(): AppSettingModel? {
        return try {
            val appSettingData = remoteConfig.getString("app_setting")
            // A malformed JSON string makes Gson throw, and the catch below logs it and returns
            // null.
            Gson().fromJson(appSettingData, AppSettingModel::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun getSubscriptionButton(): SubscriptionButtonModel? {
        return try {
            val subButton = remoteConfig.getString("subscription_button")
            Gson().fromJson(subButton, SubscriptionButtonModel::class.java)
        } catch (e: Exception) {
            // The failure is dropped without logging, unlike getAppSetting.
            null
        }
    }

    override fun getUserPrefDatabase(): String {
        val userPrefDatabase =
            remoteConfig.getString("userPrefDatabase")
        return userPrefDatabase
    }

    override fun getWhatsappFloatingConfig(): AiFabConfig {
        return try {
            val value =
                remoteConfig.getString("whatsapp_floating_config")
            // The !! turns a null parse result into an exception, so the catch supplies the
            // fallback instead of returning null.
            Gson().fromJson(
                value,
                AiFabConfig::class.java
            )!!
        } catch (e: Exception) {
            // Fallback config with action type "whatsapp_ai" and one fixed trending question with
            // id "1".
            AiFabConfig(
                actionType = "whatsapp_ai",
                trendingQuestion = TrendingQuestion(
                    id = "1",
                    question = "\u06a9\u06cc\u0627 \u0648\u0636\u0648 \u06a9\u06d2 \u0628\u063a\u06cc\u0631 \u0646\u0645\u0627\u0632 \u06c1\u0648\u0633\u06a9\u062a\u06cc \u06c1\u06d2"
                )
            )
        }
    }

    override fun getFullScreenAdInterval(): Long {
        // Returned without any range check, so callers get whatever number the config holds.
        val interval = remoteConfig.getLong("full_screen_ad_interval")
        return interval
    }

    override fun getBannerAdType(): String {
        val type = remoteConfig.getString("banner_ad_type")
        return type
    }

    override fun isMelsatix(): Boolean {
        return remoteConfig.getBoolean("melsatix")
    }


    override fun getSubscriptionScreen(): String {
        val type = remoteConfig.getString("getSubscriptionScreen")
        return type
    }

    override fun isAdManagerEnabled(): Boolean {
        val isAdManagerEnabled =
            remoteConfig.getBoolean("is_ad_manager_enabled")
        // Logs the flag at debug level on every call, not only when it changes.
        Timber.d("isAdManagerEnabled: $isAdManagerEnabled")
        return isAdManagerEnabled
    }

    override fun isAi360Enabled(): Boolean {
        return remoteConfig.getBoolean("enable_ai360")
    }

    override fun isTajweedQuranEnabled(): Boolean {
        return remoteConfig.getBoolean("enable_tajweed_quran")
    }

    override fun isVideoEnabled(): Boolean {
        return remoteConfig.getBoolean("video")
    }

    override fun isRootWordGrammarEnabled(): Boolean {
        return remoteConfig.getBoolean("enable_android_root_word_grammar")
    }

    override fun isFirebaseDbEnabled(): Boolean {
        return remoteConfig.getBoolean("enable_firebase_db")
    }

    override fun getMixpanelEvents(): MixpanelEventModel? {
        return try {
            val mixpanelData = remoteConfig.getString("mixpanel_events")
            val mixpanelModel = Gson().fromJson(mixpanelData, MixpanelEventModel::class.java)
            mixpanelModel
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun getLatestVersionName(): String {
        val latestVersionName = remoteConfig.getString("latest_version_name")
        return latestVersionName
    }

    override fun getQuranAudioEndMessage(): EndingAudioNoteModel? {
        return try {
            val quranAudioEndMessage =
                remoteConfig.getString("quran_audio_end_message")
            Gson().fromJson(quranAudioEndMessage, EndingAudioNoteModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun getDonationPopup(): DonationPopupContent? {
        return try {
            val donationPopup =
                remoteConfig.getString("donation_popup")
            Gson().fromJson(donationPopup, DonationPopupContent::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the nullable getters, a failure here is logged and gives a default-constructed
     * PointCentreInfo, so callers never receive null from the catch path.
     */
    override fun getUmrahCampaign(): PointCentreInfo {
        return try {
            val umrahCampaign =
                remoteConfig.getString("umrahCampaign")
            Gson().fromJson(umrahCampaign, PointCentreInfo::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            PointCentreInfo()
        }
    }

    override fun getAdsPromotion(): AdsPromotionModel {
        return try {
            val adsPromotion =
                remoteConfig.getString("ads_promotion")
            Gson().fromJson(adsPromotion, AdsPromotionModel::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            // Default-constructed fallback, logged first, so callers always get an object on a
            // parse failure.
            AdsPromotionModel()
        }
    }

    override fun getAdSettings(): AdSettings? {
        return try {
            val adSettings =
                remoteConfig.getString("ad_settings")
            Gson().fromJson(adSettings, AdSettings::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun getSupportNow(): DonationModel? {
        return try {
            val supportNowString = remoteConfig.getString("supportNow")
            Gson().fromJson(supportNowString, DonationModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun getAudioDeletion(): AudioDeletion? {
        return try {
            // Reads the "audio_deletion" key, even though the local variable is named
            // supportNowString.
            val supportNowString = remoteConfig.getString("audio_deletion")
            Gson().fromJson(supportNowString, AudioDeletion::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun getHeaderStrip(): TopBarStripData? {
        return try {
            // Reads "header_strip" and parses it as TopBarStripData.
            val supportNowString = remoteConfig.getString("header_strip")
            Gson().fromJson(supportNowString, TopBarStripData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun getHijriDateAdjustment(): DateAdjustmentModel? {
        return try {
            val hijriAdjustement = remoteConfig.getString("hijri_date_adjustment")
            Gson().fromJson(hijriAdjustement, DateAdjustmentModel::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun getSplashPromotion(): SplashPromotion {
        return try {
            val splashPromotionDetails = remoteConfig.getString("splash_promotion")
            // The !! forces a null parse into the catch, which builds a SplashPromotion from the
            // positional arguments false, "daily" and 0.
            Gson().fromJson(splashPromotionDetails, SplashPromotion::class.java)!!
        } catch (e: Exception) {
            SplashPromotion(false, "daily", 0)
        }
    }

    override fun getSurveyPolicy(): SurveyModelClass? {
        return try {
            val surveyData = remoteConfig.getString("survey_policy")
            Gson().fromJson(surveyData, SurveyModelClass::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override suspend fun fetchAndActivate() {
        // Resets to fetching on every call, so collectors can tell a new fetch is running even
        // after an earlier one finished.
        state.value = STATE_FETCHING

        try {
            // await suspends until the Firebase task finishes. true means this call activated
            // newly fetched values and the state becomes STATE_FETCHED_REMOTE; false means nothing
            // new was activated, for example while the one-hour interval serves cached values, and
            // the state becomes STATE_FETCHED_LOCAL.
            val fetchSuccessful: Boolean = remoteConfig.fetchAndActivate().await()
            state.value = if (fetchSuccessful) STATE_FETCHED_REMOTE else STATE_FETCHED_LOCAL
        } catch (e: Exception) {

            // Any failure, such as a network error, ends in this state rather than reaching the
            // caller.
            state.value = STATE_FETCHED_EXCEPTION
        }

    }

    /**
     * Returns the same mutable flow this class writes to, so every caller observes the one shared
     * state.
     */
    override fun getState(): MutableStateFlow<String> {
        return state
    }

    companion object {
        private const val STATE_FETCHING = "STATE_FETCHING"
        private const val STATE_FETCHED_REMOTE = "STATE_FETCHED_REMOTE"
        /**
         * The string value is "STATE_FETCHED_LOCALLY", not the constant's name, so collectors
         * comparing raw strings must use that value.
         */
        private const val STATE_FETCHED_LOCAL = "STATE_FETCHED_LOCALLY"
        private const val STATE_FETCHED_EXCEPTION = "STATE_FETCHED_EXCEPTION"
    }

}
