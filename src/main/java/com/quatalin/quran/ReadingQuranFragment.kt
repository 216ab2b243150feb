package com.quatalin.quran

import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.analytics2.ContentRouter
import app.data.OneTimeValue
import app.data.AnalyticsModel
import app.databinding.QuranMenuBinding
import app.databinding.ReadingQuranBindingBase
import app.player.AudioFragment
import app.quran.ui.AudioObserver
import app.quran.ui.BackPressOrProgressAction
import app.quran.ui.QuranFragment2
import app.quran.ui.QuranSurahFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatalin.R
import com.quatalin.common.openUrl
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.HeaderStripListener
import com.quatalin.core.models.QuranParams
import com.quatalin.quran.wordbyword.WordByWordActivity
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import reader.RootWordsState

/**
 * The reading list of a surah or para (quranFragment in quran_nav_graph). Its start arguments are
 * QuranActivity's extras; QuranViewModel's events open the menus, sheets and dialogs of the screen
 * (ReadingQuranEventObserver), its audio events play through AudioService.
 */
class ReadingQuranFragment : AudioFragment(), HeaderStripListener {

    lateinit var binding: ReadingQuranBindingBase
    lateinit var navController: NavController
    val viewModel: QuranViewModel by activityViewModel()
    private val analytics: ContentRouter by inject()
    private val reviewManager: InterstitialAdManager by inject()

