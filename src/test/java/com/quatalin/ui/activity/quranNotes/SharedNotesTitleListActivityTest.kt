package com.quatalin.ui.activity.quranNotes

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.common.Utilities
import com.quatalin.core.models.NotesModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Shared notes files: another app opens one with the app, the user keeps it under a title, the titles are listed. */
@RunWith(RobolectricTestRunner::class)
class SharedNotesTitleListActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A notes file (one category, a note on ayat 2 referring to ayat 3) offered through the app's file provider. */
    private fun notesFile(): Uri {
        val provider = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .first { it.authority == "com.quatalin.fileprovider" }
        Robolectric.buildContentProvider(FileProvider::class.java).create(provider)
        val file = File(app.cacheDir, "Ramadan.txt")
        file.writeText("""{"categories":[{"name":"Ramadan","categoryId":5,"items":[{"notesId":9,"notes":"Read daily",""" +
            """"references":[{"ayatId":3,"index":0}],"ayatId":2}]}]}""")
        return FileProvider.getUriForFile(app, "com.quatalin.fileprovider", file)
    }

    /** The VIEW intent another app sends for the file, routed by the manifest's filter. */
    private fun viewIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(notesFile(), "text/json")
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(SharedNotesTitleListActivity::class.java.name, target.name)
        return intent.setClassName(app, target.name)
    }

    private fun keepUnderTitle(title: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Screens.texts(dialog.window!!.decorView).contains(app.getString(R.string.notes) + " [Ramadan.txt]"))
        dialog.findViewById<EditText>(R.id.txt_title)!!.setText(title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle(300)
    }

    /** Opened on a file, the screen asks for a title, keeps the file's notes under it and lists it; a plain start lists it, and a tap shows its notes. */
    @Test
    fun openedFileIsKeptUnderItsTitleAndListed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Screens.open(viewIntent())
        keepUnderTitle("Fasting notes")
        assertTrue(Screens.texts(screen.window.decorView).contains("Fasting notes"))
        // the note is kept on its ayat, and the referred ayat keeps a copy of it
        assertTrue(Screens.settleUntil { NotesModel.getInstanceForSharing(app, "Fasting notes")?.ayatMap?.keys == setOf(2, 3) })
        assertTrue(NotesModel.getInstanceForSharing(app, "Fasting notes")!!.categoryMap!!.values.flatten()
            .any { it.ayatId == 2 && it.notes == "Read daily" && it.isReference == 0 })

        val list = Screens.open(Intent(app, SharedNotesTitleListActivity::class.java))
        assertTrue(Screens.texts(list.window.decorView).contains("Fasting notes"))
        // a tap on the list's row
        val titles = list.findViewById<ListView>(R.id.listview)!!
        titles.performItemClick(titles.getChildAt(0), 0, 0)
        Screens.settle(300)
        val notes = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(notes.window!!.decorView).containsAll(listOf("Fasting notes", "Ramadan\nRead daily")))
    }

    /** A file that can no longer be read leaves the screen on the saved titles. */
    @Test
    fun unreadableFileLeavesTheTitlesListed() {
        Utilities.setVarString(app, "shared_list", "[\"Fasting notes\"]")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = viewIntent()
        File(app.cacheDir, "Ramadan.txt").delete()
        val screen = Screens.open(intent)
        assertTrue(Screens.texts(screen.window.decorView).contains("Fasting notes"))
    }

    /** Without storage access the screen asks for it, and reads the file once it is allowed. */
    @Test
    fun fileIsReadOnceStorageIsAllowed() {
        val screen = Screens.open(viewIntent()) as SharedNotesTitleListActivity
        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        assertEquals(null, screen.fileContent)

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screens.settle(300)
        assertTrue(screen.fileContent!!.contains("Read daily"))
        keepUnderTitle("Later")
        assertTrue(Screens.texts(screen.window.decorView).contains("Later"))
    }
}
