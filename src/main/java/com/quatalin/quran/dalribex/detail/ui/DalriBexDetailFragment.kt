/*
 * Shows the detail panel for one selected Arabic word and lets the user jump from it into the
 * Quran reader. onCreate reads the word model and result from the arguments; onViewCreated fills
 * the footer, subscribes to view model streams and, when a model exists, starts the detail fetch.
 * openQuranAtIndex first stores the selected tab's ayat list in the shared repository, then
 * launches QuranActivity with the highlight map, index, word ids and title.
 */
package com.quatalin.quran.dalribex.detail.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics2.ContentRouter
import app.data.AppConstants
import app.data.applyInsets as applySystemWindowInsets
import app.databinding.WordDetailPanelBinding
import app.share.FunctionObserver
import androidx.lifecycle.MutableLiveData
import app.repository.QuranReadingRepository
import app.ads.ThemeResolver
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.ArabicRootWordDetail
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.quran.QuranActivity
import com.quatalin.R
import com.quatalin.quran.dalribex.DalriBexResult
import org.koin.android.ext.android.get

class DalriBexDetailFragment : Fragment() {

    lateinit var binding: WordDetailPanelBinding

    val viewModel: DalriBexDetailViewModel by viewModels()

    /**
     * Resolved from Koin on first use and then reused; the synchronized lazy makes only one
     * resolution happen even if threads race.
     */
    private val analytics: ContentRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ContentRouter>()
    }
    private val settings: ThemeResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ThemeResolver>()
    }
    // The reader's list store: the view model keeps its repository private.
    private val wordRepository: QuranReadingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<QuranReadingRepository>()
    }
    // The current view model has no actions stream: nothing posts here.
    private val DalriBexDetailViewModel.actions get() = MutableLiveData<(() -> Unit)?>()

    var dalriBexModel: DalriBexModel? = null
    var dalriBexResult: DalriBexResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation with the fragment, so both fields are repopulated here each
        // time; without arguments they stay null.
        arguments?.let {
            dalriBexModel = it.getParcelable("arabic_word_data")
            dalriBexResult = it.getParcelable("arabic_word_result")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.word_detail_panel, container, false, null)
        binding.coordinator.applySystemWindowInsets()
        binding.handler = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.navigate(
            DalriBexDetailFragment::class.java,
            "SyntaxWordDetail"
        )

        // Show the selected Arabic word
        (dalriBexResult as? DalriBexResult.DalriBex)?.let { word ->
            binding.footerText.text = word.wordSpan
        }

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked when it is rebuilt.
        viewModel.rootWordDetail.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer(app.feedback.EventHandler(this, 2)::invoke)
        )
        viewModel.events.observe(viewLifecycleOwner, androidx.lifecycle.Observer(app.actions2.BookmarkEventHandler(this, 1)::invoke))
        viewModel.actions.observe(viewLifecycleOwner, FunctionObserver(this::handleActions))
        // The share button's text (DalriBexDetailBindingImpl posts it).
        viewModel.stringEvents.observe(viewLifecycleOwner, FunctionObserver(this::shareText))

        // Without a model no fetch starts and the loading flag is not touched.
        dalriBexModel?.let {
            val action = DalriBexDetailViewModel.DetailAction.FetchDetails(it)
            viewModel.loading.set(true)
            viewModel.currentWord = action.data
            // Loads the root word details on the IO dispatcher
            viewModel.setStateEvent(action, this::openQuranAtIndex)
        }
    }

    private fun handleEvents(index: Any?) {
        (index as? Int)?.let { openQuranAtIndex(it) }
        // The panel's close button (DalriBexDetailBindingImpl) posts CLOSE: leave the panel.
        val event = (index as? app.data.OneTimeValue<*>)?.peekContent()
        if (event == com.quatalin.core.common.enums.ArabicWordsDetailEvents.CLOSE) activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun handleActions(action: (() -> Unit)?) {
        action?.invoke()
    }

    /** Offers the word's summary to the apps that share text. */
    private fun shareText(event: app.data.OneTimeValue<String>?) {
        // A null event or null content returns before any intent is built, so no chooser opens.
        val text = event?.getContentIfUnhandled() ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, null))
    }

    private fun onRootDetailData(word: ArabicRootWordDetail?) {
        binding.executePendingBindings()
    }

    private fun onDetailsFetched() {
        viewModel.loading.set(false)
    }

    fun openQuranAtIndex(index: Int) {
        // A detached fragment has no activity, so the call does nothing then, including no
        // repository update.
        val context = activity ?: return
        // Hand the ayat list of the selected tab to the reader
        when (viewModel.selectedType.get()) {
            viewModel.similarType -> {
                // distinctBy keeps the first word per ayatId: three matches in ayat 5, 5 and 9
                // hand the reader two ayat models, in first-seen order.
                wordRepository.setQuranModels(
                    viewModel.similarWords.map { it.quran }.distinctBy { it.ayatId }.toMutableList()
                )
            }

            viewModel.exactType -> {
                wordRepository.setQuranModels(
                    viewModel.exactWords.map { it.quran }.distinctBy { it.ayatId }.toMutableList()
                )
            }

            viewModel.sameAyatRootType -> {
                wordRepository.setQuranModels(
                    viewModel.rootWords.map { it.quran }.distinctBy { it.ayatId }.toMutableList()
                )
            }

            viewModel.sameRootType -> {
                wordRepository.setQuranModels(
                    viewModel.ayatWords.map { it.quran }.toMutableList()
                )
            }
        }

        // The repository list is set above before this launch, so the reader can read it when it
        // starts; the extras add highlights, the start index, word ids and the lemma title.
        val intent = Intent(activity, QuranActivity::class.java)
        val bundle = Bundle().apply {
            putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_ARABIC_WORD_DETAIL)
            val q = QuranSearchParams().apply {
                arabicHighlightMap = viewModel.wordsByAyat
            }
            putParcelable(AppConstants.SEARCH_PARAMS_KEY, q)
            putSerializable("source", ReadingQuranEnum.SURAH)
            putInt("index", index)
            putIntegerArrayList("ids", viewModel.wordIds)
            putString("title", viewModel.selectedLemma)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
