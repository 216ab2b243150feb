/*
 * Groups the data binding adapters that layouts use to push ViewModel values into views: chapter
 * lists, pickers and spinners, ad banners, images loaded by Picasso or by resource, fonts and
 * styled text, and visibility. Because of JvmName, these top-level functions compile into one Java
 * class named BindingAdapters. The two adaptive banner adapters both build an AdView inside a
 * FrameLayout. One loads it at bind time through AdViewHelper, and the other hands it to a global
 * layout listener. The unannotated functions at the end only forward to the annotated adapters
 * under other names.
 */
@file:JvmName("BindingAdapters")

package com.quatalin.common

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ui3.GridChapterAdapter
import app.dashboard.ui3.HorizontalChapterAdapter
import com.appyvet.materialrangebar.RangeBar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.quatalin.R
import com.quatalin.components.CustomTextView
import com.quatalin.core.common.enums.BannerAdType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.dashboard.DashboardViewModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import fonts.FontBinder
import kotlin.jvm.internal.Ref
import timber.log.Timber
import org.koin.android.ext.android.get
import app.data.UiUtils
import state.DashboardState
import app.ads.AdViewHelper
import app.ads.FontCache
import java.util.regex.Pattern

@BindingAdapter("adapter")
fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.adapter = adapter
}

@BindingAdapter("loadBanner")
fun loadBannerAd(adView: AdView, type: BannerAdType?) {
    // Only BANNER shows the view and requests an ad. A null type or any other value, ADAPTIVE
    // included, hides it with GONE so it takes no space.
    when (type) {
        BannerAdType.BANNER -> {
            adView.visibility = View.VISIBLE
            // A fresh request is built on every binding call that arrives with BANNER, so each
            // such call loads the ad again.
            adView.loadAd(AdRequest.Builder().build())
        }
        else -> adView.visibility = View.GONE
    }
}

@BindingAdapter("setupChapterList", "chapterList", "isHorizontal")
fun setupChapterList(
    recyclerView: RecyclerView,
    viewModel: DashboardViewModel,
    list: ArrayList<ItemModel>,
    isHorizontal: Boolean
) {

    // With nested scrolling off, the list passes scroll gestures to its scrolling parent instead
    // of scrolling inside it.
    ViewCompat.setNestedScrollingEnabled(recyclerView, false)

    // Horizontal lists get a single scrolling row, and anything else gets a two-column grid. In
    // both cases a new adapter and layout manager are created on every binding call.
    if (isHorizontal) {
        recyclerView.adapter = HorizontalChapterAdapter(viewModel).apply {
            items = list
        }
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    } else {
        recyclerView.adapter = GridChapterAdapter(viewModel).apply {
            items = list
        }
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
    }
}

/**
 * Ticks run from 0 to the total ayat count, the left pin sits at 0 and the right pin at the
 * current value. For example, with 286 ayats and current 7, ticks are 0..286 and the pins are at 0
 * and 7.
 */
@BindingAdapter("android:setupAyatRange", "android:currentAyat")
fun setupAyatRange(rangeBar: RangeBar, totalAyatCount: ObservableInt, currentValue: ObservableFloat) {
    // Any exception thrown by the range bar is caught and dropped, so the calls after the failing
    // one in this block are skipped.
    try {
        rangeBar.setTickStart(0f)
        rangeBar.setTickEnd(totalAyatCount.get().toFloat())
        rangeBar.setRangePinsByValue(0f, currentValue.get())

    } catch (e: Exception) {

    }
}

/**
 * Sharing happens only in onSuccess, once Picasso has put the image into this view. A failed load
 * is ignored, and a null URL makes no request and leaves the view as it was.
 */
@BindingAdapter("imgUrl", "shouldShare")
fun ImageView.loadImageWithCallback(imageUrl: String?, shouldShare: Boolean) {
    if (imageUrl != null) {
        Picasso.get().load(imageUrl).into(this, object : Callback {
            override fun onSuccess() {
                if (shouldShare) UiUtils.shareImage(this@loadImageWithCallback)
            }

            override fun onError(e: Exception?) {}
        })
    }
}

/**
 * imageUrl is treated as a path under a fixed content host, not as a full URL.
 */
@BindingAdapter("urlPath")
fun loadRemoteImage(imageView: ImageView, imageUrl: String) {
    if (!imageUrl.isBlank()) { // Skips empty or whitespace-only paths
        Picasso.get()?.load("https://images.example/content/$imageUrl")?.into(imageView)
    }
}

