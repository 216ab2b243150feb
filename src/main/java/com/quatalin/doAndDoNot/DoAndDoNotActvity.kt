/*
 * Shows a do and don't list whose rows are chosen from the launching intent's extras. When a
 * "source" extra is present it is read as a ReadingQuranEnum, and the "chapter_number" string is
 * used both to title the toolbar from a surah or para name list and to ask the repository for a
 * row range. Without "source", the range comes straight from the "start" and "end" ints, and an
 * analytics record tagged do_dont_notification is added. The view model is bound to the layout
 * before any range is loaded, so the list fills in when loadRange publishes its results.
 */
package com.quatalin.doAndDoNot

import com.quatalin.R
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.data.AnalyticsModel
import app.data.AllahNameData as QuranData
import app.data.AppHelpersKt.requestApplyInsets
import app.databinding.DoAndDoNotBinding2 as DoAndDoNotBinding
import app.player.AudioPlayerActivity
import com.quatalin.core.common.enums.ReadingQuranEnum

class DoAndDoNotActvity : AudioPlayerActivity() {
    lateinit var binding: DoAndDoNotBinding
    private val viewModel: DoAndDoNotViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_do_and_do_not_actvity)
        requestApplyInsets(binding.container)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Binding here, before loadRange, lets the layout see the adapter and observables that the
        // background load later updates.
        binding.setItem(viewModel)

        intent.extras?.also { bundle ->
            val source = bundle.getSerializable("source")
            val chapterNumber = bundle.getString("chapter_number", "")

            if (source != null) {
                // A non-null source must be a ReadingQuranEnum, or this cast throws
                // ClassCastException.
                val enumSource = source as ReadingQuranEnum
                binding.toolbarBinding.titleView.apply {
                    gravity = Gravity.CENTER
                    // chapterNumber is one-based, so "3" picks index 2 of the name list, and the
                    // quran string is appended in parentheses.
                    text = if (enumSource == ReadingQuranEnum.SURAH)
                        "${QuranData.surahNamesEnglish[chapterNumber.toInt() - 1]} (${getString(R.string.quran)})"
                    else
                        "${QuranData.paraNames[chapterNumber.toInt() - 1]} (${getString(R.string.quran)})"
                }
                if (enumSource == ReadingQuranEnum.SURAH) {
                    // Surahs use the category lookup and paras the detail lookup; a null range
                    // from either loads nothing, and the list stays empty.
                    viewModel.quranRepository.getDoAndDoNotCategory(chapterNumber)?.also {
                        viewModel.loadRange(it)
                    }
                } else {
                    viewModel.quranRepository.getDoAndDoNotDetail(chapterNumber)?.also {
                        viewModel.loadRange(it)
                    }
                }
            } else {
                binding.toolbarBinding.titleView.apply {
                    gravity = Gravity.CENTER
                    text = getString(R.string.quran)
                }
                // getInt gives 0 for a missing key, so absent extras give 0..0. The range is
                // inclusive: start 5 and end 9 ask for 5..9.
                viewModel.loadRange(bundle.getInt("start")..bundle.getInt("end"))
                viewModel.analytics.addListener(
                    AnalyticsModel(
                        mutableMapOf("source" to "do_dont_notification"),
                        "first_time_open"
                    )
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // android.R.id.home is the ID for the back arrow in the Toolbar
            android.R.id.home -> this.finish()
        }
        // After finish() on the up arrow, the item still goes to the superclass, so its return
        // value is what the caller sees.
        return super.onOptionsItemSelected(item)
    }
}
