/*
 * A Function1 used as an observer, where kind fixes both the target type and the argument type.
 * Kind 0 takes a OneTimeValue for a ReadingQuranFragment and may remove a list decoration. Kind 1
 * takes an Integer state for a DalriBexFragment and toggles a speed progress view. Any other kind
 * passes a List to a DashboardAdapter. A target of the wrong type makes the cast throw.
 */
package app.quran.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ui3.DashboardAdapter;
import app.data.OneTimeValue;
import app.databinding.DalriBexBinding3;
import app.databinding.ReadingQuranBindingBase;
import com.quatalin.quran.ReadingQuranFragment;
import com.quatalin.quran.dalribex.DalriBexFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadingUiUpdater implements Function1 {
    public final int kind;
    public final Object target;
    public ReadingUiUpdater(Object t, int k) { this.kind = k; this.target = t; }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ReadingQuranFragment f = (ReadingQuranFragment) this.target;
                // Only a non-null true triggers removal; false or null leaves the list unchanged.
                Boolean v = (Boolean) ((OneTimeValue) obj).getContentIfUnhandled();
                if (v != null && v.booleanValue()) {
                    ReadingQuranBindingBase binding = f.binding;
                    // Reading binding before it is assigned throws Kotlin's uninitialized-property
                    // exception instead of going on with null.
                    if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // Removal only happens when at least one decoration exists. The nested size
                    // checks repeat this test and throw IndexOutOfBoundsException only for a count
                    // of zero.
                    if (binding.recyclerView.getItemDecorationCount() > 0) {
                        ReadingQuranBindingBase binding2 = f.binding;
                        if (binding2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        RecyclerView r = binding2.recyclerView;
                        int size1 = r.getItemDecorationCount();
                        if (size1 <= 0) {
                            StringBuilder err = new StringBuilder("0 is an invalid index for size ");
                            err.append(size1);
                            throw new IndexOutOfBoundsException(err.toString());
                        } else {
                            int size2 = r.getItemDecorationCount();
                            if (size2 <= 0) {
                                StringBuilder err2 = new StringBuilder("0 is an invalid index for size ");
                                err2.append(size2);
                                throw new IndexOutOfBoundsException(err2.toString());
                            } else {
                                // Each true event removes only the decoration at index 0. With two
                                // decorations, two events are needed to clear both.
                                r.removeItemDecorationAt(0);
                            }
                        }
                    }
                }
                break;
            case 1:
                DalriBexFragment a = (DalriBexFragment) this.target;
                Integer state = (Integer) obj;
                // State 2 shows the speed progress view (View.VISIBLE is 0) and state 3 hides it
                // (View.GONE is 8). A null or any other state leaves it unchanged.
                if (state != null && state.intValue() == 2) {
                    DalriBexBinding3 arabicBinding = a.binding;
                    if (arabicBinding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    arabicBinding.speedProgress.setVisibility(0);
                } else if (state != null && state.intValue() == 3) {
                    DalriBexBinding3 arabicBinding = a.binding;
                    if (arabicBinding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    arabicBinding.speedProgress.setVisibility(8);
                }
                break;
            default:
                ((DashboardAdapter) this.target).submitList((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
