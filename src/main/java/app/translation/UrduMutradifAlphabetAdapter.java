/*
 * RecyclerView adapter with two exclusive modes. For mode "alphabet" it shows one row per letter
 * string; otherwise it shows one row per UrduMutradifAlphabetModel word. getItemCount and
 * getItemViewType both follow the mode, and onCreateViewHolder inflates the letter or word layout
 * for that type. onBindViewHolder sets the binding variables and applies them at once. Letter rows
 * receive the alphabet listener as a binding variable. Word rows receive the word fragment as
 * their category and alternate backgrounds in groups of three.
 */
package app.translation;

import app.format.LayoutInflaterUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.core.models.UrduMutradifAlphabetModel;
import com.quatalin.urduMutradif.UrduMutradifAlphabetFragment;
import com.quatalin.urduMutradif.UrduMutradifWordFragment;

import java.util.List;

import app.databinding.AlphabetBinding;
import app.databinding.TextItemBinding;
import androidx.core.content.ContextCompat;

public final class UrduMutradifAlphabetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> alphabetList;
    public final List<UrduMutradifAlphabetModel> wordList;
    /**
     * Fixed at construction. Only the exact string "alphabet" selects letter rows; null or any
     * other value selects word rows.
     */
    public final String mode;
    /**
     * Given an UrduMutradifAlphabetFragment; while it is null, letter rows are created but never
     * filled.
     */
    public final AlphabetClickListener alphabetListener;
    /**
     * Given an UrduMutradifWordFragment and bound as the layout's category variable; while it is
     * null, word rows are created but never filled.
     */
    public final CategoryModel onEmptyAction;

    public UrduMutradifAlphabetAdapter(List<String> alphabetList, List<UrduMutradifAlphabetModel> wordList, String mode, UrduMutradifAlphabetFragment alphabetListener, UrduMutradifWordFragment urduMutradifWordFragment) {
        super();
        Intrinsics.checkNotNullParameter(alphabetList, "alphabetList");
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        this.alphabetList = alphabetList;
        this.wordList = wordList;
        this.mode = mode;
        this.alphabetListener = alphabetListener;
        this.onEmptyAction = urduMutradifWordFragment;
    }

    @Override
    public final int getItemCount() {
        // Count and view type read the same mode, so a bound position always indexes the list its
        // row type draws from.
        if (Intrinsics.areEqual(this.mode, "alphabet")) {
            return this.alphabetList.size();
        }
        return this.wordList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return !Intrinsics.areEqual(this.mode, "alphabet") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlphabetViewHolder) {
            AlphabetClickListener alphabetClickListener = this.alphabetListener;
            if (alphabetClickListener != null) {
                AlphabetViewHolder alphabetViewHolder = (AlphabetViewHolder) holder;
                // The position indexes alphabetList, which matches the count used in alphabet
                // mode.
                String alphabet = this.alphabetList.get(position);
                Intrinsics.checkNotNullParameter(alphabet, "alphabet");
                TextItemBinding textItemBinding = alphabetViewHolder.binding;
                textItemBinding.setAlphabet(alphabet);
                textItemBinding.setListener(alphabetClickListener);
                textItemBinding.executePendingBindings();
                return;
            }
        } else if (holder instanceof WordViewHolder) {
            CategoryModel wordClickListener = this.onEmptyAction;
            if (wordClickListener != null) {
                WordViewHolder wordViewHolder = (WordViewHolder) holder;
                UrduMutradifAlphabetModel model = this.wordList.get(position);
                Intrinsics.checkNotNullParameter(model, "model");
                AlphabetBinding alphabetBinding = wordViewHolder.binding;
                alphabetBinding.setAlphabet(model);
                View view = alphabetBinding.rootLayout;
                alphabetBinding.setCategory(wordClickListener);
                alphabetBinding.executePendingBindings();
                // Rows alternate background in groups of three.
                if (wordViewHolder.getAdapterPosition() / 3 % 2 == 0) {
                    view.setBackground(ContextCompat.getDrawable(alphabetBinding.getRoot().getContext(), R.drawable.cornered_accent_gray));
                    return;
                }
                // Clearing the background is needed because a recycled row may still carry the
                // gray drawable from an earlier position.
                view.setBackgroundColor(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflaterUtils = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // View type 0 inflates the letter layout; any other value inflates the word layout.
        if (viewType == 0) {
            ViewDataBinding bindingB = DataBindingUtil.inflate(layoutInflaterUtils, R.layout.item_alphabet, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingB, "inflate(...)");
            viewHolder = new AlphabetViewHolder((TextItemBinding) bindingB);
        } else {
            ViewDataBinding bindingB2 = DataBindingUtil.inflate(layoutInflaterUtils, R.layout.item_word, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(bindingB2, "inflate(...)");
            viewHolder = new WordViewHolder((AlphabetBinding) bindingB2);
        }
        return viewHolder;
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter. It only carries
     * the letter binding.
     */
    public final class AlphabetViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;

        public AlphabetViewHolder(TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inner like the letter holder. It carries the word binding whose root layout gets the striped
     * background.
     */
    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public final AlphabetBinding binding;

        public WordViewHolder(AlphabetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
