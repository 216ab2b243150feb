/*
 * Function1 that runs one of two one-argument actions, picked by kind. Kind 0 treats receiver as
 * the plan-selected callback and argument as the selected-SKU state: it stores the tapped SKU in
 * the state, then forwards it. Any other kind treats receiver as a bookmark DAO and argument as a
 * bookmark, and inserts that bookmark through the SQLite connection passed in.
 */
package app.dashboard.ui;

import com.quatalin.core.models.AlriroBookMark;

import app.arabic.words.AlriroBookMarkDaoImpl2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.runtime.MutableState;

public final class SkuSelectionHandler implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SkuSelectionHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Function1 onSelect = (Function1) this.receiver;
                MutableState selectedSku = (MutableState) this.argument;
                String sku = (String) value;
                Intrinsics.checkNotNullParameter(sku, "sku");
                // The state is written only when the SKU differs, so tapping the plan already
                // selected changes no state. The callback below still fires on every tap.
                if (!Intrinsics.areEqual((String) selectedSku.getValue(), sku)) {
                    selectedSku.setValue(sku);
                }
                onSelect.invoke(sku);
                return Unit.INSTANCE;
            default:
                AlriroBookMarkDaoImpl2 alriroBookMarkDao = (AlriroBookMarkDaoImpl2) this.receiver;
                AlriroBookMark alriroBookMark = (AlriroBookMark) this.argument;
                SQLiteConnection connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                alriroBookMarkDao.__insertAdapterOfAlriroBookMark.insert(connection, alriroBookMark);
                return Unit.INSTANCE;
        }
    }
}
