package player

import app.reels.DimenUtils

/** This many dp in pixels, rounded to nearest (DimenUtils.dpToPx). */
fun Int.dpToPx(): Int = DimenUtils.dpToPx(this)
