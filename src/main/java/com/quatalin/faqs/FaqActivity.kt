/*
 * Shows the FAQ screen, binding a FaqViewModel to the layout and setting up the toolbar with an up
 * button. The activity also observes the view model's video events. For each event whose content
 * getContentIfUnhandled returns, it opens a dialog with the video's English description. The
 * dialog's neutral button opens a YouTube link built from the video id. When getContentIfUnhandled
 * gives null, nothing is shown.
 */
package com.quatalin.faqs

import com.quatalin.R
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.player.AudioPlayerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.data.OneTimeValue
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.FaqTabsBinding

class FaqActivity : AudioPlayerActivity() {

    private val viewModel: FaqViewModel by viewModels()

    lateinit var binding: FaqTabsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be created here before any of the toolbar or view model assignments
        // below can use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)
        requestApplyInsets(binding.container)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarBinding.titleView.text = getString(R.string.faq)

        // Hands the view model to the layout as its faqs variable.
        binding.faqs = viewModel

        // Observers
        viewModel.videoLiveData.observe(this, Observer {
            when(val video = it.getContentIfUnhandled()) {
                null -> {}
                else -> {
                    MaterialAlertDialogBuilder(this@FaqActivity)
                        .setTitle(getString(R.string.islam_360))
                        .setMessage(video.descriptionEn)

                        .setNeutralButton(getString(R.string.update_app)) { _, _ ->
                            try {
                                // ACTION_VIEW with no app able to handle the link throws
                                // ActivityNotFoundException, which the catch logs so the screen
                                // stays open.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        ("https://youtu.be/" + video.videoId).toUri()
                                    )
                                )
                            } catch (e:Exception) {
                                e.printStackTrace()
                            }
                        }
                        .show()

                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button closes the screen, yet the call still falls through to the superclass
            // handler and its result is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
