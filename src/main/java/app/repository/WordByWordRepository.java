/*
 * Manages word-by-word translations: the selected type and the available types, and word lists per
 * ayat id through two suspend calls. It also downloads and inserts a translation as a Flow of
 * DownloadResult, builds word audio as a single ExoPlayer source, and clears data for one type.
 */
package app.repository;

import app.data.DownloadResult;
import java.io.IOException;
import kotlin.jvm.functions.Function1;

import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.core.models.WordByWordAudioParams;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public interface WordByWordRepository {
    WordByWord getWordByWordType();
    Object getWordByWordTypes(Continuation<? super List<? extends WordByWord>> continuation);
    void setWordByWordType(WordByWord type);
    Object loadWordsForAyat(int ayatId, WordByWord type, Continuation<? super List<QuranicWordModel>> continuation);
    Object getWordsForAyat(int ayatId, WordByWord type, Continuation<? super List<QuranicWordModel>> continuation);
    /**
     * The download and insertion of one word-by-word translation, observed as a Flow.
     */
    Flow<DownloadResult> downloadAndInsertTranslation(WordByWord type);
    /**
     * Progress arrives through an Integer callback, and IO failures are passed to onError as an
     * IOException.
     */
    ConcatenatingMediaSource createWordAudioSource(WordByWordAudioParams params, Function1<? super Integer, Unit> onProgress, Function1<? super IOException, Unit> onError);
    Object clearWordByWord(WordByWord type, Continuation<? super Unit> continuation);
}
