/*
 * Hosts the settings navigation graph inside a data-bound layout whose toolbar serves as the
 * action bar. An optional int extra named "action" selects a destination to open at start. Titles
 * update through NavTitleListener on each destination change. The Up button navigates back within
 * the graph and finishes the activity only when nothing is left to pop.
 */
package com.quatalin.settings

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.ui.callbacks.NavTitleListener
import app.data.applyInsets
import app.databinding.LayoutBinding
import kotlin.LazyThreadSafetyMode
import app.player.AudioPlayerActivity

class SettingsActivity : AudioPlayerActivity() {
    /**
     * NONE skips locking because the binding is only touched from onCreate on the main thread; it
     * is inflated without a parent.
     */
    val binding: LayoutBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        androidx.databinding.DataBindingUtil.inflate<LayoutBinding>(layoutInflater, R.layout.activity_settings, null, false)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before findFragmentById so that the NavHostFragment from
        // the layout exists.
        setContentView(binding.root)
        binding.layout.applyInsets()
        val toolbar = binding.include.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val intent = intent
        if (intent != null) {
            // 0 is the default used when the extra is absent; any nonzero value is passed to
            // navigate as a destination or action id.
            val extra = intent.getIntExtra("action", 0)
            if (extra != 0) {
                navController.navigate(extra)
            }
        }
        navController.addOnDestinationChangedListener(
            NavTitleListener(this)
        )
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        val id = item.itemId
        // navigateUp runs first; finish is reached only when it returns false, meaning the graph
        // had nothing to pop.
        if (id == android.R.id.home && Navigation.findNavController(
                this,
                R.id.nav_host_fragment
            ).navigateUp().not()
        ) {
            finish()
        }
        // super is still called for every item, and its result is returned, including for home.
        return super.onOptionsItemSelected(item)
    }
}