@BindingAdapter("languageList")
fun setLanguageSpinner(spinner: Spinner, languageList: ObservableField<List<Language>?>?) {
    // Turns each enum name into a label: ENGLISH is lowercased in the English locale to english,
    // then its first letter is title-cased in the device locale, giving English.
    val languageListNames = languageList?.get()?.map { language ->
        val languageName = language.name.lowercase(java.util.Locale.ENGLISH)
        languageName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString()
        }
    }

    val adapter = languageListNames?.let {
        ArrayAdapter(
            spinner.context,
            R.layout.item_spinner_language,
            it
        )
    }
    // A null field or a null list yields a null adapter, which clears the spinner.
    spinner.adapter = adapter
}

@BindingAdapter("nameList", "currentIndex")
fun setPickerValues(view: NumberPicker, nameList: ObservableField<List<String>>, currentName: ObservableInt) {
    nameList.get()?.let {
        // NumberPicker reads displayed values by value minus minValue, so the array and the range
        // must not disagree while the list changes size. Clearing both first avoids that: going
        // from 5 names to 3 while maxValue is still 4 would otherwise index past the new array.
        view.displayedValues = null
        view.maxValue = 0
        view.displayedValues = it.toTypedArray()
        view.maxValue = it.size - 1
    }
    // The current index is applied even when the list is null, against whatever range the picker
    // already has.
    view.value = currentName.get()
}


@BindingAdapter("translationDetails")
fun setTranslationLabel(textView: TextView, translations: AllTranslations?) {
    // A null value leaves the previous text. Otherwise the surah id and ayat number fill the
    // format string as text.
    if (translations != null) {
        textView.text = textView.context.getString(
            R.string.translation_for_surah_x_verse_y,
            translations.suratId.toString(),
            translations.ayatNumber.toString()
        )
    }
}

