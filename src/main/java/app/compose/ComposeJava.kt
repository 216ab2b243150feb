/*
 * Gives Java code plain entry points to Compose, Material, Material 3, Glance, Coil and Lottie
 * calls whose parameters include inline-class values such as Dp, Color and TextUnit. Each function
 * forwards to a single library call. A few translate their arguments first: Int codes become
 * TextAlign, Glance alignments or ContentScale values, a bit mask chooses which TextStyle fields
 * keep their defaults, and untyped lambdas are cast to composable types. The file has no
 * properties, so each call builds its result anew. Functions marked @Composable read composition
 * locals or theme values and must be called from composition.
 */
@file:JvmName("ComposeJava")

package app.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ScaffoldDefaults
import androidx.glance.background as glanceBackgroundExt
import androidx.glance.layout.height as glanceHeightExt
import androidx.glance.layout.padding as glancePaddingExt
import androidx.glance.layout.size as glanceSizeExt
import androidx.glance.layout.width as glanceWidthExt

// Java names for Compose functions whose JVM names Kotlin mangles (inline-class parameters such as
// Dp, Color, TextUnit): Java files written in Compose's generated form call them through these.

@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Each padding overload takes the Modifier to extend as its first argument and returns that chain
 * with padding appended. The one-, two- and four-value forms match Modifier.padding(all),
 * (horizontal, vertical) and (start, top, end, bottom), so arguments must come in those orders.
 */
@JvmName("padding") fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)
@JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)
@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) =
    modifier.padding(start, top, end, bottom)
/**
 * Builds PaddingValues for content padding, not a Modifier. In the two-value form, horizontal
 * applies to both sides and vertical to both top and bottom.
 */
@JvmName("PaddingValues") fun paddingValues(horizontal: Dp, vertical: Dp) = PaddingValues(horizontal, vertical)
@JvmName("PaddingValues") fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp) = PaddingValues(start, top, end, bottom)
/**
 * A stroke of the given width in one solid colour, of the kind the Card and Surface wrappers below
 * take as border.
 */
@JvmName("BorderStroke") fun borderStroke(width: Dp, color: Color) = BorderStroke(width, color)
/**
 * luminance returns a value from 0 for black to 1 for white. toArgb packs the colour into a 32-bit
 * ARGB Int for Android view APIs.
 */
@JvmName("luminance") fun luminance(color: Color) = color.luminance()
@JvmName("toArgb") fun toArgb(color: Color) = color.toArgb()

/**
 * Each default is computed from the current MaterialTheme, so these defaults only work inside
 * composition. The disabled background is onSurface at 12% alpha composited over surface, which
 * gives an opaque colour. contentColorFor returns the theme's matching on-colour and falls back to
 * the current LocalContentColor for any other background.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
) = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/**
 * height, width and size each set an exact dimension in Dp on the modifier chain; size applies the
 * same value to both axes.
 */
@JvmName("height") fun height(modifier: Modifier, height: Dp) = modifier.height(height)
@JvmName("width") fun width(modifier: Modifier, width: Dp) = modifier.width(width)
@JvmName("size") fun size(modifier: Modifier, size: Dp) = modifier.size(size)
/**
 * Fills the shape's outline with color behind the content. It paints but does not clip what is
 * drawn after it.
 */
@JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
/**
 * Rounds all four corners by the same Dp. The two-value overload further down rounds only the top
 * corners.
 */
@JvmName("RoundedCornerShape") fun roundedCornerShape(size: Dp) = RoundedCornerShape(size)
@JvmName("CornerSize") fun cornerSize(size: Dp) = CornerSize(size)
/**
 * A fixed gap between the children of a Row or Column; the value returned works as either a
 * horizontal or a vertical arrangement.
 */
@JvmName("spacedBy") fun spacedBy(space: Dp) = Arrangement.spacedBy(space)
/**
 * defaultWidth and defaultHeight are the drawn size in Dp, while paths added later through addPath
 * use viewport coordinates. For example, a 24 by 24 viewport drawn at 48.dp is scaled by two.
 */
@JvmName("imageVectorBuilder")
fun imageVectorBuilder(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight)
/**
 * value is a 1-based position in TextAlign.values(): 1 picks the first entry and 3 the third. A
 * value of 0, a negative value or a value past the end of the list throws
 * IndexOutOfBoundsException.
 */
@JvmName("textAlign") fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

