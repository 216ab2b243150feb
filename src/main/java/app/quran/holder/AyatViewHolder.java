package app.quran.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import app.databinding.QuranItemBinding4;

/**
 * One ayat row of the reading list (row_by_para_detail), bound to the reader's view model. The
 * row at the adapter's selected position is marked selected.
 */
public final class AyatViewHolder extends RecyclerView.ViewHolder {
    public final QuranItemBinding4 binding;
    public final QuranViewModel viewModel;

    public AyatViewHolder(QuranItemBinding4 binding, QuranViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public final void bind(QuranModel quran, int selectedPosition) {
        this.binding.setModel(quran);
        this.binding.setViewModel(this.viewModel);
        this.binding.cardView.setSelected(getBindingAdapterPosition() == selectedPosition);
        this.binding.executePendingBindings();
    }
}
