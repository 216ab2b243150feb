/*
 * Row holder for a Quran card: it keeps the card's data binding and the shared QuranViewModel, and
 * bind pushes one QuranModel plus that view model into the binding.
 */
package app.quran.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import app.databinding.QuranCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QuranViewHolder extends RecyclerView.ViewHolder {
    public final QuranCardBinding binding;
    public final QuranViewModel viewModel;

    public QuranViewHolder(QuranCardBinding binding, QuranViewModel viewModel) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public final void bind(QuranModel quran, int position) {
        Intrinsics.checkNotNullParameter(quran, "quran");

        QuranCardBinding quranBinding = this.binding;
        quranBinding.setQuranModel(quran);
        // Both cards are set to zero elevation on every bind, so a recycled row starts from the
        // same elevation.
        quranBinding.secondCard.setElevation(0.0F);
        quranBinding.firstCard.setElevation(0.0F);
        quranBinding.setViewModel(this.viewModel);
        String.valueOf(getBindingAdapterPosition());
        // executePendingBindings applies the new variables immediately instead of on the next
        // frame, so the row shows its verse before it is drawn.
        quranBinding.executePendingBindings();
    }
}
