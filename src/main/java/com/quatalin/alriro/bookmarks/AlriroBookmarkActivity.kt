/*
 * Hosts the bookmark screens. It inflates a data-bound layout, builds a navigation graph that
 * opens at the all-bookmarks root list, and routes toolbar actions into that graph. Events from
 * the two view models are passed to handlers built around this activity. The options menu reads
 * navController, which is assigned only in onCreate, so onCreate must run before the menu is
 * built.
 */
package com.quatalin.alriro.bookmarks

import androidx.navigation.NavController
import app.actions2.BookmarkEventHandler
import app.actions2.DestinationTitleListener
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.quatalin.R
import com.quatalin.alriro.AlriroViewModel
import app.databinding.AbstractBookmarkBinding
import app.feedback.EventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioPlayerActivity
import app.data.AppHelpersKt.requestApplyInsets

class AlriroBookmarkActivity : AudioPlayerActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    val bookmarkViewModel: AlriroBookmarkViewModel by viewModel()

    val alriroViewModel: AlriroViewModel by viewModel()

    lateinit var binding: AbstractBookmarkBinding

    lateinit var navController: NavController

    @JvmField var appCompatDelegate: AlertDialog? = null
    fun getAppCompatDelegate(): AlertDialog? = appCompatDelegate
    fun setAppCompatDelegate(dialog: AlertDialog?) { appCompatDelegate = dialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_alriro_bookmark
        )

        binding.root.requestApplyInsets()

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps the display awake while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Without a lifecycle owner, LiveData-bound expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(bookmarkViewModel)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        // The start destination is changed before setGraph, so the screen opens at the root
        // bookmark list instead of the graph's declared start.
        graph.setStartDestination(R.id.bookmarkListAllAlriroRootFragment)

        navHostFragment.navController.setGraph(graph, null)
        navController.addOnDestinationChangedListener(DestinationTitleListener(this))

        alriroViewModel.alriroTranslationEvents.observe(this, Observer(EventHandler(this, 1)::invoke))

        bookmarkViewModel.pendingErrorSource.observe(this, Observer(BookmarkEventHandler(this, 0)::invoke))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_player, menu)
        // Shown only on audioMediaItemFragment; if there is no current destination, the id
        // comparison is false and the item stays hidden.
        menu.findItem(R.id.action_player).setVisible(navController.currentDestination?.id == R.id.audioMediaItemFragment)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Looks up the same NavHostFragment's controller that onCreate stored.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        if (id == android.R.id.home) {
            // Leave the screen once there is nothing left to pop
            if (! navController.popBackStack()) {
                finish()
            }
        } else if (id == R.id.action_player) {
            navController.navigate(
                R.id.action_audioMediaItemFragment, null, null
            )
        }

        // Every branch, handled or not, returns the superclass result.
        return super.onOptionsItemSelected(item)
    }
}
