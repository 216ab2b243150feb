/*
 * Builds the additional-settings preference screen from XML and looks up four preferences by their
 * string-resource keys. It routes their clicks and changes back to this fragment, which forwards
 * the work to SettingsViewModel's use cases and repository. The fix-database item copies the
 * bundled database on IO and then closes the activity. The reset item asks for confirmation in a
 * dialog, and its enabled state follows the view model's loading flow once the view exists.
 */
package com.quatalin.settings

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.Preference.OnPreferenceClickListener
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import app.ui.callbacks.DialogClickHandler
import app.ui.callbacks.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdditionalSettingsFragment : PreferenceFragmentCompat(),
    OnPreferenceChangeListener, OnPreferenceClickListener {
    val settingsViewModel: SettingsViewModel by viewModel()
    private var inAppMessageSwitch: SwitchPreference? = null
    private var notificationSwitch:SwitchPreference?=null
    private var fixDbPreference: Preference? = null
    /**
     * Public, unlike the other preference fields, and exposed as a plain field to Java callers.
     */
    @JvmField var resetPreference: Preference? = null
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(com.quatalin.R.xml.additional_setting_fragment, rootKey)
        // Get the preferences
        inAppMessageSwitch =
            findPreference(getString(com.quatalin.R.string.pref_key_enable_in_app_message))
        notificationSwitch = findPreference(getString(com.quatalin.R.string.pref_key_in_app_download_period_enable))
        fixDbPreference = findPreference(getString(com.quatalin.R.string.pref_key_fix_database))
        resetPreference = findPreference(getString(com.quatalin.R.string.pref_key_reset_to_default))

        // Each lookup yields null when its key is absent from the XML; that preference then gets
        // no listener and is skipped below.
        resetPreference?.onPreferenceClickListener = this
        fixDbPreference?.onPreferenceClickListener = this
        notificationSwitch?.setOnPreferenceChangeListener(this)
        inAppMessageSwitch?.onPreferenceChangeListener = this

        // Whatever Boolean setNotificationsEnabled(true) returns decides whether both switches can
        // be toggled.
        val umrahValue = settingsViewModel.themeUseCase.setNotificationsEnabled(true)
        inAppMessageSwitch?.isEnabled = umrahValue
        notificationSwitch?.isEnabled = umrahValue
        // When repeat is disabled, the download switch is forced unchecked; otherwise its stored
        // state is kept.
        if (settingsViewModel.downloadUseCase.isRepeatEnabled().not()){
            notificationSwitch?.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign check runs only when a local user id exists; lifecycleScope cancels it if
        // the fragment is destroyed.
        val themeMode = settingsViewModel.themeUseCase.getLocalUserId()
        if(themeMode!=null){
            lifecycleScope.launch { settingsViewModel.isUserEnrolledInUmrahCompaign(themeMode) }
        }
        // Observation stops with the view's lifecycle. Only a value equal to true enables reset;
        // false, null or any other value disables it.
        settingsViewModel.loading.asLiveData().observe(viewLifecycleOwner) { state: Any? ->
            resetPreference?.isEnabled = state == true
        }
    }

    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any
    ): Boolean {
        // Both listeners registered here are switches, so the new value arrives as a Boolean.
        val newValueB = newValue as Boolean
        val key = preference.key
        if (key == inAppMessageSwitch?.key) {
            // The value is sent as text, for example Pair("in_app_message_disable", "false") when
            // the switch is turned off.
            settingsViewModel.preferencesRepository.showDialog(Pair("in_app_message_disable", newValueB.toString()))
        } else if (key == notificationSwitch?.key) {
            settingsViewModel.downloadUseCase.setShuffleEnabled(newValueB)
            // Turning the switch on stores the current epoch milliseconds, for example
            // 1700000000000; turning it off stores 0.
            if (newValueB){
                settingsViewModel.downloadUseCase.setSleepTimer(System.currentTimeMillis())
            } else {
                settingsViewModel.downloadUseCase.setSleepTimer(0L)
            }
        }
        // Returning true lets the preference persist its new checked state.
        return true
    }

    override fun onPreferenceClick(
        preference: Preference
    ): Boolean {
        val key = preference.key
        if (key == fixDbPreference?.key) {
            // The progress dialog is shown on the main thread before the copy starts, and it stays
            // up until the finally block.
            val alert = ProgressDialog(activity)
            alert.setMessage(getString(com.quatalin.R.string.reseting))
            alert.show()
            lifecycleScope.launch{
                // Whether the copy succeeds or throws, finally dismisses the dialog and finishes
                // the hosting activity.
                try {
                    withContext(Dispatchers.IO){
                        settingsViewModel.assetsUseCase.copyBundledDb()
                    }
                } catch (e: Exception){
                    // Ignored; the dialog is closed and the screen finished either way
                } finally {
                    alert.dismiss()
                    // activity is null if the fragment has already been detached, and then nothing
                    // is finished.
                    activity?.finish()
                }
            }
        } else if (key == resetPreference?.key) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(com.quatalin.R.string.resetTitle))
            builder.setMessage(getString(com.quatalin.R.string.resetDescription))
            // Confirming hands control to UmrahUnregisterListener with this fragment; declining
            // goes to DialogClickHandler with 0.
            builder.setPositiveButton(
                getString(com.quatalin.R.string.dialog_yes),
                UmrahUnregisterListener(this)
            )
            builder.setNegativeButton(
                getString(com.quatalin.R.string.dialog_no), DialogClickHandler(this, 0)
            )
            builder.show()
        }
        // Every click on these preferences is reported as handled, including keys that matched
        // neither branch.
        return true
    }
}
