/*
 * Runs a spoken-command dialog on the dashboard. start() creates a SpeechRecognizer and its
 * intent, then shows a non-cancelable listening dialog; this class, as the RecognitionListener,
 * receives every recognition callback. onResults is a small state machine. The first utterance is
 * matched to the nearest command by edit distance, and the code either opens a screen or asks a
 * follow-up question as prompt text plus an audio file, listening again once the audio ends.
 * commandPending and searchPending pick which turn the next result belongs to, and extras on
 * recognizerIntent carry the command, language, surah index and book tag between turns.
 */
package app.speech

import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import app.data.AppConstants
import com.google.gson.Gson
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.components.CustomTextView
import com.quatalin.core.Asset
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.SearchBy
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.CommandsModel
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.dashboard.melsatix.MelsatixActivity
import com.quatalin.enums.HajUmrahEnum
import com.quatalin.alriro.AlriroActivity
import com.quatalin.hajUmrah.HajUmrahActivity
import com.quatalin.ibadaat.namaz.NamazActivity
import com.quatalin.prayer.PrayerActivity
import com.quatalin.qibla.CompassActivity
import com.quatalin.quran.QuranActivity
import com.quatalin.quran.search.QuranSearchActivity
import com.quatalin.share.SharingActivity
import com.quatalin.lansalor.LansalorActivityNew
import com.quatalin.ui.activity.asmaulHusna.AsmaUlHusnaActivity
import com.quatalin.ui.activity.shahdah.ShahadatActivity
import fonts.FontBinder as FontUtils
import kotlin.jvm.internal.Ref
import java.util.Collections
import java.util.Locale
import kotlin.math.min

/**
 * `commands` is scanned in full for each first utterance, and a command's position in this list
 * decides ties, so it must not be empty: Collections.min on an empty distance list throws.
 */
class VoiceCommandListener(val dashboard: DashboardActivity, private val commands: ArrayList<CommandsModel>) : RecognitionListener {
    /**
     * Stays null until start() runs, so every `?.` call on it before then does nothing.
     */
    var recognizer: SpeechRecognizer? = null
    /**
     * Serves both as the request handed to startListening and as the store for follow-up state
     * ("command", "language", "suratNumber", "autoPlay", "bookTag" extras). start() replaces it
     * with a new Intent, so extras from an earlier session are dropped.
     */
    @JvmField var recognizerIntent: Intent? = null
    /**
     * Shows "Speak", live partial text, the final hypothesis or a follow-up prompt, depending on
     * the turn.
     */
    var resultText: CustomTextView? = null
    private var cancelCard: CardView? = null
    private var progressBar: ProgressBar? = null
    var listeningDialog: AlertDialog? = null
    /**
     * Set to true once a first-turn command needs a second answer; the next onResults then runs
     * the command block and clears it.
     */
    var commandPending = false
    /**
     * Set to true when a book has been chosen and a third answer (search text or number) is still
     * expected; cleared when that answer arrives.
     */
    var searchPending = false
    /**
     * Lateinit, so playAudio checks isInitialized before releasing the previous player.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Reset to false each time the dialog is built; while true, onResults marks the result handled
     * and does nothing else.
     */
    var resultsBlocked = false
    /**
     * Cleared when speech begins and set at the end of onResults, so a second onResults for the
     * same utterance returns at once.
     */
    var resultsHandled = false


    /**
     * Opens QuranActivity for the zero-based surah `index`. Every option travels as a Bundle
     * extra, and the listening dialog is dismissed before the activity starts. bookmarkIndex
     * chooses the starting position; when it is null the "index" key is -1 and no bookmark key is
     * written.
     */
    fun setWithTranslationAndTafseer(index: Int, autoPlay: Boolean, decideTranslation: Boolean, decideTafseer: Boolean, bookmarkIndex: Int?) {
        val bundle = Bundle()

        // Keys are one-based: index 0 is stored as "1", index 113 as "114".
        bundle.putString("chapter_number", (index + 1).toString())
        val chapterName: String = Utilities.surahNamesEnglish[index]

        bundle.putString("chapter_NAME", chapterName)
        // Both name keys get the same English name from Utilities.surahNamesEnglish.
        bundle.putString("CHAPTER_NAME_ARABIC", chapterName)
        bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.QURAN_ROUTE)
        // The PLAY_SURAH path passes -1 here, which is not null, so both BOOKMARK_POSITION and
        // index become -1.
        if (bookmarkIndex != null) {
            bundle.putInt("BOOKMARK_POSITION", bookmarkIndex)
            bundle.putInt("index", bookmarkIndex)

        } else {
            bundle.putInt("index", -1)


        }
        bundle.putBoolean("CONTROL_OVER_VOICE", true)

        bundle.putBoolean("AUTO_PLAY", autoPlay)
        bundle.putBoolean("WITH_TRANSLATION", decideTranslation)
        bundle.putBoolean("WITH_TAFSEER", decideTafseer)
        bundle.putSerializable("source", ReadingQuranEnum.SURAH)

        // The dialog is dismissed before the new activity starts, so its dismiss listener runs
        // while the dashboard is still current.
        if (listeningDialog != null) {
            listeningDialog?.dismiss()
        }
        val i = Intent(dashboard, QuranActivity::class.java)
        i.putExtras(bundle)

