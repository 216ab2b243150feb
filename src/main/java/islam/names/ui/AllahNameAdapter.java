/*
 * Shows a list of name models in a RecyclerView, one data-binding row per model. Each row gets its
 * model plus a 1-based number. onCreateViewHolder inflates the binding, and NameViewHolder keeps
 * it so onBindViewHolder can refill it without another inflation.
 */
package islam.names.ui;

import app.format.LayoutInflaterUtils;

import app.databinding.AllahNameBinding2;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quatalin.core.models.AllahNameModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllahNameAdapter extends RecyclerView.Adapter<AllahNameAdapter.NameViewHolder> {

    /**
     * Must be set before RecyclerView asks for the item count, or getItemCount throws
     * NullPointerException.
     */
    public List<AllahNameModel> models ;



    @Override
    public int getItemCount() {

        return models.size();
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        AllahNameModel allahNameModel = models.get(position);
        Intrinsics.checkNotNullParameter(allahNameModel,"allahNameModel");
        AllahNameBinding2 binding = holder.binding;
        binding.setModel(allahNameModel);
        // The shown number is position + 1. For example, the row at position 0 displays "1".
        binding.setName(String.valueOf(position + 1));
        // Applies the new values now, not on the next frame, so a recycled row does not briefly
        // show the previous model.
        binding.executePendingBindings();
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent,"parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        AllahNameBinding2 binding = (AllahNameBinding2) DataBindingUtil.inflate(inflater, 2131559273, parent, false, null);
        return new NameViewHolder(binding);
    }

    public static final class NameViewHolder extends RecyclerView.ViewHolder {

        public final AllahNameBinding2 binding;

        public NameViewHolder(AllahNameBinding2 binding) {
            // The binding's root view becomes the holder's itemView, and the binding is kept for
            // later binds.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
