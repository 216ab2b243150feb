/*
 * Shows the four shahadat lines from AllahNameData on a screen whose toolbar is titled
 * R.string.shahadat. The up button closes the screen.
 */
package com.quatalin.ui.activity.shahdah

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import app.data.AllahNameData
import app.data.requestApplyInsets as setupView
import app.databinding.ContentToolbarBinding
import app.player.AudioPlayerActivity
import com.quatalin.components.CustomTextView

class ShahadatActivity : AudioPlayerActivity() {

    private lateinit var binding: ContentToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.view_shahadat_activity)
        setupView(binding.container)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.toolbar.findViewById<View>(R.id.title) as CustomTextView)
            .text = getString(R.string.shahadat)
        // Once the toolbar is the action bar, the next line can enable its up arrow.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The four lines are fixed text from AllahNameData, assigned as they are, with no
        // formatting.
        binding.firstText.text = AllahNameData.shahadatFirstLine
        binding.secondText.text = AllahNameData.shahadatSecondLine
        binding.thirdText.text = AllahNameData.shahadatThirdLine
        binding.fourthText.text = AllahNameData.shahadatFourthLine
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
