/*
 * RecyclerView adapter that shows each AlriroWithTranslation in items through a data-bound detail
 * layout. onCreateViewHolder inflates the binding and gives it, together with the adapter's single
 * view model, to a new holder. onBindViewHolder then pushes the item at that position and the view
 * model into the holder's binding.
 */
package app.alriro.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroDetailViewModel;

import app.databinding.AlriroDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class AlriroDetailAdapter extends RecyclerView.Adapter {
    public final AlriroDetailViewModel viewModel;
    /**
     * Public and starts empty; the adapter reads it directly, so whoever fills it must also call a
     * notify method before the rows change.
     */
    public final ArrayList items;

    public AlriroDetailAdapter(AlriroDetailViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlriroDetailViewHolder viewHolder = (AlriroDetailViewHolder) holder;
        // position must be inside items, or ArrayList.get throws IndexOutOfBoundsException.
        AlriroWithTranslation alriro = (AlriroWithTranslation) this.items.get(position);
        Intrinsics.checkNotNullParameter(alriro, "alriro");
        AlriroDetailBinding binding = viewHolder.binding;
        binding.setAlriro(alriro);
        binding.setViewModel(viewHolder.viewModel);
        // Applies the new variables at once, so a recycled row does not show the previous item's
        // data when it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        AlriroDetailBinding inflate = (AlriroDetailBinding) DataBindingUtil.inflate(inflater, 2131559305, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        AlriroDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        AlriroDetailViewHolder viewHolder = new AlriroDetailViewHolder(inflate.getRoot());
        // binding and viewModel are set right after construction; onBindViewHolder relies on both
        // being non-null.
        viewHolder.binding = inflate;
        viewHolder.viewModel = viewModel;
        return viewHolder;
    }

    public static final class AlriroDetailViewHolder extends RecyclerView.ViewHolder {
        public AlriroDetailBinding binding;
        public AlriroDetailViewModel viewModel;

        public AlriroDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
