/*
 * No-argument action picked by `type`: 0 clears a PrayerViewModel's recent searches, both stored
 * and shown, and any other type just runs the target Function0.
 */
package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationUiState;
import com.quatalin.prayer.PrayerViewModel;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction2 implements Function0 {
    public final int type;
    public final Object target;

    public ViewModelAction2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                PrayerViewModel viewModel = (PrayerViewModel) this.target;
                viewModel.getRepository().clearRecentSearches();
                // The UI state is replaced with an empty list of type RECENT_SEARCHES after the
                // repository is cleared.
                viewModel.getLocationUiState().setValue(new PrayerLocationUiState(EmptyList.INSTANCE, PrayerLocationUiState.ListType.RECENT_SEARCHES));
                // Called last, after the new empty state is set.
                viewModel.updateSearchVisibility();
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
