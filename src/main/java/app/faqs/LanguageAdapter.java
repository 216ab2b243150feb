/*
 * Feeds a RecyclerView one row per entry in a fixed list of languages. Each row inflates a
 * data-bound FAQ list layout, and every holder gets the adapter's single FaqViewModel. On bind,
 * the view model is set on the binding. A new FaqAdapter, built from the view model's videos and
 * the row position, is then stored on that shared view model, and the binding is flushed.
 */
package app.faqs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.faqs.FaqAdapter;
import com.quatalin.faqs.FaqViewModel;

import app.databinding.FaqListBinding;

import app.format.LayoutInflaterUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final FaqViewModel viewModel;
    public final List<String> languages;

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public FaqListBinding binding;

        public FaqViewModel viewModel;

        public LanguageViewHolder(View view) {
            super(view);
        }
    }

    public LanguageAdapter(FaqViewModel faqViewModel) {
        this.viewModel = faqViewModel;
        // The list order fixes positions: Urdu is 0, English 1 and Hindi 2. Its size of three is
        // the item count.
        this.languages = CollectionsKt.listOf(new String[]{"Urdu", "English", "Hindi"});
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        FaqListBinding faqListBinding = languageViewHolder.binding;
        FaqViewModel faqViewModel = languageViewHolder.viewModel;
        faqListBinding.setFaqs(faqViewModel);
        int position = languageViewHolder.getBindingAdapterPosition();
        // The view model is shared, so each bind overwrites its adapter, and the last row bound
        // decides which position's FaqAdapter stays.
        faqViewModel.adapter = new FaqAdapter(faqViewModel.videos, faqViewModel, position);
        // This runs after the adapter assignment, so the pending bindings are evaluated with the
        // new adapter in place.
        faqListBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        // inflate the list item layout through data binding
        FaqListBinding faqListBinding = (FaqListBinding) DataBindingUtil.inflate(inflater, 2131558867, viewGroup, false, null);
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(faqListBinding.getRoot());
        languageViewHolder.binding = faqListBinding;
        languageViewHolder.viewModel = this.viewModel;
        return languageViewHolder;
    }
}
