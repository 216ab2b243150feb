/*
 * Hosts the word-by-word screen: it binds the layout, installs the binding's toolbar as action bar
 * with an up arrow, keeps the screen on, and lets the nav host fragment's controller handle the up
 * button.
 */
package com.quatalin.quran.wordbyword

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.data.applyInsets as applyWindowInsets
import app.databinding.LinearModelBinding
import app.player.AudioPlayerActivity

class WordByWordActivity : AudioPlayerActivity() {

    private lateinit var navController: NavController
    private var binding: LinearModelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<LinearModelBinding>(this, R.layout.activity_word_by_word)
        val container: LinearLayout? = binding?.container
        container?.applyWindowInsets()
        binding?.let { setSupportActionBar(it.viewModel.toolbar) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Keeps the screen awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val host =
            supportFragmentManager.findFragmentById(R.id.containerLayout) as NavHostFragment
        navController = host.navController
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up first pops the navigation back stack; only when nothing could be popped does
                // it finish the activity, so at the first destination up closes the screen.
                if (!navController.popBackStack()) {
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
