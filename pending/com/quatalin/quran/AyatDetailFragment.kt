package com.quatalin.quran

import app.analytics2.ContentRouter
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.common.DrawerLocker
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.SplashActions
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel
import com.quatalin.quran.search.QuranSearchActivity
import app.databinding.QuranDetailBinding
import app.quran.ui.AyatDetailFragmentArgs
import app.quran.ui.QuranDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.AppConstants
import app.data.OneTimeValue
import utils.getTranslationText

/**
 * Owns one ExoPlayer per view. It is built in onViewCreated with this fragment as its listener,
 * and stopped and released in onDestroyView.
 */
class AyatDetailFragment : Fragment(), Player.Listener {
    private var translationBinding: QuranDetailFragment? = null
    private val viewModel: QuranDetailViewModel by viewModel()
    private val bookmarkViewModelLazy: QuranBookmarkViewModel by activityViewModel()
    private var quranType: ReadingQuranEnum = ReadingQuranEnum.SURAH
    private val navArgs by navArgs<AyatDetailFragmentArgs>()
    private var progressDialog: ProgressDialog? = null
    private var dialogBuilder: AlertDialog? = null
    private var player: ExoPlayer? = null
    private var navController: NavController? = null
    private lateinit var ayatDetailBinding: QuranDetailBinding
    private var rootView: View? = null
    private val analyticsLazy: ContentRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Cleared first so items the host activity already inflated are not shown twice.
        menu.clear()
        inflater.inflate(R.menu.menu_quran_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The drawer flag is set to true while this view exists and reset to false in
        // onDestroyView.
        if (activity is DashboardActivity) {
            (activity as DrawerLocker).onVisibilityChanged(true)
        }

        ayatDetailBinding = DataBindingUtil.inflate(inflater, R.layout.quran_detail, container, false)
        return ayatDetailBinding.root
    }

