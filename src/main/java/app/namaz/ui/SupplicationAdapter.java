/*
 * Outer RecyclerView adapter with one page per key of the groups map. Each bound page gets a fresh
 * DuaListAdapter holding that key's supplications, and that adapter is also stored as the view
 * model's pageState. onCreateViewHolder builds holders with their binding and view model set, and
 * onBindViewHolder reuses those holders, swapping the scroll listener on each bind.
 */
package app.namaz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemListBinding;
import app.format.LayoutInflaterUtils;

import com.quatalin.core.models.NamazDuaModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.databinding.DataBindingUtil;

public final class SupplicationAdapter extends RecyclerView.Adapter {
    /**
     * Pages come in the key iteration order of this map; while it is null, the adapter shows
     * nothing and binds nothing.
     */
    public Map<Integer, List<NamazDuaModel>> groups;
    public final SupplicationViewModel viewModel;

    public SupplicationAdapter(SupplicationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        // The count is the number of keys, so keys {3, 5, 9} give three pages; a null map or key
        // set gives 0.
        Map<Integer, List<NamazDuaModel>> map = this.groups;
        if (map == null) {
            return 0;
        }
        Set<Integer> set = map.keySet();
        if (set == null) {
            return 0;
        }
        return set.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        Map<Integer, List<NamazDuaModel>> map = this.groups;
        if (map != null) {
            // Position selects the position-th key by iterating the key set, so with keys {3, 5,
            // 9}, position 1 binds the list stored under key 5.
            List<NamazDuaModel> list = map.get(CollectionsKt.elementAt((Iterable) map.keySet(), position));
            BaseItemListBinding baseItemListBinding = holder2.binding;
            SupplicationViewModel viewModel = holder2.viewModel;
            baseItemListBinding.setItem(viewModel);
            DuaListAdapter duaListAdapter = new DuaListAdapter(viewModel, position);
            if (list != null) {
                // The page adapter gets its own mutable copy of the list, and expandedIndex is set
                // to its size, one past the last item.
                ArrayList items = duaListAdapter.items = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                duaListAdapter.expandedIndex.set(items.size());
                duaListAdapter.notifyDataSetChanged();
            }
            // Each bind overwrites pageState, so the view model points at the adapter of the most
            // recently bound page.
            viewModel.pageState = duaListAdapter;
            // Recycled holders still carry the listener from their previous bind; removing it
            // first keeps one listener per RecyclerView instead of one more per bind.
            if (holder2.scrollListener != null) {
                baseItemListBinding.recyclerView.removeOnScrollListener(holder2.scrollListener);
            }
            holder2.scrollListener = new PendingIndexScrollListener(holder2);
            baseItemListBinding.recyclerView.addOnScrollListener(holder2.scrollListener);
            // Applies the new binding variable now rather than on the next frame, so the page is
            // laid out with this bind's data.
            baseItemListBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        int i = BaseItemListBinding.NO_ID;
        BaseItemListBinding baseItemListBinding = (BaseItemListBinding) DataBindingUtil.inflate(inflater, 2131559456, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(baseItemListBinding, "inflate(...)");
        SupplicationViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The binding and view model are assigned after construction, so both stay null until this
        // method has set them.
        ViewHolder viewHolder = new ViewHolder(baseItemListBinding.getRoot());
        viewHolder.binding = baseItemListBinding;
        viewHolder.viewModel = viewModel;
        return viewHolder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public BaseItemListBinding binding;
        public SupplicationViewModel viewModel;
        /**
         * The listener added by the last bind, kept so that the next bind can remove it.
         */
        private RecyclerView.OnScrollListener scrollListener;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
