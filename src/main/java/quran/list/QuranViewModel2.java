package quran.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalin.core.models.QuranModel;

import java.util.List;

import app.repository.QuranReadingRepository;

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
        // These are the same objects as models and highlightedWords, not copies. A value set
        // through either name is seen through both.
        this.modelsData = this.models;
        this.highlightedWords = new MutableLiveData<>();
        this.highlightedWordsData = this.highlightedWords;
    }
}
