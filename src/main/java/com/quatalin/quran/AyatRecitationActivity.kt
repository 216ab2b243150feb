/*
 * Loads the ayat of one surah or para from QuranReadingRepository into ayatList, shows the ayat at
 * listState, and lets the reader either hear it or recite it aloud. Playback builds a new
 * ExoPlayer for each ayat from a repository media source, and it releases the previous player
 * first. Recognition runs through a SpeechRecognizer whose callbacks come back to this activity as
 * its RecognitionListener. While listening, the close button's tag and text switch from
 * "recitation" to "stop", and a result or an error switches them back. listState is the one index
 * that the header, playback and result check all read, so all three always refer to the same ayat.
 */
package com.quatalin.quran

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import app.databinding.PlayerControlsBaseBinding
import app.player.AudioPlayerActivity
import app.quran.ui.RecitationColorClickListener
import app.quran.ui.RecitationStartListener
import app.quran.ui.RecitationToggleListener
import app.repository.QuranReadingRepository
import com.google.android.exoplayer2.ExoPlayer
import com.quatalin.R
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.PlayOptions
import com.quatalin.core.models.QuranModel
import com.quatalin.core.common.enums.TranslationAndTafseer
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Recitation practice for the surah or para picked in the chapter list ("source" and
 * "chapter_number" extras): one ayat at a time, its audio on demand, and the recited words checked
 * against the ayat text by the speech recognizer.
 */
class AyatRecitationActivity : AudioPlayerActivity(), RecognitionListener {

    /**
     * Set in onCreate before any listener or recognizer callback can read it.
     */
    lateinit var binding: PlayerControlsBaseBinding
    /**
     * Stays null when the device reports no recognition service, and startRecognition then returns
     * without listening.
     */
    @JvmField var speechRecognizer: SpeechRecognizer? = null
    /**
     * Filled once by the coroutine in onCreate. Until then, every method that indexes it returns
     * early, because getOrNull yields null.
     */
    @JvmField val ayatList = ArrayList<QuranModel>()
    /**
     * Index into ayatList of the ayat on screen, starting at INITIAL_VALUE (0), the first ayat.
     * updateHeader, playAyat and onResults all read it, so a change here retargets all three.
     */
    @JvmField val listState = ObservableInt(INITIAL_VALUE)

