package app.prayer.ui;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import app.quran.search.SearchAdapterManager;

import review.InAppReviewHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;

/**
 * The type of target depends on index. A mismatch throws ClassCastException only when invoke runs.
 */
public final class ViewModelAction implements Function0 {

    public final int index;
    public final Object target;

    public ViewModelAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = index;
        Object target = this.target;
        switch (i) {
            case 0:
                ((PrayerViewModel) target).isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Case 2 returns a new SearchAdapterManager instead of Unit, so callers must use the
            // returned value.
            case 2:
                QuranSearchViewModel quranSearchViewModel = (QuranSearchViewModel) target;
                com.facebook.internal.d_2 wrapper = new com.facebook.internal.d_2();
                wrapper.a = quranSearchViewModel;
                return new SearchAdapterManager(quranSearchViewModel, wrapper);
            default:
                DashboardActivity activity = (DashboardActivity) target;
                ((InAppReviewHelper) ((Lazy) activity.inAppReviewHelper).getValue()).requested = false;
                return Unit.INSTANCE;
        }
    }
}
