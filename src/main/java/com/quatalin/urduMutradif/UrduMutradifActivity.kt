/*
 * Hosts a navigation host of fragments under a toolbar whose title follows the view model's title
 * LiveData. Fragments resolve the same view model from this activity's store and write that title.
 * The up button steps back through the navigation stack and closes the activity only when nothing
 * is left to pop.
 */
package com.quatalin.urduMutradif

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarWrapperBinding
import app.data.applyInsets
import app.player.AudioPlayerActivity
import org.koin.android.ext.android.getKoinScope
import com.quatalin.urduMutradif.UrduMutradifViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.LazyThreadSafetyMode

class UrduMutradifActivity : AudioPlayerActivity() {
    companion object {
        const val START_INDEX = 0
    }

    // Resolved from this activity's view model store with the activity's scope
    private val viewModel: UrduMutradifViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            UrduMutradifViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    lateinit var binding: ToolbarWrapperBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131558476)
        binding.root.applyInsets()

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is cleared so that nothing shows until the view model emits one.
        supportActionBar?.setTitle(null)
        // The observer is bound to the activity's lifecycle, so a title set by any hosted fragment
        // appears in the toolbar while the activity is started.
        viewModel.title.observe(this) { title ->
            supportActionBar?.title = title
        }
        // The cast throws if no fragment with this id exists or if it is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(2131363626) as NavHostFragment
        navController = navHostFragment.navController

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // popBackStack returns false when there is no entry to pop, for example on the
                // first destination, and only then does the activity finish.
                if (!navController.popBackStack()) finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
