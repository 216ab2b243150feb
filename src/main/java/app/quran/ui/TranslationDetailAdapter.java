/*
 * Lists TranslationAndTafseer entries from the public items list as data-bound rows, each bound to
 * the shared QuranDetailViewModel. onCreateViewHolder inflates a QuranDetailItemBinding2 and wraps
 * it with the view model in a holder with final fields, and onBindViewHolder sets the view model
 * and the entry at that position on that binding.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import app.databinding.QuranDetailItemBinding2;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class TranslationDetailAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so no rows show until a caller fills or replaces the list; nothing in this
     * class changes it, so whoever does must also notify the adapter.
     */
    public List<TranslationAndTafseer> items = new ArrayList();
    public final QuranDetailViewModel viewModel;

    public static final class TranslationDetailViewHolder extends RecyclerView.ViewHolder {
        public final QuranDetailItemBinding2 binding;
        public final QuranDetailViewModel viewModel;

        public TranslationDetailViewHolder(QuranDetailItemBinding2 binding, QuranDetailViewModel viewModel) {
            super(binding.getRoot());
            // The view model is null-checked here so every bind can set it without a guard.
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }

    public TranslationDetailAdapter(QuranDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds TranslationDetailViewHolder; a
        // null entry fails the check below.
        TranslationDetailViewHolder translationDetailViewHolder = (TranslationDetailViewHolder) holder;
        TranslationAndTafseer translationAndTafseer = this.items.get(position);
        Intrinsics.checkNotNullParameter(translationAndTafseer, "translation");
        QuranDetailItemBinding2 quranDetailItemBinding2 = translationDetailViewHolder.binding;
        quranDetailItemBinding2.setViewModel(translationDetailViewHolder.viewModel);
        quranDetailItemBinding2.setTranslationType(translationAndTafseer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // touches the binding class before inflating
        int initMarker = QuranDetailItemBinding2.VIEW_FLAG;
        QuranDetailItemBinding2 quranDetailItemBindingInflate = (QuranDetailItemBinding2) DataBindingUtil.inflate(inflater, 2131558918, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(quranDetailItemBindingInflate, "inflate(...)");
        return new TranslationDetailViewHolder(quranDetailItemBindingInflate, this.viewModel);
    }
}
