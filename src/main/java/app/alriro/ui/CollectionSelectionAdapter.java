/*
 * Lists collections, each with a checkbox, so the user can choose among them. Rows are bound by
 * position from the given list. Every checkbox tap runs a listener that scans the whole list and
 * reports through onSelectionChanged whether any collection is selected. The list is held by
 * reference, so changes made to it elsewhere appear on screen only after the adapter is notified.
 */
package app.alriro.ui;

import app.format.LayoutInflaterUtils;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.AlriroCollection;

import java.util.ArrayList;

import app.databinding.AlriroItemBinding4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionSelectionAdapter extends RecyclerView.Adapter<CollectionViewHolder> {

    public final ArrayList<AlriroCollection> collections;
    /**
     * Receives true when at least one collection is selected after a checkbox tap, and false
     * otherwise, including when the list is empty.
     */
    public final Function1<Boolean, Unit> onSelectionChanged;

    public CollectionSelectionAdapter(Function1 onSelectionChanged, ArrayList collections) {
        this.collections = collections;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public final int getItemCount() {
        return collections.size();
    }

    @Override
    public final void onBindViewHolder(CollectionViewHolder holder, int position) {
        AlriroCollection collection = collections.get(position);
        Intrinsics.checkNotNullParameter(collection, "collection");
        AlriroItemBinding4 binding = holder.binding;
        binding.setCollection(collection);
        binding.executePendingBindings();
        // Each bind sets a new listener, replacing the one from the row's earlier use. The
        // listener holds the adapter rather than a position, so it reads the list as it stands at
        // tap time.
        binding.checkBox.setOnClickListener(
                new SelectAllClickListener(this));
    }

    @Override
    public final CollectionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without being attached to the parent; the cast below requires that layout to
        // generate AlriroItemBinding4.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"), 2131560003, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        AlriroItemBinding4 alriroItemBinding = (AlriroItemBinding4) inflated;
        return new CollectionViewHolder(alriroItemBinding);
    }
}
