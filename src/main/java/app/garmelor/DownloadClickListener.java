/*
 * Handles a tap on a highlighted-text row by starting an audio download for it. It reads the
 * holder's adapter position and context at click time, pairs them with the audio type set on its
 * HighlightedTextAdapter, and hands them to AudioDownloadLauncher, whose constructor starts the
 * work.
 */
package app.garmelor;

import android.content.Context;
import android.view.View;

import com.quatalin.common.Utilities;

import app.audio.download.AudioDownloadLauncher;

public final class DownloadClickListener implements View.OnClickListener {
    public final EntityViewHolder holder;

    public DownloadClickListener(EntityViewHolder entityViewHolder) {
        this.holder = entityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EntityViewHolder entityViewHolder = this.holder;
        // Read at click time rather than at bind time, so a recycled or moved row still reports
        // its current place.
        int i = entityViewHolder.getBindingAdapterPosition();

        Context context = entityViewHolder.binding.getRoot().getContext();
        // The holder's value is passed as a string, with its list page's intro audio type.
        String valueOf = String.valueOf(i);
        // The cast assumes the holder is bound by a HighlightedTextAdapter, which is where these
        // listeners are attached.
        Utilities.DownloadingTypes downloadingTypes = ((HighlightedTextAdapter) entityViewHolder.getBindingAdapter()).downloadingType;

        new AudioDownloadLauncher(context, downloadingTypes, valueOf, false);
    }
}
