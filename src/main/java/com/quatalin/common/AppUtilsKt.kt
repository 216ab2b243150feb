/*
 * Standalone Android helpers: opening a URL or share intent, resolving theme attributes, checking
 * for spoken-feedback accessibility and location permission, guarded navigation, and showing
 * snackbars, toasts and dialogs. Others build share text for an alriro entry, parse
 * colon-separated number pairs into SuratAndAyatModel lists, and normalize word capitals. The
 * functions share no state. Each works only on the Context, view or string passed in, so they can
 * be called in any order.
 */
@file:JvmName("AppUtilsKt")
package com.quatalin.common

import com.quatalin.R
import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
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
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import androidx.navigation.NavDirections as SubscriptionActivityObserver
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import timber.log.Timber
import java.util.Locale

/**
 * Any exception is caught and ignored, including a parse failure or no activity able to open the
 * URI, so a failure does nothing visible.
 */
fun Context.openUrl(url: String) {
    try {
        val uris = Uri.parse(url)

        val intent2 = Intent(Intent.ACTION_VIEW)
        intent2.data = uris
        intent2.putExtra("NAVIGATE_BACK_TO_DASHBOARD", true)
        intent2.putExtra(
            "action",
            "click_header_strip"
        )
        startActivity(intent2)
    } catch (e: Exception) {
    }
}

/**
 * The attribute is resolved with resolveRefs true, so a reference is followed to its final value.
 * The boolean result is not checked: an unresolved attribute returns whatever data holds, which is
 * 0 for a fresh TypedValue.
 */
fun getThemeAttrValue(
    attrRes: Int,
    context: Context
): Int {
    val tv = TypedValue()
    context.theme.resolveAttribute(
        attrRes,
        tv,
        true
    )
    return tv.data
}

fun isAccessibilityServiceEnabled(context: Context): Boolean {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityManager.isEnabled) {
        // Only services that give spoken feedback count. Other feedback types leave the result
        // false even when accessibility is on.
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        if (enabledServices.isNotEmpty()) {
            return true
        }
    }
    return false
}

fun ensureLocationPermission(activity: FragmentActivity):  Boolean {
    // A request is made only when neither fine nor coarse location is granted. Holding either one
    // returns true at once.
    val shouldRequest = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED

    return if (shouldRequest) {
        // The request is asynchronous. A false result means the caller must wait for the
        // permission result with request code 1000 before using location.
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 1000
        )
        false
    } else {
        true
    }
}

/**
 * SafeArgs Adapter
 */

fun NavController.navigateIfOnDestination(action: SubscriptionActivityObserver) {
    // Navigates only if the current destination defines this action, so a repeated trigger after
    // leaving that destination, such as a double tap, is ignored instead of making navigate throw.
    if (currentDestination?.getAction(action.actionId) != null) {
        navigate(action)
    }
}

/**
 * Navigate from one fragment to another
 */
fun NavController.navigateIfOnDestinationId(currentDestinationId: Int, nextDestinationId: Int) {
    // The caller names where it expects to be. Navigation is skipped if the controller is
    // elsewhere, and also when it has no destination, since null never equals an Int.
    if (currentDestinationId == currentDestination?.id) {
        navigate(nextDestinationId, null, null)
    }
}

/**
 * Text Color
 */
fun TextView.setTextColorFromRes(colorRes: Int) {
    // colorRes is a resource id, not a color value. It is resolved against the view's context.
    val color = ContextCompat.getColor(context, colorRes)
    setTextColor(color)
}


/**
 * Create the share message for alriro
 */

