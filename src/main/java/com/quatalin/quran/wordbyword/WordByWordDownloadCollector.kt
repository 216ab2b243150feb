/*
 * Turns each step of a word-by-word translation download-and-insert flow into changes on the view
 * model it is given. Errors and a finished insert close the progress dialog. Both progress kinds
 * post a number and a percentage text to progressMessage. A finished insert also reloads the
 * translator list and the current surah's or para's words in the new translation.
 * startDownloadingTextTranslation passes an instance to collect(), so emit runs inside a
 * viewModelScope coroutine and reads and writes the view model's fields directly.
 */
package com.quatalin.quran.wordbyword

import androidx.lifecycle.viewModelScope
import app.data.DownloadResult
import app.data.OneTimeValue
import timber.log.Timber
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.core.common.enums.WordByWordQuranEvents
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WordByWordDownloadCollector(private val viewModel: WordByWordViewModel) :
    FlowCollector<DownloadResult> {
    override suspend fun emit(value: DownloadResult) {
        when (value) {
            is DownloadResult.ErrorInDownloading -> {
                viewModel.eventsLiveData.postValue(OneTimeValue(WordByWordQuranEvents.CLOSE_PROGRESS_DIALOG))
                // Timber.tag only sets a tag for the next log call, so each branch calls it just
                // before logging.
                Timber.tag("WordByWord")
                Timber.d(value.exception)
            }
            is DownloadResult.ErrorInInsertion -> {
                viewModel.eventsLiveData.postValue(OneTimeValue(WordByWordQuranEvents.CLOSE_PROGRESS_DIALOG))
                value.exception.printStackTrace()
                Timber.tag("WordByWord")
                Timber.e(value.exception)
            }
            is DownloadResult.FileDownloadingProgress -> {
                Timber.tag("WordByWord")
                Timber.d(value.progress.toString())
                // Download progress gets "...%" and query progress below gets plain "%"; for
                // example, a progress of 40 shows as "40...%" here.
                viewModel.progressMessage.postValue(2132017784 to "${value.progress}...%")
            }
            is DownloadResult.FileSuccessfullyDownloaded -> {
                Timber.tag("WordByWord")
                Timber.d("File downloaded")
            }
            is DownloadResult.QueryExecutionProgress -> {
                Timber.tag("WordByWord")
                Timber.d(value.progress.toString())
                viewModel.progressMessage.postValue(2132019268 to "${value.progress}%")
            }
            is DownloadResult.SuccessfullyInsert -> {
                // The dialog closes before the reload starts, because the reload runs in its own
                // coroutine and is not awaited.
                viewModel.eventsLiveData.postValue(OneTimeValue(WordByWordQuranEvents.CLOSE_PROGRESS_DIALOG))
                val translator = value.wordByWord
                // Reload translators and the words of the inserted translation
                viewModel.viewModelScope.launch {
                    viewModel.apply {
                        allWordByWords.clear()
                        allWordByWords.addAll(translationRepository.getWordByWordTypes())
                        // Uses the same two load paths as getData: PARA mode reads a para, and any
                        // other mode reads a surah, keyed by currentSurah.
                        val words = if (readingMode != ReadingQuranEnum.PARA) {
                            translationRepository.getWordsForAyat(currentSurah, translator)
                        } else {
                            translationRepository.loadWordsForAyat(
                                currentSurah,
                                translator,
                            )
                        }
                        // A null result starts another download only for ABDUL_GAFOOR; that
                        // download uses whatever selectedWordByWord holds. A null result for any
                        // other translator leaves the screen unchanged.
                        if (words == null && translator == WordByWord.ABDUL_GAFOOR) {
                            startDownloadingTextTranslation()
                        } else if (words != null) {
                            quranicWords.set(words)
                            wordByWordAdapter.words = words
                            wordByWordAdapter.notifyDataSetChanged()
                            // An index at or past the list size takes the word before it; for
                            // example, an index of 5 with 5 words selects words[4].
                            if (selectedWordIndex.get() >= words.size) {
                                selectedWord.set(words[selectedWordIndex.get() - 1])
                            } else {
                                selectedWord.set(words[selectedWordIndex.get()])
                            }
                            // setValue delivers to active observers synchronously, so JUMP_TO_AYAT
                            // reaches them before UPDATE_WORD_BY_WORD_TABS replaces it.
                            eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.JUMP_TO_AYAT)
                            eventsLiveData.value = OneTimeValue(WordByWordQuranEvents.UPDATE_WORD_BY_WORD_TABS)
                            dataLoaded.set(true)
                        }
                    }
                }
                // This is set here in emit, not inside the launched block, so it does not wait for
                // the reload.
                viewModel.translationRepository.wordByWordType = value.wordByWord
                Timber.tag("WordByWord")
                Timber.d("successfully insert")
            }
        }
    }
}
