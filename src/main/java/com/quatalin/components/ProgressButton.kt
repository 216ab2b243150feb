package com.quatalin.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.quatalin.R

/**
 * A button that counts down before acting by itself: startProgress runs a count of steps (one
 * every [STEP_MS] ms), showing the seconds left, and when it ends runs the action set with
 * setDoOnProgressEnd. A tap acts at once through the usual click listener.
 */
class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var doOnProgressEnd: () -> Unit = {}
    private var progress = 0
    private var steps = 0

    private val tick = object : Runnable {
        override fun run() {
            progress++
            showSecondsLeft()
            if (progress >= steps) doOnProgressEnd() else postDelayed(this, STEP_MS)
        }
    }

    fun setDoOnProgressEnd(action: () -> Unit) {
        doOnProgressEnd = action
    }

    /** Counts [steps] steps; [restart] starts from none done, else the count goes on from where it stood. */
    fun startProgress(steps: Int, restart: Boolean) {
        removeCallbacks(tick)
        if (restart) progress = 0
        this.steps = steps
        showSecondsLeft()
        postDelayed(tick, STEP_MS)
    }

    private fun showSecondsLeft() {
        val secondsLeft = ((steps - progress) * STEP_MS + 999) / 1000
        text = context.getString(R.string.youtube_next_episode, secondsLeft)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        const val STEP_MS = 50L
    }
}
