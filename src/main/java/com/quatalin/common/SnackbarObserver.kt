/*
 * An observer that shows each event's text as a snackbar on the given view and shows nothing when
 * the content is null.
 */
package com.quatalin.common

import android.view.View
import com.google.android.material.snackbar.Snackbar
import app.data.OneTimeValue as Event

internal class SnackbarObserver(private val view: View): (Event<String?>) -> Unit {
    private val duration = Snackbar.LENGTH_SHORT
    override fun invoke(data: Event<String?>) {
        data.peekContent()?.let { view.showSnackbar(it) }    }
}
