/*
 * Collects helpers for Compose and Glance UI code: a canvas over a bitmap, a sum of dimension
 * resources, a choice between two Callback2 objects, and a font family built from font files in
 * the app's files directory with a Typography built on it. It also has reflection helpers that map
 * between KClass, Java classes and their boxed or primitive forms, plus Glance padding and
 * rect-rounding extensions. Apart from accept, the helpers live in the companion object and share
 * no state. loadFontFamily reads the file system on every call, and createTextStyles calls it once
 * per style, so each style checks the same files again. The reflection helpers read
 * ClassBasedDeclarationContainer.jClass and need KClass values that implement it.
 */
package app.compose

import com.quatalin.R
import android.graphics.Canvas
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import graphics.BitmapImage
import graphics.BitmapImages
import graphics.CanvasDefaults
import graphics.ImageCanvas
import java.io.File
import java.lang.annotation.Annotation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import spacing.PaddingSpec
import spacing.PaddingValue
import storage.AuthenticationScreenKt
import typeface.Weights

class ComposeHelpers : AuthenticationScreenKt {

    /**
     * Accepts every item; neither the item nor either file is read.
     */
    override fun accept(item: Any?, file: File, otherFile: File): Boolean {
        return true
    }

    companion object {
        /**
         * Wraps a new ImageCanvas around an android Canvas, so drawing on the result goes into the
         * bitmap that BitmapImages.toBitmap returns for size.
         */
        fun createRecordingCanvas(size: BitmapImage): ImageCanvas {

            val canvas: Canvas = CanvasDefaults.emptyCanvas
            val recordingCanvas = ImageCanvas()
            recordingCanvas.canvas = Canvas(BitmapImages.toBitmap(size))

            return recordingCanvas
        }

        /**
         * Sums the given dimension resources, converted to dp.
         */
        fun totalDimensionPx(
            list: List<Number>,
            resources: android.content.res.Resources
        ): Float = list.fold(0f) { acc, dimenResId ->
            acc + resources.getDimension(dimenResId.toInt()) / resources.displayMetrics.density
        }


        /**
         * Returns a new DallerexSabaqActivityBinding while DallerexSabaqActivityBinding.instance
         * is null, and a new InspirationRepositoryImpl once it is set. Both are returned as
         * Callback2.
         */
        fun createReflectionFactory(): Callback2 {
            // The choice depends only on whether DallerexSabaqActivityBinding.instance is set.
            return if (DallerexSabaqActivityBinding.instance == null) {
                DallerexSabaqActivityBinding()
            } else {
                InspirationRepositoryImpl()
            }
        }

        /**
         * Builds a FontFamily from whichever of seven known font files exist under
         * filesDir/fonts/. Each file name comes from a string resource and is paired with its
         * Weights value. Returns FontFamily.Default when the folder is missing or none of the
         * files exist.
         */
        @Composable
        fun loadFontFamily(): FontFamily {
            val localContext = LocalContext.current

            // The trailing slash lets each resource file name be appended directly, e.g. a
            // resource value a.ttf gives <filesDir>/fonts/a.ttf.
            val assetPath = "${localContext.filesDir.absolutePath}/fonts/"
            if (!File(assetPath).exists()) return FontFamily.Default

            val fonts = arrayListOf<Font>()
            // Each missing file is skipped on its own, so a partial set still gives a family with
            // only the fonts that are present.
            File("$assetPath${stringResource(R.string.scheherazade_bold)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.ScheherazadeBold))
                }
            }

            File("$assetPath${stringResource(R.string.scheherazade_regular)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.ScheherazadeRegular))
                }
            }

