package com.quatalin.quran.surahAndParah

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ads.ThemeResolver
import app.data.OneTimeValue
import app.databinding.SurahAndParahBinding
import app.feedback.EventHandler
import app.quran.ui.QuranUiCallback
import app.speech.PostInitTask
import com.quatalin.R
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.faqs.FaqActivity
import com.quatalin.quran.bookmarks.BookmarkActivity
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the surah/para index: the pager of surah, para and favourite lists, the toolbar and
 * last-seen header that QuranUiCallback sets up for the source, and the feedback sheet.
 * Extras: "COMING_SOURCE" (a QuranChapterListSource, the screen the list opens) and
 * "navFromDashboard" (opened from the home screen).
 */
class SurahAndParahActivity : AppCompatActivity() {

    val viewModel: SurahAndParahViewModel by viewModel()
    /** The theme the index's Compose header is drawn in (QuranUiCallback sets that header). */
    val authViewModel: ThemeResolver by inject()
    lateinit var binding: SurahAndParahBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surah_and_parah)
        binding.lifecycleOwner = this
        viewModel.isFromHome = intent.getBooleanExtra("navFromDashboard", false)
        (intent.getSerializableExtra("COMING_SOURCE") as? QuranChapterListSource)?.let { viewModel.chapterListSource.set(it) }
        viewModel.sourceLiveData.observe(this, Observer(QuranUiCallback(this, 1)::invoke))
        binding.setViewModel(viewModel)
        binding.headerComposeView.setContent(content(-1, SurahAndParahContent(this)))

        val eventHandler = Observer(EventHandler(this, 3)::invoke)
        viewModel.events.observe(this, eventHandler)
        viewModel.navigationEvent.observe(this, eventHandler)
        val screenEvents = Observer<OneTimeValue<SurahAndParahViewModel.UiEvent>> { open(it) }
        viewModel.mutableNavigation.observe(this, screenEvents)
        viewModel.uiEvent.observe(this, screenEvents)
        viewModel.faqEvents.observe(this, screenEvents)
        viewModel.load()
        binding.titleText.post(PostInitTask(this, 1))
    }

    /** A (Composer, Int) body written as a Java Function2, as Compose content. */
    @Suppress("UNCHECKED_CAST")
    private fun content(key: Int, body: Any) = composableLambdaInstance(key, true, body) as @Composable () -> Unit

    /** Opens the screen of a quick tool. */
    private fun open(event: OneTimeValue<SurahAndParahViewModel.UiEvent>) {
        val screen = when (event.getContentIfUnhandled()) {
            SurahAndParahViewModel.OpenNotes -> AddNotesActivity::class.java
            SurahAndParahViewModel.BookmarkClicked -> BookmarkActivity::class.java
            SurahAndParahViewModel.OpenDoAndDont -> SurahAndParahActivity::class.java
            SurahAndParahViewModel.FaqClick -> FaqActivity::class.java
            null -> return
        }
        val intent = Intent(this, screen)
        // The notes tool opens on the category list, as the dashboard's notes item does.
        if (screen == AddNotesActivity::class.java) intent.putExtra("navToCategories", true)
        // Do and don't, as the Quran tab's tile opens it: the surah index on its source, whose chapter opens the rules.
        if (screen == SurahAndParahActivity::class.java) intent.putExtra("COMING_SOURCE", QuranChapterListSource.DO_AND_DO_NOT)
        startActivity(intent)
    }

    companion object {
        /** The tab the pager opens on: surahs. */
        const val INITIAL_INDEX = 0
    }
}
