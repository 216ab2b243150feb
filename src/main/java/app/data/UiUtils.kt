/*
 * Helpers for drawing text into bitmaps, picking palette colors, loading strings in a chosen
 * language, highlighting search matches and sharing an ImageView's picture. The object holds no
 * state, so the functions do not depend on each other. shareImage alone writes a file, a PNG in
 * the cache directory, and then launches a share chooser.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import com.quatalin.R
import com.quatalin.core.common.enums.Language
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import android.content.res.Configuration

object UiUtils {
/**
 * Renders text at a fixed 24sp wrapped to wordWrapWidth pixels, then adds padding on each side.
 * StaticLayout reports the width it was given. So a 700-pixel wrap with paddingX 10 and a
 * 120-pixel-tall layout with paddingY 20 yields a 720 by 160 bitmap.
 */
fun createTextBitmap(
    context: Context,
    text: String,
    fontId: Int,
    color: Int,
    paddingX: Int = 0,
    paddingY: Int,
    wordWrapWidth: Int = 700
): Bitmap {
    val layoutAlignment = Layout.Alignment.ALIGN_NORMAL

    val fontType = ResourcesCompat.getFont(context, fontId)
    val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        typeface = fontType
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 24f, context.resources.displayMetrics
        )

        this.color = color
    }
    val layout = StaticLayout(
        text, textPaint, wordWrapWidth, layoutAlignment, 1.0f, 0.0f, false
    )


    val bitmap = Bitmap.createBitmap(
        layout.width + paddingX * 2,
        layout.height + paddingY * 2,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)


    // Shifting the canvas places the text inside the padding rather than at the top-left corner.
    canvas.translate(paddingX.toFloat(), paddingY.toFloat())
    layout.draw(canvas)


    return bitmap
}

/**
 * The same bitmap at the given size in sp, without padding (the supplication widget's title).
 */
fun createTextBitmap(context: Context, text: String, font: Int, color: Int, textSize: Int): Bitmap {
    val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, font)
        this.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), context.resources.displayMetrics
        )
        this.color = color
    }
    // The wrap width is fixed at 700 pixels, so every bitmap from this overload is 700 pixels
    // wide.
    val layout = StaticLayout(text, textPaint, 700, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
    val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
    layout.draw(Canvas(bitmap))
    return bitmap
}

@JvmStatic
fun getPaletteColor(index: Int, context: Context): Int {
    val list = listOf(
        R.color.blue_crayola_light,
        R.color.hot_pink,
        R.color.red_damask,
        R.color.skobeloff,
        R.color.rose_dark,
        R.color.honolulu_blue,
        R.color.pomp_condour,
        R.color.light_blue,
        R.color.blue_crayola,

    )
    // The index wraps around the nine colors, so index 10 picks position 1, hot_pink.
    return ContextCompat.getColor(context, list[index % list.size])
}

fun getLocalizedString(
    context: Context,
    @StringRes resId: Int,
    currentLanguage: Language,
    vararg formatArgs: Any,
): String {
    // Only ENGLISH maps to "en"; every other Language value falls back to "ur".
    val localeCode = if (currentLanguage == Language.ENGLISH) "en" else "ur"
    // A copy of the configuration is changed, so the caller's context keeps its own locale.
    val configuration = Configuration(context.resources.configuration).apply {
        val locale = Locale(localeCode)
        setLocale(locale)
    }
    val localizedContext = context.createConfigurationContext(configuration)

    // Without arguments the raw string is returned, so any format specifiers in it stay as
    // written.
    return if (formatArgs.isNotEmpty()) {
        localizedContext.resources.getString(resId, *formatArgs)
    } else {
        localizedContext.resources.getString(resId)
    }
}

@JvmStatic
fun highlightText(@ColorInt color: Int, text: String, textToHighlight: String):SpannableString {
    val spannableString = SpannableString(text)

    var indexOfSearch = text.indexOf(textToHighlight)
    // Matches may overlap because the search resumes one character after each hit: highlighting
    // "aa" in "aaa" marks 0 to 2 and 1 to 3. An empty textToHighlight adds zero-length spans at
    // every index until the end.
    var indexToStartSearch = 0

    while (indexToStartSearch < text.length && indexOfSearch != -1) {
        indexOfSearch = text.indexOf(textToHighlight, indexToStartSearch)

        if (indexOfSearch == -1)
            break

        spannableString.setSpan(
            BackgroundColorSpan(color),
            indexOfSearch,
            indexOfSearch + textToHighlight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Matched text is also drawn in black, on top of the given background color.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")),
            indexOfSearch,
            indexOfSearch + textToHighlight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        indexToStartSearch = indexOfSearch + 1
    }

    return spannableString
}

@JvmStatic
fun shareImage(imageView: ImageView) {
    try {
        val drawable = imageView.drawable
        val bmp = (drawable as BitmapDrawable).bitmap
        // The bitmap is always written to the same cache path, so each share overwrites the
        // previous image.
        File(imageView.context.cacheDir, "imageview").mkdirs()
        val fOut = FileOutputStream("${File(imageView.context.cacheDir, "imageview")}/image.png")
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        fOut.close()
        val imagePath = File(imageView.context.cacheDir, "imageview")
        val newFile = File(imagePath, "image.png")

        // The authority must match a FileProvider declared as packageName plus ".fileprovider"
        // whose paths include this cache folder, or getUriForFile throws.
        val contentUri =
            FileProvider.getUriForFile(imageView.context, imageView.context.packageName + ".fileprovider",
                newFile)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.setDataAndType(contentUri, imageView.context.contentResolver.getType(contentUri))

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "image/png"
        imageView.context.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
}
