/*
 * Holds LiveData for a list of Quran ayahs and a list of highlighted words, both filled by
 * background loads. Each loader gets its dependency from Koin, runs the query on a new Thread and
 * posts the result. Observers receive that result later on the main thread. Overlapping calls are
 * not ordered, so whichever result is posted last wins.
 */
package quran.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalin.core.models.QuranModel;

import java.util.List;

import app.arabic.words.QuranDao;
import app.data2.QuranRepository;
import app.repository.QuranReadingRepository;
import com.quatalin.core.models.localNotification.SuratAndAyatModel;

import org.koin.java.KoinJavaComponent;

public final class QuranViewModel2 extends ViewModel {
    public final QuranReadingRepository repository;
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData<List<QuranModel>> models;
    public final MutableLiveData<List<String>> highlightedWords;
    public final MutableLiveData<List<QuranModel>> modelsData;
    public final MutableLiveData<List<String>> highlightedWordsData;

    public QuranViewModel2(QuranReadingRepository repository) {
        this.repository = repository;
        this.selectedIndex = new MutableLiveData<>();
        this.models = new MutableLiveData<>();
        // This is the same object as models, not a copy, so observers of either one see every
        // post.
        this.modelsData = this.models;
        this.highlightedWords = new MutableLiveData<>();
        this.highlightedWordsData = this.highlightedWords;
    }

    /** Loads the ayahs of one arabic-resemblance group, in the given order, into models (off the main thread). */
    public final void getArabicResemblance(List<SuratAndAyatModel> ayahList) {
        QuranRepository quranRepository = KoinJavaComponent.get(QuranRepository.class);
        // postValue is used because this runs on a worker thread, where setValue would throw.
        new Thread(() -> this.models.postValue(quranRepository.getAyats(ayahList))).start();
    }

    /** Loads the words of resemblance group wordId, which the ayahs show highlighted, into highlightedWords. */
    public final void getHighlightedWord(int wordId) {
        QuranDao quranDao = KoinJavaComponent.get(QuranDao.class);
        new Thread(() -> this.highlightedWords.postValue(quranDao.getResemblanceWords(wordId))).start();
    }
}