            File("$assetPath${stringResource(R.string.digital_7_mono)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.Digital7Mono))
                }
            }

            File("$assetPath${stringResource(R.string.notonarastaliq_bold)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.NotonarastaliqBold))
                }
            }

            File("$assetPath${stringResource(R.string.notonarastaliq_medium)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.NotonarastaliqMedium))
                }
            }

            File("$assetPath${stringResource(R.string.digitalism_thin)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.DigitalismThin))
                }
            }

            File("$assetPath${stringResource(R.string.notonarastaliq_regular)}").also {
                if (it.exists()) {
                    fonts.add(Font(it, Weights.NotonarastaliqRegular))
                }
            }

            // FontFamily(fonts) is used only when at least one file was found.
            return if (fonts.isEmpty()) FontFamily.Default else FontFamily(fonts)
        }

        /**
         * Returns the [KClass] of the given annotation's type.
         */
        fun getAnnotationType(annotation: Annotation): KClass<*> =
            annotation.annotationType().getKotlinClass()
        /**
         * Returns the Java [Class] of the given [KClass].
         */
        fun getJavaClass(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

        /**
         * Returns the boxed [Class] for a primitive type, or the class itself otherwise.
         */
        fun toBoxedClass(kClass: KClass<*>): Class<*> {
            // The cast throws ClassCastException for a KClass that is not a
            // ClassBasedDeclarationContainer.
            val target = (kClass as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes, including already boxed ones such as Integer, are returned
            // unchanged.
            if (!target.isPrimitive) return target
            // Matches on JVM primitive names. For example, Int::class has the primitive int as its
            // jClass, whose name is "int", so Integer is returned.
            return when (target.name) {
                "int" -> Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "long" -> java.lang.Long::class.java
                "short" -> java.lang.Short::class.java
                "char" -> Character::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java

                else -> {
                    target
                }
            }
        }

        /**
         * Returns the primitive [Class] for the given boxed type, or the class itself
         * if it is already primitive. Returns null if there is no primitive one (e.g. [String]).
         */
        fun toPrimitiveClass(kClass: KClass<*>): Class<*>? {
            // Goes through getJavaClass, so it has the same cast requirement as toBoxedClass.
            val target = getJavaClass(kClass)
            if (target.isPrimitive) return target
            // Compares class names rather than Class objects. For example, a KClass whose jClass
            // is java.lang.Double yields Double.TYPE.
            return when (target.name) {
                Integer::class.java.name -> Integer.TYPE
                java.lang.Byte::class.java.name -> java.lang.Byte.TYPE
                java.lang.Long::class.java.name -> java.lang.Long.TYPE
                java.lang.Short::class.java.name -> java.lang.Short.TYPE
                Character::class.java.name -> Character.TYPE
                java.lang.Float::class.java.name -> java.lang.Float.TYPE
                java.lang.Double::class.java.name -> java.lang.Double.TYPE
                java.lang.Void::class.java.name -> java.lang.Void.TYPE
                java.lang.Boolean::class.java.name -> java.lang.Boolean.TYPE
                else -> null
            }
        }

        /**
         * Delegates to Kotlin's JVM Reflection factory; getAnnotationType uses this to turn an
         * annotation's Java type into a KClass.
         */
        fun Class<*>.getKotlinClass(): KClass<*> {
            return Reflection.getOrCreateKotlinClass(this)
        }

        /**
         * Uses the same value on all four sides. As paddingWithDefaults shows, PaddingSpec takes
         * start, top, end and bottom in that order, followed by a fixed 9.
         */
        fun GlanceModifier.padding(all: Float): GlanceModifier {
            val dimension = all.dp
            return then(PaddingSpec(dimension, dimension, dimension, dimension, 9))
        }

        /**
         * Horizontal goes to start and end, and vertical goes to top and bottom. For example, (8f,
         * 4f) gives start 8, top 4, end 8, bottom 4.
         */
        fun GlanceModifier.paddingHorizontalVertical(
            horizontal: Float,
            vertical: Float
        ): GlanceModifier {
            return then(
                PaddingSpec(
                    horizontal.dp,
                    vertical.dp,
                    horizontal.dp,
                    vertical.dp,
                    9
                )
            )
        }

        /**
         * Any side left out defaults to 0, so paddingWithDefaults(top = 6f) pads only the top.
         */
        fun GlanceModifier.paddingWithDefaults(
            start: Float = 0f,
            top: Float = 0f,
            end: Float = 0f,
            bottom: Float = 0f
        ): GlanceModifier = then(PaddingSpec(start.dp, top.dp, end.dp, bottom.dp, 9))

        /**
         * Each edge is rounded on its own with Math.round, which rounds halves up: 2.5 becomes 3
         * and -2.5 becomes -2. Because of this, the width can differ from the rounded float width;
         * left 0.5 and right 1.4 give 1 and 1, a width of 0.
         */
        fun Rect.toIntRect(): IntRect {
            return IntRect(
                left = Math.round(this.left),
                top = Math.round(this.top),
                right = Math.round(this.right),
                bottom = Math.round(this.bottom)
            )
        }

        /**
         * Wraps a Float in PaddingValue with a fixed second argument of 2; each padding helper
         * above builds its sides through it.
         */
        inline val Float.dp: PaddingValue get() = PaddingValue(this, 2)

        /**
         * Builds a Material Typography in which every style except caption uses the family from
         * loadFontFamily, with weights taken from Weights. Caption always uses FontFamily.Default.
         */
        @Composable
        fun createTextStyles(): Typography {
            return Typography(
                h1 = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 30.sp,
                    fontWeight = Weights.ScheherazadeBold
                ),
                h2 = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 20.sp,
                    fontWeight = Weights.ScheherazadeRegular
                ),
                h3 = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 16.sp,
                    fontWeight = Weights.ScheherazadeRegular
                ),
                h4 = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 14.sp,
                    fontWeight = Weights.ScheherazadeRegular
                ),
                body1 = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 14.sp,
                    fontWeight = Weights.Digital7Mono
                ),
                body2 = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 12.sp,
                    fontWeight = Weights.NotonarastaliqMedium
                ),
                button = TextStyle(
                    fontFamily = loadFontFamily(),
                    fontSize = 14.sp,
                    fontWeight = Weights.ScheherazadeRegular
                ),
                caption = TextStyle(
                    fontFamily = FontFamily.Default,
                    fontSize = 12.sp,
                    fontWeight = Weights.NotonarastaliqMedium
                ),
            )

        }
    }
}
