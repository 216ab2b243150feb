/*
 * Shows an expandable list of lessons built from the first entry of the view model's state list.
 * That entry's header and lesson map go to both the list adapter and the child-click listener, so
 * both work from the same data. The app bar's offset changes go to a separate listener, and nested
 * scrolling is turned on so the list's scrolling can drive the app bar. The Up button closes the
 * screen.
 */
package com.quatalin.ui.activity

import adapters.UnderstandQuranAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityBinding
import com.quatalin.R
import lessonlisteners.UnderstandQuranChildClickListener
import lessonlisteners.UnderstandQuranOffsetListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioPlayerActivity
import ui.binding.StateViewModel as UnderstandQuranViewModel

class UnderstandQuranActivity : AudioPlayerActivity() {

    lateinit var binding: ActivityBinding

    private val viewModel: UnderstandQuranViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_understand_quran)
        loadBannerAd()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // DEFAULT_INT is 0, so it serves both as a zero toolbar elevation and as the list index
        // below.
        supportActionBar?.elevation = DEFAULT_INT.toFloat()

        // Only index 0 of understandQuranList is read, so an empty list throws here during
        // onCreate.
        val lessonHeader = viewModel.state.understandQuranList[DEFAULT_INT].header
        val listChild = viewModel.state.understandQuranList[DEFAULT_INT].mapLesson
        val lessonAdapter = UnderstandQuranAdapter(this, lessonHeader, listChild)
        binding.expandableList.setAdapter(lessonAdapter)
        // The listener gets the same header and child map objects as the adapter, so the group and
        // child positions it receives match what is shown.
        binding.expandableList.setOnChildClickListener(
            UnderstandQuranChildClickListener(
                this,
                lessonHeader,
                listChild
            )
        )
        binding.appBar.addOnOffsetChangedListener(UnderstandQuranOffsetListener(this))
        ViewCompat.setNestedScrollingEnabled(binding.expandableList, true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // After finish() the call still falls through to super, and its result is
                // returned.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