    @JvmField var mainMenuDialog: AppCompatDialog? = null
    val mainMenu: AppCompatDialog? get() = mainMenuDialog
    var rootWordsMenu: AppCompatDialog? = null
    var jumpToAyat: QuranSurahFragment? = null
    var translationReorder: TranslationReorderFragment? = null
    var audioPlayerState: TranslationSelectionFragment2? = null
    var audioPlayerHolder: QariSelectionFragment? = null
    var whereLeftOffSheet: QuranFragment2? = null
    var settingsFragment: QuranSettingFragment? = null
    @JvmField var serviceIntent: Intent? = null
    override val startIntent get() = serviceIntent
    @JvmField val audioServiceConnection: ServiceConnection = connection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.quran_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        val args = arguments ?: Bundle()
        // Without arguments (a search result opened in the search screen) the params the search set stand.
        val set = viewModel.quranParams
        val source = args.getSerializable("source") as? ReadingQuranEnum ?: viewModel.readingQuranType ?: set?.source ?: ReadingQuranEnum.SURAH
        viewModel.readingQuranType = source
        val chapter = args.getString("chapter_number")?.toIntOrNull() ?: set?.chapterNumber ?: 1
        viewModel.setParamsAndIndex(QuranParams(source, chapter, args.getInt("index", set?.index ?: 0).coerceAtLeast(0)))
        // The chapter's ayat (with the chosen translation) load off the main thread; the list binds to viewModel.verses.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { viewModel.showVerses(); viewModel.updateBookmarkStatus() }
        // A jump (QuranJumpBinding) sets loadingState and empties the list: once its click is done, the chosen surah's
        // ayat load the same way, and the list scrolls to the chosen ayat (its scroll position, set while the list was empty).
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading == true) viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) { viewModel.showVerses(); viewModel.updateBookmarkStatus() }
                viewModel.scrollPosition.notifyChange()
                viewModel.loadingState.value = false
            }
        }
        // Each row's bookmark mark follows the bookmarks of the shown ayat.
        viewModel.bookmarksLive.observe(viewLifecycleOwner) { marks ->
            viewModel.verses.get()?.forEach { it.bookmarkStatus.value = marks[it.ayatId] ?: com.quatalin.core.models.BookmarkUiModel() }
        }

        viewModel.quranEvents.observe(viewLifecycleOwner, ReadingQuranEventObserver(this))
        // The ayat menu's Grammar and Root words (QuranViewModel.showRootWords) list the ayat's words.
        viewModel.rootWordsEvent.observe(viewLifecycleOwner) { it.getContentIfUnhandled()?.let(::showAyatWords) }
        // Opened from the last-played card or widget: the reader asks whether to play the last audio again.
        if (savedInstanceState == null && args.getBoolean("IS_LAST_PLAY_CARD")) viewModel.quranEvents.value = app.data.OneTimeValue(com.quatalin.core.common.enums.QuranEvents.ASK_LAST_PLAY_AUDIO)
        viewModel.playAudioEvent.observe(viewLifecycleOwner, AudioObserver(this))
        // The bound service's player: the screen's controls show it, and it takes the sheet's repeat-all mode.
        playEvents.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfUnhandled() == com.quatalin.core.common.enums.PlayEvents.BIND_PLAYER_VIEW) {
                binding.playerControls.player = player
                player?.repeatMode = viewModel.repeatMode.get()
            }
        }
        viewModel.bookmarkEvent.observe(viewLifecycleOwner, BookmarkToggleListener(viewModel)::invoke)
        viewModel.dialogEvent.observe(viewLifecycleOwner, app.quran.ui.ErrorDialogObserver(this))
        // The chosen qari (the ayat menu's share-audio and the player read it), as the other reading screens load it.
        viewModel.qariLiveData.value = viewModel.quranDataSource.getSelectedQari()
        val backPress = BackPressOrProgressAction(this, requireActivity(), 0)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPress.invoke(this) }
    }

    /** Stops the reading audio: the player, the service and its binding. */
    fun stopPlayer() {
        releaseAudio()
        player = null
        serviceIntent = null
    }

    fun trackEvent(model: AnalyticsModel) {
        analytics.handleEvent(model)
    }

    fun showReviewPrompt() {
        activity?.let { reviewManager.showAd(it) }
    }

    /** The ayat menu (layout_ayat_option) over the current ayat. */
    fun openMainMenu(show: Boolean) {
        mainMenuDialog?.dismiss()
        if (!show) return
        mainMenuDialog = menuDialog(false).also { it.show() }
    }

    /** The same menu opened at its root-words part. */
    fun showRootWords() {
        rootWordsMenu?.dismiss()
        rootWordsMenu = menuDialog(true).also { it.show() }
    }

    private fun menuDialog(rootWords: Boolean): AppCompatDialog {
        val menu: QuranMenuBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_ayat_option, null, false)
        menu.setViewModel(viewModel)
        menu.lifecycleOwner = viewLifecycleOwner
        // Grammar (bound to isReadingQuran) and Root words show while the remote setting, as it stands now, enables them.
        viewModel.isReadingQuran.value = viewModel.configRepository.isRootWordGrammarEnabled()
        menu.rootWordsExpandedLayout.visibility = if (rootWords || viewModel.isReadingQuran.value == true) View.VISIBLE else View.GONE
        return BottomSheetDialog(requireContext()).apply { setContentView(menu.root) }
    }

    /**
     * The ayat's words, three a row, in the dialog the ayat screen lists its roots in (dialog_root_word_show). A tapped
     * word opens its grammar sheet, or for root words the search on its root (none: the no-root dialog), through
     * ReadingQuranEventObserver.
     */
    private fun showAyatWords(state: RootWordsState) {
        mainMenuDialog?.dismiss()
        val view = layoutInflater.inflate(R.layout.dialog_root_word_show, null)
        view.findViewById<View>(R.id.cross).setOnClickListener { rootWordsMenu?.dismiss() }
        view.findViewById<TextView>(R.id.tv_chapterName).text = "${state.words.size} ${getString(R.string.roots)}"
        view.findViewById<RecyclerView>(R.id.rv_roots).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = RootWordsAdapter().apply {
                items = state.words
                listener = RootWordsAdapter.OnWordClickListener { _, word ->
                    viewModel.dalriBex = word
                    viewModel.quranEvents.value = OneTimeValue(when {
                        !state.isRoot -> QuranEvents.OPEN_ARABIC_WORDS_VIEW
                        word.root.isNullOrBlank() -> QuranEvents.NO_ROOT_FOUND
                        else -> QuranEvents.NAV_TO_ROOT_WORD_DETAIL
                    })
                }
            }
        }
        rootWordsMenu?.dismiss()
        rootWordsMenu = AlertDialog.Builder(requireContext()).setView(view).show()
    }

    /** The audio options dialog (qari and what to play). */
    fun showPlayTypeDialog() {
        viewModel.openAudioDialog()
    }

    /** Shares the current ayat's text with its reference. */
    fun shareContent() {
        val ayat = viewModel.currentAyat.get() ?: return
        // The translation as the reader's rows show it (TextViewBindings.setTafseerText), not as it is stored.
        val translation = app.data.AppHelpersKt.getTranslationText<Any>(ayat, viewModel.translationField.get()?.propertyName.orEmpty())
        val text = listOfNotNull(ayat.arabic, translation, "${ayat.surahNameEnglish} ${ayat.suratId}:${ayat.ayatNumber}")
            .joinToString("\n\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /** Notes of the current ayat (AddNotesActivity's extras). */
    fun showNotes() {
        val ayat = viewModel.currentAyat.get() ?: return
        startActivity(Intent(requireContext(), AddNotesActivity::class.java).apply {
            putExtra("SURAT_NUMBER", ayat.suratId)
            putExtra("AYAT_NUMBER", ayat.ayatNumber)
            putExtra("AYAT_ID", ayat.ayatId)
            putExtra("surahNameEnglish", ayat.surahNameEnglish)
            putExtra("surahNameUrdu", ayat.suratNameUrdu)
        })
    }

    /** Recitation practice of the surah or para being read. */
    fun showAyatRecitation() = startChapterScreen(AyatRecitationActivity::class.java)

    fun showWordByWord() = startChapterScreen(WordByWordActivity::class.java)

    private fun startChapterScreen(screen: Class<*>) {
        val source = viewModel.readingQuranType ?: ReadingQuranEnum.SURAH
        val ayat = viewModel.currentAyat.get()
        val chapter = if (ayat == null) viewModel.quranParams?.chapterNumber
            else if (source == ReadingQuranEnum.PARA) ayat.paraId else ayat.suratId
        startActivity(Intent(requireContext(), screen).apply {
            putExtra("source", source)
            putExtra("chapter_number", chapter.toString())
        })
    }

    override fun closePromotion() {
        viewModel.topBarStripData.value = null
    }

    override fun headerStripAction() {
        viewModel.topBarStripData.value?.url?.takeIf { it.isNotBlank() }?.let { requireContext().openUrl(it) }
    }

    override fun onDestroyView() {
        mainMenuDialog?.dismiss()
        rootWordsMenu?.dismiss()
        super.onDestroyView()
    }
}
