/*
 * Shows a data-bound screen whose toolbar acts as the action bar with an up arrow, and places
 * FahmQuranFragment in the container with a fade. It attaches an ad listener, then loads a banner
 * ad. The up arrow pops the fragment back stack, or closes the screen when the stack is empty.
 */
package com.quatalin.ui.activity.fahmulQuran

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.quatalin.BaseActivity
import com.quatalin.R
import nn.PreferenceRepository
import org.koin.android.ext.android.inject
import vn.ActivityFahmQuranBinding

class FahmulQuranActivity : BaseActivity() {

    companion object {
        const val defaultIndex = 0
    }

    private val viewModel: PreferenceRepository by inject()
    lateinit var binding: ActivityFahmQuranBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: binding is lateinit, and the lines below would throw if it were read
        // before this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fahm_quran)

        binding.txtToolbar.setText(R.string.fahhm_ul_quran)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportFragmentManager.commit {
            // Replace swaps out any fragment already in the container and is not added to the back
            // stack.
            replace(R.id.container, FahmQuranFragment(), null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
        // The listener is attached before loadBannerAd runs.
        binding.adView.addListener(FahmulQuranAdListener(this))
        loadBannerAd()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
        // Even after handling home, the result comes from super rather than returning true.
        return super.onOptionsItemSelected(item)
    }
}
