package com.quatalin.ui.activity.test2

import app.adapters.OnChoiceClickListener
import app.adapters.Test2Adapter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ListContainerBinding2
import common.ViewUtils
import app.player.AudioPlayerActivity
import scope.ScopeExtensions
import ui.binding.StateViewModel
import viewmodel.ViewModelResolver
import kotlin.LazyThreadSafetyMode

/**
 * Choice clicks from the adapter come back to this activity through onChoiceClick.
 */
class Test2Activity : AudioPlayerActivity(), OnChoiceClickListener {

    private lateinit var binding: ListContainerBinding2

    // Resolved from this activity's view model store with the activity's scope
    private val viewModel: StateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolveViewModel(
            StateViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            ScopeExtensions.getScope(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131558472)

        ViewUtils.applyInsets(binding.mainLayout)
        loadBannerAd()
        // Items are read once from the current state. Nothing here observes state, so later
        // changes do not reach this adapter.
        val adapter = Test2Adapter(viewModel.state.value.items, this)
        binding.recyclerView.adapter = adapter
        binding.toolbarLayout.toolbarTitle.text = resources.getString(2132019497)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

    }

    /**
     * When both indexes match, the view is tinted. Otherwise it plays the shake animation, and the
     * tint is left unchanged.
     */
    override fun onChoiceClick(word: View, choiceIndex: Int, selectedChoiceIndex: Int) {
        if (choiceIndex == selectedChoiceIndex) word.setBackgroundColor(
            ContextCompat.getColor(
                word.context,
                2131100004
            )
        )
        else {
            val animation =
                AnimationUtils.loadAnimation(word.context, 2130772054)
            // Overrides the resource's duration with 60 ms on every click.
            animation.duration = 60
            word.startAnimation(animation)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        // Home still falls through, so super receives every item and its result is returned.
        return super.onOptionsItemSelected(item)
    }
}
