/*
 * Click handler for one translation row: passes the row's translation to the adapter's view model
 * and then stores the row index as the spinner position.
 */
package app.quran.ui;

import android.view.View;

import com.quatalin.core.common.enums.TranslationAndTafseer;

public final class TranslationClickListener implements View.OnClickListener {
    public final TranslationAndTafseer translation;
    public final TranslationAdapter holder;
    /**
     * Fixed when the listener is created, so it matches the row only while that row keeps this
     * index.
     */
    public final int position;

    public TranslationClickListener(TranslationAdapter translationAdapter, TranslationAndTafseer translationAndTafseer, int i) {
        this.holder = translationAdapter;
        this.translation = translationAndTafseer;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        TranslationAdapter adapter = this.holder;
        // Runs before spinnerPosition is updated, so onTranslationSelected still sees the
        // previous position.
        adapter.viewModel.onTranslationSelected(this.translation);
        adapter.viewModel.spinnerPosition.set(this.position);
    }
}
