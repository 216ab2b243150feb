/*
 * Typed getters for remote settings, from plain flags and strings to parsed models. Some getters
 * return nullable models and others non-null values, so callers only need null checks on the
 * nullable ones. fetchAndActivate is the one suspending member, and getState exposes the state as
 * a flow of String.
 */
package settings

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
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's remote settings (Firebase Remote Config, with the defaults of R.xml.remote_config_defaults);
 * implemented by com.quatalin.network.FirebaseRemoteConfigImpl.
 */
interface AppSettingsRepository {
    fun getAppSetting(): AppSettingModel?
    fun getSubscriptionButton(): SubscriptionButtonModel?
    fun getUserPrefDatabase(): String
    fun getWhatsappFloatingConfig(): AiFabConfig
    fun getFullScreenAdInterval(): Long
    fun getBannerAdType(): String
    /**
     * The is-prefixed flags all return a non-null Boolean, so each one always gives a concrete
     * true or false.
     */
    fun isMelsatix(): Boolean
    fun getSubscriptionScreen(): String
    fun isAdManagerEnabled(): Boolean
    fun isAi360Enabled(): Boolean
    fun isTajweedQuranEnabled(): Boolean
    fun isVideoEnabled(): Boolean
    fun isRootWordGrammarEnabled(): Boolean
    fun isFirebaseDbEnabled(): Boolean
    fun getMixpanelEvents(): MixpanelEventModel?
    fun getLatestVersionName(): String
    fun getQuranAudioEndMessage(): EndingAudioNoteModel?
    fun getDonationPopup(): DonationPopupContent?
    fun getUmrahCampaign(): PointCentreInfo
    fun getAdsPromotion(): AdsPromotionModel
    fun getAdSettings(): AdSettings?
    fun getSupportNow(): DonationModel?
    fun getAudioDeletion(): AudioDeletion?
    fun getHeaderStrip(): TopBarStripData?
    fun getHijriDateAdjustment(): DateAdjustmentModel?
    fun getSplashPromotion(): SplashPromotion
    fun getSurveyPolicy(): SurveyModelClass?
    suspend fun fetchAndActivate()
    /**
     * The returned MutableStateFlow lets any caller write the state as well as observe it.
     */
    fun getState(): MutableStateFlow<String>
}
