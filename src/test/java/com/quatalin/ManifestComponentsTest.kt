package com.quatalin

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.quatalin.common.youtube.YoutubeModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * What the packaged manifest declares is in the app: the system, a push message or a widget starts an
 * activity, service or receiver by its class name alone.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestComponentsTest {

    @After
    fun stopApp() = forgetApp()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun manifest(flags: Int): PackageInfo = app.packageManager.getPackageInfo(app.packageName, flags)

    /** The input the screens that need one get from their callers (a lesson's number, the video to play, a certificate's image, the kind of place). */
    private val input = mapOf<String, (Intent) -> Unit>(
        "com.quatalin.certificates.CertDetail" to { it.putExtra("image", R.drawable.certificates_0249) },
        "com.quatalin.ui.activity.dallerex.DallerexActivity" to { it.putExtra("sabaqNumber", "2") },
        "com.quatalin.common.youtube.YoutubePlayerActivity" to { it.putExtra("youtubeModel", YoutubeModel("vid-1", "Talk", 1, null, null)) },
        "com.quatalin.activity.PlacesActivity" to { it.putExtra("place_screen_type", 1) },
    )

    private fun failure(e: Throwable): String {
        var cause = e
        while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
        return "$cause at ${cause.stackTrace.firstOrNull()}"
    }

    /**
     * Each declared activity is a built activity class, and each of the app's opens from an intent naming it (the
     * library's widget trampolines need the intent a widget hands them, so they are only loaded).
     */
    @Test
    fun everyDeclaredActivityOpensFromAnIntentNamingIt() {
        // the manifest's providers, which the system creates before any screen (Picasso's context, the file provider)
        manifest(PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val failed = linkedMapOf<String, String>()
        for (name in manifest(PackageManager.GET_ACTIVITIES).activities.orEmpty().map { it.name }) {
            try {
                val type = Class.forName(name)
                if (!Activity::class.java.isAssignableFrom(type)) { failed[name] = "not an activity"; continue }
                if (name.startsWith("androidx.")) continue
                val intent = Intent().setClassName(app, name).also { input[name]?.invoke(it) }
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(type as Class<Activity>, intent).setup()
            } catch (e: Throwable) {
                failed[name] = failure(e)
            }
        }
        assertEquals(failed.entries.joinToString("\n"), 0, failed.size)
    }

    /** Each declared service and receiver is a built class of its kind. */
    @Test
    fun everyDeclaredServiceAndReceiverIsBuilt() {
        val declared = manifest(PackageManager.GET_SERVICES).services.orEmpty().map { it.name to Service::class.java } +
            manifest(PackageManager.GET_RECEIVERS).receivers.orEmpty().map { it.name to BroadcastReceiver::class.java }
        val failed = declared.filterNot { (name, kind) -> runCatching { kind.isAssignableFrom(Class.forName(name)) }.getOrDefault(false) }
        assertEquals(failed.toString(), emptyList<Pair<String, Class<*>>>(), failed)
    }
}
