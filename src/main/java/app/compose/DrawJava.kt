@file:JvmName("DrawJava")

package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.CounterHighlightColor

// Java names for the DrawScope members whose JVM names Kotlin mangles (Offset, Size, Color and Dp
// are inline classes), for the Java Canvas lambdas written in Compose's generated form
// (app/lansalor/ui/LansalorRingDrawer). Offsets and sizes travel as packed longs, boxed ones as Any.

@JvmName("drawWidth") fun drawWidth(scope: DrawScope) = scope.size.width
@JvmName("drawHeight") fun drawHeight(scope: DrawScope) = scope.size.height
@JvmName("boxOffset") fun boxOffset(offset: Offset): Any = offset
@JvmName("unboxOffset") fun unboxOffset(offset: Any): Offset = offset as Offset
@JvmName("offsetX") fun offsetX(offset: Offset) = offset.x
@JvmName("offsetY") fun offsetY(offset: Offset) = offset.y
@JvmName("toPx") fun toPx(scope: DrawScope, dp: Float) = with(scope) { dp.dp.toPx() }
@JvmName("spToPx") fun spToPx(scope: DrawScope, sp: Int) = with(scope) { sp.sp.toPx() }
@JvmName("radialGradient") fun radialGradient(first: Color, second: Color) = Brush.radialGradient(listOf(first, second))
@JvmName("fill") fun fill(): DrawStyle = Fill

/** A stroke of the given width; cap 1 is round, any other value the default butt cap. */
@JvmName("stroke") fun stroke(width: Float, cap: Int) = Stroke(width = width, cap = if (cap == 1) StrokeCap.Round else StrokeCap.Butt)

@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Offset, style: DrawStyle) =
    scope.drawCircle(brush, radius, center, style = style)

@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle) =
    scope.drawCircle(color, radius, center, style = style)

@JvmName("drawArc")
fun drawArc(scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, style: DrawStyle) =
    scope.drawArc(color, startAngle, sweepAngle, false, topLeft, size, style = style)

@JvmName("drawLine")
fun drawLine(scope: DrawScope, strokeWidth: Float, color: Color, start: Offset, end: Offset) =
    scope.drawLine(color, start, end, strokeWidth)

@JvmName("contextSize") fun contextSize(context: DrawContext) = context.size
@JvmName("setContextSize") fun setContextSize(context: DrawContext, size: Size) { context.size = size }
@JvmName("rotate") fun rotate(context: DrawContext, pivot: Offset, degrees: Float) = context.transform.rotate(degrees, pivot)

/** Ends a save(): restores the canvas and the saved size. */
@JvmName("restore") fun restore(context: DrawContext, size: Size) {
    context.canvas.restore()
    context.size = size
}

/** The colour of the counted number in the middle of the ring. */
@JvmName("counterTextColor") fun counterTextColor() = CounterHighlightColor