/**
 * The short form keeps the library's default interaction source and indication. The four-argument
 * form lets Java pass its own; for example, a null indication clicks with no visual press effect.
 */
@JvmName("clickable") fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)
@JvmName("clickable")
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit) =
    modifier.clickable(interactionSource, indication, onClick = onClick)

// TextStyle's constructor and copy with the parameters the code passes; `defaults` is the $default mask
// of the full Kotlin signature (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
// 15 textAlign, 17 lineHeight): a set bit keeps the default.
@JvmName("TextStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
    textAlign: Int, lineHeight: TextUnit, defaults: Int,
) = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    fontFamily = if (defaults and 32 != 0) null else fontFamily,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else letterSpacing,
    textAlign = if (defaults and (1 shl 15) != 0) TextAlign.Unspecified else TextAlign.values()[textAlign - 1],
    lineHeight = if (defaults and (1 shl 17) != 0) TextUnit.Unspecified else lineHeight,
)

/**
 * Unlike textStyle above, where a set bit falls back to Unspecified or null, a set bit here keeps
 * the field from style. For example, defaults 33 (1 plus 32) keeps style's color and fontFamily
 * and replaces fontSize and fontWeight. Fields other than these four always come from style.
 */
@JvmName("copy")
fun copy(style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, defaults: Int) =
    style.copy(
        color = if (defaults and 1 != 0) style.color else color,
        fontSize = if (defaults and 2 != 0) style.fontSize else fontSize,
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
        fontFamily = if (defaults and 32 != 0) style.fontFamily else fontFamily,
    )

/**
 * When no tint is given, it is the current content colour with the current content alpha applied,
 * both read at the call site. The ImageVector overload below works the same way.
 */
@Composable
@JvmName("Icon")
fun Icon(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/**
 * The default tint reads material3's LocalContentColor, which is a separate composition local from
 * material's. A colour provided for one is therefore not seen by the other, and no alpha step is
 * applied here.
 */
@Composable
@JvmName("M3Icon")
fun M3Icon(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material3.LocalContentColor.current,
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("M3Icon")
fun M3Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material3.LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * contentColor defaults to contentColorFor(backgroundColor), so a background outside the theme's
 * palette gives the current LocalContentColor for the content. elevation defaults to 1.dp.
 */
@Composable
@JvmName("Card")
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) = androidx.compose.material.Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)

/**
 * This Surface has no click handling. shape defaults to a rectangle and elevation to 0.dp, so
 * nothing casts a shadow unless a caller asks for one. The clickable overload further down takes
 * onClick first.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * Explicit arguments such as color or fontSize override the matching fields of style. A null
 * onTextLayout is replaced by an empty lambda before being passed to material Text, while M3Text
 * below passes null on unchanged.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
    fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign,
    lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
    onTextLayout = onTextLayout ?: {}, style = style,
)

/**
 * style defaults to material3's LocalTextStyle, a separate local from material's, so typography
 * set up for one design system does not reach Text from the other.
 */
@Composable
@JvmName("M3Text")
fun M3Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
    fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign,
    lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
    onTextLayout = onTextLayout, style = style,
)

/**
 * unselectedContentColor defaults to the selected colour at ContentAlpha.medium. Changing only
 * selectedContentColor therefore changes the colour of both states.
 */
@Composable
@JvmName("Tab")
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material.Tab(selected, onClick, modifier, enabled, interactionSource, selectedContentColor,
    unselectedContentColor, content)

/**
 * dismissButton, title and text may be null. properties defaults to a new DialogProperties on each
 * call.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties(),
) = androidx.compose.material.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
    backgroundColor, contentColor, properties)

/**
 * content receives the PaddingValues taken up by the bars and window insets. It must apply that
 * padding itself, or its content is drawn underneath them.
 */
@Composable
@JvmName("M3Scaffold")
fun M3Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
    contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)

@Composable
@JvmName("M3HorizontalDivider")
fun M3HorizontalDivider(modifier: Modifier, thickness: Dp, color: Color) =
    androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/**
 * Only containerColor is set; the card's other colours keep CardDefaults' values.
 */
@Composable
@JvmName("m3CardColors")
fun m3CardColors(containerColor: Color) = CardDefaults.cardColors(containerColor = containerColor)

/**
 * defaultElevation is the card's resting elevation; the pressed, focused and hovered values keep
 * CardDefaults' values.
 */
@Composable
@JvmName("m3CardElevation")
fun m3CardElevation(defaultElevation: Dp) = CardDefaults.cardElevation(defaultElevation = defaultElevation)

