package app.settings

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope

/**
 * The user's Drive backup grant: whether the signed-in Google account has given the drive.file
 * scope that GoogleDriveBackupManager asks for.
 */
class AppSettingsRepository(private val context: Context) {
    fun hasDriveBackupPermission(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(context) ?: return false
        return GoogleSignIn.hasPermissions(account, Scope(Scopes.DRIVE_FILE))
    }
}
