/*
 * Keeps a current WordByWord mode with a getter and setter, observes DownloadResult Flows per
 * mode, and, as suspend calls, lists available modes and loads QuranicWordModel lists per para or
 * surat.
 */
package app.data2;

import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.core.models.QuranicWordModel;

import app.data.DownloadResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WordByWordRepository {
    void setWordByWordMode(WordByWord mode);

    Flow<DownloadResult> observeWordByWord(WordByWord mode);

    /**
     * Same signature as observeWordByWord; the only difference shown is the Live name.
     */
    Flow<DownloadResult> observeWordByWordLive(WordByWord mode);

    Object getWordByWordList(Continuation<? super List<WordByWord>> cont);

    WordByWord getWordByWordMode();

    /**
     * The para and surat lookups take the mode as an argument, separate from the one stored
     * through setWordByWordMode.
     */
    Object getWordByWordByPara(int paraId, WordByWord mode, Continuation<? super List<QuranicWordModel>> cont);

    Object getWordByWordBySurat(int suratId, WordByWord mode, Continuation<? super List<QuranicWordModel>> cont);

    /**
     * Drops the translation's table and deletes its downloaded file.
     */
    Object deleteTranslation(String tableName, String fileName, Continuation<? super Unit> cont);
}