/**
 * Only containerColor is set; the other button colours keep material3 ButtonDefaults' values.
 */
@Composable
@JvmName("m3ButtonColors")
fun m3ButtonColors(containerColor: Color) =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor)

/**
 * An indeterminate material3 spinner; strokeWidth is the thickness of the ring's line in Dp.
 */
@Composable
@JvmName("M3CircularProgressIndicator")
fun M3CircularProgressIndicator(modifier: Modifier, color: Color, strokeWidth: Dp) =
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth)

/**
 * offset moves drawing and touch input by x and y without changing the space the element takes in
 * layout. heightIn limits the measured height to the range from min to max.
 */
@JvmName("offset") fun offset(modifier: Modifier, x: Dp, y: Dp) = modifier.offset(x, y)
@JvmName("heightIn") fun heightIn(modifier: Modifier, min: Dp, max: Dp) = modifier.heightIn(min, max)
/**
 * Returns color with the given alpha; red, green and blue stay the same.
 */
@JvmName("copy") fun copy(color: Color, alpha: Float) = color.copy(alpha = alpha)
// Color's named constants (Color.Black, …), whose getters Kotlin mangles too.
@JvmName("black") fun black() = Color.Black
@JvmName("white") fun white() = Color.White
@JvmName("red") fun red() = Color.Red
/**
 * Transparent has zero alpha, so filling with it paints nothing visible.
 */
@JvmName("transparent") fun transparent() = Color.Transparent
// material Colors' getters are mangled too (R8's Colors.a() = background).
@JvmName("colorsBackground") fun colorsBackground(colors: androidx.compose.material.Colors) = colors.background
/**
 * Only checkedColor is set; every other checkbox colour keeps CheckboxDefaults' values.
 */
@Composable
@JvmName("checkboxColors")
fun checkboxColors(checkedColor: Color) = androidx.compose.material.CheckboxDefaults.colors(checkedColor = checkedColor)

// Glance (home-screen widgets): the same for Glance functions with inline-class parameters.

@JvmName("glanceColorProvider")
fun glanceColorProvider(day: Color, night: Color) = androidx.glance.color.ColorProvider(day, night)
/**
 * Returns the same value with a nullable type, so Java gets it as a boxed TextUnit object, the
 * form that glanceTextStyle's fontSize parameter takes.
 */
@JvmName("boxTextUnit") fun boxTextUnit(value: TextUnit): TextUnit? = value
/**
 * Maps a numeric weight onto the three weights Glance offers: 700 and above give Bold, 500 to 699
 * give Medium, and anything lower, including 0 or negative values, gives Normal. For example, 600
 * gives Medium.
 */
@JvmName("glanceFontWeight")
fun glanceFontWeight(weight: Int): androidx.glance.text.FontWeight? = when {
    weight >= 700 -> androidx.glance.text.FontWeight.Bold
    weight >= 500 -> androidx.glance.text.FontWeight.Medium
    else -> androidx.glance.text.FontWeight.Normal
}
/**
 * The same three padding forms as above, for GlanceModifier, which is its own type and cannot be
 * chained with Compose Modifier calls.
 */
@JvmName("glancePadding")
fun glancePadding(modifier: androidx.glance.GlanceModifier, all: Dp) = modifier.glancePaddingExt(all)
@JvmName("glancePadding")
fun glancePadding(modifier: androidx.glance.GlanceModifier, horizontal: Dp, vertical: Dp) =
    modifier.glancePaddingExt(horizontal, vertical)
@JvmName("glancePadding")
fun glancePadding(modifier: androidx.glance.GlanceModifier, start: Dp, top: Dp, end: Dp, bottom: Dp) =
    modifier.glancePaddingExt(start, top, end, bottom)
/**
 * glanceSize, glanceWidth and glanceHeight set exact Dp dimensions on a widget element; glanceSize
 * applies its value to both axes.
 */
@JvmName("glanceSize") fun glanceSize(modifier: androidx.glance.GlanceModifier, size: Dp) = modifier.glanceSizeExt(size)
@JvmName("glanceWidth") fun glanceWidth(modifier: androidx.glance.GlanceModifier, width: Dp) = modifier.glanceWidthExt(width)
@JvmName("glanceHeight") fun glanceHeight(modifier: androidx.glance.GlanceModifier, height: Dp) = modifier.glanceHeightExt(height)
/**
 * Sets an image, not a colour, as the widget element's background.
 */
