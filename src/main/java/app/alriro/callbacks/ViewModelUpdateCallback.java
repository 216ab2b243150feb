/*
 * Applies a value to one of two view models, chosen by caseIndex. The detail view model gets a new
 * translation language together with a change event. The search view model gets a download count
 * pushed into its downloadEvents LiveData. Both branches cast owner and the argument when invoke
 * runs, and each returns Unit.
 */
package app.alriro.callbacks;

import androidx.lifecycle.ViewModel;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.common.enums.Language;
import com.quatalin.alriro.AlriroDetailViewModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelUpdateCallback implements Function1 {
    public final int caseIndex;
    public final ViewModel owner;

    public ViewModelUpdateCallback(ViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a AlriroDetailViewModel with a Language. It raises
        // CHANGE_THE_TRANSLATION and then stores the new language.
        switch (this.caseIndex) {
            case 0: {
                AlriroDetailViewModel alriroDetailViewModel = (AlriroDetailViewModel) this.owner;
                Language language = (Language) obj;
                // postValue hands the event to the main thread for later delivery, so when this
                // runs on the main thread, observers see the event only after the next line has
                // set currentLanguage.
                alriroDetailViewModel._events.postValue(new OneTimeValue<>(AlriroEvents.CHANGE_THE_TRANSLATION));
                alriroDetailViewModel.currentLanguage = language;
                return Unit.INSTANCE;
            }
            default: {
                QuranSearchViewModel quranSearchViewModel = (QuranSearchViewModel) this.owner;
                Integer count = (Integer) obj;
                // setValue notifies observers at once and must be called on the main thread; a
                // null count is stored as is.
                quranSearchViewModel.downloadEvents.setValue(count);
                return Unit.INSTANCE;
            }
        }
    }
}
