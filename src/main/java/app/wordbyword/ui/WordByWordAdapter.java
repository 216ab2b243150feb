/*
 * Shows WordByWord translation entries in a RecyclerView. The list passed to the constructor is
 * kept and edited in place: updateWords empties it, copies the new entries in and redraws every
 * row. onCreateViewHolder inflates a data-bound row and stores its binding on the holder, and
 * onBindViewHolder gives that binding the entry at the position together with the shared view
 * model.
 */
package app.wordbyword.ui;

import app.databinding.WordByWordBinding7;
import app.format.LayoutInflaterUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class WordByWordAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list object itself, so changes made to it elsewhere appear here too,
     * but only once the adapter is notified.
     */
    public final ArrayList words;

    public final WordByWordViewModel viewModel;

    public static final class WordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned by onCreateViewHolder right after the holder is constructed; until then it is
         * null.
         */
        public WordByWordBinding7 binding;

        public WordViewHolder(View view) {
            super(view);
        }
    }

    public WordByWordAdapter(ArrayList words, WordByWordViewModel viewModel) {
        this.words = words;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return this.words.size();
    }

    /**
     * notifyDataSetChanged redraws every row because no per-item diff is computed; an empty
     * argument leaves zero rows.
     */
    public final void updateWords(List<WordByWord> words) {
        this.words.clear();
        this.words.addAll(words);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordViewHolder wordHolder = (WordViewHolder) holder;
        // Entries are cast to WordByWord, so the list may hold only WordByWord objects, or binding
        // throws ClassCastException.
        WordByWord wordByWord = (WordByWord) this.words.get(position);
        Intrinsics.checkNotNullParameter(wordByWord, "model");
        WordByWordViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        WordByWordBinding7 wordByWordBinding = wordHolder.binding;
        wordByWordBinding.setWordByWord(wordByWord);
        wordByWordBinding.setViewModel(viewModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        int layoutIndex = WordByWordBinding7.defaultIndex;
        // translation item layout
        WordByWordBinding7 wordByWordBinding = (WordByWordBinding7) DataBindingUtil.inflate(layoutInflaterFrom, 2131558929, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(wordByWordBinding, "inflate(...)");
        View root = wordByWordBinding.getRoot();
        WordViewHolder wordViewHolder = new WordViewHolder(root);
        wordViewHolder.binding = wordByWordBinding;
        return wordViewHolder;
    }
}