@JvmName("glanceBackground")
fun glanceBackground(modifier: androidx.glance.GlanceModifier, imageProvider: androidx.glance.ImageProvider) =
    modifier.glanceBackgroundExt(imageProvider)

// Glance's alignments and content scale are value classes: R8's code passes their Int values
private fun vertical(value: Int) = when (value) {
    // Any code other than 0 or 1, including a negative one, gives Bottom.
    0 -> androidx.glance.layout.Alignment.Vertical.Top
    1 -> androidx.glance.layout.Alignment.Vertical.CenterVertically
    else -> androidx.glance.layout.Alignment.Vertical.Bottom
}
private fun horizontal(value: Int) = when (value) {
    // Uses the same codes as vertical: 0 and 1 give the first two alignments, and any other value
    // gives End.
    0 -> androidx.glance.layout.Alignment.Horizontal.Start
    1 -> androidx.glance.layout.Alignment.Horizontal.CenterHorizontally
    else -> androidx.glance.layout.Alignment.Horizontal.End
}

/**
 * Both alignment codes default to 0, which gives Top and Start.
 */
@Composable
@JvmName("GlanceColumn")
fun GlanceColumn(
    modifier: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier,
    verticalAlignment: Int = 0,
    horizontalAlignment: Int = 0,
    content: @Composable androidx.glance.layout.ColumnScope.() -> Unit,
) = androidx.glance.layout.Column(modifier, vertical(verticalAlignment), horizontal(horizontalAlignment), content)

/**
 * Row takes its horizontal alignment code before the vertical one, the reverse of GlanceColumn's
 * order. Java callers must pass the two codes in this order.
 */
@Composable
@JvmName("GlanceRow")
fun GlanceRow(
    modifier: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: @Composable androidx.glance.layout.RowScope.() -> Unit,
) = androidx.glance.layout.Row(modifier, horizontal(horizontalAlignment), vertical(verticalAlignment), content)

/**
 * contentScale defaults to 1, which gives Fit; 0 gives Crop, and any other value gives FillBounds.
 * A null colorFilter leaves the image untinted.
 */
@Composable
@JvmName("GlanceImage")
fun GlanceImage(
    provider: androidx.glance.ImageProvider,
    contentDescription: String?,
    modifier: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier,
    contentScale: Int = 1,
    colorFilter: androidx.glance.ColorFilter? = null,
) = androidx.glance.Image(
    provider, contentDescription, modifier,
    when (contentScale) {
        0 -> androidx.glance.layout.ContentScale.Crop
        1 -> androidx.glance.layout.ContentScale.Fit
        else -> androidx.glance.layout.ContentScale.FillBounds
    },
    colorFilter,
)
/**
 * fontSize and fontWeight may be null to keep Glance's defaults. boxTextUnit and glanceFontWeight
 * above produce values of these two types.
 */
@JvmName("glanceTextStyle")
fun glanceTextStyle(color: androidx.glance.unit.ColorProvider, fontSize: TextUnit?, fontWeight: androidx.glance.text.FontWeight?) =
    androidx.glance.text.TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
/**
 * Draws a border of the given width that follows shape. The first form draws it in one colour; the
 * second draws it with a Brush, such as the one linearGradient below returns.
 */
@JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape) = modifier.border(width, color, shape)
@JvmName("border") fun border(modifier: Modifier, width: Dp, brush: androidx.compose.ui.graphics.Brush, shape: Shape) = modifier.border(width, brush, shape)
/**
 * Names a Lottie composition by its file name under the app's assets.
 */
@JvmName("lottieAsset") fun lottieAsset(assetName: String): com.airbnb.lottie.compose.LottieCompositionSpec = com.airbnb.lottie.compose.LottieCompositionSpec.Asset(assetName)
/**
 * A Coil painter for model, remembered in the caller's composition, so it can only be called from
 * a composable.
 */
@Composable @JvmName("rememberAsyncImagePainter") fun rememberAsyncImagePainter(model: Any?) = coil.compose.rememberAsyncImagePainter(model)

/**
 * The default colour is onSurface at 12% alpha. startIndent shifts the start of the line by that
 * many Dp.
 */
@Composable
@JvmName("Divider")
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

/**
 * Text for an AnnotatedString: span styles inside text apply on top of style, and color overrides
 * style's colour.
 */
