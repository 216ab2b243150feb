/*
 * Lists qaris in a RecyclerView, binding each row's data-binding layout to its QariModel and to
 * one shared LineQuranViewModel. Each row is created by inflating the layout into a
 * QariViewHolder, which keeps the binding and the view model. Binding a row only sets those two
 * binding variables.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QariItemBinding;
import app.format.LayoutInflaterUtils;

import com.quatalin.core.models.QariModel;
import com.quatalin.quran.LineQuranViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QariAdapter extends RecyclerView.Adapter {
    public final LineQuranViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until qaris is replaced. This is a public mutable
     * field, and RecyclerView shows a replacement list only after the adapter is notified.
     */
    public List<QariModel> qaris;

    public QariAdapter(LineQuranViewModel lineQuranViewModel) {
        this.viewModel = lineQuranViewModel;
        this.qaris = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.qaris.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QariViewHolder holder = (QariViewHolder) viewHolder;
        // position comes from RecyclerView and must be below getItemCount, which reads this same
        // list.
        final QariModel item = this.qaris.get(position);
        Intrinsics.checkNotNullParameter(item, "qariModel");
        holder.binding.setQari(item);
        holder.binding.setLineViewModel(holder.viewModel);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row itself.
        QariItemBinding binding = DataBindingUtil.inflate(inflater, 2131559324, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new QariViewHolder(binding, this.viewModel);
    }

    public static final class QariViewHolder extends RecyclerView.ViewHolder {
        public final QariItemBinding binding;
        public final LineQuranViewModel viewModel;

        public QariViewHolder(QariItemBinding binding, LineQuranViewModel viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
