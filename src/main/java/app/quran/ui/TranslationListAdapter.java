/*
 * Shows either translations or tafseers from a TranslationAndTafseer list in one of two row
 * layouts. updateItems filters the list by the view model's explanationType, orders it with
 * sortTranslations, stores the result and notifies the view model and RecyclerView.
 * getItemViewType picks the layout from layoutMode, and onCreateViewHolder and onBindViewHolder
 * build and fill the matching holder. Nothing shows until updateItems has run once, since items
 * starts null.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import app.databinding.QuranItemBinding3;
import app.databinding.TafseerSelectBinding;
import com.quatalin.core.common.enums.ExplanationType;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.databinding.DataBindingUtil;

public final class TranslationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * After each updateItems, filteredItems and items point to the same list, so a change made
     * through one is seen through the other.
     */
    public ArrayList<TranslationAndTafseer> filteredItems;
    public List<TranslationAndTafseer> items;
    /**
     * "grid" selects view type 2 and any other value type 1; holders already created keep their
     * layout until rebound, so changing this needs a data-set notification.
     */
    public String layoutMode;
    public final QuranViewModel viewModel;

    public static final class TafseerViewHolder extends RecyclerView.ViewHolder {
        public QuranItemBinding3 binding;
        public QuranViewModel viewModel;

        public TafseerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class TranslationViewHolder extends RecyclerView.ViewHolder {
        public TafseerSelectBinding binding;
        public QuranViewModel viewModel;

        public TranslationViewHolder(View itemView) {
            super(itemView);
        }
    }

    public TranslationListAdapter(QuranViewModel viewModel) {
        this.viewModel = viewModel;
        this.filteredItems = new ArrayList();
        this.layoutMode = "";
    }

    public final void updateItems(List<? extends TranslationAndTafseer> list) {
        ArrayList allTranslations;
        Intrinsics.checkNotNullParameter(list, "list");
        QuranViewModel viewModel = this.viewModel;
        viewModel.getClass();
        ObservableField exp = viewModel.explanationType;
        // Only TRANSLATION keeps entries whose getTafseer() is false; TAFSEER and a null
        // explanationType both keep the entries whose getTafseer() is true.
        if (exp.get() == ExplanationType.TRANSLATION) {
            Iterable source = list;
            allTranslations = new ArrayList();
            for (Object element : source) {
                TranslationAndTafseer it = (TranslationAndTafseer) element;
                if (!it.getTafseer()) {
                    allTranslations.add(element);
                }
            }
        } else {
            Iterable source2 = list;
            allTranslations = new ArrayList();
            for (Object element2 : source2) {
                TranslationAndTafseer it2 = (TranslationAndTafseer) element2;
                if (it2.getTafseer()) {
                    allTranslations.add(element2);
                }
            }
        }
        ExplanationType explanationType = (ExplanationType) exp.get();
        // A null type is sorted as TRANSLATION, while the filter above kept tafseer entries for
        // it.
        if (explanationType == null) {
            explanationType = ExplanationType.TRANSLATION;
        }
        ArrayList sorted = (ArrayList) CollectionsKt.toMutableList(viewModel.sortTranslations(explanationType, allTranslations));
        // An empty sort result falls back to the filtered list in input order. Example: 6 entries
        // holding 4 translations under TRANSLATION give those 4, sorted if sortTranslations
        // returns any, otherwise as given.
        this.filteredItems = sorted.isEmpty() ? (ArrayList) CollectionsKt.toMutableList(allTranslations) : sorted;
        this.items = (List<TranslationAndTafseer>) this.filteredItems;
        // The download count is refreshed with the new list already stored, then every row is
        // rebound.
        this.viewModel.updateDownloadCount();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<TranslationAndTafseer> it = this.items;
        // items is null before the first updateItems, which counts as zero rows.
        return it != null ? it.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return Intrinsics.areEqual(this.layoutMode, "grid") ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<TranslationAndTafseer> list = this.items;
        if (list != null) {
            TranslationAndTafseer translation = list.get(position);
            // A null list or null entry leaves the holder unbound.
            if (translation != null) {
                if (holder instanceof TafseerViewHolder) {
                    TafseerViewHolder vh = (TafseerViewHolder) holder;
                    QuranItemBinding3 binding = vh.binding;
                    binding.setViewModel(vh.viewModel);
                    binding.setTranslation(translation);
                    // executePendingBindings applies the new values now rather than on the next
                    // frame, so a recycled row does not briefly show its previous entry.
                    binding.executePendingBindings();
                    return;
                }
                if (holder instanceof TranslationViewHolder) {
                    TranslationViewHolder vh2 = (TranslationViewHolder) holder;
                    TafseerSelectBinding binding2 = vh2.binding;
                    binding2.setViewModel(vh2.viewModel);
                    binding2.setTafseer(translation);
                    binding2.executePendingBindings();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        QuranViewModel viewModel = this.viewModel;
        // viewType 1 builds a TafseerViewHolder around QuranItemBinding3; any other value builds a
        // TranslationViewHolder around TafseerSelectBinding. Both holders get the adapter's view
        // model.
        if (viewType == 1) {
            QuranItemBinding3 tafseerBinding = (QuranItemBinding3) DataBindingUtil.inflate(inflater, 2131560093, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(tafseerBinding, "inflate(...)");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            TafseerViewHolder vh = new TafseerViewHolder(tafseerBinding.getRoot());
            vh.binding = tafseerBinding;
            vh.viewModel = viewModel;
            return vh;
        }
        TafseerSelectBinding tafseerSelectBinding = (TafseerSelectBinding) DataBindingUtil.inflate(inflater, 2131559301, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(tafseerSelectBinding, "inflate(...)");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        TranslationViewHolder vh2 = new TranslationViewHolder(tafseerSelectBinding.getRoot());
        vh2.binding = tafseerSelectBinding;
        vh2.viewModel = viewModel;
        return vh2;
    }
}