    private val repository: QuranReadingRepository by inject()
    /**
     * Built once and given its extras in onCreate, then reused by every startListening call.
     */
    private val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. A grant calls startRecognition again, which now passes the
     * permission check; a denial does nothing.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startRecognition()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ayat_recitation)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.titleView.text = getString(R.string.ayat_recitation)

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-EG")
        // Without a recognition service, speechRecognizer stays null instead of holding a
        // recognizer that cannot work.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this).also { it.setRecognitionListener(this) }
        }

        // The "recitation" tag marks the idle state. startRecognition sets "stop", and onResults
        // and onError set it back.
        binding.closeButton.tag = "recitation"
        binding.closeButton.text = getString(R.string.recite_title)
        binding.closeButton.setOnClickListener(RecitationToggleListener(this))
        binding.speedButton.setOnClickListener(RecitationStartListener(this))
        binding.shuffleButton.setOnClickListener(RecitationColorClickListener(this))

        // A missing or non-enum source falls through to loadSurah, and a missing or non-numeric
        // chapter_number becomes 1.
        val source = intent.getSerializableExtra("source") as? ReadingQuranEnum
        val chapter = intent.getStringExtra("chapter_number")?.toIntOrNull() ?: 1
        lifecycleScope.launch {
            val items = if (source == ReadingQuranEnum.PARA) repository.loadParah(chapter) else repository.loadSurah(chapter)
            // Only QuranModel entries are copied in. If the result is not a List, ayatList stays
            // empty and updateHeader shows nothing.
            ayatList.clear()
            (items as? List<*>)?.filterIsInstanceTo(ayatList)
            updateHeader()
        }
    }

    /** Shows the ayat at listState with its surah name and number. */
    fun updateHeader() {
        // An empty list or an out-of-range index leaves the views unchanged.
        val ayat = ayatList.getOrNull(listState.get()) ?: return
        binding.titleText.text = ayat.arabic
        binding.positionText.text = "${ayat.surahNameEnglish} \nAyat # ${ayat.ayatNumber}"
        // Clears the recording status left by an earlier attempt.
        binding.durationText.text = ""
    }

    /** Plays the current ayat in the selected qari's voice. */
    fun playAyat() {
        val ayat = ayatList.getOrNull(listState.get()) ?: return
        // The old player is stopped and released before a new one is built, so two ayat never play
        // at once.
        releasePlayer2()
        // A one-ayat playlist: the list holds only the current ayat, and range 0..0 covers just
        // its index.
        val options = PlayOptions(
            list = listOf(ayat), qariName = null, range = 0..0, arabic = TranslationAndTafseer.ARABIC,
            translation = null, tafseer = null, repeatAll = 1, quranParams = null
        )
        // Progress is ignored, and a media error is only printed.
        val source = repository.createMediaSource(options, {}, { it.printStackTrace() })
        mediaSource = source
        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaSource(source)
            it.prepare()
            it.playWhenReady = true
        }
    }

    /**
     * Does nothing to a missing player. It also detaches the PlayerView, so the view never holds a
     * released player. It runs before every new ayat and in onDestroy.
     */
    fun releasePlayer2() {
        player?.let {
            it.stop()
            it.release()
        }
        binding.playerView.player = null
        player = null
    }

    /** Starts listening, asking for the microphone first when it isn't granted. */
    fun startRecognition() {
        // Without the microphone permission, this asks for it and returns. permissionRequest calls
        // back here after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        // With no recognizer, this returns quietly and the button keeps its idle state.
        val recognizer = speechRecognizer ?: return
        recognizer.startListening(recognizerIntent)
        // The button switches to its stop state only after listening has actually been requested.
        binding.closeButton.tag = "stop"
        binding.closeButton.text = getString(R.string.stop)
    }

    override fun onReadyForSpeech(params: Bundle?) {
        binding.durationText.text = "Recording start.."
    }

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {
        binding.durationText.text = "Recording stop.."
    }

    /**
     * Every error code is shown the same way, and the button returns to idle so that another
     * attempt can start.
     */
    override fun onError(error: Int) {
        binding.durationText.setText(R.string.some_error_occurred)
        binding.closeButton.text = getString(R.string.recite_title)
        binding.closeButton.tag = "recitation"
    }

    /** The best match counts: the ayat turns green when it equals the ayat text without its marks. */
    override fun onResults(results: Bundle?) {
        // Only the first candidate is compared. A missing bundle or an empty list returns here and
        // leaves the button in its stop state.
        val heard = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
        val ayat = ayatList.getOrNull(listState.get()) ?: return
        // Both sides go through plain, so marks and extra spaces don't count. For example, "a  b"
        // and " a b" both become "a b".
        val correct = plain(ayat.arabic).equals(plain(heard), ignoreCase = true)
        // The color stays until the next result, because updateHeader sets only the text.
        binding.titleText.setTextColor(Color.parseColor(if (correct) "#4fc516" else "#f54023"))
        binding.closeButton.text = getString(R.string.recite_title)
        binding.closeButton.tag = "recitation"
    }

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}

    /** Arabic text without its vowel and Quranic marks, spaces collapsed. */
    private fun plain(text: String): String =
        text.replace(Regex("[\\u0610-\\u061A\\u064B-\\u065F\\u0670\\u06D6-\\u06ED]"), "")
            .trim().replace(Regex("\\s+"), " ")

    /**
     * The up arrow finishes the activity, and the item still goes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The player and the recognizer are released before super.onDestroy, since both were created
     * with this activity.
     */
    override fun onDestroy() {
        releasePlayer2()
        speechRecognizer?.destroy()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
