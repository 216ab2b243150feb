/*
 * Hosts the test fragment and builds the test from the launching intent. A multi test reads its
 * offsets from a JSON list, and any other test reads a single Int offset that defaults to 0.
 * getRandomQuestion turns these offsets into questions, and QuestionsObserver receives them
 * together with the answers for the type key. The fragment gets this same activity-scoped
 * TestViewModel through activityViewModel.
 */
package com.quatalin.fahmulQuran

import com.quatalin.R
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.player.AudioPlayerActivity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import app.databinding.ContainerBinding3 as ContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quran.ui2.QuestionsObserver
import app.quran.ui2.TestViewModel
import app.data.AppConstants
import app.data.AppHelpersKt.requestApplyInsets

class FahmulQuranTestActivity : AudioPlayerActivity()
{
    private lateinit var binding: ContainerBinding
    val viewModel by viewModel<TestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fahmul_quran_test)
        requestApplyInsets(binding.mainLayout)
        binding.contentBinding.toolbarTitle.text = getString(R.string.label_faith_test)
        val toolbar = binding.contentBinding.appBarLayout
        setSupportActionBar(toolbar)
        // Passing null restores the theme's default up arrow.
        supportActionBar?.setHomeAsUpIndicator(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // commit(true) allows state loss, and a fresh test fragment is placed in the container
        // only on first creation; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null)
        {
            supportFragmentManager.commit(true) {
                replace(R.id.containerFragment, FahmulQuranTestFragment(), null)
            }
        }
        // In the lesson list's dialog, only the multi and random choices set this flag.
        val type = intent.getBooleanExtra(AppConstants.MULTI_TEST_KEY, false)
        val key = intent.getStringExtra(AppConstants.TYPE_KEY)
        var offsets: List<Int>
        if (type)
        {
            // When the flag is set, the JSON extra must be present: Gson returns null for a null
            // string, and the !! then throws. For example, "[0,60]" becomes [0, 60].
            offsets = Gson().fromJson<List<Int>>(intent.getStringExtra(AppConstants.MULTIPLE_OFFSETS_KEY),
                object : TypeToken<List<Int>>()
                {}.type)!!
        }
        else
            offsets = listOf(intent.getIntExtra(AppConstants.OFFSET_KEY, DEFAULT_INDEX))
        val questions = getRandomQuestion(viewModel, offsets)
        // The answers depend on the type key, which the lesson list sets to FAHMUL_KEY.
        val answers = viewModel.getRandomAnswers(key)
        questions.observe(this, QuestionsObserver(answers, this, key))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Up closes the screen, and super still runs and supplies the return value.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
