/*
 * Handles two callbacks, picked by kind. Kind 0 takes a Triple of alriro list, play type and
 * unused third element, and forwards it to the view model together with a display label for every
 * AlriroEnum value. Any other kind shows a one-time message as a snackbar on the captured View.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroPlayType;
import com.quatalin.alriro.AlriroListFragment;
import com.quatalin.alriro.AlriroViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Triple;

import com.quatalin.common.AppUtilsKt;
import app.data.OneTimeValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayEventObserver implements Function1 {
    // Selects which callback body runs for the captured target.
    public final int kind;
    public final Object target;
    public PlayEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AlriroListFragment alriroListFragment = (AlriroListFragment) this.target;
                Triple triple = (Triple) obj;
                // An empty list skips the whole branch, so no play event is sent and no labels are
                // built.
                if (!((Collection) triple.getFirst()).isEmpty()) {
                    AlriroViewModel viewModel = alriroListFragment.getViewModel();
                    List list = (List) triple.getFirst();
                    AlriroPlayType alriroPlayType = (AlriroPlayType) triple.getSecond();
                    // One label per AlriroEnum value, in declaration order, so label i belongs to
                    // the value with ordinal i.
                    AlriroEnum[] values = AlriroEnum.values();
                    // The list is sized to the number of enum values, which is also how many
                    // labels are added.
                    ArrayList arrayList = new ArrayList(values.length);
                    for (AlriroEnum nameResourceId : values) {
                        String string = alriroListFragment.getString(nameResourceId.getNameResourceId());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        arrayList.add(string);
                    }
                    viewModel.setAlriroPlayEvent(list, alriroPlayType, arrayList);
                }
                return Unit.INSTANCE;
            default:
                // The snackbar shows only while the message is still unconsumed; after that the
                // content is null and nothing happens.
                String str = (String) ((OneTimeValue) obj).getContentIfUnhandled();
                if (str != null) {
                    AppUtilsKt.showSnackbar((View) this.target, str);
                }
                return Unit.INSTANCE;
        }
    }
}
