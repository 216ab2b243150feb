/*
 * Binds a list of kitab entries to rows of one inflated layout and gives each row a click listener
 * built from the view model, the position, the entry and the holder. A null list counts as empty:
 * the item count is zero and binding does nothing.
 */
package app.alriro.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.KitabModel;
import com.quatalin.alriro.AlriroViewModel;

import java.util.List;

import app.databinding.KitabItemBinding;
import app.format.LayoutInflaterUtils;

public final class KitabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AlriroViewModel viewModel;
    public List<KitabModel> kitabs;

    public static final class KitabViewHolder extends RecyclerView.ViewHolder {
        public KitabItemBinding binding;

        public KitabViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i1) {
        if (holder instanceof KitabViewHolder) {
            List<KitabModel> list = this.kitabs;
            if (list != null) {
                KitabViewHolder viewHolder = (KitabViewHolder) holder;
                KitabModel kitabData = list.get(i1);
                AlriroViewModel viewModel2 = this.viewModel;
                KitabItemBinding binding = viewHolder.binding;
                binding.setKitab(kitabData);
                // A new listener is made on each bind, so a recycled holder carries the position
                // and entry of the row it now shows.
                binding.container.setOnClickListener(new KitabClickListener(viewModel2, i1, kitabData, viewHolder));
                // Applies the new kitab at once rather than on the next frame, so a recycled row
                // does not keep showing the previous entry's data.
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        List<KitabModel> list = this.kitabs;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the binding is kept
        // on the holder for onBindViewHolder.
        KitabItemBinding binding = (KitabItemBinding) DataBindingUtil.inflate(inflater, 2131559277, parent, false, null);
        View itemView = binding.getRoot();
        KitabViewHolder viewHolder = new KitabViewHolder(itemView);
        viewHolder.binding = binding;
        return viewHolder;
    }
}
