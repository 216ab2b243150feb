/*
 * Hosts the word detail screen: the activity inflates a layout holding a fragment container and,
 * on first creation, adds a DalriBexDetailFragment whose arguments carry the two parcelables
 * copied from the launching intent.
 */
package com.quatalin.quran.dalribex.detail

import android.os.Bundle
import androidx.fragment.app.commit
import app.player.AudioPlayerActivity
import com.quatalin.core.models.DalriBexModel
import com.quatalin.R
import com.quatalin.quran.dalribex.DalriBexResult
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailFragment

class DalriBexDetailActivity : AudioPlayerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arabic_word_detail)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container_detail, DalriBexDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "arabic_word_data",
                            intent.extras?.getParcelable<DalriBexModel>("arabic_word_data")
                        )
                        putParcelable(
                            "arabic_word_result",
                            intent.extras?.getParcelable<DalriBexResult>("arabic_word_result")
                        )
                    }
                })
            }
        }
    }
}
