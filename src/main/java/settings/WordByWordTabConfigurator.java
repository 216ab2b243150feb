package settings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.List;

/**
 * Names each page tab of the word-by-word reader after its word list entry: surah number, " - ",
 * then the ayat number. A position with no entry keeps its tab text.
 */
public final class WordByWordTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WordByWordViewModel viewModel;

    public WordByWordTabConfigurator(WordByWordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        List<QuranicWordModel> words = viewModel.quranicWords.get();
        if (words != null && position < words.size()) {
            QuranicWordModel word = words.get(position);
            tab.setText(word.getSuratId() + " - " + word.getAyatNumber());
        }
    }
}
