/*
 * Lists qaris for selection, binding each row's layout to its QariModel, to the adapter-wide
 * selectedId and to a QariSelectListener. The listener is the dialog given at construction; it is
 * stored as a DialogFragment and cast back for every holder. ActionHandler writes selectedId and
 * calls notifyDataSetChanged to redraw the choice.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QariBinding;
import app.format.LayoutInflaterUtils;
import app.player.QariSelectListener;

import com.quatalin.core.models.QariModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QariSelectAdapter extends RecyclerView.Adapter {
    public final List<QariModel> qaris;
    public final androidx.fragment.app.DialogFragment listener;

    /**
     * Id of the chosen qari; it stays 0 until it is first set.
     */
    public int selectedId;

    public QariSelectAdapter(List<QariModel> qaris, QariSelectListener dialog) {
        Intrinsics.checkNotNullParameter(qaris, "list");

        this.qaris = qaris;
        // The dialog must also be a DialogFragment, or this cast throws ClassCastException; it is cast back
        // to QariSelectListener for the holders.
        this.listener = (androidx.fragment.app.DialogFragment) dialog;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.qaris.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final QariSelectViewHolder holder = (QariSelectViewHolder) viewHolder;
        final QariModel item = this.qaris.get(position);
        final int selectedId = this.selectedId;
        Intrinsics.checkNotNullParameter(item, "qariModel");

        holder.binding.setQari(item);
        // Every row gets the same selectedId rather than its own index, so a change of selection
        // needs all rows to be rebound.
        holder.binding.setPosition(selectedId);
        holder.binding.setListener(holder.listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        QariBinding binding = DataBindingUtil.inflate(inflater, 2131559325, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Every holder receives the same listener instance.
        return new QariSelectViewHolder(binding, (QariSelectListener) this.listener);
    }

    public static final class QariSelectViewHolder extends RecyclerView.ViewHolder {
        public final QariBinding binding;
        public final QariSelectListener listener;

        public QariSelectViewHolder(QariBinding binding, QariSelectListener listener) {
            super(binding.getRoot());
            // A null listener throws at construction rather than on the first tap.
            Intrinsics.checkNotNullParameter(listener, "listener");

            this.binding = binding;
            this.listener = listener;
        }
    }
}
