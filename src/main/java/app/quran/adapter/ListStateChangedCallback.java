/*
 * Reacts to tab changes on the chapter screen by pointing the view model at the matching last-seen
 * record and chapter list. Tab 0 selects the surah data and tab 1 the para data. Tab 2 clears both
 * and logs a favorite_surah_accessed analytics event, and any other tab changes nothing.
 * selectedLastSeen is the field that LastSeenCallback copies into lastSeen.
 */
package app.quran.adapter;

import androidx.databinding.Observable;

import app.data.AnalyticsModel;
import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListStateChangedCallback extends Observable.OnPropertyChangedCallback {
    public final SurahAndParahViewModel viewModel;

    public ListStateChangedCallback(SurahAndParahViewModel surahAndParahViewModel) {
        this.viewModel = surahAndParahViewModel;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable sender, int propertyId) {
        SurahAndParahViewModel model = this.viewModel;
        MutableStateFlow mutableStateFlow = model.visibleChapters;
        int selectedTab = model.selectedTab.get();
        if (selectedTab != 0) {
            if (selectedTab == 1) {
                model.selectedLastSeen.set(model.paraLastSeen);
                mutableStateFlow.setValue(model.paraChapters.getValue());
                return;
            } else if (selectedTab != 2) {
                return;
            } else {
                // Tab 2 has no chapter list here: selectedLastSeen is cleared, and once the if is
                // left, visibleChapters is set to null.
                model.selectedLastSeen.set(null);
            }
        } else {
            model.selectedLastSeen.set(model.surahLastSeen);
            mutableStateFlow.setValue(model.surahChapters.getValue());
            return;
        }
        mutableStateFlow.setValue(null);
        QuranChapterListSource quranChapterListSource = model.chapterListSource.get();
        // A null chapterListSource skips the analytics event. Otherwise the source is mapped to a
        // tag, and QURAN splits into home or reading_quran according to isFromHome.
        if (quranChapterListSource != null) {
            Object source;
            switch (quranChapterListSource) {
                case QURAN:
                    source = model.isFromHome ? "home" : "reading_quran";
                    break;
                case _15_LINE_QURAN:
                    source = "15_line_quran";
                    break;
                case _15_LINE_PDF_QURAN:
                    source = "15_line_pdf";
                    break;
                case _16_LINE_PDF_QURAN:
                    source = "16_line_pdf";
                    break;
                case WORD_BY_WORD_QURAN:
                    source = "word_by_word";
                    break;
                case DO_AND_DO_NOT:
                    source = "do_and_dont";
                    break;
                case RECITATION:
                    source = "recitation";
                    break;
                default:
                    source = Unit.INSTANCE;
                    break;
            }
            AnalyticsModel analyticsModel = new AnalyticsModel(MapsKt.mapOf(new Pair<>("source", source)), "favorite_surah_accessed");
            model.analytics.handleEvent(analyticsModel);
        }
    }
}
