package com.quatalin.quran.pdfquran

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ads.ThemeResolver
import app.data.OneTimeValue
import app.databinding.PlayerBinding2
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.quatalin.R
import com.quatalin.core.models.QuranParams
import org.koin.java.KoinJavaComponent

/**
 * The PdfQuranViewModel and binding reads PdfQuranFragment makes, under the names it uses, answered
 * by the current members that hold the same data.
 */

/** What is being read: its source picks the fifteen- or sixteen-line PDF. */
fun PdfQuranViewModel.readingInfo(): QuranParams = quranParams

/** The app's theme settings (the PDF is drawn in night mode when dark mode is on). */
val PdfQuranViewModel.theme: ThemeResolver
    get() = KoinJavaComponent.get(ThemeResolver::class.java)

fun ThemeResolver.isNightMode(): Boolean = isDarkModeActive()

/** The recitation playlists the view model builds. */
val PdfQuranViewModel.mediaSources: MutableLiveData<OneTimeValue<ConcatenatingMediaSource>>
    get() = mediaSourceEvents

/** The page being read (one-based); the last-seen entry stores it. */
var PdfQuranViewModel.lastPlayedPage: Int
    get() = currentPage
    set(value) {
        currentPage = value
    }

/** Stores the page being read as the source's last-seen entry (nothing before a source is set). */
fun PdfQuranViewModel.saveState() {
    runCatching { quranParams }.getOrNull()?.source?.let { setLastSeen(it) }
}

/** The recitation controls of pdf_quran_fragment. */
val PlayerBinding2.playerView: PlayerControlView get() = playerControl

/** The scrolling title line of pdf_quran_fragment. */
val PlayerBinding2.marqueeText: TextView get() = root.findViewById(R.id.marquee_text)

/** The reciters the qari sheet lists. */
val PdfQuranViewModel.qariList: List<com.quatalin.core.models.QariModel> get() = qaris

private val qariAdapters = java.util.WeakHashMap<PdfQuranViewModel, java.lang.ref.WeakReference<PdfQariAdapter>>()

/** The qari sheet's adapter, one per view model, so the sheet and its host share it. */
val PdfQuranViewModel.qariAdapter: PdfQariAdapter
    get() = qariAdapters[this]?.get()
        ?: PdfQariAdapter(this).also { qariAdapters[this] = java.lang.ref.WeakReference(it) }
