/*
 * Runs one of several no-argument actions chosen by kind, casting receiver to the type that action
 * needs: 0 marks a LansalorViewModel's counter as started, 1 posts a one-time REMOVE_ADS item
 * click on a DashboardViewModel, and every other kind returns a QuranDetailFragment's parent
 * fragment.
 */
package app.lansalor.ui;

import androidx.fragment.app.Fragment;

import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import app.data.OneTimeValue;
import app.quran.ui.QuranDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object receiver;

    /**
     * kind and receiver must agree; a mismatch shows up only when invoke runs, as a
     * ClassCastException.
     */
    public ActionLambda(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Marks the lansalor counter as started.
            case 0:
                ((LansalorViewModel) this.receiver).isCounterStarted = true;
                return Unit.INSTANCE;
            case 1:
                ((DashboardViewModel) this.receiver).itemClickEvent.setValue(new OneTimeValue<>(new ItemModel(2132019094, 0, Action.REMOVE_ADS, false)));
                return Unit.INSTANCE;
            default:
                Fragment fragmentRequireParentFragment = ((QuranDetailFragment) this.receiver).requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragmentRequireParentFragment, "requireParentFragment(...)");
                return fragmentRequireParentFragment;
        }
    }
}
