/*
 * Keeps one Matrix that both gestures edit: ScaleGestureDetector pinches scale it about the
 * fingers' focus, single-finger moves translate it, and each change is pushed to the touched
 * ImageView. The first touch switches the view to the MATRIX scale type, starting from the matrix
 * the view was drawn with.
 */
package listeners;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Lets the user zoom the touched image with two fingers, between its own size and four times that,
 * and move it with one finger while it is zoomed in.
 */
public final class CertDetailTouchListener implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    /**
     * The image matrix at that first touch; zooming back out to 1 restores it, which also drops
     * any pan.
     */
    private final Matrix base = new Matrix();
    private final ScaleGestureDetector detector;
    private ImageView target;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public CertDetailTouchListener(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The total zoom is clamped to 1..4 and only the step is applied: at scale 3 with
                // a factor of 2, next is 4 and postScale gets 4/3.
                float next = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                matrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                if (scale == 1f) {
                    matrix.set(base);
                }
                target.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        target = (ImageView) view;
        if (target.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.set(target.getImageMatrix());
            base.set(matrix);
            target.setScaleType(ImageView.ScaleType.MATRIX);
        }
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            target.setImageMatrix(matrix);
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }
}
