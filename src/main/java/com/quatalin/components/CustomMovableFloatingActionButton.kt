/*
 * A floating action button that can be dragged inside its parent, where a touch that barely moves
 * counts as a click. ACTION_DOWN records the raw touch point and the offset from it to the view's
 * position. Each ACTION_MOVE places the view at the touch point plus that offset, clamped to the
 * parent. ACTION_UP compares the final point with the down point to decide between a click and a
 * drag.
 */
package com.quatalin.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CustomMovableFloatingActionButton(
    context: Context?,
    attrs: AttributeSet?
) : FloatingActionButton(context!!, attrs), View.OnTouchListener {

    private var offsetX = 0f
    private var offsetY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val x: Float
        val y: Float

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // The offset keeps the grab point fixed under the finger. With the view at x=100
                // and the finger at raw 130, offsetX is -30, so a move to raw 200 puts the view at
                // 170.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                // Clamped to the range 0 to parent size minus view size. If the view is wider than
                // its parent, min wins and x becomes negative.
                x = min(
                    (parentWidth - viewWidth).toDouble(),
                    max(0.0, (motionEvent.rawX + offsetX).toDouble())
                ).toFloat()
                y = min(
                    (parentHeight - viewHeight).toDouble(),
                    max(0.0, (motionEvent.rawY + offsetY).toDouble())
                ).toFloat()

                view.animate()
                    .x(x)
                    .y(y)
                    .setDuration(0)
                    .start()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val deltaX = motionEvent.rawX - downRawX
                val deltaY = motionEvent.rawY - downRawY
                // Under 10 px in both axes counts as a click. A 4 px by 6 px drift calls
                // performClick, while 12 px only ends the drag.
                if (abs(deltaX.toDouble()) < 10 && abs(deltaY.toDouble()) < 10) {
                    // touch event is a click, not a drag
                    return performClick()
                }
                return true
            }
        }

        // Other actions, such as ACTION_CANCEL, go to the button's normal touch handling.
        return onTouchEvent(motionEvent)
    }

}
