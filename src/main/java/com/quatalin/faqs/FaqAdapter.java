/*
 * Shows a list of FaqModel.Video items in a RecyclerView, inflating one data-bound layout per row
 * and handing each row its item, the shared FaqViewModel and the adapter's bindingVariableId.
 */
package com.quatalin.faqs;

import app.databinding.FaqBinding;
import app.format.LayoutInflaterUtils;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy; later changes to it show only after the
     * adapter is notified.
     */
    public final List<FaqModel.Video> items;
    public final FaqViewModel viewModel;
    public final int bindingVariableId;

    public FaqAdapter(ArrayList<FaqModel.Video> list, FaqViewModel viewModel, int bindingVariableId) {
        items = list;
        this.viewModel = viewModel;
        this.bindingVariableId = bindingVariableId;

    }

    @NotNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int position) {
        // The int argument is the view type and is not read, so every row uses the same layout;
        // attachToRoot is false because RecyclerView attaches the view itself.
        FaqBinding binding = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(viewGroup, "viewGroup"), 2131559296, viewGroup, false, null);
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull FaqAdapter.FaqViewHolder holder, int position) {
        holder.bind(items.get(position), viewModel, bindingVariableId);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return items.size();
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqBinding binding;

        public FaqViewHolder(FaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NotNull FaqModel.Video item, FaqViewModel viewModel, int bindingVariableId) {
            binding.setCallback(item);
            binding.setPosition(bindingVariableId);
            binding.setFaq(viewModel);
        }

    }

}
