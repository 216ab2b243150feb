package runnables

import com.quatalin.quran.LineQuranViewModel

/**
 * Runs on the fifteen-line reader after the last-played audio has been restored: kind 1 ends the
 * loading state that LineQuranViewModel.playLastSavedAudio starts.
 */
class PlaySavedAudioRunnable(private val viewModel: LineQuranViewModel, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> viewModel.isLoading.set(false)
        }
    }
}
