/*
 * Click handler for a detail row that shows or hides the row's content layout and swaps the toggle
 * icon to match the new state.
 */
package app.translation;

import android.view.View;
import android.widget.ImageView;

import com.quatalin.R;

import app.databinding.TranslationItemBinding4;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final UrduMutradifAdapter.DetailViewHolder $holder;

    public ExpandToggleClickListener(UrduMutradifAdapter.DetailViewHolder detailViewHolder) {
        this.$holder = detailViewHolder;
    }

    @Override
    public final void onClick(View v) {
        TranslationItemBinding4 bindingT = this.$holder.binding;
        View expandedLayout = bindingT.contentLayout;
        ImageView shareIcon = bindingT.shareIcon;
        View expandedLayout3 = bindingT.contentLayout;
        // Visibility 0 is VISIBLE and 8 is GONE. A visible section collapses and shows the expand
        // icon; any other state expands and shows the collapse icon.
        if (expandedLayout.getVisibility() == 0) {
            expandedLayout3.setVisibility(8);
            shareIcon.setImageResource(R.drawable.ic_expand_svgrepo_com);
            return;
        }
        expandedLayout3.setVisibility(0);
        shareIcon.setImageResource(R.drawable.ic_collapse);
    }
}
