/*
 * RecyclerView adapter that inflates item_melsatix rows through data binding and binds each row to
 * one episode and the shared view model. The list is kept by reference, so rows reflect later
 * changes to it only after the caller notifies the adapter.
 */
package melsatix.ui;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.core.models.MelsatixModel;

import app.databinding.MelsatixEpisodeBinding;
import app.format.LayoutInflaterUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one melsatix_episode row per episode; every row shares the same view model.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given rather than copied. getItemCount and onBindViewHolder both read it at call
     * time.
     */
    public final List<MelsatixModel.Season.Episode> episodes;
    public final MelsatixViewModel viewModel;

    public EpisodeAdapter(List<MelsatixModel.Season.Episode> list, MelsatixViewModel melsatixViewModel) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(melsatixViewModel, "viewModel");
        this.episodes = list;
        this.viewModel = melsatixViewModel;
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders come from onCreateViewHolder below, which always builds EpisodeViewHolder, so
        // this cast matches.
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        MelsatixModel.Season.Episode episode = episodes.get(i);
        MelsatixViewModel melsatixViewModel = viewModel;
        Intrinsics.checkNotNullParameter(melsatixViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(episode, "episode");
        MelsatixEpisodeBinding melsatixEpisodeBinding = episodeViewHolder.binding;
        // The view model is set again on each bind because a recycled row may hold bindings from
        // an earlier position.
        melsatixEpisodeBinding.setViewModel(melsatixViewModel);
        episodeViewHolder.getBindingAdapterPosition();
        melsatixEpisodeBinding.setEpisode(episode);
        // Applies the new variables immediately instead of on the next frame, so a recycled row
        // does not briefly show the previous episode.
        melsatixEpisodeBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row itself. The final null means
        // no binding component is supplied.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(viewGroup, "parent"), R.layout.item_melsatix, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The cast holds only while melsatix_episode is a data-binding layout generating
        // MelsatixEpisodeBinding.
        return new EpisodeViewHolder((MelsatixEpisodeBinding) binding);
    }
}
