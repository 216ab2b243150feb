/*
 * Shows a dallerex PDF stored in the app's files directory, English or Urdu by an intent extra, in
 * a horizontally swiping viewer that opens on a page picked through pageNumbers. The play menu
 * action builds an audio playlist, one file per page, from currentPage through the last entry of
 * pageNumbers. For each page it also starts a download, then binds AudioService. The playEvents
 * observer attaches the player to the controls and hides them when playback ends. onDestroy stops
 * playback.
 */
package com.quatalin.ui.activity.dallerex

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.core.common.QuranDownloadService
import com.quatalin.core.common.enums.EnglishDallerex
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.core.common.enums.UrduDallerex
import com.quatalin.quran.AudioService
import com.quatalin.service.BaseService
import java.io.File
import app.dallerex.PreferenceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.PdfPlayerBindingBase as ActivityQaidaPdfBinding

/**
 * onPageChanged is the only place that updates currentPage after creation.
 */
class DallerexPdfActivity : BaseActivity(), OnPageChangeListener {

    private lateinit var binding: ActivityQaidaPdfBinding
    var pdfConfig: PDFView.Configurator? = null
    /**
     * One-based page number, while PDFView reports zero-based pages; with DEFAULT_INDEX 0 this
     * starts at 1, the first page.
     */
    var currentPage = DEFAULT_INDEX + 1
    /**
     * One-based PDF page numbers addressed by the "number" extra, which must lie in 0..17 or the
     * lookup in onCreate throws.
     */
    var pageNumbers =
        arrayListOf(1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 22, 26, 27, 28)
    var downloadService = BaseService()
    /** The player settings: the playback speed the player gets when it is bound. */
    private val preferenceViewModel: PreferenceViewModel by viewModel()
    /**
     * Read once on first use; a missing extra selects the Urdu dallerex.
     */
    private val isDallerexEnglish: Boolean by lazy { intent.getBooleanExtra("isDallerexEnglish", false) }

    companion object {
        // constant value demonstrates the default selected index of activity
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dallerex_pdf)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleView.setText(R.string.dallerex)
        // Keeps the display awake while the user reads or listens.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val fitPolicy = DefaultScrollHandle(this)
        // Player controls stay hidden until the play action shows them.
        binding.playerControls.visibility = View.GONE

        // setting pdf view initially on current reading dallerex
        val dallerexName =
            (if (isDallerexEnglish) EnglishDallerex else UrduDallerex).fileName
        // The PDF is expected to already exist under filesDir, named by the chosen dallerex's
        // fileName.
        val file = File("${filesDir.absolutePath}" + "/" + dallerexName)
        pdfConfig = binding.pdfView.fromUri(Uri.fromFile(file))
        intent?.getIntExtra("number", DEFAULT_INDEX)?.let {
            it.let { selectedIndex ->
                val originalIndex = pageNumbers[selectedIndex] - 1
                // The scroll handle and defaultPage get the same index, so both start on the
                // selected page.
                fitPolicy.setPageNum(originalIndex)
                pdfConfig?.run {
                    defaultPage(originalIndex)
                    swipeHorizontal(true)
                    scrollHandle(fitPolicy)
                    spacing(10)
                    pageFitPolicy(FitPolicy.BOTH)
                    // The PDF's night mode follows the app's current dark-mode state.
                    nightMode(themeHelper.isDarkModeActive())
                }
                pdfConfig?.load()
            }
        }

        pdfConfig?.onPageChange(this)
        binding.playerControls.findViewById<ImageView>(R.id.player_close)
            .setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_play -> {
                // Audio exists only up to page 28 (the last entry), so on page 29 or later an
                // alert is shown instead of playing.
                if (currentPage > pageNumbers.last()) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.alert))
                    val message = getString(R.string.audio_not_available)
                        builder.setMessage(message)
                    builder.setPositiveButton(
                        getString(R.string.ok)
                    ) { dialog, _ -> dialog.dismiss() }
                    builder.create().show()

                } else {
                    binding.playerControls.visibility = View.VISIBLE
                    // Runs before the new playlist is built and assigned to mediaSource.
                    stopPlayback()
                    val concatenatingMediaSource =
                        ConcatenatingMediaSource() // the source that will play the media files in sequence
                    // Walks every page number in the range, not only those listed in pageNumbers,
                    // e.g. currentPage 26 queues 26, 27 and 28.
                    for (index in currentPage..pageNumbers.last()) {

                        val fileName = (if (isDallerexEnglish) EnglishDallerex else UrduDallerex).audioUrl + index + ".mp3"

                        // Trailing slashes are stripped from baseUrl before the file name is
                        // appended to form the URL.
                        val fileSource = downloadService.baseUrl.trimEnd('/') + fileName // audio file url
                        val mediaSource: MediaSource = downloadService.createMediaSource(1, index, fileSource)
                        concatenatingMediaSource.addMediaSource(mediaSource)
                        val downloadTitle = "Downloading Dallerex"
                        downloadService.startDownload(
                            777,
                            downloadTitle, fileSource
                        )
                    }
                    // Resets the shared progress counters so downloadMax equals the number of
                    // queued files, e.g. 3 for pages 26 to 28.
                    QuranDownloadService.downloadMax = concatenatingMediaSource.size
                    QuranDownloadService.downloadProgress = 0

                    mediaSource = concatenatingMediaSource
                    playEvents.observe(this) { event ->
                        when (event.getContentIfUnhandled()) {
                            PlayEvents.BIND_PLAYER_VIEW -> {
                                // Sets the player on the controls once the service signals that a
                                // player is available.
                                binding.playerControls.player = player
                                // The playback speed is taken from the repository's fontSize
                                // value.
                                player?.setPlaybackSpeed(preferenceViewModel.repository.fontSize)
                            }
                            PlayEvents.STATE_ENDED -> binding.playerControls.visibility = View.GONE
                            else -> Unit
                        }
                    }
                    // BIND_AUTO_CREATE starts AudioService if it is not running; the playEvents
                    // observer above receives its events.
                    bindService(
                        Intent(this, AudioService::class.java),
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // Shifts the viewer's zero-based page to the one-based numbering used by the play action.
        currentPage = page + 1
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_play, menu)
        return true
    }

    override fun onDestroy() {
        // Stops audio before the activity is torn down.
        stopPlayback()
        super.onDestroy()
    }
}
