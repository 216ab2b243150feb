/*
 * Handles a bookmark click on the view model: it logs click_bookmark, then posts BookmarkClicked
 * to uiEvent wrapped in a OneTimeValue.
 */
package app.quran.adapter;

import app.data.OneTimeValue;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookmarkClickAction implements Function0 {
    public final SurahAndParahViewModel viewModel;

    public BookmarkClickAction(SurahAndParahViewModel surahAndParahViewModel) {
        this.viewModel = surahAndParahViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurahAndParahViewModel model = this.viewModel;
        // The event is tracked before the UI event is posted, so the log entry exists even if
        // handling the UI event fails.
        model.trackEvent("click_bookmark");
        model.uiEvent.setValue(new OneTimeValue<>(SurahAndParahViewModel.BookmarkClicked.INSTANCE));
        return Unit.INSTANCE;
    }
}
