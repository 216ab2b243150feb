/*
 * RecyclerView adapter for the list of translations and tafseers, drawing each entry with one of
 * two layouts chosen by its downloaded flag. getItemViewType maps downloaded entries to view type
 * 1 and all others to 2. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder binds the entry, the shared view model, its color and its short name. The
 * translations list starts empty, and the adapter never notifies itself when it changes.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TranslationDetailBinding;
import app.databinding.TranslationVerticalBinding;
import app.format.LayoutInflaterUtils;

import com.quatalin.R;
import com.quatalin.VerticalTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

public final class TranslationAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind and every view type lookup, so each position must be in range
     * for the current list.
     */
    public ArrayList<TranslationAndTafseer> translations;
    public final QuranViewModel viewModel;
    /**
     * View type codes, 1 for downloaded entries and 2 for all others, set once in the constructor.
     */
    public final int downloadedViewType;
    public final int pendingViewType;

    /**
     * Holder for downloaded entries; its binding and viewModel are set right after construction in
     * onCreateViewHolder.
     */
    public static final class TranslationViewHolder extends RecyclerView.ViewHolder {
        public TranslationDetailBinding binding;
        public QuranViewModel viewModel;

        public TranslationViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for entries not yet downloaded; its fields are filled the same way.
     */
    public static final class TafseerViewHolder extends RecyclerView.ViewHolder {
        public TranslationVerticalBinding binding;
        public QuranViewModel viewModel;

        public TafseerViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch re-reads the entry's downloaded flag; the holder was created from the same
        // flag, so the cast matches it.
        if (getItemViewType(position) == this.downloadedViewType) {
            TranslationViewHolder translationViewHolder = (TranslationViewHolder) holder;
            TranslationAndTafseer translationAndTafseer = this.translations.get(position);
            Intrinsics.checkNotNullParameter(translationAndTafseer, "translation");
            TranslationDetailBinding translationDetailBinding = translationViewHolder.binding;
            translationDetailBinding.setTranslation(translationAndTafseer);
            VerticalTextView verticalTextView = translationDetailBinding.verticalText;
            QuranViewModel quranViewModel = translationViewHolder.viewModel;
            translationDetailBinding.setViewModel(quranViewModel);
            // Downloaded rows also get the view model's full allTranslations list.
            translationDetailBinding.setTranslations(quranViewModel.allTranslations);
            // getColor() gives a color resource id resolved through the view's context, and
            // getShortName() a string resource id.
            verticalTextView.setBackgroundColor(ContextCompat.getColor(verticalTextView.getContext(), this.translations.get(position).getColor()));
            verticalTextView.setText(verticalTextView.getContext().getString(this.translations.get(position).getShortName()));
            // The query is always the first entry of the languages array, whatever the row's
            // translation.
            translationDetailBinding.setQuery(translationViewHolder.itemView.getContext().getResources().getStringArray(R.array.languages)[0]);
            // The bindings run last, after every binding field is set.
            translationDetailBinding.executePendingBindings();
            return;
        }
        TafseerViewHolder tafseerViewHolder = (TafseerViewHolder) holder;
        TranslationAndTafseer translationAndTafseer2 = this.translations.get(position);
        Intrinsics.checkNotNullParameter(translationAndTafseer2, "translation");
        TranslationVerticalBinding translationVerticalBinding = tafseerViewHolder.binding;
        translationVerticalBinding.setTafseer(translationAndTafseer2);
        VerticalTextView verticalTextView2 = translationVerticalBinding.verticalText;
        translationVerticalBinding.setViewModel(tafseerViewHolder.viewModel);
        verticalTextView2.setBackgroundColor(ContextCompat.getColor(verticalTextView2.getContext(), this.translations.get(position).getColor()));
        verticalTextView2.setText(verticalTextView2.getContext().getString(this.translations.get(position).getShortName()));
        translationVerticalBinding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.translations.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A list of [downloaded, not downloaded] gives view types 1 and 2 for positions 0 and 1.
        return (this.translations.get(position)).getDownloaded() ? this.downloadedViewType : this.pendingViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterFrom = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // Any view type other than 1 gets the not-downloaded layout and a TafseerViewHolder.
        if (viewType == this.downloadedViewType) {
            int detailDefaultIndex = TranslationDetailBinding.DEFAULT_INDEX;
            TranslationDetailBinding detailBinding = (TranslationDetailBinding) DataBindingUtil.inflate(inflaterFrom, R.layout.item_list_of_translations, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(detailBinding, "inflate(...)");
            QuranViewModel quranViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(quranViewModel, "viewModel");
            View view = detailBinding.getRoot();
            TranslationViewHolder translationViewHolder = new TranslationViewHolder(view);
            translationViewHolder.binding = detailBinding;
            translationViewHolder.viewModel = quranViewModel;
            return translationViewHolder;
        }
        int verticalDefaultIndex = TranslationVerticalBinding.DEFAULT_INDEX;
        TranslationVerticalBinding verticalBinding = (TranslationVerticalBinding) DataBindingUtil.inflate(inflaterFrom, R.layout.item_list_of_translations_not_downloaded, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(verticalBinding, "inflate(...)");
        QuranViewModel quranViewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(quranViewModel2, "viewModel");
        View view2 = verticalBinding.getRoot();
        TafseerViewHolder tafseerViewHolder = new TafseerViewHolder(view2);
        tafseerViewHolder.binding = verticalBinding;
        tafseerViewHolder.viewModel = quranViewModel2;
        return tafseerViewHolder;
    }

    /**
     * The one view model given here is shared by every holder the adapter creates.
     */
    public TranslationAdapter2(QuranViewModel quranViewModel) {
        this.viewModel = quranViewModel;
        this.translations = new ArrayList();
        this.downloadedViewType = 1;
        this.pendingViewType = 2;
    }
}
