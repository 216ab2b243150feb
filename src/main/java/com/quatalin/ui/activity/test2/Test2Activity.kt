/*
 * Shows a list of the test2 items held in the shared state view model, under a toolbar whose up
 * button closes the activity. The adapter reports each tapped choice back to this activity through
 * onChoiceClick, which gives visual feedback on the tapped view. A match between the tapped index
 * and the selected index colors the view's background, and any other tap plays a short animation.
 * The binding is assigned in onCreate and must exist before any view or adapter setup runs.
 */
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
import app.data.requestApplyInsets as applyInsets
import app.player.AudioPlayerActivity
import org.koin.android.ext.android.getKoinScope
import ui.binding.StateViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.LazyThreadSafetyMode

class Test2Activity : AudioPlayerActivity(), OnChoiceClickListener {

    private lateinit var binding: ListContainerBinding2

    // Resolved from this activity's view model store with the activity's scope
    private val viewModel: StateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy mode does no locking, so the first access must come from one thread; here that
        // is onCreate on the main thread.
        resolveViewModel(
            StateViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before any binding access below, since reading an unset lateinit
        // property throws.
        binding = DataBindingUtil.setContentView(this, 2131558472)

        applyInsets(binding.loading)
        loadBannerAd()
        // Passing this activity as the listener routes every choice tap from the adapter into
        // onChoiceClick.
        val adapter = Test2Adapter(viewModel.state.test2.items, this)
        binding.list.adapter = adapter
        binding.content.titleView.text = resources.getString(2132019497)
        setSupportActionBar(binding.content.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

    }

    /**
     * For example, choiceIndex 2 with selectedChoiceIndex 2 colors the background, while 1 against
     * 2 plays the animation instead.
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
            // The duration is fixed at 60 ms whatever the loaded animation resource declares.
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

        // Finishing does not stop the call, so home taps also reach the superclass, whose result
        // is returned.
        return super.onOptionsItemSelected(item)
    }
}
