/*
 * Shows the test one list from the items in StateViewModel's state, below a banner ad and an
 * up-enabled toolbar. The activity is the adapter's OnPositionClickListener. onPositionClick
 * clears a tapped view's background when the id matches clickedPosition, and otherwise plays a
 * short shake on it.
 */
package com.quatalin.ui.activity.test1

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import app.adapters.OnPositionClickListener
import app.adapters.Test1Adapter
import app.data.requestApplyInsets as setupView
import app.databinding.ContentFrameBinding
import app.player.AudioPlayerActivity
import ui.binding.StateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class Test1Activity : AudioPlayerActivity(), OnPositionClickListener {

    lateinit var binding: ContentFrameBinding
    /**
     * Koin's viewModel delegate is lazy. The instance is resolved on first access, which comes
     * after super.onCreate.
     */
    private val viewModel: StateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test1)
        setupView(binding.contentLayout)
        loadBannerAd()


        // The adapter receives the state's items and this activity, which implements
        // OnPositionClickListener.
        val postAdapter = Test1Adapter(viewModel.state.test1.items, this)

        binding.recyclerView.adapter = postAdapter

        binding.toolbarLayout.titleView.text = resources.getString(R.string.test_one)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * clickedPosition may be null. In that case id == null is false, so the shake branch runs.
     */
    override fun onPositionClick(view: View, id: Int, clickedPosition: Int?) {

        if (id == clickedPosition) {

            view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.transparentColor)
            )


        } else {

            val anim = AnimationUtils
                .loadAnimation(view.context, R.anim.shake);
            // Sets the duration to 60 milliseconds, overriding whatever duration the shake
            // resource declares.
            anim.duration = 60
            view.startAnimation(anim)
        }
    }
}
