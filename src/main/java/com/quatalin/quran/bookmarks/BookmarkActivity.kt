/*
 * Hosts the bookmark screen: it sets up a toolbar with an up arrow, keeps the display on, and
 * loads a navigation graph that always starts at navigation_main. After that, the view model's
 * bookmarksLiveData drives navigation, and the toolbar's home button steps back through the graph
 * before it closes the activity.
 */
package com.quatalin.quran.bookmarks

import com.quatalin.R
import app.data.applyInsets as requestApplyInsets
import app.navigation.ToolbarNavListener
import app.player.AudioPlayerActivity
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.IncludeLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkActivity : AudioPlayerActivity() {

    lateinit var binding: IncludeLayoutBinding

    /**
     * Koin creates the view model lazily, so it is only built when value is first read in
     * onCreate.
     */
    @JvmField val viewModel: Lazy<QuranBookmarkViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark)
        binding.container.requestApplyInsets()
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_dashboard)
        // The start destination is set before setGraph, so the graph opens at navigation_main
        // whatever start the resource declares.
        graph.setStartDestination(R.id.navigation_main)
        navHostFragment
            .navController
            .setGraph(graph, null)
        navController.addOnDestinationChangedListener(ToolbarNavListener(this))

        viewModel.value.bookmarksLiveData.observe(this) { destinationId ->
            // Move to the destination requested by the view model
            if (destinationId != null && navController.currentDestination?.id != destinationId) {
                // The ID check stops a duplicate copy from being pushed when LiveData re-delivers
                // its last value to a new observer, such as after rotation.
                navController.navigate(destinationId)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        // Close the screen when there is nothing left to navigate up to
        if (itemId == android.R.id.home && !navController.navigateUp()) {
            finish()
        }
        // Super is still called after finish, so the base class also sees every item.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
