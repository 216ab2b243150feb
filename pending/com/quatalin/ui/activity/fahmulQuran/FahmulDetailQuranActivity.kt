/*
 * Hosts a single FahmulDetailFragment under a toolbar with an up arrow, handing the launching
 * intent's extras to the fragment as its arguments. The fragment is added to R.id.container only
 * on a fresh start. After recreation, the fragment manager brings back the fragment it already
 * holds. loadBannerAd runs once the layout and fragment are set up.
 */
package com.quatalin.ui.activity.fahmulQuran

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.quatalin.BaseActivity
import com.quatalin.R
import databinding.ActivityFahmQuranDetailsBinding
import fahmulquran.FahmulDetailFragment
import org.koin.android.ext.android.inject
import repository.PreferenceRepository

class FahmulDetailQuranActivity : BaseActivity() {

    private lateinit var binding: ActivityFahmQuranDetailsBinding

    private val lazyQuranRepository: PreferenceRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fahm_quran_details)
        binding.appBar.title.setText(R.string.fahhm_ul_quran)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val data = intent.extras

        val fragment = FahmulDetailFragment()
        // The extras Bundle is passed over unchanged, so the fragment reads whatever keys the
        // caller put in the intent. Null extras leave it with no arguments.
        fragment.arguments = data

        // Skipping the add on recreation keeps a second copy from stacking on the restored
        // fragment. The instance built above is then left unused.
        if (savedInstanceState == null) {
            val manager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(R.id.container, fragment, null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
        }


        loadBannerAd()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity instead of navigating to a parent screen. The call
        // still falls through to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }


}