fun buildAlriroShareText(
    item: AlriroWithTranslation,
    showArabic: Boolean,
    showBoth: Boolean,
    showTranslation: Boolean,
    context: Context
): String {
    val sb = StringBuilder()

    // showBoth forces both the Arabic and the translation blocks whatever the other flags say.
    // With all three false, only the footer is written. For example, showArabic true and the
    // others false gives the Arabic text, a blank line, then the footer.
    if (showArabic || showBoth) {
        sb.append(item.alriro.arabic)
        sb.append("\n\n")
    }
    if (showTranslation || showBoth) {
        sb.append(item.translations.alriro)
        sb.append("\n\n")
    }

    // The footer looks like "<book>#<alriro number>", then the kitab on its own line.
    sb.append(context.getString(item.getBookName()))
    sb.append("#")
    sb.append(item.alriro.alriroNo)
    sb.append('\n')
    sb.append(item.translations.kitab)
    sb.append("\n\n")
    // A status of -1 skips the status line. Any other value adds the Urdu status text.
    if (item.alriro.status != -1) {
        sb.append("Status: " + item.getStatusUrdu()).append("\n\n")
    }
    sb.append(context.getString(R.string.alriro_share_text, "www.app.example/download"))
    return sb.toString()
}

/**
 * Share text
 */
fun shareText(context: Context, text: String) {
    // No chooser is used, and startActivity is not guarded here, unlike openUrl.
    val sendIntent: Intent = Intent().apply {
        setAction(Intent.ACTION_SEND)
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    context.startActivity(sendIntent)
}

fun showNoRootDialog(activity: FragmentActivity) {
    AlertDialog.Builder(activity).apply {
        setTitle(R.string.alert)
        setMessage("No root defined for this word, that\u2019s why details are not available.")
        setPositiveButton(R.string.ok, null)
    }.create().show()
}


/**
 * Snackbar creation
 */
fun View.showSnackbar(
    snackbarText: String
) {
    val snack = Snackbar.make(
        this,
        snackbarText, Snackbar.LENGTH_SHORT
    )
    val textColor =resources.getColor(
        com.quatalin.R.color.white,
    )
    // Child 0 of the Snackbar view is cast to SnackbarContentLayout. Either cast throws if the
    // layout is different.
    val mainTextView =
        ((snack.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getMessageView()
    mainTextView.setTextColor(textColor)
    snack.show()
}

/**
 * Surah and ayah string splitting
 */
fun String.parseSurahAyahRanges(): ArrayList<SuratAndAyatModel> {
    val parsedList: ArrayList<SuratAndAyatModel> = arrayListOf()
    try {
        // Splits on "-", then each part on ":", so "2:255-3:10" gives (2,255) and (3,10). The
        // first malformed part ends the loop and the pairs parsed so far are returned. An empty
        // string fails on toInt and gives an empty list.
        for (it in split("-")) {
            val value = it.split(":")
            parsedList.add(
                SuratAndAyatModel(
                    value[0].toInt(),
                    value[1].toInt()
                )
            )
        }
    } catch (exception: Exception) {
        // A Timber tag applies only to the next log call, so it must directly precede Timber.e.
        Timber.tag("SplitStringError")
        Timber.e(exception)
    }
    return parsedList
}

fun String.parseAyahList(): ArrayList<SuratAndAyatModel> {
    val parsedList: ArrayList<SuratAndAyatModel> = arrayListOf()
    try {
        // Parses like parseSurahAyahRanges but splits on commas, so "1:1,1:2" gives (1,1) and
        // (1,2). Anything after a second colon is ignored. A space next to a number makes toInt
        // fail, and parsing stops there.
        for (it in this.split(",")) {
            val value = it.split(":")
            parsedList.add(SuratAndAyatModel(value[0].toInt(), value[1].toInt()))
        }
    } catch (exception: Exception) {
        Timber.tag("SplitStringError")
        Timber.e(exception)
    }
    return parsedList
}


/**
 * Small helpers
 */
fun Context.showToast(s: String?) = Toast.makeText(this, s.toString(), Toast.LENGTH_SHORT).show()

/**
 * Only a lowercase first character is changed, using the default locale's titlecase. Any other
 * first character is kept as is.
 */
private fun String.firstCapital(): String =
    replaceFirstChar { char ->
        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
    }

/**
 * Everything is lowercased first, then the first letter after each single space is capitalized, so
 * "hELLO wORLD" becomes "Hello World". Repeated spaces produce empty words, which stay empty, so
 * the spacing is kept.
 */
fun String.normalizeWords(): String {
    return this.lowercase()
        .split(" ")
        .joinToString(" ") { it.firstCapital() }
}
