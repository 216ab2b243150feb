/*
 * Forwards a click on a language row to the owning view holder's listener. It passes the
 * translation and flag captured when this listener was built, so one instance serves one row.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.alriro.AlriroLanguageAdapter;

public final class AlriroTranslationClickListener implements View.OnClickListener {
    public final AlriroLanguageAdapter.AlriroLanguageViewHolder owner;
    public final AlriroTranslation translation;
    public final boolean flag;

    public AlriroTranslationClickListener(AlriroLanguageAdapter.AlriroLanguageViewHolder alriroLanguageViewHolder, AlriroTranslation alriroTranslation, boolean z) {
        this.owner = alriroLanguageViewHolder;
        this.translation = alriroTranslation;
        this.flag = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The owner's listener field is read when the click happens, not when this object is
        // constructed.
        this.owner.listener.onTranslationSelected(this.translation, this.flag);
    }
}
