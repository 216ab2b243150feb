/*
 * Activity whose layout holds a nav host fragment; onCreate binds activity_referral_link and sets
 * referral_nav_graph on that host's controller, so the graph's start destination is shown first.
 */
package com.quatalin.referralLink

import com.quatalin.R
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.player.AudioPlayerActivity
import app.databinding.ContainerBinding2

class ReferralLinkActivity:AudioPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding  = DataBindingUtil.setContentView<ContainerBinding2>(this,R.layout.activity_referral_link)
        val fragment  = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fragment.navController.setGraph(R.navigation.referral_nav_graph)

    }
}
