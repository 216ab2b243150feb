/*
 * Shows the about-us screen: a toolbar with the about-us title and an up arrow, plus a contact
 * line whose clicks go to ActionClickListener.
 */
package com.quatalin.aboutus

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.TextToolbarBinding
import app.listeners.ActionClickListener
import app.player.AudioPlayerActivity
import com.quatalin.R

class AboutUsActivity : AudioPlayerActivity() {
    lateinit var binding: TextToolbarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.view_about_us_activity)

        requestApplyInsets(binding.root)
        binding.toolbarBinding.titleView.setText(getString(R.string.about_us))
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The contact text is set directly here rather than read from resources.
        binding.textView.setText("Contact@support.example")
        binding.textView.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled as a back
        // press; every other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
