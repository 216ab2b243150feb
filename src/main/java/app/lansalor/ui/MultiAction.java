/*
 * Runs one of four unrelated actions on the stored target, chosen by kind. It can run a Function0,
 * build a countdown for a prayer view model, post a subscription navigation item to a dashboard
 * view model, or switch a Quran search to Urdu and clear its text. Kind 1 returns the new
 * CountDownWrapper; every other kind returns Unit.
 */
package app.lansalor.ui;

import app.data.OneTimeValue;
import app.alriro.callbacks.MultiSourceCallback;
import app.player.CountDownWrapper;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0<Unit>) target).invoke();
                return Unit.INSTANCE;
            case 1: {
                PrayerViewModel vm = (PrayerViewModel) target;
                // The remaining time is getLastUpdateTime minus the current time in milliseconds,
                // or 0 when that time is null. A time five seconds ahead gives 5000, and a time
                // already past gives a negative value.
                Long ms = vm.getRepository().getLastUpdateTime() != null ? vm.getRepository().getLastUpdateTime() - System.currentTimeMillis() : null;
                return new CountDownWrapper(ms != null ? ms : 0L, 1000L, new MultiSourceCallback(vm, 3));
            }
            case 2:
                ((DashboardViewModel) target).getSideMenuAction().setValue(
                        new OneTimeValue<>(new ItemModel(0, 0, Action.NAV_PLAYSTORE_SUBSCRIPTION, false)));
                return Unit.INSTANCE;
            default: {
                QuranSearchViewModel vm = ((QuranSearchFragment) target).getSearchViewModel();
                // The language filter is set before clearText runs.
                vm.languageFilter.setValue(Language.URDU);
                vm.clearText();
                return Unit.INSTANCE;
            }
        }
    }
}