@Composable
@JvmName("Text")
fun Text(text: androidx.compose.ui.text.AnnotatedString, color: Color, style: TextStyle) =
    androidx.compose.material.Text(text, color = color, style = style)

/**
 * A span that sets only a font weight, for bold runs inside an AnnotatedString; the overload
 * further down sets only a colour.
 */
@JvmName("SpanStyle") fun spanStyle(fontWeight: FontWeight?) = androidx.compose.ui.text.SpanStyle(fontWeight = fontWeight)

/**
 * Only contentColor is set; the background keeps TextButton's default, which is transparent.
 */
@Composable
@JvmName("textButtonColors")
fun textButtonColors(contentColor: Color) = ButtonDefaults.textButtonColors(contentColor = contentColor)

/**
 * The clickable Surface: a null shape falls back to RectangleShape. onClick comes first, which
 * sets this overload apart from the Surface above.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
@JvmName("Surface")
fun Surface(onClick: () -> Unit, modifier: Modifier, shape: Shape?, color: Color, elevation: Dp, content: @Composable () -> Unit) =
    androidx.compose.material.Surface(onClick, modifier, shape = shape ?: RectangleShape, color = color, elevation = elevation, content = content)

/**
 * A null actions slot becomes an empty lambda, so the bar shows no actions. elevation defaults to
 * AppBarDefaults.TopAppBarElevation.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = androidx.compose.material.AppBarDefaults.TopAppBarElevation,
) = androidx.compose.material.TopAppBar(title, modifier, navigationIcon, actions ?: {}, backgroundColor, contentColor, elevation)

/**
 * A Brush of one colour, for APIs that only take a Brush, such as the Brush form of border above.
 */
@JvmName("SolidColor") fun solidColor(color: Color) = androidx.compose.ui.graphics.SolidColor(color)

/**
 * stops and colors are zipped pairwise into (stop, colour) entries, and when the lists differ in
 * length the extra items are dropped. For example, three colours with two stops use only the first
 * two colours. start and end are given in pixels of the drawn area.
 */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, stops: List<Float>, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset) =
    androidx.compose.ui.graphics.Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = start, end = end)
/**
 * Reads one colour from a material Colors object; colorsPrimary, colorsError and colorsOnSurface
 * further down do the same for their fields.
 */
@JvmName("colorsSurface") fun colorsSurface(colors: androidx.compose.material.Colors) = colors.surface

// material3 text-field decoration for a BasicTextField: the lambda slots come from Java as
// ComposableLambda values, so they are taken untyped here.
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("M3TextFieldDecorationBox")
fun M3TextFieldDecorationBox(
    value: String, innerTextField: Any, interactionSource: MutableInteractionSource, placeholder: Any?, leadingIcon: Any?,
    trailingIcon: Any?, contentPadding: PaddingValues, container: Any,
) = androidx.compose.material3.TextFieldDefaults.DecorationBox(
    value = value, innerTextField = innerTextField as @Composable () -> Unit, enabled = true, singleLine = true,
    visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None, interactionSource = interactionSource,
    placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
    trailingIcon = trailingIcon as (@Composable () -> Unit)?, contentPadding = contentPadding,
    container = container as @Composable () -> Unit,
)

/**
 * Only the container and indicator colours are set; text, cursor, label and placeholder colours
 * keep TextFieldDefaults' values.
 */
@Composable
@JvmName("M3TextFieldColors")
fun M3TextFieldColors(focusedContainerColor: Color, unfocusedContainerColor: Color, focusedIndicatorColor: Color, unfocusedIndicatorColor: Color) =
    androidx.compose.material3.TextFieldDefaults.colors(
        focusedContainerColor = focusedContainerColor, unfocusedContainerColor = unfocusedContainerColor,
        focusedIndicatorColor = focusedIndicatorColor, unfocusedIndicatorColor = unfocusedIndicatorColor,
    )

/**
 * Draws the background and indicator line behind a material3 text field. enabled is passed as true
 * and isError as false, so this call never uses the disabled and error colours in colors.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("M3TextFieldContainer")
fun M3TextFieldContainer(
    interactionSource: MutableInteractionSource, colors: androidx.compose.material3.TextFieldColors, shape: Shape,
    focusedIndicatorLineThickness: Dp, unfocusedIndicatorLineThickness: Dp,
) = androidx.compose.material3.TextFieldDefaults.Container(
    enabled = true, isError = false, interactionSource = interactionSource, colors = colors, shape = shape,
    focusedIndicatorLineThickness = focusedIndicatorLineThickness, unfocusedIndicatorLineThickness = unfocusedIndicatorLineThickness,
)

// The subscription screens' Java composables (app/dashboard/ui/SubscriptionComposablesKt).
@JvmName("SpanStyle") fun spanStyle(color: Color, fontWeight: FontWeight?, textDecoration: TextDecoration?) =
    androidx.compose.ui.text.SpanStyle(color = color, fontWeight = fontWeight, textDecoration = textDecoration)
/**
 * A span that only changes the colour of its run.
 */
