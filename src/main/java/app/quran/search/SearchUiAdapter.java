/*
 * Each row goes through three steps. getItemViewType maps the model's subclass to a type id, and
 * onCreateViewHolder inflates that type's layout into its holder. onBindViewHolder then picks the
 * branch by holder class and casts the item to the matching model. The feature strip holder owns a
 * nested horizontal adapter, and each bind replaces that adapter's contents.
 */
package app.quran.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.core.models.SearchUiModel;
import com.quatalin.core.common.enums.TranslationAndTafseer;

import java.util.ArrayList;

import app.ads.ThemeResolver;
import app.databinding.RecyclerBinding4;
import app.databinding.SearchTypeBinding;
import app.databinding.SurahParaItemBinding;

/**
 * The search page's rows above the results (ViewModelInit puts it first in a ConcatAdapter): a
 * section title, a surah or para shortcut, or the strip of app features, one view type per
 * SearchUiModel kind. Taps go to the listener as (deep link, type); a word suggestion goes to
 * onSuggestionClick. Rows are handed in with submitList.
 */
public final class SearchUiAdapter extends ListAdapter<SearchUiModel, RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder treats any id other than TYPE_SECTION and TYPE_SURAH_PARA as the feature
     * strip, so a new row kind needs a branch in all three methods.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_SURAH_PARA = 1;
    private static final int TYPE_FEATURE_LIST = 2;

    /**
     * The surah/para row gets this listener through its binding's setListener, while the feature
     * strip reaches it through DeepLinkNavigator.
     */
    public interface SearchClickListener {
        void onSearchItemClick(String deepLink, String type);

        void onSuggestionClick(String word, TranslationAndTafseer translation);
    }

    public final SearchClickListener listener;
    public final ThemeResolver themeHelper;

    public SearchUiAdapter(SearchClickListener listener, ThemeResolver themeHelper) {
        // Both checks compare with equals, so a row whose equals result changes is diffed as a
        // removal plus an insertion rather than an in-place update.
        super(new DiffUtil.ItemCallback<SearchUiModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull SearchUiModel oldItem, @NonNull SearchUiModel newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull SearchUiModel oldItem, @NonNull SearchUiModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
        this.themeHelper = themeHelper;
    }

    @Override
    public int getItemViewType(int position) {
        SearchUiModel item = getItem(position);
        if (item instanceof SearchUiModel.Section) {
            return TYPE_SECTION;
        }
        if (item instanceof SearchUiModel.SurahParaModel) {
            return TYPE_SURAH_PARA;
        }
        if (item instanceof SearchUiModel.FeatureList) {
            return TYPE_FEATURE_LIST;
        }
        // An unknown SearchUiModel subclass fails here, before any holder is created, instead of
        // in the casts of onBindViewHolder.
        throw new IllegalArgumentException("No search row for " + item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SECTION) {
            SearchTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ad_search_section, parent, false);
            return new SectionHolder(binding);
        }
        if (viewType == TYPE_SURAH_PARA) {
            SurahParaItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ad_search_surah_juz, parent, false);
            return new SurahParaHolder(binding);
        }
        // Reached for TYPE_FEATURE_LIST; the holder keeps the listener so taps inside the strip
        // can be forwarded to it.
        RecyclerBinding4 binding = DataBindingUtil.inflate(inflater, R.layout.item_advance_search_feature_list, parent, false);
        return new FeatureListHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchUiModel item = getItem(position);
        // The casts below rely on getItemViewType and onCreateViewHolder pairing each model kind
        // with exactly one holder class.
        if (holder instanceof SectionHolder) {
            SearchTypeBinding binding = ((SectionHolder) holder).binding;
            binding.setItemType(((SearchUiModel.Section) item).getType());
            // executePendingBindings applies the values now rather than on the next frame, so a
            // recycled row does not briefly show its previous item.
            binding.executePendingBindings();
        } else if (holder instanceof SurahParaHolder) {
            SurahParaItemBinding binding = ((SurahParaHolder) holder).binding;
            binding.setSurahPara((SearchUiModel.SurahParaModel) item);
            binding.setListener(listener);
            binding.executePendingBindings();
        } else {
            ((FeatureListHolder) holder).bind((SearchUiModel.FeatureList) item);
        }
    }

    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final SearchTypeBinding binding;

        public SectionHolder(SearchTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class SurahParaHolder extends RecyclerView.ViewHolder {
        public final SurahParaItemBinding binding;

        public SurahParaHolder(SurahParaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A horizontal strip of features; a tap reaches the listener through DeepLinkNavigator. */
    public static final class FeatureListHolder extends RecyclerView.ViewHolder {
        public final SearchClickListener listener;
        public final FeatureListAdapter adapter;

        public FeatureListHolder(RecyclerBinding4 binding, SearchClickListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            // The nested adapter is created once per holder and reused across binds;
            // DeepLinkNavigator gets this holder so a tap can reach its listener.
            this.adapter = new FeatureListAdapter(new DeepLinkNavigator(this));
            RecyclerView list = binding.itemRecyclerView;
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
            list.setAdapter(adapter);
        }

        public void bind(SearchUiModel.FeatureList features) {
            // The model's list is copied, so later changes to it do not alter the strip.
            // notifyDataSetChanged then redraws every feature, since the whole list was replaced.
            adapter.features = new ArrayList<>(features.getList());
            adapter.notifyDataSetChanged();
        }
    }
}
