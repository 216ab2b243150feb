/*
 * Hosts one lesson fragment chosen from the launching intent's string extras "lessonType",
 * "lessonNumber" and "lessonName". The name becomes the toolbar title, while the type and number
 * pick the fragment class. The number is also passed to the fragment as its "lessonNumber"
 * argument. The fragment is added to the container only on a fresh start; after recreation the
 * fragment manager restores the one it already holds.
 */
package com.quatalin.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.BaseToolbarBinding
import com.quatalin.R
import app.data.applyInsets as applySystemInsets
import lessononeone.LessonOneOneFragment
import app.lesson.LessonAudioFragment
import app.lesson2.LessonAudioFragment as LessonTypeBFragment
import app.player.AudioPlayerActivity

class UnderstandQuranDetailActivity : AudioPlayerActivity() {
    private lateinit var binding: BaseToolbarBinding
    private lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_understand_quran_detail)
        binding.linearContainer.applySystemInsets()
        loadBannerAd()
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val lessonType = intent.extras?.getString("lessonType")
        val lessonNumber = intent.extras?.getString("lessonNumber")
        val title = intent.extras?.getString("lessonName")
        binding.toolbarBinding.titleView.text = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Branch order matters: type "B" with number "1.1" must be tested before plain "B", or
        // LessonOneOneFragment could never be picked. The type is compared ignoring case, but the
        // number is compared exactly. For example, "b"/"1.1" gives LessonOneOneFragment and
        // "B"/"2.3" gives LessonTypeBFragment. A missing or unknown type falls through to an empty
        // Fragment.
        when {
            lessonType.equals("A", true) -> {
                fragment = LessonAudioFragment()
            }

            lessonType.equals("B", true) && lessonNumber.equals("1.1") -> {
                fragment = LessonOneOneFragment()
            }

            lessonType.equals("B", true) -> {
                fragment = LessonTypeBFragment()
            }
            else -> {
                fragment = Fragment()
            }

        }

    // If the extra is absent, lessonNumber is null and the argument is stored as null.
    val bundle=bundleOf("lessonNumber" to lessonNumber)
    fragment.arguments = bundle
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction().apply {
            // commitAllowingStateLoss lets the commit run even after state has been saved, so it
            // does not throw in that case.
            add(R.id.container, fragment, null)
        }.commitAllowingStateLoss()
    }
}
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
