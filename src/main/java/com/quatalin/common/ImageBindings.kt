package com.quatalin.common

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Image adapters of the audio dialog.
 */
object ImageBindings {
    /**
     * Shows the repeat-all button's state: the mode (0 off, 2 repeat all) is the image level, so a
     * level-list icon shows the matching picture.
     */
    @JvmStatic
    @BindingAdapter("repeatMode")
    fun setRepeatModeIcon(view: ImageView, mode: Int) {
        view.setImageLevel(mode)
    }
}
