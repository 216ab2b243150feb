/*
 * Extension helpers used across screens: opening links and share intents, formatting times,
 * reading theme attributes, checking accessibility and location permission, guarded navigation,
 * snackbars and toasts, building share text for a record with its translation, and parsing
 * colon-separated surah:ayat strings into SuratAndAyatModel lists. The functions keep no shared
 * state. setupSnackbar is the only public way into the private showSnackbar, and the two parsers
 * read the same pair format, differing only in the separator between pairs.
 */
package com.quatalin.common

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.quatalin.R
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import dialogs.OkClickListener
import app.data.OneTimeValue as EventResult
import w00.a_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun Context.openInChrome(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            putExtra("NAVIGATE_BACK_TO_DASHBOARD", true)
            putExtra("action", "click_header_strip")
            // Pins the intent to Chrome first; if no such activity exists the inner catch clears
            // the package so any app that handles the URL can open it, and a failure there is
            // caught by the outer block so the call just returns.
            setPackage("com.android.chrome")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            intent.setPackage(null)
            startActivity(intent)
        }
    } catch (e: Exception) {
    }
}

infix fun Long.formatTime(timeZone: TimeZone): String {
    // Formats epoch milliseconds as 12-hour time in the given zone, e.g. 0L formatTime UTC gives
    // "12:00 AM"; the English locale keeps the AM/PM marker in English whatever the device
    // language.
    val sdf = SimpleDateFormat("hh:mm a", Locale("en"))
    sdf.timeZone = timeZone
    return sdf.format(this)
}

fun Int.resolveThemeAttribute(context: Context): Int {
    val typedValue = TypedValue()
    // The receiver is an attribute id; if it cannot be resolved, typedValue stays untouched and 0
    // is returned.
    context.theme.resolveAttribute(this, typedValue, true)
    return typedValue.data
}


fun Context.isAccessibilityServiceEnabled(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return if (accessibilityManager.isEnabled) {
        val enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        // True only when accessibility is on and at least one enabled service gives spoken
        // feedback.
        return !enabledServices.isNullOrEmpty()
    } else {
        false
    }
}

fun Activity.ensureLocationPermission(): Boolean {
    // Asks for both permissions only when neither is granted, so holding coarse location alone is
    // enough to return true.
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            1000,
        )
        // False means the request is still pending; the answer arrives later in the activity's
        // permission-result callback under request code 1000.
        return false
    }
    return true
}

fun NavController.navigateIfDestinationPresent(directions: NavDirections) {
    // Navigates only when the current destination defines the action, so a repeated trigger after
    // leaving that destination is ignored instead of failing inside navigate.
    if (currentDestination != null && currentDestination!!.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

fun NavController.navigateIfOnDestination(destinationId: Int, directions: Int) {
    // Compares ids so the raw action or destination id is only navigated from the expected screen.
    if (currentDestination != null && destinationId == currentDestination!!.id) {
        navigate(directions, null, null)
    }
}


fun TextView.setTextColorRes(color: Int) = setTextColor(ContextCompat.getColor(context, color))

fun View.setupSnackbar(
    lifecycleOwner: LifecycleOwner,
    snackbarEvent: LiveData<EventResult<Any>>,
) {
    snackbarEvent.observe(
        lifecycleOwner,
        { result -> (result.getContentIfUnhandled() as String?)?.let { message -> showSnackbar(message) } }
    )
}

fun AlriroWithTranslation.buildShareText(
    isForArabic: Boolean,
    isFromCopyIcon: Boolean,
    isForEngUrdu: Boolean,
    context: Context,
): String {
    val sb = StringBuilder()

    // The copy icon forces both the Arabic text and the translation; the book name, number and
    // kitab line and the download line are always added, and the status line only when status is
    // not -1.
    if (isForArabic || isFromCopyIcon)
        sb.append(alriro.arabic).append("\n\n")

    if (isForEngUrdu || isFromCopyIcon)
        sb.append(translations.alriro).append("\n\n")

    sb.append(context.getString(bookName))
        .append("#")
        .append(alriro.alriroNo)
        .append('\n')
        .append(translations.kitab).append("\n\n")

    if (alriro.status != -1)
        sb.append("Status: $statusUrdu").append("\n\n")

    sb.append(context.getString(R.string.download_islam360_now, "www.app.example/download"))

    return sb.toString()
}

fun Context.shareText(text: String) {
    Intent()
        .apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        .run { this@shareText.startActivity(this) }
}

fun FragmentActivity.showNoRootDialog() {
    AlertDialog.Builder(this)
        .setTitle(R.string.roots)
        .setMessage("No root defined for this word, that’s why details are not available.")
        .setPositiveButton(R.string.ok, OkClickListener())
        .create()
        .show()
}

private fun View.showSnackbar(message: String) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    // Takes the snackbar view's first child as SnackbarContentLayout so only the message text is
    // recoloured white.
    val textColor = resources.getColor(R.color.white)
    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
        .messageView
        .setTextColor(textColor)
    snackbar.show()
}

fun String.parseSurahAyatList(): ArrayList<SuratAndAyatModel> {
    return arrayListOf<SuratAndAyatModel>().apply {
        try {
            // Splits on "-" and then ":", so "2:255-3:18" yields (2,255) and (3,18); a bad pair
            // such as "2" or "x:1" throws, the catch hands the exception to a_2.a, and pairs
            // parsed before it stay in the returned list.
            this@parseSurahAyatList.split("-").forEach {
                val surahAndAyat = it.split(":")
                add(SuratAndAyatModel(surahAndAyat[0].toInt(), surahAndAyat[1].toInt()))
            }
        } catch (e: Exception) {
            val logger = a_2.a
            logger.j("SplitStringError")
            logger.d(e)
        }
    }
}

fun String.parseAyatList(): ArrayList<SuratAndAyatModel> {
    return arrayListOf<SuratAndAyatModel>().apply {
        try {
            // Same parsing as parseSurahAyatList, but pairs are comma-separated, e.g. "1:1,1:2".
            this@parseAyatList.split(",").forEach {
                val surahAndAyat = it.split(":")
                add(SuratAndAyatModel(surahAndAyat[0].toInt(), surahAndAyat[1].toInt()))
            }
        } catch (e: Exception) {
            val logger = a_2.a
            logger.j("SplitStringError")
            logger.d(e)
        }
    }
}

/**
 * Lowercases first, then capitalizes each word split on single spaces; empty pieces from repeated
 * spaces are kept, so "hELLO  world" becomes "Hello  World".
 */
fun String.toTitleCase(): String = this.lowercase().split(" ").joinToString(" ") { word ->
    if (word.isNotEmpty()) {
        buildString {
            val first = word[0]
            // Safely uppercase first char (handles special letters)
            val upper = if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first.toString()
            append(upper)
            // Remaining characters as is
            append(word.substring(1))
        }
    } else {
        word
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
