package app.namaz.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import com.quatalin.core.models.NamazDuaModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The parts of one row of the supplication list (SupplicationListContent): kind 0 is the row's
 * key (keyMapper of the item), kind 1 its content type (none), and the composable content draws
 * the item as a clickable card: a tap opens the dua or toggles it in selection mode, a long press
 * starts selection mode. Its arity is that of the part it is (1 for the key and content type, 4 for the content),
 * as Compose's lambdas check it before they call the content.
 */
public final class SupplicationListItem extends Lambda implements Function1, Function4 {
    public final int kind;
    public final List list;
    public final Function1 keyMapper;
    public final SupplicationViewModel viewModel;
    public final State selectionMode$delegate;
    public final State pageIndex$delegate;

    public SupplicationListItem(int kind, List list, Function1 keyMapper) {
        super(1);
        this.kind = kind;
        this.list = list;
        this.keyMapper = keyMapper;
        this.viewModel = null;
        this.selectionMode$delegate = null;
        this.pageIndex$delegate = null;
    }

    public SupplicationListItem(List list, SupplicationViewModel viewModel, State selectionMode, State pageIndex) {
        super(4);
        this.kind = 2;
        this.list = list;
        this.keyMapper = null;
        this.viewModel = viewModel;
        this.selectionMode$delegate = selectionMode;
        this.pageIndex$delegate = pageIndex;
    }

    /** The key (kind 0) or content type (kind 1) of the row at the given index. */
    @Override
    public final Object invoke(Object index) {
        if (kind == 0) {
            return keyMapper.invoke(list.get(((Number) index).intValue()));
        }
        return null;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int position = ((Number) index).intValue();
        NamazDuaWrapper item = (NamazDuaWrapper) list.get(position);
        int id = item.namazDuaItem.getId();
        // The heading shows how many duas of the tab's table (tab 0 all of tbl_dua_Urdu, tab 1 all of tbl_dua) share
        // this id; 0 while that table isn't loaded.
        List<NamazDuaModel> tabDuas = viewModel.languageIndex == 0 ? viewModel.allDuas : viewModel.categoryDuas;
        int group = 0;
        if (tabDuas != null) {
            for (NamazDuaModel dua : tabDuas) {
                if (dua.getId() == id) group++;
            }
        }
        String count = String.valueOf(group);
        boolean selectionMode = (Boolean) selectionMode$delegate.getValue();
        // languageIndex 0 is Urdu, read right to left.
        LayoutDirection layoutDirection = viewModel.languageIndex == 0 ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        boolean selected = selectionMode && ((Number) pageIndex$delegate.getValue()).intValue() == position;
        boolean checked = selectionMode && viewModel.selectedIds.contains(id);
        CategoryComposables.ClickableItem(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), item, count, layoutDirection,
                new SupplicationClickHandler(viewModel, item, selectionMode$delegate),
                new SupplicationSelectHandler(viewModel, item), selected, checked, composer, 0);
        return Unit.INSTANCE;
    }
}
