package quran.list;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Z_2;

import com.quatalin.core.models.QuranModel;

import java.util.List;

import app.repository.QuranReadingRepository;

public final class QuranViewModel2 extends Z_2 {
    public final QuranReadingRepository repository;
    public final F_2<Integer> selectedIndex;
    public final F_2<List<QuranModel>> models;
    public final F_2<List<String>> highlightedWords;
    public final F_2<List<QuranModel>> modelsData;
    public final F_2<List<String>> highlightedWordsData;

    public QuranViewModel2(QuranReadingRepository repository) {
        this.repository = repository;
        this.selectedIndex = new F_2<>();
        this.models = new F_2<>();
        // These are the same objects as models and highlightedWords, not copies. A value set
        // through either name is seen through both.
        this.modelsData = this.models;
        this.highlightedWords = new F_2<>();
        this.highlightedWordsData = this.highlightedWords;
    }
}
