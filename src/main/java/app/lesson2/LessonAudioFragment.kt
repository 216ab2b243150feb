/*
 * Shows a lesson's audio list and plays the clip the user picks. onCreateView reads the lesson
 * number from the arguments and inflates the binding. onViewCreated logs the navigation and fills
 * the recycler view with an adapter that reports taps back through onTextSelected. A tap plays the
 * local file if it exists; otherwise the file is downloaded behind a progress dialog and played on
 * success. Only one MediaPlayer is kept at a time: each selection stops and releases the previous
 * one, and onDestroy releases the last.
 */
package app.lesson2

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.LessonAdapter2
import app.adapters.OnTextSelectedListener
import app.analytics2.ContentRouter
import app.analytics2.LessonKeys
import app.audio.download.FileDownloadTask
import android.app.ProgressDialog as ProgressDialog2
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.dataManager.FileDownloadService
import app.databinding.SimpleListBinding
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.StateViewModel
import timber.log.Timber

class LessonAudioFragment : Fragment(), OnTextSelectedListener {

    private val lessonViewModel by viewModel<StateViewModel>(ownerProducer = {this})

    private val analytics by inject<ContentRouter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Replaced on every selection that has a non-empty name and released in onDestroy, so no two
     * players run together.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: SimpleListBinding
    /**
     * Set in onCreateView from the fragment arguments; onViewCreated and onTextSelected read it,
     * so they must run after onCreateView.
     */
    private lateinit var lessonNumber: String
    /**
     * Suffix that formatLessonNumber appends to every lesson directory name.
     */
    private val padChar = "B"
    override fun onTextSelected(audioName: String) {
        if (audioName.isNotEmpty()) {
            val lessonTitle = "UNDERSTANDING_QURAN".lowercase()
            // For lesson 7 this is the lowercase title followed by /007B, the same folder used for
            // the download below.
            val lessonDirectory = lessonTitle + "/" + formatLessonNumber(lessonNumber)
            val localPath =
                Utilities.getBaseDirectory(context) + lessonDirectory + "/" + audioName
            val destinationFile =
                File(localPath)
            // A missing file takes the download path; an existing one is played straight from
            // storage.
            if (!destinationFile.exists()) {
                val progressDialog = ProgressDialog2(context)
                progressDialog.setCancelable(false)
                progressDialog.show()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // The player is created before the download starts, and onSuccess reads the field
                // at callback time, so it uses whichever player is current then.
                mediaPlayer = MediaPlayer()
                val urlString =
                    getString(R.string.url_audio, formatLessonNumber(lessonNumber), audioName)
                // The URL is the fixed host plus the formatted string resource, and the callbacks
                // below play destinationFile once the task reports success.
                FileDownloadTask(
                    "https://media-host.example/app-files/" + urlString,
                    lessonDirectory,
                    audioName,
                    object : FileDownloadService.DownloadCallback {
                        override fun onSuccess() {
                            try {
                                val mp = mediaPlayer
                                if (mp != null) {
                                    mp.setDataSource(destinationFile.absolutePath)
                                    mp.prepare()
                                    mp.start()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure() {
                            Timber.d("onFail()")
                        }

                        override fun onComplete() {
                            // The dialog was made non-cancelable, so this callback is the only
                            // place that closes it.
                            progressDialog.dismiss()
                        }
                    }
                )
            } else {
                // Play the audio file from local storage

                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer() // initialize it here
                try {
                    mediaPlayer?.apply {
                        setDataSource(destinationFile.absolutePath)
                        prepare()
                        start()
                    }
                } catch (ex: Exception) {
                    Timber.d("Exception ${ex.message}")
                    // Deleting a file that fails to play makes the next selection of that name
                    // take the download path again.
                    destinationFile.delete()
                }
            }
        }
    }

    /**
     * Pads the lesson number with leading zeros and appends the suffix, because the lesson directories are in the format of 001B, 002B, etc
     * Example  1 would be 001B. 2 would be 002B. 10 would be 010B.
     * @param lesson String
     * @return String
     */
    fun formatLessonNumber(lesson: String): String {
        val number = lesson.toInt()
        // Under 10 gets two zeros and 10 to 99 gets one, while 100 or more returns at once with
        // only the suffix, so 150 gives 150B.
        val padString = if (number < 10) "00" else if (number >= 100) {
            return lesson + padChar
        } else "0"
        return padString + lesson + padChar

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_b, container, false, null)
        // Without the argument, the fallback text is stored as the lesson number.
        lessonNumber = arguments?.getString("lessonNumber") ?: "no value found"
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Clearing the field makes a late onSuccess see null and skip playback.
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.navigate(LessonAudioFragment::class.java, LessonKeys.UNDERSTAND_QURAN_LESSON_B)
        binding.executePendingBindings()
        // The lesson's options become the adapter data, with this fragment as the listener that
        // receives each tapped audio name.
        val audio: MutableList<*> = lessonViewModel.state.getTestOptions(lessonNumber)
        val simpleList2 = LessonAdapter2(audio as MutableList<Any>, this)
        binding.recyclerView.adapter = simpleList2
    }
}
