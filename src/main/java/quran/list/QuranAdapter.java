/*
 * RecyclerView adapter that shows one data-bound verse row for each QuranModel in items. The items
 * list starts empty and callers replace it as a whole. Each row is inflated through
 * DataBindingUtil. It is then bound to the shared view model, its own model, and the
 * highlighted-word list read from LiveData at bind time.
 */
package quran.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuranVerseBinding2;
import app.format.LayoutInflaterUtils;

import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.arabicResemblance.ArabicResemblanceBottomSheet;
import com.quatalin.quran.arabicResemblance.ResemblanceSelectionListener;

import java.util.List;

import kotlin.collections.EmptyList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Adapter for Quran list.
 */
public final class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.ItemHolder> {
    public final QuranViewModel viewModel;
    public final ArabicResemblanceBottomSheet wordResemblance;
    public final LiveData<List<String>> highlightedWords;
    /**
     * Assigning a new list does not redraw anything by itself; RecyclerView refreshes rows only
     * after a notify call on the adapter.
     */
    public List<QuranModel> items;

    public QuranAdapter(QuranViewModel viewModel, ArabicResemblanceBottomSheet wordResemblance,
                        LiveData<List<String>> highlightedWord) {
        this.viewModel = viewModel;
        this.wordResemblance = wordResemblance;
        this.highlightedWords = highlightedWord;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToParent is false because RecyclerView attaches row views itself; attaching here
        // would add the view twice.
        QuranVerseBinding2 binding = (QuranVerseBinding2) DataBindingUtil.inflate(inflater, 2131559272, parent, false, null);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        List<QuranModel> list = this.items;
        QuranModel item = list.get(position);
        // The list is read at bind time, so rows that are already bound keep their old highlights
        // until they are rebound. A null value, such as before any value is set, becomes an empty
        // list.
        List<String> words = highlightedWords.getValue();
        if (words == null) {
            words = EmptyList.INSTANCE;
        }
        holder.bind(viewModel, item, words);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final QuranVerseBinding2 binding;

        public ItemHolder(QuranVerseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(QuranViewModel viewModel, QuranModel list, List<String> words) {
            QuranVerseBinding2 binding = this.binding;
            binding.setViewModel(viewModel);
            binding.setQuranModel(list);
            // The highlight words go into the binding's translations variable.
            binding.setTranslations(words);
            HtmlTextView htmlTextView = binding.htmlTextView;
            QuranAdapter adapter = QuranAdapter.this;
            // Each bind sets a new ResemblanceSelectionListener that receives this adapter, for
            // clicks on anchor tags in the verse's HTML text.
            htmlTextView.setOnClickATagListener(new ResemblanceSelectionListener(adapter));
        }
    }
}
