/*
 * Shows the QuranModel list in QuranDetailViewModel.quranList as data-bound rows.
 * onCreateViewHolder inflates a QuranItemBinding and stores it with the adapter's view model in
 * the holder, and onBindViewHolder reads the list again and gives the binding the model at that
 * position plus the stored view model. Count and content both come straight from quranList, so
 * RecyclerView must be notified whenever that list changes.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranDetailViewModel;

import java.util.List;

import app.databinding.QuranItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class QuranDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuranDetailViewModel viewModel;

    /**
     * binding and viewModel are left null by the constructor; onCreateViewHolder fills them right
     * after construction and onBindViewHolder relies on both.
     */
    public static final class QuranDetailViewHolder extends RecyclerView.ViewHolder {
        public QuranItemBinding binding;
        public QuranDetailViewModel viewModel;

        public QuranDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    public QuranDetailAdapter(QuranDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        List<QuranModel> models = this.viewModel.quranList.get();
        // A null list counts as zero rows.
        return models != null ? models.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports -1, the value RecyclerView defines as NO_ID.
        return -1L;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<QuranModel> models = this.viewModel.quranList.get();
        // With a null list nothing is bound and the holder keeps what it showed before; a null
        // entry at that position fails the item check below.
        if (models != null) {
            QuranModel quranModel = models.get(position);
            QuranDetailViewHolder vh = (QuranDetailViewHolder) holder;
            Intrinsics.checkNotNullParameter(quranModel, "item");
            QuranItemBinding quranItemBinding = vh.binding;
            quranItemBinding.setQuranModel(quranModel);
            quranItemBinding.setViewModel(vh.viewModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // touches the binding class before inflating
        int initMarker = QuranItemBinding.DEFAULT_FLAG;
        QuranItemBinding quranItemBindingInflate = (QuranItemBinding) DataBindingUtil.inflate(inflater, 2131558848, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(quranItemBindingInflate, "inflate(...)");
        QuranDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        QuranDetailViewHolder vh = new QuranDetailViewHolder(quranItemBindingInflate.getRoot());
        vh.binding = quranItemBindingInflate;
        vh.viewModel = viewModel;
        return vh;
    }
}
