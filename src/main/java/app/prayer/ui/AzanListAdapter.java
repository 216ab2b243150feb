/*
 * RecyclerView adapter that shows AzanModel rows through data binding. Each holder keeps its own
 * binding and the shared PrayerViewModel, both set when the holder is created and read again on
 * every bind.
 */
package app.prayer.ui;

import app.databinding.AzanBinding;

import app.format.LayoutInflaterUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.AzanModel;
import com.quatalin.prayer.PrayerViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class AzanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PrayerViewModel viewModel;
    /**
     * Assigned from outside and may be null; getItemCount reports 0 and onBindViewHolder binds
     * nothing while it is null.
     */
    public List<AzanModel> items;

    public AzanListAdapter(PrayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class AzanViewHolder extends RecyclerView.ViewHolder {
        public AzanBinding binding;
        public PrayerViewModel viewModel;

        public AzanViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        List<AzanModel> list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
        List<AzanModel> list;
        // Only this adapter's own holder type is bound, and only while items is non-null; any
        // other holder is left untouched.
        if (holderBase instanceof AzanViewHolder && (list = items) != null) {
            AzanViewHolder holder = (AzanViewHolder) holderBase;
            AzanModel item = list.get(i);
            Intrinsics.checkNotNullParameter(item, "item");
            AzanBinding binding = holder.binding;
            binding.setAzan(item);
            binding.setPrayerViewModel(holder.viewModel);
            // Applies the new variables at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AzanBinding viewDataBinding = (AzanBinding) DataBindingUtil.inflate(inflater, 2131559274, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        PrayerViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        View view = viewDataBinding.getRoot();
        AzanViewHolder holder = new AzanViewHolder(view);
        holder.binding = viewDataBinding;
        holder.viewModel = viewModel;
        return holder;
    }
}
