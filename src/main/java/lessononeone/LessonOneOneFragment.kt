/*
 * Shows a lesson's headers and words in one RecyclerView and plays a header's audio when it is
 * tapped. onCreateView inflates the layout and reads the lesson number, which onViewCreated uses
 * to fetch the list from the view model's state. Taps come back through onTextSelected. It plays
 * the file from local storage when it exists; otherwise it hands the file to FileDownloadTask
 * behind a modal progress dialog and plays it on success. Only one MediaPlayer is held at a time:
 * each tap replaces it, and onDestroy releases it.
 */
package lessononeone

import android.app.ProgressDialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OnTextSelectedListener
import app.audio.download.FileDownloadTask
import app.databinding.LessonBinding
import app.databinding.LessonItemBinding2
import app.databinding.ListBinding
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel
import com.quatalin.dataManager.FileDownloadService
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import ui.binding.StateViewModel
import java.io.File

/**
 * Lesson 1.1 (type B, "new words"): its tables (AllTestRepository.getTestOptions) on fragment_lesson_b1, each header as
 * item_header_understand_quran_lesson_b1 (a tap plays its audio) and each word as item_lesson_b1_understand_quran.
 * Audio lives in the lesson's B folder, as for the other type-B lessons (lesson 1.1 → 001B), and is downloaded once.
 */
class LessonOneOneFragment : Fragment(), OnTextSelectedListener {

    private val lessonViewModel by viewModel<StateViewModel>(ownerProducer = { this })
    private lateinit var binding: ListBinding
    private lateinit var lessonNumber: String
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_b1, container, false)
        // Without a lessonNumber argument the fragment falls back to lesson 1.1.
        lessonNumber = arguments?.getString("lessonNumber") ?: "1.1"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = WordsAdapter(lessonViewModel.state.getTestOptions(lessonNumber), this)
    }

    override fun onTextSelected(audioName: String) {
        // A header without audio has an empty path.
        if (audioName.isEmpty()) return
        // The folder name is the part before the dot, padded to three digits, plus B: lesson 1.1
        // gives understanding_quran/001B, and 12.3 gives understanding_quran/012B.
        val lessonDirectory = "understanding_quran/" + lessonNumber.substringBefore('.').padStart(3, '0') + "B"
        val audioFile = File(Utilities.getBaseDirectory(context) + lessonDirectory + "/" + audioName)
        // The previous player is stopped and released before a new one is made, so a quick second
        // tap cuts off the first clip instead of overlapping it.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        if (audioFile.exists()) {
            play(audioFile)
            return
        }
        // The dialog cannot be cancelled, so the user waits until the download callback's
        // onComplete dismisses it.
        val progressDialog = ProgressDialog(context).apply {
            setCancelable(false)
            show()
        }
        // The same padded folder name and the audio file name fill the URL resource's two
        // arguments.
        val path = getString(R.string.url_audio, lessonNumber.substringBefore('.').padStart(3, '0') + "B", audioName)
        FileDownloadTask("https://media-host.example/app-files/$path", lessonDirectory, audioName,
            object : FileDownloadService.DownloadCallback {
                // On success, the file is played from the same local path whose existence was
                // checked above.
                override fun onSuccess() = play(audioFile)
                override fun onFailure() { Timber.d("onFail()") }
                // The dialog is dismissed only here, not in onSuccess or onFailure.
                override fun onComplete() = progressDialog.dismiss()
            })
    }

    private fun play(file: File) {
        try {
            // mediaPlayer is null after onDestroy, so a download that finishes later plays
            // nothing.
            mediaPlayer?.apply {
                setDataSource(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            Timber.d("Exception ${e.message}")
            // A file that fails to load or play is deleted, so the next tap downloads it again
            // instead of retrying the same copy.
            file.delete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** Headers and words of the lesson's tables, in one list. */
    private class WordsAdapter(private val items: List<Any>, private val listener: OnTextSelectedListener) :
        RecyclerView.Adapter<WordsAdapter.WordViewHolder>() {

        class WordViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        /**
         * Type 0 is for Header items and 1 for everything else, matching the two layouts chosen in
         * onCreateViewHolder.
         */
        override fun getItemViewType(position: Int) = if (items[position] is LessonBModel.Header) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
            val layout = if (viewType == 0) R.layout.item_header_understand_quran_lesson_b1 else R.layout.item_lesson_b1_understand_quran
            return WordViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
        }

        override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
            // The binding's generated class shows which layout was inflated. A header row also
            // receives the fragment as its tap listener.
            when (val binding = holder.binding) {
                is LessonBinding -> {
                    binding.setHeader(items[position] as LessonBModel.Header)
                    binding.setItem(listener)
                }
                is LessonItemBinding2 -> binding.setItem(items[position] as LessonBModel.Items)
            }
            // Binding at once fills a recycled row with its new item before it is drawn, instead
            // of waiting for the next frame.
            holder.binding.executePendingBindings()
        }
    }
}
