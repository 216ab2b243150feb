/*
 * Click handler that flips a SurahAndParahModel's expanded flag. It asks the adapter to refresh
 * only when the row ends up collapsed.
 */
package app.quran.adapter;

import android.view.View;

import com.quatalin.core.models.SurahAndParahModel;

public final class ExpandClickListener implements View.OnClickListener {
    public final SurahAndParahModel model;
    public final SurahAndParahAdapter2 adapter;

    public ExpandClickListener(SurahAndParahModel surahAndParahModel, SurahAndParahAdapter2 surahAndParahAdapter) {
        this.model = surahAndParahModel;
        this.adapter = surahAndParahAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SurahAndParahModel surahAndParahModel = this.model;
        surahAndParahModel.isExpanded().set(!surahAndParahModel.isExpanded().get());
        // Reads the flag after the flip. True means the row was just expanded and returns early;
        // false means it was just collapsed and falls through to the refresh.
        if (surahAndParahModel.isExpanded().get()) {
            return;
        }
        this.adapter.refresh();
    }
}
