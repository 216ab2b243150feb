/*
 * Shows the user's gifts: it binds the layout to the view model, fetches the list on the IO
 * dispatcher when a user token exists, and forwards the view model's events to EventDispatcher
 * while the activity is alive.
 */
package com.quatalin.gifts.listOfGifts

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import app.data.applyInsets as requestApplyInsets
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.player.AudioPlayerActivity
import app.ui.handlers.EventDispatcher
import app.databinding.ListOfGiftsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListOfGiftsActivity : AudioPlayerActivity() {
    lateinit var binding: ListOfGiftsBinding
    
    val viewModel: ListOfGiftsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_of_gifts)
        binding.root.requestApplyInsets()
        // The toolbar and title come from the loadingState part of the binding.
        setSupportActionBar(binding.loadingState.toolbar)
        
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.loadingState.titleView.text = getString(R.string.your_gifts)

        // Setting the view model on the binding lets the layout observe isLoading and the fetched
        // list.
        binding.viewModel = viewModel
        val token = viewModel.repository.getUserToken()
        // Without a token, isLoading is never set and no fetch starts.
        if (token != null) {
            // The flag is set on the main thread before the launch, so the loading state shows
            // before the fetch begins. lifecycleScope cancels the fetch if the activity is
            // destroyed.
            viewModel.isLoading.set(true)
            lifecycleScope.launch(Dispatchers.IO) { viewModel.fetchListOfGifts(token) }
        }

        viewModel.events.observe(
            this,
            Observer<Any?>(EventDispatcher(this, 0) as (Any?) -> Unit)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // The up button just finishes this activity, and the result still comes from the
            // superclass.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
