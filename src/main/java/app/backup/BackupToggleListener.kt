package app.backup

import android.widget.CompoundButton
import app.data.AppConstants
import app.data.GoogleDriveBackupManager
import app.data.PreferencesManager
import com.quatalin.userPreference.BackUpAndRestoreActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The Drive backup switch of BackUpAndRestoreActivity: stores the choice under
 * BACKUP_AND_RESTORE_KEY; switching it on starts the Drive sign-in, which does nothing when a
 * Google account is already signed in.
 */
class BackupToggleListener(private val activity: BackUpAndRestoreActivity) :
    CompoundButton.OnCheckedChangeListener, KoinComponent {
    private val backupManager: GoogleDriveBackupManager by inject()

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PreferencesManager().putBoolean(AppConstants.BACKUP_AND_RESTORE_KEY, isChecked)
        if (isChecked) {
            backupManager.signIn(activity)
        }
    }
}
