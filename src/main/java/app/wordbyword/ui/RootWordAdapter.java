/*
 * Backs a RecyclerView with a list of DalriBexModel items. onCreateViewHolder inflates a
 * data-bound row and pairs it with the shared view model, and onBindViewHolder pushes the item at
 * the position and that view model into the row's binding. The list starts empty and is a public,
 * mutable field, so code that replaces it must also notify the adapter before the view shows the
 * new rows.
 */
package app.wordbyword.ui;

import app.databinding.WordByWordItemBinding;
import app.format.LayoutInflaterUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class RootWordAdapter extends RecyclerView.Adapter {

    public final WordByWordViewModel viewModel;

    /**
     * getItemCount reads this list's size on every call, so the empty starting list shows no rows.
     */
    public List<DalriBexModel> rootWords;

    public static final class RootWordViewHolder extends RecyclerView.ViewHolder {

        public final WordByWordItemBinding binding;

        public final WordByWordViewModel viewModel;

        /**
         * Only the view model is null-checked; a null binding fails earlier, when getRoot() is
         * called for the super constructor.
         */
        public RootWordViewHolder(WordByWordItemBinding wordByWordItemBinding, WordByWordViewModel viewModel) {
            super(wordByWordItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = wordByWordItemBinding;
            this.viewModel = viewModel;
        }
    }

    public RootWordAdapter(WordByWordViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.rootWords = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.rootWords.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast always succeeds because onCreateViewHolder returns only RootWordViewHolder
        // instances.
        RootWordViewHolder holder = (RootWordViewHolder) viewHolder;
        DalriBexModel dalriBexModel = this.rootWords.get(position);
        Intrinsics.checkNotNullParameter(dalriBexModel, "rootWord");
        WordByWordItemBinding wordByWordItemBinding = holder.binding;
        wordByWordItemBinding.setWordModel(dalriBexModel);
        wordByWordItemBinding.setWordByWordViewModel(holder.viewModel);
        String.valueOf(position);
        // executePendingBindings applies the new variables at once instead of on the next frame,
        // so a recycled row never briefly shows the previous item.
        wordByWordItemBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        int wordIndex = WordByWordItemBinding.WORD_INDEX;
        // word item layout
        WordByWordItemBinding wordByWordItemBinding = (WordByWordItemBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131559334, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(wordByWordItemBinding, "inflate(...)");
        WordByWordViewModel viewModel = this.viewModel;
        return new RootWordViewHolder(wordByWordItemBinding, viewModel);
    }
}
