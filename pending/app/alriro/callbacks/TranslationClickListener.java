/*
 * Click handler that reports a click on a translation row to the listener held by the view holder.
 * It passes the translation and the selection flag fixed when the listener was built. The flag is
 * not read again at click time, so a row whose selection changes needs a new listener to report
 * the new state.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.alriro.AlriroTranslationSelectionAdapter;

public final class TranslationClickListener implements View.OnClickListener {
    public final AlriroTranslationSelectionAdapter.AlriroLanguageViewHolder adapter;
    public final AlriroTranslation translation;
    public final boolean isSelected;

    public TranslationClickListener(AlriroTranslationSelectionAdapter.AlriroLanguageViewHolder adapter, AlriroTranslation translation, boolean isSelected) {
        this.adapter = adapter;
        this.translation = translation;
        this.isSelected = isSelected;
    }

    @Override
    public final void onClick(View view) {
        boolean isSelected = this.isSelected;
        adapter.listener.onTranslationClicked(translation, isSelected);
    }
}
