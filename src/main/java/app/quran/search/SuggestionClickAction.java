/*
 * Zero-argument click callback for one suggestion. Any mode other than 0 forwards the suggestion's
 * word and translation to the owner's onSuggestionClick, while mode 0 does nothing. Either way it
 * returns Unit.
 */
package app.quran.search;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.SearchUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuggestionClickAction implements Function0 {
    public final int mode;
    public final SearchUiAdapter.SearchClickListener owner;
    public final SearchUiModel.SuggestionModel suggestion;

    public SuggestionClickAction(int i, SearchUiAdapter.SearchClickListener searchClickListener, SearchUiModel.SuggestionModel suggestionModel) {
        this.mode = i;
        this.owner = searchClickListener;
        this.suggestion = suggestionModel;
    }

    @Override
    public final Object invoke() {
        // For example, mode 1 or -1 forwards the click, while mode 0 makes invoke a no-op.
        if (this.mode != 0) {
            SearchUiModel.SuggestionModel suggestionModel = this.suggestion;
            String word = suggestionModel.getWord();
            TranslationAndTafseer translation = suggestionModel.getTranslation();
            this.owner.onSuggestionClick(word, translation);
        }
        return Unit.INSTANCE;
    }
}