@JvmName("SpanStyle") fun spanStyle(color: Color) = androidx.compose.ui.text.SpanStyle(color = color)
/**
 * Uses the same 1-based position in TextAlign.values() as textAlign above, so 0 throws. Every
 * other field of style is kept.
 */
@JvmName("copyTextAlign") fun copyTextAlign(style: TextStyle, textAlign: Int) = style.copy(textAlign = TextAlign.values()[textAlign - 1])
/**
 * onClick receives the offset of the tapped character in text, which callers can use to look up
 * annotations at that position.
 */
@Suppress("DEPRECATION")
@Composable
@JvmName("ClickableText")
fun ClickableText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, style: TextStyle, onClick: (Int) -> Unit) =
    androidx.compose.foundation.text.ClickableText(text, modifier, style, onClick = onClick)
/**
 * Marks the element as one option in a selection. selected sets its selected state, and enabled
 * false makes it ignore clicks.
 */
@JvmName("selectable")
fun selectable(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit) =
    modifier.selectable(selected, interactionSource, indication, enabled, onClick = onClick)
/**
 * The short form keeps the default interaction source and indication and is always enabled.
 */
@JvmName("selectable")
fun selectable(modifier: Modifier, selected: Boolean, onClick: () -> Unit) =
    modifier.selectable(selected, onClick = onClick)
/**
 * An indeterminate material spinner; the overload with progress further down draws a fixed arc
 * instead.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(modifier: Modifier, color: Color) =
    androidx.compose.material.CircularProgressIndicator(modifier = modifier, color = color)

// The dashboard account panel's Java composables (app/dashboard/ui2/SubscriptionScreen).
@Composable
@JvmName("animateKeyframes")
fun animateKeyframes(
    transition: androidx.compose.animation.core.InfiniteTransition, value: Float,
    keyframes: (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit,
): androidx.compose.runtime.State<Float> = transition.animateFloat(
    value, value, androidx.compose.animation.core.infiniteRepeatable(androidx.compose.animation.core.keyframes(keyframes)),
)
/**
 * Lets content measure at its own size within the incoming constraints. When the constraints are
 * larger, the content is centred by default.
 */
@JvmName("wrapContentSize") fun wrapContentSize(modifier: Modifier) = modifier.wrapContentSize()
/**
 * Color.Unspecified marks a colour that is not set; APIs that take it use their own default
 * instead.
 */
@JvmName("unspecified") fun unspecified() = Color.Unspecified
@JvmName("lightGray") fun lightGray() = Color.LightGray
/**
 * A determinate spinner: progress 0 draws no arc and 1 draws a full circle. For example, 0.25
 * draws a quarter circle.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(progress: Float, modifier: Modifier, color: Color) =
    androidx.compose.material.CircularProgressIndicator(progress = progress, modifier = modifier, color = color)
// The purchase sheet (app/dashboard/ui/SubscriptionBoxContent): its panel's height and top-rounded shape.
@JvmName("maxHeight") fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope) = scope.maxHeight
/**
 * Rounds only the top two corners; the bottom corners stay square.
 */
@JvmName("RoundedCornerShape") fun roundedCornerShape(topStart: Dp, topEnd: Dp) = RoundedCornerShape(topStart = topStart, topEnd = topEnd)
// A material icon's path added to its builder (the icons' own code, as R8 inlined it into the Java composables).
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush?) =
    builder.addPath(nodes, fill = fill)
// Variant two's plan grid (app/dashboard/ui/SkuGridSection, SkuGridContent).
@Composable
@JvmName("LazyVerticalGrid")
fun lazyVerticalGrid(
    columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: Modifier,
    state: androidx.compose.foundation.lazy.grid.LazyGridState, verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal, userScrollEnabled: Boolean,
    content: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
) = androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
    columns, modifier, state, verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
    userScrollEnabled = userScrollEnabled, content = content,
)
/**
 * Adapts a two-argument span function to the library's receiver lambda, so each item's span is
 * span(scope, index). count items are emitted, and itemContent gets each index from 0 to count -
 * 1.
 */
