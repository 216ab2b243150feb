/*
 * Shows a list of ayat with audio playback, translation and tafseer switching, copy and share. The
 * fragment mostly wires the screen to QuranDetailViewModel. onViewCreated attaches observers for
 * the view model's events, ayat events, bookmarks, splash progress and audio sources, and chooses
 * how the ayat list gets filled. It then sets the selected position from the nav args or the host
 * intent and builds an ExoPlayer bound to the player control. The translation and tafseer menu
 * items swap the shared adapter's items before posting OPEN_TRANSLATION_DIALOG. The player lives
 * for one view and is released in onDestroyView.
 */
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
import com.quatalin.common.VisibilityListener as DrawerLocker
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
import com.quatalin.common.Utilities.copyToClipboard as copyText
import app.alriro.callbacks.MultiSourceCallback
import app.quran.ui.FragmentEventObserver
import app.quran.ui.ProgressObserver
import app.ui.callbacks.AlriroAndAyatObserver
import app.ui.callbacks.DispatchLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AyatDetailFragment : Fragment(), Player.Listener {
    @JvmField var translationSheet: BottomSheetDialogFragment? = null
    val viewModel: QuranDetailViewModel by viewModel()
    /**
     * Scoped to the activity, so the bookmark state outlives this fragment's view and is shared
     * with the activity's other users of this view model.
     */
    @JvmField val bookmarkViewModelLazy: Lazy<QuranBookmarkViewModel> = activityViewModel()
    @JvmField var readingType: ReadingQuranEnum = ReadingQuranEnum.SURAH
    private val navArgs by navArgs<AyatDetailFragmentArgs>()
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var dialogBuilder: AlertDialog? = null
    @JvmField var player: ExoPlayer? = null
    @JvmField var navController: NavController? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ayatDetailBinding: QuranDetailBinding
    @JvmField var rootView: View? = null
    private val analyticsLazy: ContentRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items that were inflated earlier, so only menu_quran_detail's
        // items show.
        menu.clear()
        inflater.inflate(R.menu.menu_quran_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On the dashboard the host is cast to the visibility listener; true here and false in
        // onDestroyView bracket this screen.
        if (activity is DashboardActivity) {
            (activity as DrawerLocker).onVisibilityChanged(true)
        }

        ayatDetailBinding = DataBindingUtil.inflate(inflater, R.layout.quran_detail, container, false)
        return ayatDetailBinding.root
    }

    override fun onDestroyView() {
        // The player is stopped and released along with the view; the field keeps the released
        // instance until the next onViewCreated builds a new one.
        stopAudio()
        player?.release()

        super.onDestroyView()
        if (activity is DashboardActivity) {
            (activity as DrawerLocker).onVisibilityChanged(false)
        }
    }

    /**
     * The result always comes from super, so this override never reports an item as consumed by
     * itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy -> showCopyDialog()
            android.R.id.home -> {
                stopAudio()
            }

            // Translation and tafseer share one adapter and one dialog event; only the list placed
            // in the adapter differs. A null list opens nothing.
            R.id.translation -> {
                val model = viewModel
                model.translationList?.let { list ->
                    val adapter = model.quranAdapter
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    model.eventsLiveData.value = OneTimeValue(QuranEvents.OPEN_TRANSLATION_DIALOG)
                }
            }

            R.id.tafseer -> {
                val model = viewModel
                model.tafseerList?.let { list ->
                    val adapter = model.quranAdapter
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    model.eventsLiveData.value = OneTimeValue(QuranEvents.OPEN_TRANSLATION_DIALOG)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding each observer to viewLifecycleOwner detaches it in onDestroyView, so a recreated
        // view attaches fresh observers without doubling them.
        viewModel.eventsLiveData.observe(viewLifecycleOwner, MultiSourceCallback(this, 4)::invoke)

        viewModel.ayatEventsView.observe(viewLifecycleOwner, AlriroAndAyatObserver(this, 3)::invoke)

        bookmarkViewModelLazy.value.ayatBookmarkEventFlow.asLiveData()
            .observe(viewLifecycleOwner) { bookmarks ->
                DispatchLambda(this, 2).invoke(bookmarks)
            }

        // Logs a screen view named QuranDetail each time a view is created.
        analyticsLazy.navigate(AyatDetailFragment::class.java, "QuranDetail")

        if (activity is BaseActivity) {
            (activity as BaseActivity).appBarLayout?.setExpanded(true, true)
        }
        navController = Navigation.findNavController(view)

        activity?.let { activity ->
            (this.activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            viewModel.splashEvents.observe(viewLifecycleOwner, ProgressObserver(this, 0))
            if (activity is QuranSearchActivity) {
                // When opened from search, the fragment takes over the search screen's selected
                // translation.
                viewModel.selectedTranslation.set(activity.quranViewModel.selectedTranslation)
            }
            // A fresh load happens only when opened from home or from ayat of the day with no list
            // loaded yet. Online, it starts the update animation and loads the notification ayat
            // on IO; offline, it reads the ayat of the day from the repository. In all other cases
            // the current list is kept and its bookmark flags are refreshed.
            if (activity is QuranActivity &&
                activity.quranViewModel.title != null &&
                (
                        activity.quranViewModel.title == AppConstants.HOME_ROUTE || activity.quranViewModel.title == "came_from_ayat_of_the_day"
                        )
            ) {
                if (viewModel.quranList.get().isNullOrEmpty()) {
                    if (com.quatalin.common.Utilities.isConnected(activity)) {
                        viewModel.splashEvents.value =
                            OneTimeValue(SplashActions.START_UPDATE_DATABASE_ANIMATION)
                        // This scope is tied to neither the fragment nor the view model, so the
                        // load keeps running after the view is destroyed.
                        CoroutineScope(Dispatchers.IO).launch { viewModel.setListForNotificationAyat() }
                    } else {
                        viewModel.setTranslationAdapter()
                        val ayatOfDay = viewModel.quranRepository.getAyatOfTheDay()
                        // If the repository has no ayat of the day, nothing is set.
                        ayatOfDay?.let { quran ->
                            CoroutineScope(viewModel.ioDispatcher).launch {
                                viewModel.setAyatForNotification(quran)
                            }
                        }
                    }
                } else {
                    viewModel.setTranslationAdapter()
                    viewModel.quranList.get()?.let {
                        viewModel.viewModelScope.launch {
                            viewModel.updateBookmarkStatus(it)
                        }
                    }
                }
            } else {
                viewModel.setTranslationAdapter()
                viewModel.quranList.get()?.let {
                    viewModel.viewModelScope.launch {
                        viewModel.updateBookmarkStatus(it)
                    }
                }
            }
            // The nav-arg index is set first, and an INDEX_KEY extra on the QuranActivity intent
            // then overrides it: with nav index 5 and extra 12, the selection is 12.
            viewModel.selectedPosition.set(navArgs.index)
            if (activity is QuranActivity) {
                viewModel.title = activity.quranViewModel.title
                if (activity.intent.hasExtra(AppConstants.INDEX_KEY)) {
                    activity.intent?.extras?.let {
                        viewModel.selectedPosition.set(it.getInt(AppConstants.INDEX_KEY))
                    }
                }
            }

            activity.let {
                // A new player is built for each view; this fragment listens to it to resume on
                // READY and to stop on ENDED.
                player = ExoPlayer.Builder(it).build().also { exoPlayer ->
                    exoPlayer.addListener(this)
                }
                ayatDetailBinding.playerControl.player = player
                val backButton = ayatDetailBinding.playerControl.findViewById<ImageView>(R.id.exo_rew)

                // This replaces the control's own rewind handler, so the button jumps to the
                // previous queue item instead of seeking back.
                backButton.setOnClickListener {
                    player?.seekToPreviousMediaItem()
                }
            }
            viewModel.isTranslationLoading.set(false)
            // Each source the view model posts replaces the player's queue and plays.
            viewModel.audioEvents.observe(viewLifecycleOwner, FragmentEventObserver(this, 0))

            // A translation passed as a Serializable extra overrides the one taken from search;
            // the cast throws if the extra is of another type.
            activity.intent?.extras?.getSerializable("translation")?.let {
                viewModel.selectedTranslation.set(it as TranslationAndTafseer)
            }
            // Back first marks the QuranActivity's list for reset after filtering, then navigates
            // up; the callback goes away with the view.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                (activity as? QuranActivity)?.quranViewModel?.resetListAfterFilter = true
                findNavController().navigateUp()
            }
        }
        // The view model is bound last, after the position, translation and player are set.
        ayatDetailBinding.setViewModel(viewModel)
    }

    private fun showCopyDialog() {
        // selectedAyat is refreshed before it is read; with no selected ayat, the dialog is
        // skipped.
        viewModel.updateSelectedAyat()
        activity?.let { activity ->
            val ayat = viewModel.selectedAyat.get() ?: return@let
            val arabicText =
                viewModel.quranList.get()?.find {
                    it.ayatId == viewModel.selectedAyat.get()?.ayatId
                }?.arabic
            // This picks the tafseer text when the selected option is a tafseer and the
            // translation otherwise; with no option or a null text, no dialog appears.
            var translation: String? = null
            viewModel.selectedTranslation.get()?.let {
                translation = if (it.tafseer) ayat.tafseer else ayat.translation
            }
            if (translation != null) {
                val alertBuilder = AlertDialog.Builder(activity)
                alertBuilder.setTitle(com.quatalin.R.string.choose_which_text_to_copy)
                // Position maps to the copy_array order. 0 is Arabic, 1 translation, 2 both
                // joined by a blank line. Nothing is copied when the Arabic is not found.
                alertBuilder.setItems(R.array.copy_array) { _, which ->
                    val ayatBody = arabicText
                    // The texts are captured when the dialog is built, so later list changes do
                    // not affect what gets copied.
                    val translationText = translation
                    if (ayatBody != null && translationText != null) {
                        when (which) {
                            0 -> copyText(requireContext(), ayatBody)
                            1 ->
                                copyText(
                                    requireContext(),
                                    translationText
                                )

                            2 ->
                                copyText(
                                    requireContext(),
                                    "$ayatBody\n\n$translationText"
                                )
                        }
                    }
                }
                alertBuilder.create().show()
            }
        }
    }

    fun stopAudio() {
        // Called from home, from onDestroyView and at the end of playback; it also clears
        // isTranslationLoading so the loading state resets.
        player?.stop()
        viewModel.isTranslationLoading.set(false)
    }

    /** The ayat-detail binding under the name the Java event handlers read it (MultiSourceCallback). */
    val binding: QuranDetailBinding get() = ayatDetailBinding

    /** SHARE (MultiSourceCallback): the selected ayat's reference, Arabic and translation go to the share sheet. */
    fun shareAyat() {
        viewModel.updateSelectedAyat()
        val ayat = viewModel.selectedAyat.get() ?: return
        // The share choice: as text (copied with its reference) or as an image (SharingActivity).
        val translation = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply {
            // The translation as the screen shows it (QuranDetailItemBinding), not as it is stored.
            element = app.data.AppHelpersKt.getTranslationText<Any>(ayat, viewModel.selectedTranslation.get()?.propertyName.orEmpty())
        }
        // The tapped option's index goes to VerseActionListener along with the ayat, its Arabic
        // text (empty if null) and the translation holder.
        AlertDialog.Builder(requireActivity()).setItems(
            R.array.share_ayat_options, app.quran.ui.VerseActionListener(ayat, ayat.arabic.orEmpty(), translation, this, requireActivity())
        ).show()
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // With playWhenReady set, reaching READY calls play again, and reaching ENDED stops the
        // player and clears the loading flag.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            player?.play()
        } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
            stopAudio()
        }
    }

    /**
     * Declared without override, so it runs only when something calls it directly.
     */
    fun onSeekProcessed() {
        player?.play()
    }
}
