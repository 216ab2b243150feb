/*
 * Shows one lesson. It passes the intent extras as the arguments of a new FahmulQuranAyatFragment,
 * placed in the container with a fade. The toolbar title is the lesson string, built from the
 * zero-based "lesson" extra plus one. The up arrow finishes the activity.
 */
package com.quatalin.fahmulQuran

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.ContentBinding3 as ContentBinding
import app.player.AudioPlayerActivity

class FahmulQuranDetailActivity : AudioPlayerActivity() {
    private lateinit var binding: ContentBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fahm_quran_details)
        binding.mainLayout.requestApplyInsets()
        binding.toolbarLayout.titleView.setText(R.string.fahm_ul_quran)
        setSupportActionBar(binding.toolbarLayout.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val extras = intent.extras
        val fragment: Fragment = FahmulQuranAyatFragment()
        // The fragment reads its "lesson" argument from these same extras. Null extras leave it
        // with no arguments.
        fragment.setArguments(extras)
        // Set the title based on the selected lesson
        extras?.let {
            // "lesson" is zero-based, so 0, or a missing key, is shown as lesson 1.
            val lesson = getString(R.string.lesson, it.getInt("lesson") + 1)
            lesson?.let { title ->
                try {
                    binding.toolbarLayout.titleView.text = title
                } catch (e: Exception) {
                }
            }
        }
        // The fragment is placed with replace and no back stack entry.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            // Set fragment transition to fade
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }.commit()
        loadBannerAd()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
