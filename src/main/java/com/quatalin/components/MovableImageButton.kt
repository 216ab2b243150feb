/*
 * An image view that is dragged within its parent like the movable FAB, where a touch that moves
 * less than 10 px on both axes becomes a click.
 */
package com.quatalin.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

class MovableImageButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val parent = view.parent as View
                val parentWidth = parent.width.toFloat()
                val parentHeight = parent.height.toFloat()

                val newX = event.rawX + offsetX
                val newY = event.rawY + offsetY

                // coerceIn needs the parent to be at least as large as the view. Otherwise the
                // upper bound falls below 0 and coerceIn throws.
                val clampedX = newX.coerceIn(0f, parentWidth - view.width)
                val clampedY = newY.coerceIn(0f, parentHeight - view.height)

                view.animate()
                    .x(clampedX)
                    .y(clampedY)
                    .setDuration(0)
                    .start()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // dx and dy are measured from the down point, not summed over the moves, so
                // dragging away and back to the start counts as a click.
                if (abs(dx) < 10 && abs(dy) < 10) {
                    return performClick()
                }
                return true
            }
        }
        // Returning false for other actions, such as ACTION_CANCEL, lets the event reach the
        // view's own onTouchEvent.
        return false
    }
}
