/*
 * Shows the tracker settings screen: it sets the layout with data binding, makes its toolbar the
 * action bar with an up button and a title, and adds NamazTrackerSettingsFragment into the content
 * frame.
 */
package com.quatalin.namazTracker

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.FrameContentBinding
import app.namaz.chart.NamazTrackerSettingsFragment
import app.player.AudioPlayerActivity

class NamazTrackerSettingsActivity : AudioPlayerActivity() {

    lateinit var binding: FrameContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_namaz_tracker_settings)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        requestApplyInsets(binding.root)
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        binding.toolbarBinding.titleView.text = getString(R.string.title_activity_namaz_tracker)

        // Add the NamazTrackerSettingsFragment
        if (savedInstanceState == null) {
            // Adding only on first creation avoids stacking a duplicate after recreation, when the
            // fragment manager restores the earlier one; commitAllowingStateLoss still commits
            // after state is saved, but then the add may be lost.
            supportFragmentManager.beginTransaction()
                .add(R.id.content, NamazTrackerSettingsFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so items other than the up button are consumed and do
        // nothing.
        return true
    }
}
