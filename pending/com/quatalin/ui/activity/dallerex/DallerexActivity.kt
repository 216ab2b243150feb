/*
 * Shows one lesson's items in a two-column grid and plays their audio one after another. onCreate
 * reads sabaqNumber and sabaqName from the intent extras, picks the matching title array, builds
 * one unselected SabaqItem per title and wires the play, close and repeat-count controls. playFrom
 * marks the chosen item, queues that item and every later one into a ConcatenatingMediaSource
 * built from URLs under downloader.baseUrl, starts a download for each, then stores the source and
 * binds AudioService. The playbackState observer keeps isPlaying and the play icon in step, and
 * the clamped repeat count goes into every media source built.
 */
package com.quatalin.ui.activity.dallerex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import base.BaseAudioActivity

import com.google.android.exoplayer2.source.ConcatenatingMediaSource

import com.quatalin.R
import com.quatalin.common.OnItemPlayListener
import com.quatalin.core.common.QuranDownloadService
import com.quatalin.quran.AudioService

import databinding.QaidaBinding

import sabaq.SabaqAdapter
import sabaq.SabaqData
import sabaq.SabaqItem
import sabaq.SabaqObserver

import download.DownloadHelper

class DallerexActivity
    : BaseAudioActivity(), OnItemPlayListener, View.OnClickListener {

    private lateinit var binding: QaidaBinding
    // items is shared by the adapter, selectItem and playFrom. Its indices are the positions that
    // playFrom and selectItem receive.
    val items = ArrayList<SabaqItem>()
    var sabaqNumber: String? = null
    var sabaqName: String? = null
    var adapter: SabaqAdapter? = null
    // isPlaying is written only by the playbackState observer. The play button reads it to choose
    // between stopping and starting.
    var isPlaying: Boolean = false
    val downloader = DownloadHelper()

    companion object {
        private const val defaultPosition = 0
    }

    // Starts at 1. The decrease button does not take this below 1.
    // clampedIndex caps only the upper end.
    private var currentIndex: Int = defaultPosition + 1

    // Values of six and above are passed on as 100.
    private val clampedIndex get() = if (currentIndex >= 6) 100 else currentIndex

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<QaidaBinding>(this, R.layout.activity_dallerex)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        sabaqNumber = intent.extras?.getString("sabaqNumber")
        sabaqName = intent.extras?.getString("sabaqName")
        binding.toolbarLayout.toolbarTitle.text = sabaqName

        // Only "1" through "20" match a lesson. Any other value, including a missing extra, gives
        // an empty title array, so no items are built and the play button does nothing.
        val titles = when (sabaqNumber) {
            "1" -> SabaqData.sabaq1Titles
            "2" -> SabaqData.sabaq2Titles
            "3" -> SabaqData.sabaq3Titles
            "4" -> SabaqData.sabaq4Titles
            "5" -> SabaqData.sabaq5Titles
            "6" -> SabaqData.sabaq6Titles
            "7" -> SabaqData.sabaq7Titles
            "8" -> SabaqData.sabaq8Titles
            "9" -> SabaqData.sabaq9Titles
            "10" -> SabaqData.sabaq10Titles
            "11" -> SabaqData.sabaq11Titles
            "12" -> SabaqData.sabaq12Titles
            "13" -> SabaqData.sabaq13Titles
            "14" -> SabaqData.sabaq14Titles
            "15" -> SabaqData.sabaq15Titles
            "16" -> SabaqData.sabaq16Titles
            "17" -> SabaqData.sabaq17Titles
            "18" -> SabaqData.sabaq18Titles
            "19" -> SabaqData.sabaq19Titles
            "20" -> SabaqData.sabaq20Titles
            else -> arrayOf()
        }

        // The loop below reads numbers[i] for each title, so the chosen numbers array must be at
        // least as long as the titles array or onCreate throws.
        val numbers = when (sabaqNumber) {
            "1" -> SabaqData.sabaq1Numbers
            "2" -> SabaqData.sabaq2Numbers
            "3" -> SabaqData.sabaq3Numbers
            "4" -> SabaqData.sabaq4Numbers
            "5" -> SabaqData.sabaq5Numbers
            "6" -> SabaqData.sabaq6Numbers
            "7" -> SabaqData.sabaq7Numbers
            "8" -> SabaqData.sabaq8Numbers
            "9" -> SabaqData.sabaq9Numbers
            "10" -> SabaqData.sabaq10Numbers
            "11" -> SabaqData.sabaq11Numbers
            "12" -> SabaqData.sabaq12Numbers
            "13" -> SabaqData.sabaq13Numbers
            "14" -> SabaqData.sabaq14Numbers
            "15" -> SabaqData.sabaq15Numbers
            "16" -> SabaqData.sabaq16Numbers
            "17" -> SabaqData.sabaq17Numbers
            "18" -> SabaqData.sabaq18Numbers
            "19" -> SabaqData.sabaq19Numbers
            "20" -> SabaqData.sabaq20Numbers
            else -> SabaqData.defaultNumbers
        }

        for (i in titles.indices) {
            val number = numbers[i]
            items.add(SabaqItem(titles[i], false))
        }
        adapter = SabaqAdapter(this, items, this)

        // Two spans, so items fill the grid two per row.
        val manager = DallerexLayoutManager(2)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        // While playing, the button only stops playback. Otherwise, when there are items, playback
        // starts from the first item. The playbackState observer switches the icon to pause.
        binding.playButton.setOnClickListener { view ->
            val imageView = view as ImageView
            if (isPlaying) {
                stopPlayer()
                imageView.setImageResource(R.drawable.ic_play_grey_24dp)
            } else if (items.isNotEmpty()) {
                playFrom(0)
            }
        }

        currentTrack.observe(this, SabaqObserver(this))
        // The close button reverses the view swap done in playFrom: it hides the player and shows
        // the controls again.
        binding.playerLayout.findViewById<ImageView>(R.id.player_close).setOnClickListener {
            stopPlayer()
            binding.playerLayout.visibility = View.GONE
            binding.controlsLayout.visibility = View.VISIBLE
        }
        playbackState.observe(this) { playing ->
            isPlaying = playing
            binding.playButton.setImageResource(
                if (playing) R.drawable.ic_pause_grey_24dp else R.drawable.ic_play_grey_24dp
            )
        }

        // currentIndex starts at 1, so the count first shows "1".
        binding.repeatCountText.text = clampedIndex.toString()

        // For example, with currentIndex at 7 the display shows "100", and it takes two presses to
        // bring it back to 5.
        binding.decreaseButton.setOnClickListener {
            if (currentIndex > 1) currentIndex--
            binding.repeatCountText.text = clampedIndex.toString()
        }

        // There is no upper bound, so every press past 6 adds one more press needed to come back
        // under the cap.
        binding.increaseButton.setOnClickListener {
            currentIndex++
            binding.repeatCountText.text = clampedIndex.toString()
        }
    }

    // unbindService throws if the connection was never bound, for example when playFrom never ran.
    // The empty catch ignores that case.
    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
        try {
            unbindService(serviceConnection)
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After finishing on home, the event still goes to super, and its result is what gets
        // returned.
        if (item.itemId == android.R.id.home) {
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    // Any current playback is stopped first, so the new queue replaces the old one instead of
    // overlapping it.
    override fun playFrom(index: Int) {
        stopPlayer()
        binding.controlsLayout.visibility = View.GONE
        binding.playerLayout.visibility = View.VISIBLE

        // selectItem indexes items directly, so index must be within 0 until items.size.
        selectItem(index)

        val mediaSource = ConcatenatingMediaSource()
        // For example, with 5 items and index 2, three sources are queued, for items 2, 3 and 4.
        for (i in index until items.size) {
            // Example: sabaq "3" with title "Alif" gives baseUrl + "/dallerex/sabaq_3/Alif.mp3". A
            // null sabaqNumber is concatenated as the text "null".
            val file = downloader.baseUrl + "/dallerex/sabaq_" + sabaqNumber + "/" + items[i].title + ".mp3"
            val url = file
            // clampedIndex is read once per source here, so changing the count later does not
            // alter sources already queued.
            val song = downloader.buildMediaSource(clampedIndex, i, url)
            mediaSource.y(song)
            // Every item starts a download with the same id, 777, and the same title.
            downloader.startDownload(777, "Downloading Dallerex", url)
        }

        QuranDownloadService.downloadMax =
            mediaSource.E()
        // Progress restarts at 0 for each new playback.
        QuranDownloadService.downloadProgress =
            0
        this.mediaSource = mediaSource
        bindService(
            Intent(
                this,
                AudioService::class.java
            ), serviceConnection, Context.BIND_AUTO_CREATE
        )
    }

    // Clearing every flag first leaves exactly one item selected. The whole list is then redrawn.
    private fun selectItem(position: Int) {
        for (item in items) {
            item.isSelected = false
        }
        items[position].isSelected = true
        this.adapter?.notifyDataSetChanged()
    }
}