@JvmName("gridItems")
fun gridItems(
    scope: androidx.compose.foundation.lazy.grid.LazyGridScope, count: Int,
    span: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
    itemContent: @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit,
) = scope.items(count, span = { span(this, it) }, itemContent = itemContent)


// TextSelectionColors' constructor takes two Colors (mangled for Java).
@JvmName("TextSelectionColors")
fun textSelectionColors(handleColor: Color, backgroundColor: Color) =
    androidx.compose.foundation.text.selection.TextSelectionColors(handleColor, backgroundColor)

// material TabRow (its colour parameters are mangled for Java); defaults as the library's.
@Composable
@JvmName("TabRow")
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    indicator: @Composable (List<androidx.compose.material.TabPosition>) -> Unit = { tabPositions ->
        androidx.compose.material.TabRowDefaults.Indicator(
            with(androidx.compose.material.TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) })
    },
    divider: @Composable () -> Unit = { androidx.compose.material.TabRowDefaults.Divider() },
    tabs: @Composable () -> Unit,
) = androidx.compose.material.TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs)

// Modifier.combinedClickable(onLongClick, onClick) (its $default form is synthetic).
@JvmName("combinedClickable")
fun combinedClickable(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit) =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

// Modifier.shadow(elevation, shape, spotColor) (mangled for Java); clip and ambient colour keep the library's defaults.
@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape, spotColor: Color) =
    modifier.shadow(elevation, shape, spotColor = spotColor)

// material Colors getters (mangled for Java), beside colorsBackground/colorsSurface.
@JvmName("colorsPrimary") fun colorsPrimary(colors: androidx.compose.material.Colors) = colors.primary
@JvmName("colorsError") fun colorsError(colors: androidx.compose.material.Colors) = colors.error
/**
 * onSurface is the theme's colour for content drawn over surface, the same colour the Divider
 * default above uses at 12% alpha.
 */
@JvmName("colorsOnSurface") fun colorsOnSurface(colors: androidx.compose.material.Colors) = colors.onSurface
// The packed value of a boxed Color (what `composer.consume(LocalContentColor)` returns to Java).
@JvmName("colorValue") fun colorValue(color: Any?): Color = color as Color
// TextStyle.copy(fontSize, textDirection = Ltr) (TextDirection is an inline class).
@JvmName("copyLtr")
fun copyLtr(style: TextStyle, fontSize: TextUnit) =
    style.copy(fontSize = fontSize, textDirection = androidx.compose.ui.text.style.TextDirection.Ltr)
// material outlined text field colours with every slot given (DefaultTextFieldColors' constructor
// is private); parameter order as that constructor's.
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(
    textColor: Color, disabledTextColor: Color, cursorColor: Color, errorCursorColor: Color,
    focusedBorderColor: Color, unfocusedBorderColor: Color, errorBorderColor: Color, disabledBorderColor: Color,
    leadingIconColor: Color, disabledLeadingIconColor: Color, errorLeadingIconColor: Color,
    trailingIconColor: Color, disabledTrailingIconColor: Color, errorTrailingIconColor: Color,
    backgroundColor: Color, focusedLabelColor: Color, unfocusedLabelColor: Color, disabledLabelColor: Color,
    errorLabelColor: Color, placeholderColor: Color, disabledPlaceholderColor: Color,
) = androidx.compose.material.TextFieldDefaults.outlinedTextFieldColors(
    textColor = textColor, disabledTextColor = disabledTextColor, backgroundColor = backgroundColor,
    cursorColor = cursorColor, errorCursorColor = errorCursorColor, focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor, disabledBorderColor = disabledBorderColor,
    errorBorderColor = errorBorderColor, leadingIconColor = leadingIconColor,
    disabledLeadingIconColor = disabledLeadingIconColor, errorLeadingIconColor = errorLeadingIconColor,
    trailingIconColor = trailingIconColor, disabledTrailingIconColor = disabledTrailingIconColor,
    errorTrailingIconColor = errorTrailingIconColor, focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor, disabledLabelColor = disabledLabelColor,
    errorLabelColor = errorLabelColor, placeholderColor = placeholderColor,
    disabledPlaceholderColor = disabledPlaceholderColor,
)
