/*
 * A preference that swaps in the preference_widget_next_screen layout and shows its title and
 * summary in that layout's own text views. Each of the four constructors sets layoutResource after
 * the superclass constructor runs, so inflation uses this layout. On every bind, onBindViewHolder
 * copies title into primary_text and summary into secondary_text.
 */
package com.quatalin.util.customUi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.quatalin.R

class CustomNextScreenPreference : Preference {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
        defStyleAttr, defStyleRes) {
        layoutResource = R.layout.preference_widget_next_screen
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.preference_widget_next_screen
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.preference_widget_next_screen
    }

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.preference_widget_next_screen
    }

    override fun onBindViewHolder(holder : PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val view: View = holder.itemView
        // The non-null assertions make a bind throw a NullPointerException if the layout lacks
        // either id.
        val primaryText = view.findViewById<TextView>(R.id.primary_text)!!
        val secondaryText = view.findViewById<TextView>(R.id.secondary_text)!!
        primaryText.text = title
        secondaryText.text = summary
    }
}
