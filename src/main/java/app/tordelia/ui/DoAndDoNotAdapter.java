/*
 * RecyclerView adapter that shows a list of DoAndDoNotData through data-bound item views, giving
 * each row the view model as its handler. items and viewModel are public fields with no
 * constructor setting them, so both must be assigned before the RecyclerView asks for a count or
 * creates holders; a null items list throws on getItemCount.
 */
package app.tordelia.ui;

import app.format.LayoutInflaterUtils;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DoAndDoNotBaseBinding;

import com.quatalin.core.models.DoAndDoNotData;
import com.quatalin.doAndDoNot.DoAndDoNotViewModel;

import java.util.List;

public final class DoAndDoNotAdapter extends RecyclerView.Adapter {
    public List<DoAndDoNotData> items;
    public DoAndDoNotViewModel viewModel;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DoAndDoNotData item = this.items.get(i);
        DoAndDoNotViewHolder view = (DoAndDoNotViewHolder) viewHolder;
        DoAndDoNotBaseBinding doAndDoNotBaseBinding = view.binding;
        doAndDoNotBaseBinding.setData(item);
        // The handler comes from the holder, which captured viewModel when it was created, so
        // later reassigning the adapter's field does not change rows already created.
        doAndDoNotBaseBinding.setHandler(view.viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the item layout through the data binding library
        DoAndDoNotBaseBinding inflate = (DoAndDoNotBaseBinding) DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(viewGroup, "viewGroup"), 2131559293, viewGroup, false, null);
        return new DoAndDoNotViewHolder(inflate, this.viewModel);
    }

    public static final class DoAndDoNotViewHolder extends RecyclerView.ViewHolder {
        public final DoAndDoNotBaseBinding binding;
        public final DoAndDoNotViewModel viewModel;

        public DoAndDoNotViewHolder(DoAndDoNotBaseBinding binding, DoAndDoNotViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
