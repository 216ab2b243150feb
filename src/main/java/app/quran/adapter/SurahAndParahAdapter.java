/*
 * RecyclerView adapter with one page per section, where each section is a List of items. Every
 * view holder gets the adapter's shared SurahAndParahViewModel. Binding position 0, 1 or 2 loads
 * the section into that view model's surahs, parahs or favorites collection and points the layout
 * binding at it. The view model is then asked to refresh the same list.
 */
package app.quran.adapter;

import app.databinding.SurahListBinding2;
import app.format.LayoutInflaterUtils;
import timber.log.Timber;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SurahAndParahAdapter extends RecyclerView.Adapter {
    /**
     * A raw list whose elements must be Lists; onBindViewHolder casts each one and fails with
     * ClassCastException otherwise.
     */
    public final ArrayList sections;
    public final SurahAndParahViewModel viewModel;

    /**
     * The binding and the view model are set by onCreateViewHolder right after construction, not
     * by the constructor.
     */
    public static final class SurahAndParahViewHolder extends RecyclerView.ViewHolder {
        public SurahListBinding2 binding;
        public SurahAndParahViewModel viewModel;

        public SurahAndParahViewHolder(View view) {
            super(view);
        }
    }

    public SurahAndParahAdapter(ArrayList arrayList, SurahAndParahViewModel surahAndParahViewModel) {
        this.sections = arrayList;
        this.viewModel = surahAndParahViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SurahAndParahViewHolder surahAndParahViewHolder = (SurahAndParahViewHolder) viewHolder;
        Timber.Forest.d("");
        List list = (List) this.sections.get(i);
        Intrinsics.checkNotNullParameter(list, "list");
        SurahListBinding2 surahListBinding2 = surahAndParahViewHolder.binding;
        SurahAndParahViewModel surahAndParahViewModel = surahAndParahViewHolder.viewModel;
        surahListBinding2.setViewModel(surahAndParahViewModel);
        // Positions above 2 get no collection bound; they only receive the view model and the
        // refresh below.
        if (i == 0) {
            surahAndParahViewModel.surahs.setItems(list);
            surahListBinding2.setSurah(surahAndParahViewModel.surahs);
        } else if (i == 1) {
            surahAndParahViewModel.parahs.setItems(list);
            surahListBinding2.setSurah(surahAndParahViewModel.parahs);
        } else if (i == 2) {
            surahAndParahViewModel.favorites.setItems(list);
            surahListBinding2.setSurah(surahAndParahViewModel.favorites);
        }
        surahAndParahViewModel.refreshItems(list);
        // Applies the new bindings immediately, so the row shows this section's data before it is
        // drawn rather than on a later frame.
        surahListBinding2.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row layout by resource id without attaching it to the parent, since
        // RecyclerView attaches it itself; the view type is not used.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(viewGroup, "parent"), 2131559353, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        SurahAndParahViewModel surahAndParahViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(surahAndParahViewModel, "viewModel");
        SurahAndParahViewHolder surahAndParahViewHolder = new SurahAndParahViewHolder(((SurahListBinding2) inflate).getRoot());
        surahAndParahViewHolder.binding = (SurahListBinding2) inflate;
        surahAndParahViewHolder.viewModel = surahAndParahViewModel;
        return surahAndParahViewHolder;
    }
}
