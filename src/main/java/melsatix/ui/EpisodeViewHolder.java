/*
 * View holder that keeps an episode row's binding so the adapter can set variables without view
 * lookups. Its item view is the binding's root.
 */
package melsatix.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MelsatixEpisodeBinding;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final MelsatixEpisodeBinding binding;

    public EpisodeViewHolder(MelsatixEpisodeBinding melsatixEpisodeBinding) {
        super(melsatixEpisodeBinding.getRoot());
        this.binding = melsatixEpisodeBinding;
    }
}
