/*
 * Shows a backup toggle screen. The switch starts checked only when a Google account is already
 * signed in and the stored backup preference is true; later changes go to BackupToggleListener.
 * The toolbar's up arrow closes the activity.
 */
package com.quatalin.userPreference

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.backup.BackupToggleListener
import app.data.AppConstants
import app.data.PreferencesManager
import app.player.AudioPlayerActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.quatalin.R
import app.databinding.SettingsSwitchBinding

class BackUpAndRestoreActivity : AudioPlayerActivity() {
    private lateinit var binding: SettingsSwitchBinding
    private val preferences = PreferencesManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_back_up_and_restore)
        binding.toolbarBinding.titleView.text = "Backup & Restore"

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Check if a Google account is already signed in
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // With no signed-in account the stored preference is ignored, so the switch shows off even
        // if the preference is on.
        if (account == null) {
            binding.switchAi.isChecked = false
        } else {
            binding.switchAi.isChecked =
                preferences.getBoolean(AppConstants.BACKUP_AND_RESTORE_KEY)

        }

        // Attached after the initial isChecked is set, so setting the starting state does not fire
        // the listener.
        binding.switchAi.setOnCheckedChangeListener(BackupToggleListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            // After finish, control still falls through to the superclass handler, and its result
            // is returned.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
