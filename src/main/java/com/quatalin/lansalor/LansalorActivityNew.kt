package com.quatalin.lansalor

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import app.data.requestApplyInsets
import app.databinding.ConstraintLayoutBindingBase as ConstraintBaseBinding
import app.player.AudioPlayerActivity
import com.quatalin.R

/**
 * Hosts the lansalor navigation graph. If started with a "lansalor_json" extra, it opens the view
 * screen directly with that JSON as its argument.
 */
class LansalorActivityNew : AudioPlayerActivity() {
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ConstraintBaseBinding>(this, R.layout.activity_lansalor1)
        requestApplyInsets(binding.rootLayout)
        // The layout must hold a NavHostFragment with this id, or the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.lansalor1_fragment_container_view) as NavHostFragment
        navController = navHostFragment.navController
        navController.graph = navController.navInflater.inflate(R.navigation.lansalor_nav_graph)
        val lansalorJson = intent.getStringExtra("lansalor_json")
        if (lansalorJson != null) {
            val currentDestinationId = navController.currentDestination?.id
            if (currentDestinationId != null) {
                // LansalorViewFragment reads this back under the key "lansalor".
                val args = bundleOf("lansalor" to lansalorJson)
                // Navigate only while still on the destination the request was made from
                if (navController.currentDestination?.id == currentDestinationId) {
                    navController.navigate(
                        R.id.lansalorViewFragment,
                        args,
                        null
                    )
                }
            }
        }
    }
}
