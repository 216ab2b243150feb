/*
 * Zooms the image on a pinch. Every touch goes to the scale detector, and each scale step rescales
 * the view's matrix around the fingers' focus point, while scale holds the total zoom so far.
 */
package com.quatalin.common;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that the user zooms with two fingers, between its own size and four times that. */
public class TouchImageView extends AppCompatImageView {

    private final Matrix imageMatrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The matrix scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The total zoom is clamped to 1–4 and the matrix is scaled only by the ratio. For
                // example, at 3.5 a factor of 1.5 would give 5.25, which is clamped to 4, so the
                // matrix scales by 4/3.5.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                imageMatrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }
}
