/*
 * Builds and drives the settings screen from a preference XML: onCreatePreferences resolves each
 * key string, binds rows to this fragment as click or change listener, and sets first visibility
 * and summaries, while onResume refreshes summaries from stored state. Changes and clicks arrive
 * at onPreferenceChange and onPreferenceClick, which branch on the row and either act inline or
 * launch one of the Action classes in a coroutine. Those actions reach back into the public fields
 * here (the rows, darkModeStore, settingsRepository, quranViewModel), so the rows must be looked
 * up before any action runs. The keys live in the companion and are reassigned on each
 * onCreatePreferences.
 */
package com.quatalin.settings

import app.alarm.AlarmScheduler
import app.data.AnalyticsModel
import app.error.AssetStore
import sources.PurchaseService
import app.ads.ConsentInfoHolder
import app.ads.ConsentViewModel
import app.ads.ThemeResolver
import app.ui.callbacks.SettingsViewModel as HijriViewModel
import app.quran.ui.LineQuranFragment as LineQuranFragment2
import app.repository.AudioSettingsRepository
import app.repository.AuthRepository
import app.repository.PrayerRepository
import app.repository.UserRepository
import com.quatalin.common.LocaleUtils
import com.quatalin.common.Utilities
import com.quatalin.common.getThemeAttrValue
import com.quatalin.common.navigateIfOnDestinationId
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.QariModel
import com.quatalin.prayer.PrayerActivity
import com.quatalin.profiledeletion.ProfileDeletionActivity
import com.quatalin.queryUpdate.UpdateQueriesActivity
import com.quatalin.quran.LineQuranViewModel
import com.quatalin.quran.QuranViewModel
import com.quatalin.userPreference.BackUpAndRestoreActivity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.PackageManagerCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import app.alarm.cancelAllAlarmTasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as listener for every bound row; both listener methods end in return true, so every change
 * is accepted and saved by the preference framework and every click counts as handled.
 */