    override fun onDestroyView() {
        // Stops audio and resets the loading flag before releasing. The next view builds a fresh
        // player.
        stopAudio()
        player?.release()

        super.onDestroyView()
        if (activity is DashboardActivity) {
            (activity as DrawerLocker).onVisibilityChanged(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy -> showCopyDialog()
            android.R.id.home -> {
                stopAudio()
            }

            R.id.translation -> {
                val model = viewModel
                // Translation and tafseer share translationAdapter and the same dialog event.
                // Nothing opens while the list is null.
                model.translationList?.let { list ->
                    val adapter = model.translationAdapter
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    model.eventsLiveData.value = OneTimeValue(QuranEvents.OPEN_TRANSLATION_DIALOG)
                }
            }

            R.id.tafseer -> {
                val model = viewModel
                model.tafseerList?.let { list ->
                    val adapter = model.translationAdapter
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    model.eventsLiveData.value = OneTimeValue(QuranEvents.OPEN_TRANSLATION_DIALOG)
                }
            }
        }
        // The super result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A null from getContentIfNotHandled skips the event.
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfUnhandled()?.let {
                renderEvents(it)
            }
        }

        viewModel.ayatEventsView.observe(viewLifecycleOwner) {
            it.handlers(this)
        }

        bookmarkViewModelLazy.bookmarks.asLiveData()
            .observe(viewLifecycleOwner) { bookmarks ->
                viewModel.updateBookmarkLiveData(bookmarks)
            }

        analyticsLazy.navigate(AyatDetailFragment::class.java, "QuranDetail")

        if (activity is BaseActivity) {
            (activity as BaseActivity).appBarLayout?.setExpanded(true, true)
        }
        navController = Navigation.findNavController(view)

        activity?.let { activity ->
            (this.activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            viewModel.splashEvents.observe(viewLifecycleOwner) { event ->
                event.getContentIfUnhandled()?.let {
                    handleSplashAction(it)
                }
            }
            if (activity is QuranSearchActivity) {
                viewModel.selectedTranslation.value = activity.quranViewModel.selectedTranslation.value
            }
            if (activity is QuranActivity &&
                activity.quranViewModel.title != null &&
                (
                        activity.quranViewModel.title == AppConstants.HOME_ROUTE || activity.quranViewModel.title == "came_from_ayat_of_the_day"
                        )
            ) {
                // Ayat-of-the-day entry with no loaded list: online, the database animation is
                // shown and the list is loaded on IO. Offline, the repository's ayat of the day is
                // used.
                if (viewModel.quranList.value.isNullOrEmpty()) {
                    if (viewModel.notifier.isNetworkAvailable()) {
                        viewModel.splashEvents.value =
                            OneTimeValue(SplashActions.START_UPDATE_DATABASE_ANIMATION)
                        CoroutineScope(Dispatchers.IO).launch { viewModel.setListForNotificationAyat() }
                    } else {
                        viewModel.prepareAyatState()
                        val ayatOfDay = viewModel.quranRepository.getAyatOfTheDay()
                        ayatOfDay?.let { quran ->
                            CoroutineScope(viewModel.ioDispatcher).launch {
                                viewModel.setAyatForNotification(quran)
                            }
                        }
                    }
                } else {
                    // With a list already loaded, only bookmark status is refreshed.
                    viewModel.prepareAyatState()
                    viewModel.quranList.value?.let {
                        viewModel.viewModelScope.launch {
                            viewModel.updateBookmarkStatus(it)
                        }
                    }
                }
            } else {
                viewModel.prepareAyatState()
                viewModel.quranList.value?.let {
                    viewModel.viewModelScope.launch {
                        viewModel.updateBookmarkStatus(it)
                    }
                }
            }
            // Starts from the nav argument index. A QuranActivity host's INDEX_KEY extra overrides
            // it.
            viewModel.selectedPosition.value = navArgs.index
            if (activity is QuranActivity) {
                viewModel.title = activity.quranViewModel.title
                if (activity.intent.hasExtra(AppConstants.INDEX_KEY)) {
                    activity.intent?.extras?.let {
                        viewModel.selectedPosition.value = it.getInt(AppConstants.INDEX_KEY)
                    }
                }
            }

            activity.let {
                player = ExoPlayer.Builder(it).build().also { exoPlayer ->
                    exoPlayer.addListener(this)
                }
                ayatDetailBinding.playerControl.player = player
                // The rewind button is rebound to skip to the previous media item instead of
                // seeking back.
                val backButton = ayatDetailBinding.playerControl.findViewById<ImageView>(R.id.exo_rew)

                backButton.setOnClickListener {
                    player?.seekToPreviousMediaItem()
                }
            }
            viewModel.isTranslationLoading.value = false
            viewModel.audioEvents.observe(viewLifecycleOwner) { event ->
                event.getContentIfUnhandled()?.let { audioEvent ->
                    when (audioEvent) {
                        is AudioEvents.IsPlaying -> {
                            player?.playWhenReady = true
                        }

                        is AudioEvents.ElementIsValid -> {
                            // Items are appended to the queue before prepare. Playback starts once
                            // IsPlaying sets playWhenReady and the player reaches READY.
                            player?.addMediaItems(audioEvent.elements)
                            player?.prepare()
                        }
                    }
                }
            }

            activity.intent?.extras?.getSerializable("translation")?.let {
                // The host intent's "translation" extra overrides the translation copied from a
                // search host above.
                viewModel.selectedTranslation.value = it as TranslationAndTafseer
            }
            // Back press marks the host's list for reset and then navigates up, instead of using
            // the default back behaviour.
            activity.onBackPressedDispatcher.addCallback(this) {
                (activity as QuranActivity).quranViewModel.resetListAfterFilter = true
                findNavController().navigateUp()
            }
        }
        // Bound after all LiveData values above are set.
        ayatDetailBinding.viewModel = viewModel
    }

    private fun renderEvents(event: QuranEvents) {
        when (event) {
            is QuranEvents.Copy -> showCopyDialog()
            is QuranEvents.StopTranslation -> stopAudio()
            is QuranEvents.PlayTranslation -> viewModel.playTranslation()
            else -> Unit
        }
    }

    /**
     * Shows nothing when no ayat is selected or the selected translation has no text. The Arabic
     * is looked up in quranList by ayatId.
     */
    private fun showCopyDialog() {
        viewModel.updateSelectedAyat()
        activity?.let { activity ->
            val ayat = viewModel.selectedAyat.value ?: return@let
            val arabicText =
                viewModel.quranList.value?.find {
                    it.ayatId == viewModel.selectedAyat.value?.ayatId
                }?.arabic
            var translation: String? = null
            viewModel.selectedTranslation.value?.let {
                translation = ayat.getTranslationText(it.propertyName)
            }
            if (translation != null) {
                val alertBuilder = AlertDialog.Builder(activity)
                alertBuilder.setTitle(com.quatalin.R.string.choose_which_text_to_copy)
                // Position maps to the copy_array order. 0 is Arabic, 1 transliteration, 2
                // translation, 3 all three joined by blank lines. Nothing is copied when the
                // Arabic is not found.
                alertBuilder.setItems(R.array.copy_array) { _, which ->
                    val ayatBody = arabicText
                    val translationText = translation
                    if (ayatBody != null && translationText != null) {
                        when (which) {
                            0 -> copyText(requireContext(), ayatBody)
                            1 -> copyText(requireContext(), ayat.transliteration)
                            2 ->
                                copyText(
                                    requireContext(),
                                    translationText
                                )

                            3 ->
                                copyText(
                                    requireContext(),
                                    "$ayatBody\n\n${ayat.transliteration}\n\n$translationText"
                                )
                        }
                    }
                }
                alertBuilder.create().show()
            }
        }
    }

    private fun stopAudio() {
        player?.stop()
        viewModel.isTranslationLoading.value = false
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // READY with playWhenReady starts playback. ENDED stops it and clears the translation
        // loading flag.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            player?.play()
        } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
            stopAudio()
        }
    }

    override fun onSeekProcessed() {
        // Playback resumes after every seek, including the rewind button's skip.
        player?.play()
    }

    private fun handleSplashAction(action: SplashActions) {
        // These views belong to splashLayout and are separate from the binding's own loader and
        // txtMessageSplash.
        val lottieAnimationView =
            ayatDetailBinding.splashLayout.root.findViewById<LottieAnimationView>(com.quatalin.R.id.loader)
        val txtMessage =
            ayatDetailBinding.splashLayout.root.findViewById<TextView>(com.quatalin.R.id.txt_message)
        when (action) {
            SplashActions.START_UPDATE_LOADER -> {
                ayatDetailBinding.loader.setVisible(true)
                ayatDetailBinding.txtMessageSplash.setVisible(false)
                ayatDetailBinding.retryButton.setVisible(false)
            }

            SplashActions.STOP_UPDATE_LOADER -> {
                ayatDetailBinding.loader.setVisible(false)
                ayatDetailBinding.txtMessageSplash.setVisible(false)
                ayatDetailBinding.retryButton.setVisible(false)
            }

            SplashActions.START_UPDATE_DATABASE_ANIMATION -> {
                lottieAnimationView.setVisible()
                txtMessage.setVisible()
                ayatDetailBinding.retryButton.setVisible()
            }

            SplashActions.STOP_UPDATE_DATABASE_ANIMATION -> {
                lottieAnimationView.setVisible(false)
                txtMessage.setVisible(false)
                ayatDetailBinding.retryButton.setVisible(false)
            }

            SplashActions.START_NO_INTERNET_ANIMATION -> {
                ayatDetailBinding.loader.setVisible(false)
                val shortDelay = 2000L
                // The no-internet message appears after 2000 ms. Retry hides it but cancels the
                // pending job only for AYAT_OF_THE_DAY. Otherwise the message can reappear if
                // retry is pressed within those 2 s.
                val delayJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(shortDelay)
                    val message = String.format(
                        resources.getString(com.quatalin.R.string.unable_to_open_right_now),
                        resources.getString(com.quatalin.R.string.quran)
                    )
                    ayatDetailBinding.txtMessageSplash.text = message
                    ayatDetailBinding.txtMessageSplash.setVisible()
                    ayatDetailBinding.retryButton.setVisible()
                }
                ayatDetailBinding.retryButton.setOnClickListener {
                    ayatDetailBinding.txtMessageSplash.setVisible(false)
                    ayatDetailBinding.retryButton.setVisible(false)
                    if (quranType == ReadingQuranEnum.AYAT_OF_THE_DAY) delayJob.cancel()
                }
            }

            SplashActions.START_NO_INTERNET_ANIMATION_IMMEDIATELY -> {
                ayatDetailBinding.loader.setVisible(false)
                val message = String.format(
                    resources.getString(com.quatalin.R.string.unable_to_open_right_now),
                    resources.getString(com.quatalin.R.string.quran)
                )
                ayatDetailBinding.txtMessageSplash.text = message
                ayatDetailBinding.txtMessageSplash.setVisible()
                ayatDetailBinding.retryButton.setVisible()
            }

            SplashActions.STOP_NO_INTERNET_ANIMATION -> {
                ayatDetailBinding.txtMessageSplash.setVisible(false)
                ayatDetailBinding.retryButton.setVisible(false)
            }

            SplashActions.START_UPDATE_SUCCESS -> {
                lottieAnimationView.setVisible(false)
                ayatDetailBinding.txtMessageSplash.setVisible(false)
                ayatDetailBinding.retryButton.setVisible(false)
                // Success hides the database animation and shows the loader.
                ayatDetailBinding.loader.setVisible()
            }
        }
    }
}
