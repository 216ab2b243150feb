package app.data

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge to edge: pads this view by the system bars' insets, so its content stays clear of the
 * status and navigation bars.
 */
fun View.applyInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

/** The same padding, in the function form that several screens call. */
fun requestApplyInsets(view: View) = view.applyInsets()
