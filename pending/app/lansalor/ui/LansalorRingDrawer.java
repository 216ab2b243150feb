/*
 * Paints a circular progress counter onto a canvas: a gradient-filled disc, an outline ring, a
 * progress arc that sweeps in proportion to count over maxCount, 101 tick marks just outside the
 * ring, and the count as bold centered text. Each call recomputes the canvas center and writes it
 * to the shared center value. Every later drawing step reads the center back from there instead of
 * using local coordinates. padding, converted to pixels, is the radius used for the disc, ring and
 * arc.
 */
package app.lansalor.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.binding.ViewBindingFinder;
import app.format.BorderUtils;
import app.format.DrawContexts;
import app.prayer.PrimaryColor;

import canvas.CanvasUtils;
import canvas.ColorValue;
import canvas.GradientBrush;

import colors.ColorUtils;

import drawing.CanvasScope;
import drawing.DrawState;
import drawing.FillStyle;
import drawing.StrokeStyle;

import geometry.PackedOffset;
import geometry.PackedSize;

import lists.ListUtils;

import numbers.NumberUtils;

import points.OffsetPacking;

import state.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LansalorRingDrawer implements Function1 {
    public final float padding;
    public final long ringColor;
    public final int maxCount;
    public final int count;
    public final long progressColor;
    /**
     * Shared state: invoke overwrites it with the canvas center on every call, before anything is
     * drawn.
     */
    public final MutableValue center;
    public final boolean mirrored;
    public final float textSizeDp;

    public LansalorRingDrawer(float padding, long ringColor, int maxCount, int count,
                             long progressColor, MutableValue center, boolean mirrored, float textSizeDp) {
        this.padding = padding;
        this.ringColor = ringColor;
        this.maxCount = maxCount;
        this.count = count;
        this.progressColor = progressColor;
        this.center = center;
        this.mirrored = mirrored;
        this.textSizeDp = textSizeDp;
    }

    @Override
    public final Object invoke(Object arg0) {
        CanvasScope canvas = (CanvasScope) arg0;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        
        float width = PackedSize.width(canvas.getSize());
        float height = PackedSize.height(canvas.getSize());
        // One seventieth of the canvas width. It sets the stroke of the ring and arc, the radial
        // offset of the ticks and the extra length of each tick; a canvas 350 px wide gives 5 px.
        float dimension = width / 70f;
        
        long packedOffset = OffsetPacking.pack(width / 2f, height / 2f);
        PackedOffset centerPoint = new PackedOffset(packedOffset);
        // Written first so that the disc, ring and tick calls below can all read the same center
        // back from the shared state.
        center.setValue(centerPoint);
        
        canvas.drawCircle(new GradientBrush(ListUtils.listOf(new ColorValue[]{
                new ColorValue(ColorUtils.fromArgb(4285447299L)),
                new ColorValue(ColorUtils.fromArgb(4287945638L))
        })), canvas.toPx(padding), ((PackedOffset) center.getValue()).packed, FillStyle.INSTANCE);

        float strokeWidth = dimension;
        StrokeStyle style = new StrokeStyle(0, 0, strokeWidth, 0.0f, 30);
        CanvasScope.drawCircleDefault(canvas, ringColor, canvas.toPx(padding),
                ((PackedOffset) center.getValue()).packed, style, 104);

        // Filled fraction, used to color the ticks; count 25 with maxCount 100 gives 0.25. With
        // maxCount 0 the float division gives Infinity, or NaN when count is also 0, and no
        // exception is thrown.
        float alpha = count / (float) maxCount;
        float alpha1 = count;
        float alpha2 = maxCount;
        StrokeStyle drawStyle = new StrokeStyle(1, 0, strokeWidth, 0.0f, 26);
        
        // The arc's bounding square has a side of twice the pixel padding and is centered in the
        // canvas, so the arc traces the same circle as the outline ring.
        long arcSize = BorderUtils.packFloats(
                canvas.toPx(padding) * 2.0f,
                canvas.toPx(padding) * 2.0f);
        long arcTopLeft = OffsetPacking.pack(
                (width - canvas.toPx(padding) * 2.0f) / 2.0f,
                (height - canvas.toPx(padding) * 2.0f) / 2.0f);
        
        // Canvas angles grow clockwise from the 3 o'clock position, so the sweep starts straight
        // down and covers 360/maxCount degrees per count. For example, 25 of 100 sweeps 90
        // degrees, ending at the left.
        canvas.drawArc(progressColor, 90.0f, 360.0f / alpha2 * alpha1,
                arcTopLeft, arcSize, drawStyle);
        
        // Half a stroke beyond padding, which is the outer edge of the ring stroke centered on
        // padding.
        float radius = canvas.toPx(padding) + dimension / 2.0f;
        
        // Tick marks around the ring; ticks beyond the current count are faded.
        for (int i = 0; i < 101; i++) {
            // i runs from 0 to 100 inclusive, so fraction steps by 0.01 from 0 to 1. A tick keeps
            // the full progressColor while its fraction is below alpha and otherwise uses the same
            // color at 0.3 alpha. With alpha 0.25, ticks 0 through 24 are full.
            float fraction = i / 100.0f;
            long color = fraction < alpha ? progressColor : ColorValue.withAlpha(progressColor, 0.3f);
            
            float angleDegrees = (i * 360.0f) / 100.0f;
            double radians = angleDegrees * Math.PI / 180.0;
            // Adding pi/2 places tick 0 at the bottom, matching where the arc starts. Tick 25
            // lands at 180 degrees, the left side, the same clockwise direction as the arc.
            double tickAngle = 1.5707963267948966 + radians;
            
            double cos = Math.cos(radians);
            double tickLength = 8.0;
            double shiftY = cos * tickLength;
            // The vector (-sin r, cos r) equals (cos, sin) of tickAngle, which is the outward
            // radial direction, so every tick starts 8 px beyond radius. For i = 0 the shift is
            // (0, 8), straight down.
            double shiftX = -Math.sin(radians) * tickLength;
            double tickRadius = radius;
            
            float centerX = PackedOffset.x(((PackedOffset) center.getValue()).packed);
            float centerY = PackedOffset.y(((PackedOffset) center.getValue()).packed);
            
            long pointStart = OffsetPacking.pack(
                    (float) (Math.cos(tickAngle) * tickRadius + centerX + shiftX),
                    (float) (Math.sin(tickAngle) * tickRadius + centerY + shiftY));
            // pointEnd differs from pointStart only by strokeWidth in y, a downward segment. The
            // rotation below, about pointStart, turns it outward along the tick's radius. At i = 0
            // the angle is 0, so the segment keeps pointing down.
            long pointEnd = OffsetPacking.pack(
                    (float) (Math.cos(tickAngle) * tickRadius + centerX + shiftX),
                    (float) (Math.sin(tickAngle) * tickRadius + strokeWidth + centerY + shiftY));
            
            DrawState.Context lightLabTransform = canvas.getDrawContext();
            long transformData = lightLabTransform.getSize();
            // The canvas is saved before rotating and restored, with its size reset, after each
            // line, so one tick's rotation does not carry over to the next. If drawing throws, the
            // catch block restores through DrawContexts.restore and rethrows.
            lightLabTransform.getCanvas().save();
            
            try {
                lightLabTransform.transform.rotate(pointStart, angleDegrees);
                
                float pointSize = canvas.toPx(2);
                canvas.drawLine(pointSize, color, pointStart, pointEnd);
            } catch (Throwable e) {
                DrawContexts.restore(lightLabTransform, transformData);
                throw e;
            }
            lightLabTransform.getCanvas().restore();
            lightLabTransform.setSize(transformData);
        }
        
        // The text is drawn with an android.graphics.Paint, which needs the platform Canvas rather
        // than the draw scope.
        Canvas nativeCanvas = CanvasUtils.toAndroidCanvas(canvas.getDrawContext().getCanvas());
        canvas.getDrawContext().getCanvas();
        
        String countText = String.valueOf(count);
        float textCenterX = PackedOffset.x(((PackedOffset) center.getValue()).packed);
        float textCenterY = PackedOffset.y(((PackedOffset) center.getValue()).packed);
        
        // The baseline sits toPx(40)/1.6 pixels below the center, so the digits, which rise above
        // their baseline, straddle the center.
        float textBaseline = (float) (canvas.toPx(40) / 1.6f) + textCenterY;
        
        Paint textPaint = new Paint();
        
        // When mirrored, a text scale of -1 flips the glyphs horizontally, and Align.CENTER keeps
        // the string centered on the same x.
        float scaleX = mirrored ? -1.0f : 1.0f;
        textPaint.setTextScaleX(scaleX);
        
        // The size grows by one third of textSizeDp plus 15. For example, textSizeDp 60 gives
        // roundToInt(20) + 15 = 35, which goes through ViewBindingFinder.toSp and then
        // textUnitToPx.
        float finalTextSize = canvas.textUnitToPx(ViewBindingFinder.toSp(NumberUtils.roundToInt(textSizeDp / 3) + 15));
        textPaint.setTextSize(finalTextSize);
        
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ColorUtils.toArgb(PrimaryColor.main));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        Unit drawn = Unit.INSTANCE;
        
        nativeCanvas.drawText(countText, textCenterX, textBaseline, textPaint);
        
        return Unit.INSTANCE;
    }
}
