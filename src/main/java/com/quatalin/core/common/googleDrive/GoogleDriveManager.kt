/*
 * Holds a Drive client for a Google account and uses it to find, read and save files by name.
 * Construction tries the last signed-in account, so driveService stays null until initDriveService
 * receives an account. While it is null, getFile and proceedToDownload return null and uploadFile
 * does nothing. proceedToDownload first finds the file's id through getFile, then reads its
 * content.
 */
package com.quatalin.core.common.googleDrive

import app.namaz.ui.ActionDispatcher
import android.content.Context

import com.quatalin.util.GoogleSignInDelegate as AuthHelper

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.quatalin.di.redirectedUrl

import drive.tasks.DriveExecutor as DriveServiceHelper

import kotlinx.coroutines.tasks.await

class GoogleDriveManager(@JvmField val context: Context, private val authHelper: AuthHelper) {

    @JvmField var driveService: DriveServiceHelper? = null

    // Builds the Drive client for the signed-in account; does nothing when no account is given.
    fun initDriveService(account: GoogleSignInAccount?, onReady: () -> Unit) {
        if (account != null) {
            val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_FILE))
            credential.setSelectedAccount(account.account)

            driveService = DriveServiceHelper(
                Drive.Builder(
                    com.google.api.client.http.javanet.NetHttpTransport(),
                    com.google.api.client.json.gson.GsonFactory(),
                    credential
                ).setApplicationName("Islam360").setRootUrl(redirectedUrl(Drive.DEFAULT_ROOT_URL).toString()).build()
            )

            // onReady runs only after driveService is set; it is never called for a null account.
            onReady()
        }
    }

    init {
        // This block runs after the driveService initializer above, so the client it builds is not
        // overwritten by null; moving it above that property would reset the client.
        initDriveService(GoogleSignIn.getLastSignedInAccount(context)) {}
    }

    // Returns the first Drive file whose name matches, or null.
    suspend fun getFile(name: String): File? {
        val drive = driveService ?: return null

        // The whole listing is scanned for an exact name match; with duplicate names the first
        // listed wins.
        val files = drive.queryFiles().await().files

        for (file in files) {
            if (file.name == name) {
                return file
            }
        }

        return null
    }

    fun uploadFile(fileId: String, name: String, content: String) {
        driveService?.let { drive ->
            val task = drive.saveFile(fileId, name, content)

            // Failure and completion are ignored; only a successful save forwards its result to
            // ActionDispatcher.
            task.addOnFailureListener {
            }.addOnCompleteListener {
            }.addOnSuccessListener {
                ActionDispatcher(this, 2).invoke(it)
            }
        }
    }

    // Returns the content of the named Drive file, or null if it is not found.
    suspend fun proceedToDownload(fileName: String): String? {
        val drive = driveService ?: return null
        val searchResult = getFile(fileName) ?: return null

        val fileId = searchResult.id

        // The !! throws if readFile returns null; the second element of the pair holds the file
        // content.
        return drive.readFile(fileId)!!.await().second
    }
}
