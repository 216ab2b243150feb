/*
 * Hosts the Fahm-ul-Quran lesson list. It sets the title and up arrow, places
 * FahmulQuranLessonListFragment in the container with a fade, fades the toolbar as the app bar
 * scrolls, and loads a banner ad. The up arrow pops the fragment back stack when it has entries
 * and finishes the activity otherwise.
 */
package com.quatalin.fahmulQuran

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.MainAppBarBinding
import app.player.AudioPlayerActivity
import app.quran.ui2.ToolbarFadeListener

class FahmulQuranActivity : AudioPlayerActivity() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var binding: MainAppBarBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fahm_quran)
        binding.root.requestApplyInsets()
        binding.titleView.setText(R.string.fahm_ul_quran)
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar on the line above having installed an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.beginTransaction().apply {
            // replace is committed without addToBackStack, so the list fragment is not itself a
            // back stack entry.
            replace(R.id.container, FahmulQuranLessonListFragment())
            // Set fragment transition to fade
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }.commit()
        binding.appBar.addOnOffsetChangedListener(ToolbarFadeListener(this))
        loadBannerAd()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A popped entry returns to the previous fragment. With zero entries the activity
            // closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
