/*
 * Checks that database corrections published in Firestore run on the copied content database. Two
 * query documents, ids 1 and 2, are written under the path for app version 21.1.2.
 * UpdateQueriesActivity is then opened with source "silent". The test polls until the activity
 * finishes, then checks the stored query version and the corrected row. The second query only
 * matches a row the first one has renamed, so "Corrected twice" shows that both ran, in order 1
 * then 2.
 */
package com.quatalin.queryUpdate

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.PreferencesManager
import app.repository.AssetRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The content corrections: the queries published for a database version run on the copied quranDb.db. */
@RunWith(RobolectricTestRunner::class)
class UpdateQueriesActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Opened as the dashboard opens it, the screen runs each newer version's queries in order, stores the last and closes. */
    @Test
    fun publishedQueriesCorrectTheContentDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The bundled database is copied first, so quranDb.db and its masjid row with masjid_id 1
        // exist before the queries run.
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val versions = FirebaseFirestore.getInstance().collection("dynamicQueries").document("android")
            .collection("app_versions").document("21.1.2").collection("db_versions")
        versions.document("1").set(mapOf("queries" to "UPDATE masjid SET masjid = 'Corrected' WHERE masjid_id = 1;"), SetOptions.merge())
        versions.document("2").set(mapOf("queries" to "UPDATE masjid SET masjid = masjid || ' twice' WHERE masjid = 'Corrected'"), SetOptions.merge())

        val intent = Intent(app, UpdateQueriesActivity::class.java).putExtra("source", "silent")
        val activity = Robolectric.buildActivity(UpdateQueriesActivity::class.java, intent).setup().get()
        // Polls up to 100 times at 100 ms each, about ten seconds. Each sleep gives Firestore's
        // background work time, and each idle runs what it posted to the main thread. Polling
        // stops as soon as the activity is finishing.
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        // If the polling ran out before the screen closed, the test fails here.
        assertTrue(activity.isFinishing)
        // The stored version is 2, the id of the last document run.
        assertEquals(2, GlobalContext.get().get<PreferencesManager>().getIntOrDefault("local_query_version", 0))
        // The file is opened read-only at the app's own database path, to see exactly what the
        // activity wrote.
        SQLiteDatabase.openDatabase(app.getDatabasePath("quranDb.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT masjid FROM masjid WHERE masjid_id = 1", null).use { it.moveToFirst(); assertEquals("Corrected twice", it.getString(0)) }
        }
    }
}
