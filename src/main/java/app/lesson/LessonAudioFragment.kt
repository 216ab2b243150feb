/*
 * Plays lesson audio clips chosen from a list of lesson items, downloading each clip the first
 * time it is chosen. onCreateView reads the lesson number argument. onViewCreated builds the list
 * adapter with this fragment as its selection listener, so each selection reaches onTextSelected.
 * That method plays the stored file if it exists, or downloads it and plays it on success. One
 * MediaPlayer field serves every selection and is replaced on each one, and onDestroy releases it.
 */
package app.lesson

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quatalin.R
import app.adapters.LessonAdapter
import app.adapters.OnTextSelectedListener
import app.analytics2.ContentRouter
import app.analytics2.LessonKeys
import app.audio.download.FileDownloadTask
import app.databinding.RecyclerBinding5
import android.app.ProgressDialog as ProgressDialog2
import timber.log.Timber
import ui.binding.StateViewModel
import com.quatalin.common.Utilities
import com.quatalin.dataManager.FileDownloadService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.Locale

class LessonAudioFragment : Fragment(), OnTextSelectedListener {

    /**
     * Each selection stops and releases the previous instance before assigning a new one, so at
     * most one player is held at a time.
     */
    var mediaPlayer: MediaPlayer? = null
    lateinit var binding: app.databinding.RecyclerBinding5
    /**
     * Set in onCreateView from the fragment arguments; onTextSelected and onViewCreated read it,
     * so they rely on onCreateView having run first.
     */
    lateinit var lessonNumber: String

    override fun onTextSelected(audioName: String) {

        // An empty name does nothing and leaves any current clip playing.
        if (audioName.isNotEmpty()) {
            val filePath = audioName
            val folderName = "UNDERSTANDING_QURAN".lowercase(Locale.ROOT)
            // Relative folder, for lesson 7 the lowercased folder name followed by /007A; it names
            // the download target and, joined to the base directory, the local file checked below.
            val loc: String = folderName + "/" + formatLessonNumber(lessonNumber)

            val getAudio =
                File(Utilities.getBaseDirectory(context) + loc + "/" + filePath)
            if (!getAudio.exists()) {
                // The user cannot dismiss this dialog; only onComplete closes it.
                val pd = ProgressDialog2(context)
                pd.setCancelable(false)
                pd.show()
                mediaPlayer?.stop()
                mediaPlayer?.release()

                mediaPlayer = MediaPlayer()

                val downloadUrl = "https://media-host.example/content/" + getString(
                    R.string.lesson_audio_path,
                    formatLessonNumber(lessonNumber),
                    filePath
                )

                // The download starts when the task is constructed
                FileDownloadTask(
                    downloadUrl, loc, filePath,
                    object : FileDownloadService.DownloadCallback {
                        override fun onFailure() {
                            Timber.d("onFail()")
                        }

                        // Plays from the same local path checked above, using the player created
                        // just before the task; errors are only printed.
                        override fun onSuccess() {
                            try {
                                mediaPlayer?.let { mpl ->

                                    mpl.setDataSource(getAudio.absolutePath)
                                    mpl.prepare()
                                    mpl.start()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onComplete() {
                            pd.dismiss()
                        }
                    })

            } else {
                mediaPlayer?.stop()
                mediaPlayer?.release()

                mediaPlayer = MediaPlayer()

                // setDataSource and prepare can throw. The error is logged, nothing plays, and the
                // file is deleted so the next tap downloads it again.
                try {
                    mediaPlayer?.let { mpl ->

                        mpl.setDataSource(getAudio.absolutePath)
                        mpl.prepare()
                        mpl.start()
                    }
                } catch (e: Exception) {
                    Timber.d("Exception " + e.message)
                    getAudio.delete()
                }
            }
        }
    }

    // Pads the lesson number to three digits and appends the suffix
    fun formatLessonNumber(lessonNumber:String):String{
        // Examples: 7 gives 007A, 42 gives 042A and 123 gives 123A; a non-numeric value makes
        // parseInt throw NumberFormatException.
        if (Integer.parseInt(lessonNumber) < 10) {
             return "00" + lessonNumber + lessonSuffix
        } else if (Integer.parseInt(lessonNumber) < 100) {
            return  "0" + lessonNumber + lessonSuffix
        }else{
            return lessonNumber + lessonSuffix
        }
    }


    val tracker: ContentRouter by inject()
    val viewModel: StateViewModel by viewModel()

    val lessonSuffix = "A"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        DataBindingUtil.inflate<app.databinding.RecyclerBinding5>(
            inflater, R.layout.fragment_lesson_a, container, false, null
        ).also { binding ->
            this.binding = binding
            // Falls back to a fixed text when the argument is absent.
            lessonNumber=arguments?.getString("lessonNumber") ?: "no value found"
        }.run {
            return root
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mediaPlayer?.let { mpl ->
            mpl.stop()
            mpl.release()
        }
        // Cleared so the fragment keeps no reference to the released player.
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen to the analytics router each time the view is created.
        tracker.navigate(
            LessonAudioFragment::class.java,
            LessonKeys.UNDERSTAND_QURAN_LESSON_B
        )
        activity?.setTitle("Lesson${lessonNumber}A.json")

        val lessonData2 = viewModel.state.getTestAnswers(lessonNumber)

        // Passing this fragment as the listener routes item selections to onTextSelected.
        val adapter = LessonAdapter(
            lessonData2,
            this
        )
        binding.recyclerView.adapter = adapter

    }
}