class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Keys are lateinit and only assigned in onCreatePreferences, so reading one before the first
     * call throws UninitializedPropertyAccessException; being in the companion, they are shared by
     * all instances and the last call wins.
     */
    companion object {
        //key for preferences
        lateinit var KEY_PRAYERS: String
        lateinit var KEY_HIJRI_ADJUSTMENT: String
        lateinit var RESTORE_DONATION: String
        lateinit var KEY_UPDATE_DB: String
        lateinit var KEY_VOICE_LANGUAGE: String
        lateinit var KEY_CHOOSE_LANGUAGE: String
        lateinit var KEY_NAMAZ_NOTIFICATION: String
        lateinit var KEY_SYSTEM_DARK_MODE: String
        lateinit var KEY_DARK_MODE: String
        lateinit var KEY_DARK_MODE_AC_PRAYER_TIME: String
        lateinit var KEY_BACKUP_AND_RESTORE: String
        lateinit var KEY_TRANSLATION: String
        lateinit var KEY_TAFSEER: String
        lateinit var KEY_QARI: String
        lateinit var KEY_DOWNLOAD_FONTS: String
        lateinit var KEY_LOGOUT: String
        lateinit var KEY_DELETE_PROFILE: String
        lateinit var KEY_AUTO_ADJUSTMENT: String
        lateinit var KEY_ADDITIONAL_SETTINGS: String

        /**
         * Set to true by the three dark-mode actions just before they recreate SettingsActivity;
         * this class never resets it.
         */
        var darkModeChanged = false

        /**
         * Walks groups recursively and tints only leaf rows that have an icon; a group's own icon
         * is left untinted. For a screen holding one category with two icon rows, exactly those
         * two icons get the color.
         */
        fun applyIconTint(preference: Preference, color: Int) {
            if (preference is PreferenceGroup) {
                for (i in 0 until preference.preferenceCount) {
                    applyIconTint(preference.getPreference(i), color)
                }
            } else {
                preference.icon?.let { DrawableCompat.setTint(it, color) }
            }
        }
    }

    private var namazNotificationPreference: SwitchPreference? = null

    private val billing: PurchaseService by inject()

    /**
     * Public so LogoutDialogAction can read it through with(fragment).
     */
    val logoutService: AuthRepository by inject()

    private val userSession: UserRepository by inject()

    /**
     * Shared by the three dark-mode actions, which call setDarkMode and write its prefs flags.
     */
    val darkModeStore: ThemeResolver by inject()

    /**
     * Read by DownloadFontsAction to observe and fetch the fonts asset.
     */
    val fonts: AssetStore by inject()

    private val prayerRepository: PrayerRepository by inject()

    /**
     * Holds the latest logout progress dialog; assigned each time the logout confirm button is
     * pressed.
     */
    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * The three dark-mode switches are public because the actions and onResume set their summary,
     * checked and enabled states.
     */
    var systemDarkModePreference: SwitchPreference? = null
    var darkModeAcPrayerTimePreference: SwitchPreference? = null
    var darkModePreference: SwitchPreference? = null
    private var notificationPreference: Preference? = null
    private var privacyOptionsPreference: Preference? = null

    private var navPreference: Preference? = null

    private var autoAdjustmentPreference: SwitchPreference? = null
    private var hijriAdjustmentPreference: Preference? = null

    private var logoutPreference: Preference? = null
    private var deleteProfilePreference: Preference? = null
    /**
     * Shown only while no fonts directory exists under filesDir, checked once per
     * onCreatePreferences.
     */
    @JvmField var downloadFontsPreference: Preference? = null
    var voiceLanguagePreference: ListPreference? = null
    private var languagePreference: ListPreference? = null
    /**
     * Its summary is written by RestrictionsFlowCollector and compared in onPreferenceClick to
     * decide whether the restriction dialog appears.
     */
    var restrictionPreference: Preference? = null
    /**
     * A new sheet is created on each qari click; the field only keeps the latest one.
     */
    private var qariDialog: LineQuranFragment2? = null
    val settingsRepository: AudioSettingsRepository by inject()

    private val consentInfo: ConsentInfoHolder by inject()

    /**
     * Its launcher is registered in onCreate and must exist before the restriction dialog's button
     * launches it.
     */
    val restrictionsViewModel: ConsentViewModel by inject()

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * onCreatePreferences.
     */
    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    /**
     * Scoped to the host activity, so other fragments of SettingsActivity get the same instance
     * and its translation, tafseer and qari state.
     */
    val quranViewModel: QuranViewModel by activityViewModel()

    private val lineQuranViewModel: LineQuranViewModel by activityViewModel()

    /**
     * Scoped to this fragment; its downloadUseCase backs both the auto hijri switch and the manual
     * adjustment dialog.
     */
    val hijriAdjustmentViewModel: HijriViewModel by viewModel()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML must be inflated before any findPreference below; a key missing from it yields a
        // null row, which later code guards with ?.
        setPreferencesFromResource(2132213772, rootKey)

        // Companion keys come from string resources and are valid only from here on.
        KEY_LOGOUT = getString(2132018402)
        KEY_DELETE_PROFILE = getString(2132018391)
        KEY_PRAYERS = getString(2132018408)
        RESTORE_DONATION = getString(2132018410)
        KEY_UPDATE_DB = getString(2132018424)
        KEY_HIJRI_ADJUSTMENT = getString(2132018399)
        KEY_VOICE_LANGUAGE = getString(2132018425)

        KEY_CHOOSE_LANGUAGE = getString(2132018385)
        getString(2132018412)
        KEY_NAMAZ_NOTIFICATION = getString(2132018405)
        getString(2132018379)
        KEY_SYSTEM_DARK_MODE = getString(2132018420)

        KEY_DARK_MODE_AC_PRAYER_TIME = getString(2132018388)
        KEY_DARK_MODE = getString(2132018387)
        KEY_BACKUP_AND_RESTORE = getString(2132018384)

        KEY_TRANSLATION = getString(2132018416)
        KEY_TAFSEER = getString(2132018415)
        KEY_QARI = getString(2132018414)

        KEY_DOWNLOAD_FONTS = getString(2132018393)
        KEY_AUTO_ADJUSTMENT = getString(2132018382)
        KEY_ADDITIONAL_SETTINGS = getString(2132018392)

        // Rows that only open screens or dialogs forward clicks to onPreferenceClick, which
        // branches on the key.
        val prayersPref = findPreference<Preference>(KEY_PRAYERS)
        prayersPref?.onPreferenceClickListener = this

        val restorePref = findPreference<Preference>(RESTORE_DONATION)
        // The restore-purchase row is shown only to logged-in users; this visibility is set once
        // here and not refreshed in onResume.
        if (restorePref != null) {
            restorePref.isVisible = userSession.isUserLoggedIn()
            restorePref.onPreferenceClickListener = this
        }

        val updateDbPref = findPreference<Preference>(KEY_UPDATE_DB)
        updateDbPref?.onPreferenceClickListener = this

        val hijriAdjustmentPref = findPreference<Preference>(KEY_HIJRI_ADJUSTMENT)
        hijriAdjustmentPref?.onPreferenceClickListener = this

        val restoreAndBackupPref = findPreference<Preference>(KEY_BACKUP_AND_RESTORE)
        restoreAndBackupPref?.onPreferenceClickListener = this

        val translationPref = findPreference<Preference>(KEY_TRANSLATION)
        translationPref?.onPreferenceClickListener = this

        val tafseerPref = findPreference<Preference>(KEY_TAFSEER)
        tafseerPref?.onPreferenceClickListener = this

        val qariPref = findPreference<Preference>(KEY_QARI)
        qariPref?.onPreferenceClickListener = this

        val additionalSettings = findPreference<Preference>(KEY_ADDITIONAL_SETTINGS)
        additionalSettings?.onPreferenceClickListener = this

        // Switch and list rows are kept in fields because the actions, listeners and onResume
        // update them later.
        voiceLanguagePreference = findPreference(KEY_VOICE_LANGUAGE)
        namazNotificationPreference = findPreference(KEY_NAMAZ_NOTIFICATION)
        languagePreference = findPreference(KEY_CHOOSE_LANGUAGE)
        darkModePreference = findPreference(KEY_DARK_MODE)
        systemDarkModePreference = findPreference(KEY_SYSTEM_DARK_MODE)
        darkModeAcPrayerTimePreference = findPreference(KEY_DARK_MODE_AC_PRAYER_TIME)
        autoAdjustmentPreference = findPreference(KEY_AUTO_ADJUSTMENT)
        autoAdjustmentPreference?.onPreferenceChangeListener = this

        downloadFontsPreference = findPreference(KEY_DOWNLOAD_FONTS)
        // Looked up by a literal key rather than a resource string, so it must match the XML key
        // exactly or the row stays null.
        hijriAdjustmentPreference = findPreference("key_hijri_adjustment")

        downloadFontsPreference?.onPreferenceClickListener = this
        downloadFontsPreference?.isVisible = !File(requireContext().filesDir.absolutePath + "/fonts").exists()

        logoutPreference = findPreference(KEY_LOGOUT)
        // Logout and delete-profile are shown only when userSession reports a logged-in user at
        // creation time.
        logoutPreference?.isVisible = userSession.isUserLoggedIn()
        logoutPreference?.onPreferenceClickListener = this

        deleteProfilePreference = findPreference(KEY_DELETE_PROFILE)
        deleteProfilePreference?.isVisible = userSession.isUserLoggedIn()
        deleteProfilePreference?.onPreferenceClickListener = this

        namazNotificationPreference?.onPreferenceChangeListener = this

        // The system dark-mode switch gets a listener only on API 28 (P) and above; below that it
        // is hidden further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            systemDarkModePreference?.onPreferenceChangeListener = this
        }

        darkModePreference?.onPreferenceChangeListener = this
        darkModeAcPrayerTimePreference?.onPreferenceChangeListener = this
        voiceLanguagePreference?.onPreferenceChangeListener = this
        languagePreference?.onPreferenceChangeListener = this

        // Restriction, notification, privacy and navigation rows use resource keys that are not
        // kept in the companion, so onPreferenceClick matches them through these fields' keys.
        restrictionPreference = findPreference(getString(2132018380))
        restrictionPreference?.onPreferenceClickListener = this

        notificationPreference = findPreference(getString(2132018379))
        notificationPreference?.onPreferenceClickListener = this

        privacyOptionsPreference = findPreference(getString(2132018371))
        // The privacy options row appears only when the UMP SDK reports the requirement as
        // REQUIRED; NOT_REQUIRED or UNKNOWN hide it.
        val isPrivacyOptionsRequired = consentInfo.consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        privacyOptionsPreference?.isVisible = isPrivacyOptionsRequired
        Timber.d("isPrivacyOptionsRequired: $isPrivacyOptionsRequired")
        privacyOptionsPreference?.onPreferenceClickListener = this

        navPreference = findPreference(getString(2132018386))
        navPreference?.onPreferenceClickListener = this

        // The manual hijri row shows only while the auto switch is unchecked; a missing switch
        // counts as unchecked, so the row then shows.
        val isNotAutoHijri = autoAdjustmentPreference?.isChecked ?: false

        hijriAdjustmentPreference?.isVisible = !isNotAutoHijri

        // Listeners keep the translation and tafseer summaries in step with the view model; the
        // translation one does nothing while the fragment has no context.
        quranViewModel.let {
            it.currentTranslation.addListener(this@SettingsFragment) {
                context?.let {
                    updateTafseerPreference(
                        KEY_TRANSLATION, quranViewModel.currentTranslation.get()
                            ?: TranslationAndTafseer.ROMAN_URDU_JALANDHRI
                    )
                }
            }
            it.currentTafseer.addListener(this@SettingsFragment) {
                updateTafseerPreference(
                    KEY_TAFSEER, quranViewModel.currentTafseer.get() ?: TranslationAndTafseer.MUFTI_TAQI_TAFSEER
                )
            }
        }
        val lineViewModel = lineQuranViewModel
        // The qari sheet saves its pick, then posts its closing event. When no qari has that path,
        // the summary stays unchanged.
        lineViewModel.eventLiveData.observe(this) { _ ->
            val path = lineViewModel.selectedQari.get()?.getPath()
            quranViewModel.qaris.firstOrNull { qari ->
                qari.getPath() == path
            }?.let { updateQariPreference(it) }
        }

        // Maps the saved language to a list position, which requires the XML entries in the order
        // Default, English, Urdu, Hindi, Arabic; any other Language leaves the stored value as is.
        when (LocaleUtils.getSavedLanguage(requireContext())) {
            Language.DEFAULT -> languagePreference?.setValueIndex(0)
            Language.ENGLISH -> languagePreference?.setValueIndex(1)
            Language.URDU -> languagePreference?.setValueIndex(2)
            Language.HINDI -> languagePreference?.setValueIndex(3)
            Language.ARABIC -> languagePreference?.setValueIndex(4)
            else -> {}
        }

        // Below API 28 the system switch is hidden and both manual dark-mode switches are enabled
        // here, because onResume changes their enablement only on 28 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            systemDarkModePreference?.isVisible = false
            darkModeAcPrayerTimePreference?.isEnabled = true
            darkModePreference?.isEnabled = true
        }

        // First summaries, with fixed defaults when the view model holds no translation or tafseer
        // yet.
        updateTafseerPreference(
            KEY_TRANSLATION, quranViewModel.currentTranslation.get()
                ?: TranslationAndTafseer.ROMAN_URDU_JALANDHRI
        )
        updateTafseerPreference(
            KEY_TAFSEER, quranViewModel.currentTafseer.get() ?: TranslationAndTafseer.MUFTI_TAQI_TAFSEER
        )

        // Falls back to the first qari; when none is selected and qaris is empty, first() throws
        // NoSuchElementException.
        updateQariPreference(lineViewModel.selectedQari.get() ?: quranViewModel.qaris.first())

        // Color comes from a theme attribute of the current context, so the icon tint follows the
        // theme the activity was created with.
        val tintColor = getThemeAttrValue(2130970244, requireContext())
        applyIconTint(preferenceScreen, tintColor)

    }

    /**
     * Shows the qari's name as the row summary and stores its path under KEY_TRANSLATION in the
     * default prefs; called at creation and after each qari sheet event.
     */
    fun updateQariPreference(qariModel: QariModel) {
        val preference = findPreference<Preference>(KEY_QARI)
        preference?.summary = qariModel.name
        prefs.edit()?.putString(KEY_TRANSLATION, qariModel.getPath())?.apply()
    }

    /**
     * Looks up the row by the given key and sets its summary from the enum's display resource,
     * using the row's own context; then stores the enum name in prefs. A missing row skips the
     * summary but the prefs write still happens.
     */
    fun updateTafseerPreference(preferenceKey: String, tafseer: TranslationAndTafseer) {
        findPreference<Preference>(preferenceKey)?.let { preference ->
            preference.summary = preference.context.getString(tafseer.displayNameResourceId)
        }
        prefs.edit()?.putString(KEY_TRANSLATION, tafseer.name)?.apply()
    }

    /**
     * The result launcher must be registered here, before the fragment is STARTED, as the Activity
     * Result API requires; when the system settings page returns, the view model's onResume is
     * called to re-check state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restrictionsViewModel.let {
            it.launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ _ ->
                it.onResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // update the summary text of the preferences with the current values
        if (prefs.getBoolean(getString(2132018405), true)) {
            namazNotificationPreference?.summary = getString(2132017814)
        } else {
            namazNotificationPreference?.summary = getString(2132017748)
        }

        // update the summary text of the preferences with the current values
        val isDownloading = settingsRepository.isDownloading

        // The plain dark-mode switch's checked state and summary are both taken from
        // settingsRepository.isDownloading on every resume.
        if (isDownloading) {
            darkModePreference?.summary = getString(2132017814)
        } else {
            darkModePreference?.summary = getString(2132017748)
        }
        darkModePreference?.isChecked = isDownloading

        // For the by-theme row only the summary is refreshed; its checked state is left to the
        // stored preference value.
        val checkValue = settingsRepository.isAutoPlayEnabled
        if (checkValue) {
            darkModeAcPrayerTimePreference?.summary = getString(2132017814)
        } else {
            darkModeAcPrayerTimePreference?.summary = getString(2132017748)
        }

        // Notification permission is re-read on each resume and cached in prefs; when allowed
        // today's prayers are fetched, otherwise AlarmScheduler.cancelAllAlarmTasks runs.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        prefs.edit().putBoolean("NOTIFICATION_PERMISSION", areNotificationsEnabled).apply()

        if (areNotificationsEnabled) {
            notificationPreference?.summary = getString(2132017814)

            prayerRepository.getTodayPrayers()

        } else {
            notificationPreference?.summary = getString(2132017748)

            AlarmScheduler.cancelAllAlarmTasks()
        }

        // The system switch mirrors isShuffleEnabled, and on API 28 and above the two manual
        // switches are enabled only while it is checked.
        val checkValue2 = settingsRepository.isShuffleEnabled
        if (checkValue2) {
            systemDarkModePreference?.summary = getString(2132017814)
        } else {
            systemDarkModePreference?.summary = getString(2132017748)
        }
        systemDarkModePreference?.isChecked = checkValue2

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            darkModePreference?.isEnabled = checkValue2
            darkModeAcPrayerTimePreference?.isEnabled = checkValue2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = restrictionsViewModel
        val context = requireContext()
        // ask the system whether unused-app restrictions apply to this app
        val restrictionsStatus = PackageManagerCompat.getUnusedAppRestrictionsStatus(context)
        // The listener runs on the main executor once the future completes, so get() returns at
        // once and updateState runs on the UI thread.
        restrictionsStatus.addListener(
            { manager.updateState(restrictionsStatus.get()) },
            ContextCompat.getMainExecutor(context)
        )
        // Collection is bound to the view's lifecycle scope, so it is cancelled with the view and
        // started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            HandleAppRestrictionsAction(this@SettingsFragment).invoke()
        }
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // The language is not applied here: a confirm dialog runs LanguageConfirmationAction, and
        // true is returned at once, so the list keeps the picked value even if the user cancels.
        if (preference === languagePreference) {
            val stringValue = newValue as String
            val languageCode: String
            val voiceIndex: Int
            // Maps the list's display value to a locale code and voice index; "हिंदी" gives "hi"
            // and 1, and any unknown value falls back to "en-rPK" and 0.
            when (stringValue) {
                "Urdu(اردو)" -> {
                    languageCode = "ur"
                    voiceIndex = 0
                }

                "हिंदी" -> {
                    languageCode = "hi"
                    voiceIndex = 1
                }

                "عربى" -> {
                    languageCode = "ar"
                    voiceIndex = 1
                }

                "English" -> {
                    languageCode = "en"
                    voiceIndex = 1
                }

                "Eng/Urdu(Pak-Ind)" -> {
                    languageCode = "en-rPK"
                    voiceIndex = 0
                }

                else -> {
                    languageCode = "en-rPK"
                    voiceIndex = 0
                }
            }

            val builder = AlertDialog.Builder(activity)
            builder.setMessage(getString(2132017303))
            builder.setTitle(getString(2132017304))
            builder.setPositiveButton(
                resources.getString(2132017773)
            ) { dialog: DialogInterface, _: Int ->
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
                    // destroyed first.
                    val action = LanguageConfirmationAction(this@SettingsFragment, languageCode, voiceIndex, dialog)
                    action.invoke()
                }
            }
            builder.setNegativeButton(
                resources.getString(2132017468)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }

            val alertDialog = builder.create()
            alertDialog.show()
            return true
        }

        // Only "Urdu" and "English" change the stored voice language; any other value is still
        // accepted and logged.
        if (preference === voiceLanguagePreference) {
            val value = newValue as String
            if (value == "Urdu") {
                Utilities.setIntPreference(activity, 0, "VOICE_COMMAND_LANGUAGE")
            } else if (value == "English") {
                Utilities.setIntPreference(activity, 1, "VOICE_COMMAND_LANGUAGE")
            }

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("language" to value), "default_lang_voice_command"))
            return true
        }

        // On fetches today's prayers and off cancels the alarm tasks; the summary is set here
        // because onResume refreshes it only on the next resume.
        if (preference === namazNotificationPreference) {
            val value = newValue as Boolean
            if (value) {
                prayerRepository.getTodayPrayers()
                namazNotificationPreference?.summary = getString(2132017814)
            } else {
                AlarmScheduler.cancelAllAlarmTasks()
                namazNotificationPreference?.summary = getString(2132017748)
            }

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("action" to value), "namaz_notification"))
            return true
        }

        // Each of the three dark-mode switches hands its new value to its own action, which
        // recreates the activity; the analytics event is logged from here.
        if (preference === systemDarkModePreference) {
            val value = newValue as Boolean

            lifecycleScope.launch {
                val action = EnableSystemDarkModeAction(value, this@SettingsFragment)
                action.invoke()
            }

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("action" to value), "system_darkmode"))

            return true
        }

        if (preference === darkModePreference) {
            val value = newValue as Boolean

            lifecycleScope.launch {
                val action = EnableDarkModeAction(value, this@SettingsFragment)
                action.invoke()
            }

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("action" to value), "app_darkmode"))

            return true
        }

        if (preference === darkModeAcPrayerTimePreference) {
            val value = newValue as Boolean

            lifecycleScope.launch {
                val action = EnableDarkModeAccordingToThemeAction(value, this@SettingsFragment)
                action.invoke()
            }

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("action" to value), "darkmode_ac_prayer"))

            return true
        }

        // Stores the auto flag through setShuffleEnabled and hides the manual hijri row while auto
        // adjustment is on.
        if (preference === autoAdjustmentPreference) {
            val value = newValue as Boolean

            hijriAdjustmentViewModel.downloadUseCase.setShuffleEnabled(value)
            hijriAdjustmentPreference?.isVisible = !value

            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("action" to value), "auto_hijri_adjustment"))
        }
        // Rows matching no branch also return true, so any change is accepted.
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Shows the UMP privacy options form; its completion callback is empty, so any form error
        // is dropped.
        if (preference.key == privacyOptionsPreference?.key) {
            val activity = requireActivity()
            UserMessagingPlatform.showPrivacyOptionsForm(activity) { }
            return true
        }

        // Both the target and the expected current destination are passed to
        // navigateIfOnDestinationId.
        if (preference.key == KEY_ADDITIONAL_SETTINGS) {
            findNavController().navigateIfOnDestinationId(
                nextDestinationId = 2131363295,
                currentDestinationId = 2131361976
            )
            return true
        }

        if (preference.key == KEY_PRAYERS) {
            startActivity(Intent(activity, PrayerActivity::class.java))
            return true
        }

        if (preference.key == KEY_BACKUP_AND_RESTORE) {
            startActivity(Intent(activity, BackUpAndRestoreActivity::class.java))
            return true
        }

        // The update screen gets source=settings in its extras; nothing happens if the fragment
        // has no activity.
        if (preference.key == KEY_UPDATE_DB) {
            activity?.let {
                val bundle = bundleOf(
                    "source" to "settings"
                )
                val intent = Intent(it, UpdateQueriesActivity::class.java).apply {
                    this.putExtras(bundle)
                }
                it.startActivity(intent)
            }
            return true
        }

        // The dialog preselects speedIndex + 2, so speedIndex -2 selects item 0 and speedIndex 0
        // selects item 2; a pick is handed to HijriAdjustmentHandler.
        if (preference.key == KEY_HIJRI_ADJUSTMENT) {
            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel("tap_manual_adjustments"))

            val mContext = requireContext()
            MaterialDialog(mContext).show {
                title(2132018250)
                listItemsSingleChoice(2130903055,
                    initialSelection = hijriAdjustmentViewModel.downloadUseCase.speedIndex + 2
                ) { _, which, _ ->
                    HijriAdjustmentHandler(this@SettingsFragment).adjustHijriDate(which)
                }
                positiveButton(2132017435)
            }
            return true
        }

        // Compared case-insensitively, unlike the other keys. Connects billing and attaches empty
        // observers to purchaseState and observePurchases, which keep those streams active for the
        // fragment and its view respectively.
        if (preference.key.equals(RESTORE_DONATION, ignoreCase = true)) {
            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel(linkedMapOf("source" to "app_settings"), "click_restore_purchase"))
            billing.connect()
            billing.purchaseState.observe(this) { }
            settingsRepository.observePurchases().asLiveData().observe(viewLifecycleOwner) { }
            return true
        }

        // Translation and tafseer open the same destination; the selected tab (0 or 1) and the
        // title bundle tell it which list to show.
        if (preference.key == KEY_TRANSLATION) {
            quranViewModel.selectedTab.set(0)
            quranViewModel.isFromAppSettings = true
            val title = getString(2132019563)
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("title", title)
            controller.navigate(2131361980, bundle, null)
            return true
        }

        if (preference.key == KEY_TAFSEER) {
            quranViewModel.selectedTab.set(1)
            quranViewModel.isTafseerTab.set(true)
            quranViewModel.isFromAppSettings = true
            val title = getString(2132019456)
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("title", title)
            controller.navigate(2131361980, bundle, null)
            return true
        }

        // The sheet's pick comes back through lineQuranViewModel's event, observed in
        // onCreatePreferences, which updates the qari summary.
        if (preference.key == KEY_QARI) {
            qariDialog = LineQuranFragment2()
            qariDialog?.show((activity as SettingsActivity).supportFragmentManager,
                "")
            return true
        }

        if (preference.key == KEY_LOGOUT) {

            // Logout asks for confirmation first; the progress dialog is created on confirm and
            // passed with the confirm dialog to LogoutDialogAction, which dismisses both.
            AlertDialog.Builder(activity)
                .setMessage(getString(2132017590))
                .setPositiveButton(getString(2132018500)) { dialog: DialogInterface, _: Int ->
                    val progress = ProgressDialog(requireContext())
                    progressDialog = progress
                    progress.show()
                    lifecycleScope.launch {
                        LogoutDialogAction(this@SettingsFragment, progress, dialog).invoke()
                    }
                }
                .setNegativeButton(getString(2132017468)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .create().show()

            return true
        }

        if (preference.key == KEY_DELETE_PROFILE) {
            startActivity(Intent(activity, ProfileDeletionActivity::class.java))
            return true
        }

        // Runs on a new IO scope that is not tied to the fragment's lifecycle, so the download
        // continues after the screen closes.
        if (preference.key == KEY_DOWNLOAD_FONTS) {
            CoroutineScope(Dispatchers.IO).launch {
                val action = DownloadFontsAction(this@SettingsFragment)
                action.invoke()
            }
            return true
        }

        // The dialog appears only when the row's summary equals the on string set by
        // RestrictionsFlowCollector; otherwise the click does nothing. Its button opens the system
        // unused-app restrictions page through the launcher registered in onCreate.
        if (preference.key == restrictionPreference?.key) {
            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel("click_app_restriction"))

            if (restrictionPreference?.summary == getString(2132017814)) {
                AlertDialog.Builder(activity)
                    .setMessage("Disable this option from App Settings if you want to receive \"Prayer Notification\" regularly, if in case you doesn't use your app for a long time.")
                    .setPositiveButton("Go To Settings") { _: DialogInterface, _: Int ->
                        restrictionsViewModel.launcher.launch(
                            IntentCompat.createManageUnusedAppRestrictionsIntent(
                                requireContext(), requireContext().packageName
                            )
                        )
                    }
                    .setNegativeButton(getString(2132017468)) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .create().show()
            }
            return true
        }

        // Opens the system notification settings page for this package using the platform's action
        // and extra name strings.
        if (preference.key == notificationPreference?.key) {
            quranViewModel.analyticsTracker.handleEvent(AnalyticsModel("click_app_notification"))
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("android.provider.extra.APP_PACKAGE", context?.applicationContext?.packageName)
            startActivity(intent)
            return true
        }

        // Rows matching no branch, this one included, still fall through to return true.
        if (preference.key == navPreference?.key) {
            findNavController().navigate(
                2131361977,
                bundleOf()
            )
        }

        return true
    }
}
