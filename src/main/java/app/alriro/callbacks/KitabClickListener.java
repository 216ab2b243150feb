package app.alriro.callbacks;

import android.content.Context;
import android.view.View;

import com.quatalin.common.LocaleUtils;
import com.quatalin.core.models.KitabModel;
import com.quatalin.alriro.AlriroViewModel;

/**
 * The kitab index is set before the alriro load is requested. The load uses the book number, the
 * kitab id and the language saved for the row's context. position is the adapter position captured
 * at bind time.
 */
public final class KitabClickListener implements View.OnClickListener {
    public final AlriroViewModel viewModel;
    public final int position;
    public final KitabModel kitab;
    public final KitabAdapter.KitabViewHolder holder;

    public KitabClickListener(AlriroViewModel alriroViewModel, int i1, KitabModel kitabModel, KitabAdapter.KitabViewHolder kitabViewHolder) {
        this.viewModel = alriroViewModel;
        this.position = i1;
        this.kitab = kitabModel;
        this.holder = kitabViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AlriroViewModel viewModel = this.viewModel;
        viewModel.setKitabIndex(this.position);
        int bookNumber = this.kitab.getBookNumber();
        int kitabId = this.kitab.getKitabId();
        Context context = this.holder.binding.getRoot().getContext();
        viewModel.getAlriroByBookAndKitab(bookNumber, kitabId, LocaleUtils.getSavedLanguage(context));
    }
}
