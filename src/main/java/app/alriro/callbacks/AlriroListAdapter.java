/*
 * Adapter for the alriro list. setAlriroList copies the given items into the adapter's own list
 * and triggers a full rebind. Each bind wires the card and its icon to click listeners that call
 * into the shared AlriroViewModel. The listeners receive the adapter's items list itself, not a
 * copy, so they read whatever it holds at click time. Each bind also gives the binding the item,
 * the view model and the language saved for the row's context.
 */
package app.alriro.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import com.quatalin.common.LocaleUtils;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroViewModel;

import app.databinding.AlriroBinding4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.databinding.DataBindingUtil;

/**
 * List adapter for alriro cards. totalCount follows the list size after each setAlriroList.
 * selectionCount starts at zero and is not changed here.
 */
public final class AlriroListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AlriroViewModel viewModel;
    public final ArrayList<AlriroWithTranslation> items = new ArrayList<>();
    public final ObservableInt totalCount = new ObservableInt();
    public final ObservableInt selectionCount = new ObservableInt(0);

    public AlriroListAdapter(AlriroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setAlriroList(List<AlriroWithTranslation> alriro) {
        ArrayList arrayList = this.items;
        // Clearing and refilling, rather than keeping the caller's list, means later changes to
        // the argument are not seen here; an empty argument leaves an empty list and a totalCount
        // of 0.
        arrayList.clear();
        arrayList.addAll((Collection) alriro);
        this.totalCount.set(alriro.size());
        // Tells RecyclerView that every row may have changed, so all visible rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own type are bound; any other holder is left untouched.
        if (holder instanceof AlriroListViewHolder) {
            AlriroListViewHolder alriroListViewHolder = (AlriroListViewHolder) holder;
            ArrayList list = this.items;
            Intrinsics.checkNotNullParameter(list, "list");
            AlriroViewModel alriroViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(alriroViewModel, "viewModel");
            AlriroBinding4 binding = alriroListViewHolder.binding;
            // The listener keeps the bind-time position; after a later setAlriroList it opens
            // whatever item then sits at that index.
            binding.cardView.setOnClickListener(new OpenDetailClickListener(alriroViewModel, list, position));
            AlriroWithTranslation alriroModel = (AlriroWithTranslation) list.get(position);
            binding.icon.setOnClickListener(new OpenMenuClickListener(alriroViewModel, list, position, alriroModel));
            binding.setAlriro(alriroModel);
            binding.setAlriroViewModel(alriroViewModel);
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The language is read from saved settings on every bind, so a language change shows
            // up when rows are rebound.
            binding.setLanguage(LocaleUtils.getSavedLanguage(context));
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        AlriroBinding4 inflate = (AlriroBinding4) DataBindingUtil.inflate(inflater, 2131559303, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        AlriroListViewHolder alriroListViewHolder = new AlriroListViewHolder(inflate.getRoot());
        alriroListViewHolder.binding = inflate;
        return alriroListViewHolder;
    }

    public static final class AlriroListViewHolder extends RecyclerView.ViewHolder {
        public AlriroBinding4 binding;

        public AlriroListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