@BindingAdapter("audioVisibility")
fun setAudioVisibility(view: View, translationAndTafseer: TranslationAndTafseer) {
    // Null and empty audio URLs both hide the view with GONE.
    if (!translationAndTafseer.audioUrl.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("selectedWordByWord" ,"currentWordByWord")
fun styleWordByWordButton(view: RadioButton, selectedWordByWord: ObservableField<WordByWord>, wordByWord: WordByWord) {
    // Set background and text color based on selection and current item
    val context = view.context
    // Selections are grouped. Any of FARHAT, NIGHAT or ABDUL_GAFOOR marks only the FARHAT button
    // active, and either Hindi option marks only FARHAT_HINDI. For example, with NIGHAT selected,
    // the NIGHAT button itself gets the inactive style.
    when (selectedWordByWord.get()) {
        WordByWord.FARHAT,
        WordByWord.NIGHAT,
        WordByWord.ABDUL_GAFOOR ->
            if(wordByWord == WordByWord.FARHAT){
                view.setBackgroundResource(R.drawable.selected_item)
                view.setTextColor(ContextCompat.getColor(context, R.color.YELLOW))
            }else{
                view.setBackgroundResource(R.drawable.selected_item_non_active)
                view.setTextColor(ContextCompat.getColor(context, R.color.SILVER))
            }

        WordByWord.FARHAT_HINDI,
        WordByWord.ABDUL_GAFOOR_HINDI ->
            if(wordByWord == WordByWord.FARHAT_HINDI){
                view.setBackgroundResource(R.drawable.selected_item)
                view.setTextColor(ContextCompat.getColor(context, R.color.YELLOW))
            }else{
                view.setBackgroundResource(R.drawable.selected_item_non_active)
                view.setTextColor(ContextCompat.getColor(context, R.color.SILVER))
            }

        else -> {
            // A null selection reaches this branch and equals no button, so every button gets the
            // inactive style.
            if (selectedWordByWord.get() == wordByWord) {
                view.setBackgroundResource(R.drawable.selected_item)
                view.setTextColor(ContextCompat.getColor(context, R.color.YELLOW))
            } else {
                view.setBackgroundResource(R.drawable.selected_item_non_active)
                view.setTextColor(ContextCompat.getColor(context, R.color.SILVER))
            }
        }
    }
}

/**
 * Binding adapter to configure and set up an adaptive banner ad.
 *
 * @param adContainer FrameLayout to hold the AdView.
 * @param adUnitId The ad unit ID used to request the ad.
 * @param bannerAdType The type of banner ad, used to determine if adaptive ads should be loaded.
 * @param adaptiveBannerAdManager Helper class for managing and loading adaptive banner ads.
 * @param activity The activity context.
 */
@BindingAdapter(
    value = ["adUnitId", "bannerAdType", "adaptiveBannerAdManager", "activity"],
    requireAll = true
)
fun setupAdaptiveBanner(
    adContainer: FrameLayout,
    adUnitId: String,
    bannerAdType: BannerAdType?,
    adaptiveBannerAdManager: AdViewHelper,
    activity: Activity
) {
    // Only ADAPTIVE shows the container. A null type or any other value hides it with GONE.
    if (bannerAdType == BannerAdType.ADAPTIVE) {
        adContainer.visibility = View.VISIBLE
        val adView = AdView(adContainer.context)
        // The AdView is attached to the container before the listener is registered, so the
        // listener receives a view that already has a parent.
        adContainer.addView(adView)

        // A fresh flag, starting false, is created on each call and shared only with that call's
        // listener.
        val initialLayoutComplete = Ref.BooleanRef()
        // A global layout listener is called on every layout pass of the container's view tree,
        // not only the first one.
        adContainer.viewTreeObserver?.addOnGlobalLayoutListener(
            AdLayoutListener(
                initialLayoutComplete,
                adContainer,
                adaptiveBannerAdManager,
                adView,
                activity,
                adUnitId
            )
        )
    } else {
        adContainer.visibility = View.GONE
    }
}

@BindingAdapter("adsAdaptive", "dashboardActivity", "bannerAdType")
fun setupDashboardAdaptiveBanner(
    adContainer: FrameLayout,
    adaptiveBannerAdManager: AdViewHelper,
    activity: DashboardActivity,
    bannerAdType: BannerAdType?
) {
    // Only ADAPTIVE shows the container and starts a load. Any other value or null hides it.
    if (bannerAdType == BannerAdType.ADAPTIVE) {
        adContainer.visibility = View.VISIBLE
        val adView = AdView(adContainer.context)
        adContainer.addView(adView)

        // The width is read at bind time, so it is whatever the container measures now, 0 if it
        // has not been laid out yet.
        val adWidthPixels = adContainer.width.toFloat()
        // DashboardState comes from Koin through the activity. The pre-dashboard state picks one
        // ad unit string, and every other state picks the main one.
        val baseUnitId = if (activity.get<DashboardState>().isPreDashboard()) {
            adContainer.context.getString(R.string.ad_unit_id)
        } else {
            adContainer.context.getString(R.string.ad_unit_id_main)
        }
        AdViewHelper.loadBannerAd(adView, activity, adWidthPixels, baseUnitId)
        adView.adListener = AdLoadListener()
    } else {
        adContainer.visibility = View.GONE
    }
}



// GENERIC

@BindingAdapter("setImageByResourceName")
fun setImageByResourceName(imageView: ImageView, resourceName: String?) {
    try {
        // getIdentifier searches the app's drawables by name and returns 0 when nothing matches.
        // Exceptions from the lookup or from setImageResource are only logged at debug level.
        val resourceId = imageView.context.resources.getIdentifier(
            resourceName,
            "drawable",
            imageView.context.packageName
        )
        imageView.setImageResource(resourceId)
    } catch (e: Exception) {
        Timber.Forest.d("Exception ${e.message}")
    }
}

@BindingAdapter("setLocalizedTitle")
fun setLocalizedTitle(view: CustomTextView, language: Language) {
    // ENGLISH gets the Nunito medium font string, and every other language gets the Amiri Quranic
    // one. Either string is handed to FontBinder.
    val resId = when(language) {
        Language.ENGLISH -> R.string.font_nunito_medium
        else -> R.string.font_amiri_quranic
    }
    FontBinder.applyFont(view.context, view, view.context.getString(resId))
}

@BindingAdapter("android:setTypeface")
fun applyTypefaceFromResource(view: TextView, fontResId: Int) {
    val fontPath = view.context.getString(fontResId)
    val typeface = FontCache.loadTypeface(view.context, fontPath)
    view.typeface = typeface
}

@BindingAdapter("gridrecDrawable")
fun setDrawable(view: ImageView, drawable: Drawable) {
   view.setImageDrawable(drawable)
}

@BindingAdapter("imageResourceFromColor")
fun setImageResourceIfValid(imageView: ImageView, imageResourceId: Int) {
    // -1 means no image, so the current drawable stays. Any other value is used directly as a
    // drawable id.
    if (imageResourceId != -1) {
        imageView.setImageResource(imageResourceId)
    }
}

// Removes the _a_ ... _/a_ markers and shows the enclosed text in the bold Quranic font
@BindingAdapter("text")
fun setHighlightedText(view: TextView, text: String?) {
    text?.let {
        val typeface = FontCache.loadTypeface(
            view.context,
            view.context.getString(R.string.font_amiri_quranic_bold)
        )
        val spannable = SpannableStringBuilder(it)

        // The pattern is non-greedy, so two marked runs on one line match separately. Since '.'
        // does not cross line breaks, a marked run containing a newline is not matched and keeps
        // its markers.
        val pattern = Pattern.compile("_a_(.*?)_/a_")
        val matcher = pattern.matcher(it)
        // The matcher reports positions in the original string, but each handled match removes 7
        // characters from the builder (3 for _a_, 4 for _/a_). So every later match is shifted
        // left by 7 for each earlier one.
        var accumulatedOffset = 0
        while (matcher.find()) {
            val startOfMarker = matcher.start() - accumulatedOffset
            val startOfText = matcher.start(1) - accumulatedOffset
            val endOfText = matcher.end(1) - accumulatedOffset
            val endOfMarker = matcher.end() - accumulatedOffset
            // EXCLUSIVE_INCLUSIVE means text inserted at the span's end would also take the bold
            // font, while text inserted at its start would not.
            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                startOfText,
                endOfText,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The closing marker is removed first so startOfMarker and startOfText still point at
            // the right places. For example, in x_a_bold_/a_y the span covers 4..8; removing 8..12
            // and then 1..4 gives xboldy, with the span moved to 1..5.
            spannable.replace(endOfText, endOfMarker, "")
            spannable.replace(startOfMarker, startOfText, "")
            accumulatedOffset += 7
        }
        view.text = spannable
    }
}

@BindingAdapter("android:text")
fun setTextFromResource(view: TextView, stringResId: Int) {
    // 0 stands for no resource and leaves the existing text.
    if (stringResId != 0) {
        view.text = view.context.getString(stringResId)
    }
}

@BindingAdapter("tint")
fun setTintFromHex(view: ImageView, hexCode: String) {
    // parseColor accepts #RRGGBB, #AARRGGBB and a few color names, and throws
    // IllegalArgumentException for anything else; that exception is not caught here. SRC_ATOP
    // paints the color only over the image's non-transparent pixels.
    val colorInt = Color.parseColor(hexCode)
    view.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
}

@BindingAdapter("summary")
fun setSummaryText(textView: TextView, htmlText: String) {
    val context = textView.context
    val spannable = SpannableStringBuilder(htmlText)
    // TextHighlighter styles the builder in place with the Quranic font and title color before the
    // text is shown.
    TextHighlighter.highlight(context, spannable, R.font.amiri_quranic, R.color.color_title)
    textView.text = spannable
}

@BindingAdapter("blankText")
fun setVisibilityIfNotBlank(view: View, text: String?) {
    // Null, empty and whitespace-only text all hide the view with GONE.
    if (text.isNullOrBlank()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("show")
fun setVisibilityFromFlag(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

// The names below are the ones the generated Java bindings call; each does the job of the adapter
// it hands on to.

fun setVisible(view: View, show: Boolean) = setVisibilityFromFlag(view, show)

fun setVisibleIf(view: View, show: Boolean) = setVisibilityFromFlag(view, show)

/** The view is GONE while [gone] is true and VISIBLE otherwise. */
fun setGoneWithBoolean(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

fun setTextResource(view: TextView, stringResId: Int) = setTextFromResource(view, stringResId)

fun applyLanguage(view: CustomTextView, language: Language) = setLocalizedTitle(view, language)

fun bindImageTint(view: ImageView, hexCode: String) = setTintFromHex(view, hexCode)

fun setImageDrawable(view: ImageView, drawable: Drawable) = setDrawable(view, drawable)

/**
 * JvmOverloads also emits a two-argument loadImage for Java callers, with shouldShare false.
 */
@JvmOverloads
fun loadImage(imageView: ImageView, imageUrl: String?, shouldShare: Boolean = false) =
    imageView.loadImageWithCallback(imageUrl, shouldShare)

fun bindRangeBar(rangeBar: RangeBar, totalAyatCount: ObservableInt, currentValue: ObservableFloat) =
    setupAyatRange(rangeBar, totalAyatCount, currentValue)

fun bindPicker(view: NumberPicker, nameList: ObservableField<List<String>>, currentIndex: ObservableInt) =
    setPickerValues(view, nameList, currentIndex)

/** Tints the text view's compound drawables (its icons) with [iconColor]; 0 leaves them as they are. */
fun setVHIcon(view: TextView, iconColor: Int) {
    if (iconColor != 0) {
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(view, android.content.res.ColorStateList.valueOf(iconColor))
    }
}