        dashboard.startActivity(i)
        dashboard.overridePendingTransition(R.anim.left_to_right_activity, R.anim.right_to_left_activity)


    }

    /**
     * Starts an activity with the same slide animation pair used by setWithTranslationAndTafseer;
     * several command branches call startActivity directly and get the default transition instead.
     */
    private fun startActivityWithTransition(intent: Intent) {
        dashboard.startActivity(intent)
        dashboard.overridePendingTransition(R.anim.left_to_right_activity, R.anim.right_to_left_activity)
    }

    /**
     * Opens one numbered entry of a book. `tag` is the book number read back from the "bookTag"
     * extra, and alriroNumber is the spoken number. It is called inside a try in onResults, so an
     * out-of-range `tag` index into the array throws there and ends in the "Invalid number" toast.
     */
    private fun openAlriroByNumber(tag: Int, alriroNumber: Int?) {
        val context = dashboard
        val total = context.resources.getIntArray(R.array.alriro_count)
        if (alriroNumber != null) {
            // `tag` indexes R.array.alriro_count. Numbers above that book's count stop here with a
            // toast.
            if (alriroNumber > total[tag]) {
                Utilities.showToast(context, "Alriro not found")
                return
            }
            var alriroEnum: AlriroEnum? = null
            for (enum in AlriroEnum.values()) {
                // Nothing is opened, and the dialog stays up, when no AlriroEnum has this number
                // or when alriroNumber is null.
                if (enum.number == tag) {
                    alriroEnum = enum
                    break
                }
            }
            if (alriroEnum != null) {
                // The search targets just the one matched book.
                val key = listOf(alriroEnum)
                val searchParams = AlriroSearchParams(AlriroSearchType.ALRIRO_NUMBER, key, alriroNumber.toString())
                val intent = Intent(context, AlriroActivity::class.java)
                intent.putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_CONTROL_OVER_VOICE)
                // Parameters cross to AlriroActivity as a JSON string under "params", so both
                // sides must agree on AlriroSearchParams' field layout.
                intent.putExtra("params", Gson().toJson(searchParams))
                if (listeningDialog != null) {
                    listeningDialog?.dismiss()
                }
                // Unlike startActivityWithTransition, no custom animation is applied here.
                context.startActivity(intent)
            }
        }
    }

    /**
     * Plays the question recording for hint `index` (0 to 5) and hands over recognizerIntent so
     * listening restarts when the audio ends. Only ENGLISH picks the English file; every other
     * SearchBy value gets the Urdu one.
     */
    fun playHintAudio(searchBy: SearchBy, index: Int) {
        val audio = if (searchBy == SearchBy.ENGLISH) englishSurahAudio[index] else urduSurahAudio[index]
        playAudio(dashboard, audio, recognizerIntent)

    }

    /**
     * Order matches the hint indices passed from onResults: 0 translation choice after PLAY_SURAH,
     * 1 ayat number after OPEN_SURAH, 2 and 3 book choice for search and open, 4 Quran query, 5
     * hadith number.
     */
    val englishPrompts = arrayOf(
        "With translation without translation?",
        "From which ayat number?",
        "In which hadith book you want to search?",
        "Which hadith book you want to open?",
        "What do you like to search in quran?",
        "From which hadiths number?"
    )

    val urduPrompts = arrayOf(
        "ترجمہ کے ساتھ یا ترجمہ کے بغیر؟",
        "کس آیت نمبر سے؟",
        "آپ کون سی حدیث کی کتاب میں تلاش کرنا چاہتے ہیں؟",
        "آپ کون سا حدیث کی کتاب کھولنا چاہتے ہیں؟",
        "آپ کو قرآن میں کیا تلاش کرنا ہے؟",
        "کونسا حدیث نمبر سے؟"
    )

    /**
     * Indexed by the position of the best-matching name in Utilities.hadithBookNames, so its order
     * and length must match that list; entry 0 is the all-books prompt.
     */
    val englishSearchPrompts = arrayOf(
        "What do you want to search in all alriro",
        "What do you want to search in sahih bukhari",
        "What do you want to search in sahih muslim",
        "What do you want to search in tirmazi",
        "What do you want to search in abu dawood",
        "What do you want to search in sunnan nisai",
        "What do you want to search in sunnan e Ibn e maja",
        "What do you want to search in silsila",
        "What do you want to search in musnad ahmed",
        "What do you want to search in mishkat"
    )

    /**
     * Indexed the same way against Utilities.hadithBookNamesUrdu and must stay aligned with it and
     * with urduHadithAudio.
     */
    val urduSearchPrompts = arrayOf(
        "آپ سب میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ صحیح بخاری میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ صحیح مسلم میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ سنن ترمذی میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ سننِ ابو داود میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ سنن نسائی میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ سننن ابن ماجة میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ السلسلۃ الصحیحہ میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ مسند احمد میں کیا تلاش کرنا چاہتے ہیں؟",
        "آپ مشکوٰۃ میں کیا تلاش کرنا چاہتے ہیں؟"
    )

    /**
     * File names are joined under filesDir plus the ASSET_QUESTION_AUDIO folder; the six entries
     * follow the same hint order as englishPrompts and urduPrompts.
     */
    private val englishSurahAudio = arrayOf("ENG-001.mp3", "ENG-002.mp3", "ENG-003.mp3", "ENG-004.mp3", "ENG-015.mp3", "ENG-016.mp3")
    private val urduSurahAudio = arrayOf("URD-001.mp3", "URD-002.mp3", "URD-003.mp3", "URD-004.mp3", "URD-015.mp3", "URD-016.mp3")

    /**
     * Ten entries each, one per book, picked by the same index as the search prompts.
     */
    private val englishHadithAudio = arrayOf("ENG-005.mp3", "ENG-006.mp3", "ENG-007.mp3", "ENG-008.mp3", "ENG-009.mp3", "ENG-010.mp3", "ENG-011.mp3", "ENG-012.mp3", "ENG-013.mp3", "ENG-014.mp3")
    private val urduHadithAudio = arrayOf("URD-005.mp3", "URD-006.mp3", "URD-007.mp3", "URD-008.mp3", "URD-009.mp3", "URD-010.mp3", "URD-011.mp3", "URD-012.mp3", "URD-013.mp3", "URD-014.mp3")


    /**
     * Posts SetInstructionTextTask to run 100 ms later on the calling thread's looper, handing it
     * the language, the hint index, this listener and an empty shared String holder. It does not
     * wait for the task, so playHintAudio right after it starts at once.
     */
    private fun playHintWithDelay(searchBy: SearchBy, index: Int) {
        val prompt = Ref.ObjectRef<String>()

        val handler = Handler()
        val t = SetInstructionTextTask(searchBy, prompt, this, index)
        handler.postDelayed(t, 100)

    }

    /**
     * Must run before any other call here: it creates the recognizer and a new intent, clears both
     * pending flags and registers this object as the listener. ENGLISH maps to "en-US" and URDU to
     * "ur-PK"; any other SearchBy puts a null language extra, leaving the choice to the
     * recognizer.
     */
    fun start(language: SearchBy){
        recognizer = SpeechRecognizer.createSpeechRecognizer(dashboard)
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        commandPending = false
        searchPending = false
        recognizer?.setRecognitionListener(this)
        val modelOptions = "free_form"
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, modelOptions)
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_PROMPT, dashboard.getString(R.string.select_option_or_speak_commands, null))
        // Partial results are what feed onPartialResults, which shows the text as it is spoken.
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        val languageCode: String? = when (language) {
            SearchBy.ENGLISH -> "en-US"
            SearchBy.URDU -> "ur-PK"
            else -> null
        }
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
        showDialog()
    }

    /**
     * Releases any previous player, then plays `audio` from the question-audio folder;
     * recognizerIntent is the request that restarts listening afterwards, and passing null means
     * listening is not restarted.
     */
    private fun playAudio(dashboard: DashboardActivity, audio: String, recognizerIntent: Intent?) {
        try {
            // Only one player is kept; the previous one is released before being replaced.
            if (::mediaPlayer.isInitialized) {
                mediaPlayer.release()
            }
            mediaPlayer = MediaPlayer()
            // For audio "ENG-001.mp3" the path is filesDir's absolute path + "/" + the asset
            // folder name + "/ENG-001.mp3".
            mediaPlayer.setDataSource(dashboard.filesDir.absolutePath + "/" + Asset.ASSET_QUESTION_AUDIO.folderName + "/" + audio)
            mediaPlayer.prepare()
            mediaPlayer.setVolume(1f, 1f)
            mediaPlayer.isLooping = false
            mediaPlayer.setOnPreparedListener { mp ->
                mp?.start()
            }
            // Listening resumes only when the prompt audio finishes. If the file cannot be opened
            // or prepared, the exception is printed and listening resumes at once.
            mediaPlayer.setOnCompletionListener {
                it.release()

                if (recognizerIntent != null) {
                    startRecognition(recognizerIntent)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (recognizerIntent != null) {
                startRecognition(recognizerIntent)
            }
        }

    }

    /**
     * Starts a new listening pass with `startIntent`. Does nothing while the recognizer is null;
     * an exception from startListening is printed and swallowed, so a failed restart leaves the
     * dialog up with no active listening.
     */
    fun startRecognition(startIntent: Intent) {
        try {
            val startMS = System.currentTimeMillis()
            recognizer?.startListening(startIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Inflates search_dialog_layout, keeps references to its text, cancel card and progress bar,
     * and attaches the click, cancel, show and dismiss listeners. The dialog starts
     * non-cancelable; onError and the follow-up commands make it cancelable later. StartupTask is
     * posted 100 ms after show, and an exception from show is printed.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(dashboard)

        val inflater = dashboard.layoutInflater
        val dialogView = inflater.inflate(R.layout.search_dialog_layout, null)
        resultText = dialogView.findViewById(R.id.resultText)
        cancelCard = dialogView.findViewById(R.id.ip_streach_card)
        progressBar = dialogView.findViewById(R.id.progressBar)
        builder.setView(dialogView)
        listeningDialog = builder.create()

        if (cancelCard != null) {
            cancelCard?.setOnClickListener(StartListeningClickListener(this))
        }
        if (listeningDialog != null) {
            listeningDialog?.setCancelable(false)
        }
        if (listeningDialog != null) {
            listeningDialog?.setOnCancelListener(RecognitionCancelListener(this))
        }
        if (listeningDialog != null) {
            listeningDialog?.setOnShowListener(DialogShowListener(this))
        }
        if (listeningDialog != null) {
            listeningDialog?.setOnDismissListener(RecognitionDismissListener(this))
        }
        // Cleared before showing so results from this new session are acted on.
        resultsBlocked = false
        try {
            listeningDialog?.show()
            val handler = Handler()
            handler.postDelayed(StartupTask(this, 0), 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts DeferredTask to the current thread's queue instead of running it inline, so it runs
     * only after the current callback returns.
     */
    fun stopListening() {
        Log.d("ControlOverVoice: ", "stopListening")
        val handler = Handler()
        handler.post(DeferredTask(this))
    }

    /**
     * "Speak" is shown only on the first turn; during a follow-up the prompt already in resultText
     * stays visible.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        if (!commandPending) {
            if (!searchPending) {
                resultText?.text = "Speak"
            }
        }
    }

    /**
     * Clearing the flag here lets the coming onResults through even if an earlier result set it.
     */
    override fun onBeginningOfSpeech() {
        resultsHandled = false
        if (progressBar != null) {
            progressBar?.visibility = View.VISIBLE
        }
    }

    override fun onRmsChanged(rmsdB: Float) {


    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {

    }

    /**
     * Every error makes the dialog cancelable. Any code other than 5
     * (SpeechRecognizer.ERROR_CLIENT) also ends the conversation: both pending flags are cleared,
     * the dialog is dismissed and the recognizer cancelled. Code 5 leaves the pending state and
     * the dialog as they are.
     */
    override fun onError(error: Int) {
        Log.e("ERROR: ", error.toString())
        if (listeningDialog != null) {
            listeningDialog?.setCancelable(true)
        }

        // The code is compared as text, so "5" means the integer 5.
        if (error.toString() != "5") {
            commandPending = false
            searchPending = false
            if (progressBar != null) {
                progressBar?.visibility = View.GONE
            }
            resultText?.text = "I didn't catch that say again!"
            if (listeningDialog != null) {
                listeningDialog?.dismiss()
            }
            recognizer?.cancel()
        }
    }

    /**
     * Shows the top partial hypothesis as it changes; later entries are ignored.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        val matches = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (matches != null && matches.size > 0) {
            resultText?.text = matches[0]
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    /**
     * Handles one final result according to the current turn. With no pending flag it picks a
     * command, with commandPending it reads the follow-up answer, and with searchPending the last
     * answer. Only matches[0], the top hypothesis, is used in each stage.
     */
    override fun onResults(results: Bundle?) {
        // Already handled for this utterance: a repeated callback does nothing.
        if (resultsHandled) return
        // A blocked result is marked handled so later repeats also stop at the first check.
        if (resultsBlocked) {
            resultsHandled = true
            return
        }
        var matches: ArrayList<String>? = null
        if (results != null) {
            matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        }

        if (matches != null && matches.size > 0) {
            resultText?.text = matches[0]
        }

        // region check if it is command or search
        if (!commandPending && !searchPending) {
            // first utterance: pick the closest known command
            if (matches != null && matches.size > 0) {
                val distance: ArrayList<Int> = ArrayList()
                val suratDistance: ArrayList<Int> = ArrayList()
                // Lowercased with the default locale; command texts are lowercased the same way
                // before comparing.
                val lowCommand = matches[0].lowercase(Locale.getDefault())
                // -1 means no voice language is saved, and then nothing below runs: the dialog
                // stays open and no command is chosen.
                val languageIndex: Int = Utilities.getIntPreference(dashboard, "VOICE_COMMAND_LANGUAGE")
                if (languageIndex != -1) {
                    // The stored value is used as a SearchBy ordinal, so it must be within
                    // SearchBy.values().
                    val searchLanguage = SearchBy.values()[languageIndex]

                    // distance[k] is the edit distance between the utterance and commands[k]; the
                    // two lists stay aligned by position.
                    for (i in commands) {

                        val inCommand = i.command.lowercase(Locale.getDefault())
                        val similarity = levenshteinDistance(lowCommand, inCommand)
                        distance.add(similarity)

                    }

                    // indexOf(min) returns the first smallest distance, so on a tie the earlier
                    // command in `commands` wins. An utterance equal to a command text scores 0
                    // and is always chosen.
                    val commandType = commands[distance.indexOf(Collections.min(distance))].type
                    val currentCommand = commands[distance.indexOf(Collections.min(distance))].command

                    // Commands that ask a follow-up question keep the dialog and make it
                    // cancelable; every other command dismisses it before navigating.
                    if (commandType != CommandsModel.CommandTypes.PLAY_SURAH
                        && commandType != CommandsModel.CommandTypes.OPEN_SURAH
                        && commandType != CommandsModel.CommandTypes.OPEN_ALRIRO
                        && commandType != CommandsModel.CommandTypes.SEARCH_IN_ALRIRO
                        && commandType != CommandsModel.CommandTypes.SEARCH_IN_QURAN
                    ) {
                        if (listeningDialog != null) {
                            listeningDialog?.dismiss()
                        }
                    } else {
                        if (listeningDialog != null) {
                            listeningDialog?.setCancelable(true)
                        }
                    }

                    when (commandType) {
                        CommandsModel.CommandTypes.PLAY_SURAH, CommandsModel.CommandTypes.OPEN_SURAH -> {
                            // Builds the surah query by appending each spoken word not found
                            // inside the command text, each followed by a space. For command "play
                            // surah" and utterance "play surah yasin", only "yasin" is missing,
                            // giving "Surat yasin ". contains is a substring check, so short words
                            // such as "a" found inside the command are dropped too.
                            var surat_name = if (searchLanguage == SearchBy.ENGLISH) "Surat" else "سورة"

                            val splitSentence = ArrayList<String>()
                            splitSentence.addAll(lowCommand.split(" "))
                            for (s2 in splitSentence) {
                                if (!currentCommand.contains(s2)) {
                                    surat_name = "$surat_name $s2 "
                                }
                            }

                            //region get surat name

                            val allSuratNames = if (searchLanguage == SearchBy.ENGLISH) {

                                Utilities.surahNamesEnglish

                            } else {

                                Utilities.surahNamesUrdu

                            }

                            // suratDistance[k] is the distance to allSuratNames[k], so k doubles
                            // as the zero-based surah index passed on.
                            for (i in allSuratNames) {

                                val surat = i.lowercase(Locale.getDefault())

                                if (searchLanguage == SearchBy.ENGLISH) {

                                    // English names are split on "-" and rebuilt with spaces
                                    // before comparing; Urdu names are compared whole.
                                    val nameList = surat.split("-")

                                    var name = ""

                                    // One part is kept as is, two are joined with a space, and
                                    // three keep only the first and third ("x-y-z" becomes "x z").
                                    // With four or more parts the name stays empty, so its
                                    // distance equals the query's length.
                                    if (nameList.size in 1..1) {
                                        name = nameList[0]
                                    } else if (nameList.size in 1..2) {
                                        name = nameList[0] + " " + nameList[1]
                                    } else if (nameList.size in 1..3) {
                                        name = nameList[0] + " " + nameList[2]
                                    }

                                    Log.e("Name: ", name)


                                    val similarity = levenshteinDistance(surat_name, name)
                                    suratDistance.add(similarity)

                                } else {

                                    // Urdu names are only lowercased, not split.
                                    val similarity = levenshteinDistance(surat_name, surat)
                                    suratDistance.add(similarity)

                                }


                            }
                            //endregion

                            val x = topThreeIndices(suratDistance)

                            // The top three candidates are only logged; they do not affect the
                            // choice.
                            for (i in x) {

                                Log.e("Top Surat", allSuratNames[i])

                            }

                            // The smallest distance wins, and on a tie the lower surah index.
                            val index = suratDistance.indexOf(Collections.min(suratDistance))


                            // Overwritten with the chosen name only for the log below.
                            surat_name = allSuratNames[index]

                            // PLAY_SURAH asks the translation question (hint 0), OPEN_SURAH the
                            // ayat number (hint 1). The extras go onto recognizerIntent before
                            // playHintAudio, because the same intent object restarts listening
                            // once the audio ends and the next turn reads them back.
                            if (commandType == CommandsModel.CommandTypes.PLAY_SURAH) {
                                commandPending = true
                                playHintWithDelay(searchLanguage, 0)
                                // Stored as an ordinal and turned back into the enum with
                                // values()[ordinal] on the next turn.
                                recognizerIntent?.putExtra("command", commandType.ordinal)
                                recognizerIntent?.putExtra("suratNumber", index)
                                recognizerIntent?.putExtra("autoPlay", true)
                                recognizerIntent?.putExtra("language", searchLanguage.ordinal)
                                playHintAudio(searchLanguage, 0)
                            } else {
                                commandPending = true
                                playHintWithDelay(searchLanguage, 1)
                                recognizerIntent?.putExtra("command", commandType.ordinal)
                                recognizerIntent?.putExtra("suratNumber", index)
                                recognizerIntent?.putExtra("language", searchLanguage.ordinal)
                                playHintAudio(searchLanguage, 1)
                            }


                            Log.e("Surat", surat_name)
                        }
                        // These commands open their screen at once; the dialog was already
                        // dismissed above, and no pending flag is set.
                        CommandsModel.CommandTypes.QIBLA_DIRECTION -> {
                            dashboard.startActivity(Intent(dashboard, CompassActivity::class.java))
                        }
                        CommandsModel.CommandTypes.NAMAZ_TIME -> {
                            dashboard.startActivity(Intent(dashboard, PrayerActivity::class.java))
                        }
                        CommandsModel.CommandTypes.SHARE_GREETINGS -> {
                            startActivityWithTransition(Intent(dashboard, SharingActivity::class.java))
                        }
                        CommandsModel.CommandTypes.LANSALOR -> {
                            startActivityWithTransition(Intent(dashboard, LansalorActivityNew::class.java))
                        }
                        CommandsModel.CommandTypes.NAMES_OF_ALLAH -> {
                            startActivityWithTransition(Intent(dashboard, AsmaUlHusnaActivity::class.java))
                        }
                        CommandsModel.CommandTypes.SUPPLICATIONS -> {
                            // Opens NamazActivity in supplication mode with its title taken from
                            // resources.
                            val intent = Intent(dashboard, NamazActivity::class.java)
                            intent.putExtra("supplication", true)
                            intent.putExtra("title", dashboard.getString(R.string.masnoon_duay))
                            dashboard.startActivity(intent)
                        }
                        CommandsModel.CommandTypes.SHAHADAT -> {
                            startActivityWithTransition(Intent(dashboard, ShahadatActivity::class.java))
                        }
                        CommandsModel.CommandTypes.HAJJ -> {
                            val intent = Intent(dashboard, HajUmrahActivity::class.java)
                            // The enum goes in as a Serializable extra under "KEY_SOURCE"; HAJJ
                            // and UMRAHH differ only in this value.
                            intent.putExtra("KEY_SOURCE", HajUmrahEnum.HAJ)
                            startActivityWithTransition(intent)
                        }
                        CommandsModel.CommandTypes.UMRAHH -> {
                            val intent = Intent(dashboard, HajUmrahActivity::class.java)
                            intent.putExtra("KEY_SOURCE", HajUmrahEnum.UMRAH)
                            startActivityWithTransition(intent)
                        }
                        // Both book commands first ask which book: hint 2 for searching, hint 3
                        // for opening by number.
                        CommandsModel.CommandTypes.SEARCH_IN_ALRIRO, CommandsModel.CommandTypes.OPEN_ALRIRO -> {
                            commandPending = true

                            recognizerIntent?.putExtra("command", commandType.ordinal)
                            recognizerIntent?.putExtra("language", searchLanguage.ordinal)

                            if (commandType == CommandsModel.CommandTypes.SEARCH_IN_ALRIRO) {
                                playHintWithDelay(searchLanguage, 2)
                                playHintAudio(searchLanguage, 2)
                            } else if (commandType == CommandsModel.CommandTypes.OPEN_ALRIRO) {
                                playHintWithDelay(searchLanguage, 3)
                                playHintAudio(searchLanguage, 3)
                            }
                        }
                        // The next utterance is taken as the Quran search text.
                        CommandsModel.CommandTypes.SEARCH_IN_QURAN -> {

                            commandPending = true

                            playHintWithDelay(searchLanguage, 4)
                            recognizerIntent?.putExtra("command", commandType.ordinal)
                            recognizerIntent?.putExtra("language", searchLanguage.ordinal)
                            playHintAudio(searchLanguage, 4)

                        }
                        // Not in the follow-up list above, so the dialog was already dismissed
                        // before this branch; dismissing again follows the activity start.
                        CommandsModel.CommandTypes.MELSATIX_UN_NABI -> {
                            dashboard.startActivity(Intent(dashboard, MelsatixActivity::class.java))
                            if (listeningDialog != null) {
                                listeningDialog?.dismiss()
                            }
                        }
                        else -> {}
                    }
                }
            }
        } else if (commandPending) {
            //region command block
            commandPending = false

            // Written in the first turn before commandPending was set; `!!` relies on that order.
            val command = recognizerIntent?.extras?.getInt("command")!!
            val language = recognizerIntent?.extras?.getInt("language")!!

            // Ordinals round-trip within the same process, so values()[command] returns the enum
            // stored in the first turn.
            val commandType = CommandsModel.CommandTypes.values()[command]
            val searchLanguage = SearchBy.values()[language]

            when (commandType) {

                // Second turn of PLAY_SURAH: the answer is matched against fixed phrases for the
                // current language, each mapped to a translation choice.
                CommandsModel.CommandTypes.PLAY_SURAH -> {

                    val decideTranslation: Boolean
                    val decideTafseer: Boolean
                    val autoPlay = recognizerIntent?.extras?.getBoolean("autoPlay")!!
                    val suratNumber = recognizerIntent?.extras?.getInt("suratNumber")!!

                    var command2: CommandsModel.CommandTypes? = null

                    if (matches != null && matches.size > 0) {

                        val commands2: ArrayList<CommandsModel> = ArrayList()

                        // The language is read again from the preference rather than from the
                        // "language" extra.
                        val recognizer2: Int = Utilities.getIntPreference(dashboard, "VOICE_COMMAND_LANGUAGE")
                        val idx2: Int
                        if (recognizer2 != -1) {
                            val searchLanguage3 = SearchBy.values()[recognizer2]
                            when (searchLanguage3) {
                                SearchBy.ENGLISH -> {
                                    commands2.add(CommandsModel("with translation", CommandsModel.CommandTypes.WITH_TRANSLATION))
                                    commands2.add(CommandsModel("with translation and tafseer", CommandsModel.CommandTypes.WITH_TRANSLATION_WITH_TAFSEER))
                                    commands2.add(CommandsModel("with translation with tafseer", CommandsModel.CommandTypes.WITH_TRANSLATION_WITH_TAFSEER))
                                    commands2.add(CommandsModel("translation tafseer", CommandsModel.CommandTypes.WITH_TRANSLATION_WITH_TAFSEER))
                                    commands2.add(CommandsModel("yes with translation", CommandsModel.CommandTypes.WITH_TRANSLATION))
                                    commands2.add(CommandsModel("without translation", CommandsModel.CommandTypes.WITHOUT_TRANSLATION))
                                    commands2.add(CommandsModel("no translation", CommandsModel.CommandTypes.WITHOUT_TRANSLATION))
                                }
                                SearchBy.URDU -> {
                                    commands2.add(CommandsModel("ترجمہ کے ساتھ", CommandsModel.CommandTypes.WITH_TRANSLATION))
                                    commands2.add(CommandsModel("ترجمہ کے بغیر", CommandsModel.CommandTypes.WITHOUT_TRANSLATION))
                                }
                                else -> {}
                            }
                        }

                        val distance2: ArrayList<Int> = ArrayList()

                        for (i in commands2) {

                            val currentCommand = matches[0]
                            val lowCommand2 = currentCommand.lowercase(Locale.getDefault())
                            val inCommand2 = i.command.lowercase(Locale.getDefault())
                            val similarity2 = levenshteinDistance(lowCommand2, inCommand2)
                            distance2.add(similarity2)

                        }

                        // The closest phrase wins, first on ties. For "translation" the distances
                        // are 3 to "no translation" and 5 to "with translation", so
                        // WITHOUT_TRANSLATION is chosen.
                        idx2 = distance2.indexOf(Collections.min(distance2))

                        command2 = commands2[idx2].type

                    }

                    // WITH_TRANSLATION gives translation only, WITH_TRANSLATION_WITH_TAFSEER gives
                    // both, and any other matched type gives neither.
                    when (command2!!) {
                        CommandsModel.CommandTypes.WITH_TRANSLATION -> {
                            decideTranslation = true
                            decideTafseer = false
                        }
                        CommandsModel.CommandTypes.WITH_TRANSLATION_WITH_TAFSEER -> {
                            decideTranslation = true
                            decideTafseer = true
                        }
                        else -> {
                            decideTranslation = false
                            decideTafseer = false
                        }


                    }

                    // autoPlay is true here because only the PLAY_SURAH branch stored it.
                    setWithTranslationAndTafseer(suratNumber, autoPlay, decideTranslation, decideTafseer, -1)

                }
                // Second turn of OPEN_SURAH: the whole top hypothesis must parse as an integer
                // ayat number. "12" works; "twelve" or "12 ayat" throws, and the catch dismisses
                // the dialog and shows a toast. With no matches the surah opens with index -1.
                CommandsModel.CommandTypes.OPEN_SURAH -> {
                    try {
                        val suratNumber = recognizerIntent?.extras?.getInt("suratNumber")!!

                        val ayatNumberStr: String? = matches?.get(0)

                        var ayatNumber: Int? = null
                        if (ayatNumberStr != null) {

                            // toInt throws NumberFormatException for anything other than an
                            // optionally signed run of digits.
                            ayatNumber = ayatNumberStr.toInt()

                        }

                        setWithTranslationAndTafseer(suratNumber, false, false, false, ayatNumber)

                    } catch (e: Exception) {

                        if (listeningDialog != null) {
                            listeningDialog?.dismiss()
                        }
                        Utilities.showToast(dashboard, "Invalid ayat number")

                    }
                }
                // The book answer: the spoken text is matched against the book names of the chosen
                // language. idx then selects the prompt, the audio file and the tag. Only the
                // spoken text is lowercased; the book names are compared as stored.
                CommandsModel.CommandTypes.SEARCH_IN_ALRIRO, CommandsModel.CommandTypes.OPEN_ALRIRO -> {
                    if (matches != null) {
                        val distance: ArrayList<Int> = ArrayList()

                        val hadithNames = if (searchLanguage == SearchBy.ENGLISH) {
                            Utilities.hadithBookNames
                        } else {
                            Utilities.hadithBookNamesUrdu
                        }

                        for (i in hadithNames) {

                            val currentCommand = matches[0]
                            val lowCommand = currentCommand.lowercase(Locale.getDefault())
                            val similarity = levenshteinDistance(lowCommand, i)
                            distance.add(similarity)

                        }

                        val x = topThreeIndices(distance)

                        for (i in x) {

                            Log.e("Top Alriro", hadithNames[i])

                        }

                        val idx = distance.indexOf(Collections.min(distance))

                        // The tag is stored and read back later with getString, so the digits
                        // entry is a text form of the book number.
                        val bookTag = Utilities.digits[idx]

                        // For search, the book-specific prompt is shown in the matching font, and
                        // that book's recording restarts listening when it ends. For a SearchBy
                        // other than ENGLISH or URDU no prompt text is set, but the Urdu recording
                        // still plays.
                        if (commandType == CommandsModel.CommandTypes.SEARCH_IN_ALRIRO) {
                            searchPending = true

                            if (searchLanguage == SearchBy.ENGLISH) {
                                val prompt = englishSearchPrompts[idx]
                                FontUtils.setFont(dashboard, resultText, dashboard.getString(R.string.font_english))
                                resultText?.text = prompt
                            } else if (searchLanguage == SearchBy.URDU) {
                                val prompt = urduSearchPrompts[idx]
                                FontUtils.setFont(dashboard, resultText, dashboard.getString(R.string.font_urdu))
                                resultText?.text = prompt
                            }

                            recognizerIntent?.putExtra("command", commandType.ordinal)
                            recognizerIntent?.putExtra("bookTag", bookTag)
                            recognizerIntent?.putExtra("language", searchLanguage.ordinal)
                            // The hadith audio lists use the same idx as the prompt arrays, so all
                            // four must keep the book order.
                            playAudio(
                                dashboard,
                                if (searchLanguage == SearchBy.ENGLISH) englishHadithAudio[idx] else urduHadithAudio[idx],
                                recognizerIntent
                            )
                        } else {
                            // For opening, the generic hadith-number question (hint 5) is asked;
                            // searchPending routes the answer to the last block.
                            searchPending = true

                            playHintWithDelay(searchLanguage, 5)
                            recognizerIntent?.putExtra("command", commandType.ordinal)
                            recognizerIntent?.putExtra("bookTag", bookTag)
                            recognizerIntent?.putExtra("language", searchLanguage.ordinal)
                            playHintAudio(searchLanguage, 5)
                        }
                    }
                }
                // The spoken text itself becomes the query; with no matches nothing happens and
                // the dialog stays open.
                CommandsModel.CommandTypes.SEARCH_IN_QURAN -> {
                    if (matches != null) {
                        val intent = Intent(dashboard, QuranSearchActivity::class.java)
                        val searchParams = QuranSearchParams()
                        // Lowercased with the default locale before searching.
                        searchParams.textToBeSearch = matches[0].lowercase(Locale.getDefault())

                        // Only ENGLISH selects English translation; every other language searches
                        // the Urdu translation.
                        if (searchLanguage == SearchBy.ENGLISH) {
                            searchParams.translation = TranslationAndTafseer.ENGLISH
                        } else if (searchLanguage == SearchBy.URDU) {
                            searchParams.translation = TranslationAndTafseer.URDU
                        } else {
                            searchParams.translation = TranslationAndTafseer.URDU
                        }
                        intent.putExtra("quran_params", Gson().toJson(searchParams))
                        if (listeningDialog != null) {
                            listeningDialog?.dismiss()
                        }
                        startActivityWithTransition(intent)
                    }
                }
                else -> {}
            }
            // endregion
        } else if (searchPending) {

            // Third and last turn: cleared first, so this block runs once for each chosen book.
            searchPending = false

            val command = recognizerIntent?.extras?.getInt("command")!!
            val language = recognizerIntent?.extras?.getInt("language")!!

            val commandType = CommandsModel.CommandTypes.values()[command]
            val searchLanguage = SearchBy.values()[language]

            when (commandType) {
                CommandsModel.CommandTypes.SEARCH_IN_ALRIRO -> {

                    val book = recognizerIntent?.extras?.getString("bookTag")

                    // The tag is read back with getString, so it must have been stored as a string
                    // holding a number. A tag of 0 means every book and maps to AlriroEnum.ALL.
                    val alriroNumberInt = book!!.toInt()

                    // Holds the spoken search text, used unchanged as the TEXT query below.
                    val alriroNumber = matches?.get(0)

                    var alriroEnum: AlriroEnum? = null
                    // An unknown non-zero tag leaves alriroEnum null, and then nothing is opened.
                    if (alriroNumberInt != 0) {

                        for (enum in AlriroEnum.values()) {
                            if (enum.number == alriroNumberInt) {
                                alriroEnum = enum
                                break
                            }
                        }

                    } else {
                        alriroEnum = AlriroEnum.ALL

                    }

                    // Without a book or without spoken text, nothing is opened and the dialog
                    // stays.
                    if (alriroEnum != null && alriroNumber != null) {
                        val key = listOf(alriroEnum)
                        // A TEXT search for the spoken words in the chosen book, sent to
                        // QuranSearchActivity as JSON under "alriro_params".
                        val searchParams = AlriroSearchParams(AlriroSearchType.TEXT, key, alriroNumber)
                        val intent = Intent(dashboard, QuranSearchActivity::class.java)
                        intent.putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_CONTROL_OVER_VOICE)
                        intent.putExtra("alriro_params", Gson().toJson(searchParams))

                        if (listeningDialog != null) {
                            listeningDialog?.dismiss()
                        }
                        dashboard.startActivity(intent)
                    }

                }
                // The spoken answer must be a plain integer. Any parse failure, or an exception
                // from openAlriroByNumber, dismisses the dialog and shows "Invalid number".
                CommandsModel.CommandTypes.OPEN_ALRIRO -> {

                    val book = recognizerIntent?.extras?.getString("bookTag")!!

                    try {
                        // Book tag back to the book number, used as the array index and the
                        // AlriroEnum number in openAlriroByNumber.
                        val alriroNumberInt = book.toInt()
                        val alriroNumberStr: String? = matches?.get(0)
                        var alriroNumber: Int? = null
                        if (alriroNumberStr != null) {

                            alriroNumber = alriroNumberStr.toInt()

                        }

                        // A null number (no matches) returns from openAlriroByNumber without
                        // opening anything.
                        openAlriroByNumber(alriroNumberInt, alriroNumber)
                    } catch (e: Exception) {

                        if (listeningDialog != null) {
                            listeningDialog?.dismiss()
                        }
                        Utilities.showToast(dashboard, "Invalid number")


                    }


                }
                else -> {}
            }

        }
        // endregion

        resultsHandled = true

    }

    // region levenshtein distance algo
    private fun levenshteinDistance(sentence: String?, data: String?): Int {
        // Edit distance: the fewest single-character insertions, deletions and substitutions that
        // turn one string into the other, so "kitten" and "sitting" give 3. A null argument throws
        // IllegalArgumentException, and an empty string returns the other string's length.
        Log.e(Utilities.TAG, "sentence: " + sentence + " data: " + data)
        if (sentence == null || data == null) {
            throw IllegalArgumentException("CharSequences must not be null")
        }

        // n and m start as the two lengths and are swapped below, so n always ends as the shorter
        // length.
        var n = sentence.length
        var m = data.length

        if (n == 0) {
            return m
        } else if (m == 0) {
            return n
        }

        // the shorter text is walked in the inner loop, the longer one in the outer loop
        val shorter: String
        val longer: String
        // The array is sized by the shorter string, so memory grows with the shorter input only.
        if (n > m) {
            longer = sentence
            shorter = data
            n = m
            m = sentence.length
        } else {
            longer = data
            shorter = sentence
        }

        // p holds one row of the distance table: after column j, p[i] is the distance between the
        // first i characters of `shorter` and the first j of `longer`.
        val p = IntArray(n + 1)

        // Each call also stops the active recognizer, and onResults makes one call for every
        // command, surah name or book compared.
        if (recognizer != null) {
            recognizer!!.stopListening()
        }

        var i: Int
        var j: Int
        var t_j: Char
        var cost: Int
        var upperLeft: Int
        var upper: Int

        i = 0
        while (i <= n) {
            // Row zero: turning the first i characters into an empty string takes i deletions.
            p[i] = i
            i += 1
        }

        j = 1
        while (j <= m) {
            // upperLeft keeps the diagonal value before p[0] is overwritten; p[0] = j is the cost
            // of building j characters from nothing.
            upperLeft = p[0]
            t_j = longer[j - 1]
            p[0] = j

            i = 1
            while (i <= n) {
                upper = p[i]
                // Equal characters cost nothing on the diagonal; different ones cost one
                // substitution.
                cost = if (shorter[i - 1] == t_j) 0 else 1
                // The three choices are insertion (p[i - 1] + 1), deletion (old p[i] + 1) and
                // match or substitute (upperLeft + cost); the smallest is kept.
                p[i] = min(
                    min(p[i - 1] + 1, p[i] + 1),
                    upperLeft + cost
                )
                upperLeft = upper
                i += 1
            }

            j += 1
        }
        // The last cell compares both full strings.
        return p[n]
    }
    // endregion

    companion object {

        // Returns the sorted indices of the three smallest distances in the list.
        @JvmStatic
        fun topThreeIndices(list: ArrayList<Int>): Array<Int> {
            // The three smallest values seen so far, with Int.MAX_VALUE meaning none yet.
            var first = Int.MAX_VALUE
            var second = Int.MAX_VALUE
            var third = Int.MAX_VALUE
            // A value below `first` pushes the old first and second down one place; equal values
            // tie and fall through to the next check. For [5, 2, 7, 2] the values end as 2, 2, 5.
            list.forEachIndexed { index, _ ->
                if (list[index] < first) {
                    third = second
                    second = first
                    first = list[index]
                } else if (list[index] < second) {
                    third = second
                    second = list[index]
                } else if (list[index] < third) {
                    third = list[index]
                }
            }
            // indexOf returns the first position of a value, so duplicates give the same index
            // twice: [5, 2, 7, 2] gives [1, 1, 0]. With fewer than three elements the unfilled
            // values are Int.MAX_VALUE, whose indexOf is -1 unless the list contains it.
            val indices = arrayOf(list.indexOf(first), list.indexOf(second), list.indexOf(third))
            // Sorted by position in the list, not by closeness: [1, 1, 0] becomes [0, 1, 1].
            indices.sort()
            return indices
        }
    }

}
