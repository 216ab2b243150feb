/*
 * RecyclerView adapter that shows NamazDuaModel items, one data-bound row each, with the
 * SupplicationViewModel bound as every row's presenter. Rows come from the public items list,
 * which may be null; the adapter then reports zero rows. The mode fixed at construction, together
 * with the view model's language, decides whether a row is laid out right to left.
 */
package app.namaz.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.NamazDuaModel;

import java.util.ArrayList;

import app.databinding.DuaBinding;

import app.format.LayoutInflaterUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class DuaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Untyped list of NamazDuaModel, read by getItemCount and onBindViewHolder; null counts as
     * empty.
     */
    public ArrayList items;
    public final int mode;
    public final ObservableInt expandedIndex = new ObservableInt();
    public final SupplicationViewModel viewModel;

    public final class DuaViewHolder extends RecyclerView.ViewHolder {
        public final DuaBinding binding;

        public DuaViewHolder(DuaBinding duaBinding) {
            super(duaBinding.getRoot());
            this.binding = duaBinding;
        }
    }

    /**
     * The view model must be non-null. The int becomes mode, and only mode 0 can trigger the
     * right-to-left layout during binding.
     */
    public DuaListAdapter(SupplicationViewModel supplicationViewModel, int i) {
        Intrinsics.checkNotNullParameter(supplicationViewModel, "viewModel");
        this.viewModel = supplicationViewModel;
        this.mode = i;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Other holder types are left untouched, and binding does nothing at all while items is
        // null.
        if (viewHolder instanceof DuaViewHolder) {
            ArrayList arrayList = this.items;
            if (arrayList != null) {
                DuaViewHolder duaViewHolder = (DuaViewHolder) viewHolder;
                // Position i must be a valid index into items; the element is cast to
                // NamazDuaModel.
                NamazDuaModel namazDuaModel = (NamazDuaModel) arrayList.get(i);
                Intrinsics.checkNotNullParameter(namazDuaModel, "item");
                SupplicationViewModel supplicationViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(supplicationViewModel, "viewModel");
                DuaBinding duaBinding = duaViewHolder.binding;
                duaBinding.setPresenter(supplicationViewModel);
                duaBinding.setDua(namazDuaModel);
                // Right-to-left layout for the default language in mode 0
                if (supplicationViewModel.languageProvider.getLanguage() == Language.DEFAULT && DuaListAdapter.this.mode == 0) {
                    duaBinding.getRoot().setLayoutDirection(1);
                    duaBinding.iconView.setImageResource(R.drawable.bottom_to_top_icon);
                }
                // Applies the presenter and dua immediately instead of on the next frame, so the
                // row holds the right content when it is measured.
                duaBinding.executePendingBindings();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        int i2 = DuaBinding.sMaxLines;
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        DuaBinding duaBinding = (DuaBinding) DataBindingUtil.inflate(inflater, R.layout.item_namaz_roza_view, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(duaBinding, "inflate(...)");
        return new DuaViewHolder(duaBinding);
    }
}
