/*
 * Shows each RowSabaqModel in sabaqs as a single-text row and reports taps to the activity. The
 * sabaqs and activity fields are assigned from outside and must be non-null before the
 * RecyclerView asks for a count or binds a row.
 */
package app.dallerex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding2;

import com.quatalin.model.RowSabaqModel;
import com.quatalin.ui.activity.dallerex.DallerexSabaqActivity;

import java.util.ArrayList;

public final class SabaqAdapter extends RecyclerView.Adapter {

    public ArrayList<RowSabaqModel> sabaqs;
    public DallerexSabaqActivity activity;

    @Override
    public final int getItemCount() {
        return sabaqs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleTextBinding2 b = ((SabaqViewHolder) holder).binding;
        b.textView.setText(sabaqs.get(position).getSabaqName());
        // A new listener is attached on every bind, so a recycled row never reports the position
        // it held before.
        holder.itemView.setOnClickListener(new SabaqClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        SingleTextBinding2 b = (SingleTextBinding2)
                DataBindingUtil.inflate(inflater, 2131560087, parent, false, null);
        return new SabaqViewHolder(b);
    }

    public final class SabaqViewHolder extends RecyclerView.ViewHolder {

        public final SingleTextBinding2 binding;

        public SabaqViewHolder(SingleTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
