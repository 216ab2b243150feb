/*
 * RecyclerView adapter that shows ayat results. Each row inflates item_root_result into an
 * AyatDetailBinding and binds one AyatInfoWithArabic. Clicks on the row's container go to
 * AyatClickListener with the item and the view model.
 */
package app.quran.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AyatDetailBinding;
import app.format.LayoutInflaterUtils;

import com.quatalin.R;
import com.quatalin.core.models.AyatInfoWithArabic;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter sets neither items nor viewModel, so both must be assigned before the
     * RecyclerView asks for the count or binds rows.
     */
    public ArrayList<AyatInfoWithArabic> items;
    public QuranSearchViewModel viewModel;

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public AyatDetailBinding binding;
        public SearchResultViewHolder(View itemView) {
            super(itemView);
        }

        void bind(AyatInfoWithArabic item, QuranSearchViewModel viewModel) {
            AyatDetailBinding binding = this.binding;
            binding.setAyat(item);

            // The listener is recreated on every bind, so a recycled row reports the item it now
            // shows.
            binding.container.setOnClickListener(new AyatClickListener(viewModel, item));

            binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, int position) {
        // Holders of any other type are left unbound.
        if (rawHolder instanceof SearchResultViewHolder) {
            SearchResultsAdapter2.SearchResultViewHolder holder = (SearchResultsAdapter2.SearchResultViewHolder) rawHolder;
            holder.bind(items.get(position), viewModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");

        // attachToParent is false because RecyclerView adds the row view itself.
        AyatDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_root_result, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        SearchResultsAdapter2.SearchResultViewHolder holder = new SearchResultsAdapter2.SearchResultViewHolder(binding.getRoot());
        // The binding is attached after construction, since the holder's constructor takes only
        // the view.
        holder.binding = binding;

        return holder;
    }
}
