/*
 * RecyclerView adapter for search feature tiles. Each row binds a FeatureModel through data
 * binding, and clicks go through ToolbarClickListener kind 0 to the adapter's FeatureClickListener
 * with the feature's deep link and type. The rows shown come from the public features list.
 */
package app.quran.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchFeatureBaseBinding;
import app.format.LayoutInflaterUtils;

import com.quatalin.R;
import com.quatalin.core.models.SearchUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureListAdapter extends RecyclerView.Adapter {
    public final FeatureClickListener listener;
    /**
     * Starts empty; callers replace it, and the adapter reads it on every count and bind.
     */
    public List<SearchUiModel.FeatureModel> features;

    public static final class FeatureViewHolder extends RecyclerView.ViewHolder {
        public final SearchFeatureBaseBinding binding;
        public final FeatureClickListener listener;
        public FeatureViewHolder(SearchFeatureBaseBinding binding, FeatureClickListener listener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }

        public void bind(SearchUiModel.FeatureModel feature) {
            Intrinsics.checkNotNullParameter(feature, "feature");
            SearchFeatureBaseBinding b = this.binding;
            b.setFeature(feature);
            // A new listener on every bind keeps the click tied to the feature a recycled row now
            // shows.
            b.rootLayout.setOnClickListener(new ToolbarClickListener(0, this, feature));
            // Applies the binding at once, so a recycled row does not keep showing the previous
            // feature until the next frame.
            b.executePendingBindings();
        }
    }

    public interface FeatureClickListener {
        void onFeatureClick(String deepLink, String type);
    }

    public FeatureListAdapter(FeatureClickListener listener) {
        super();
        this.listener = listener;
        this.features = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder creates only FeatureViewHolder instances.
        FeatureViewHolder h = (FeatureViewHolder) holder;
        h.bind(features.get(pos));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        SearchFeatureBaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_advance_search_feature, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FeatureViewHolder(binding, this.listener);
    }
}
