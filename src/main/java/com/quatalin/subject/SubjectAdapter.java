/*
 * Binds SubjectModel rows for the subject list, choosing one of two data-binding layouts for the
 * whole list from the isUrdu flag. getItemViewType returns 1 for non-Urdu and 2 for Urdu,
 * onCreateViewHolder inflates the matching binding into SubjectItemViewHolder or
 * SubjectHeaderViewHolder, and onBindViewHolder sets the model on it and attaches a
 * SubjectClickListener. The list is held by reference, so callers that change it must call
 * notifyDataSetChanged themselves.
 */
package com.quatalin.subject;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubjectBinding;
import app.databinding.SubjectBinding2;

import com.quatalin.common.DispatchingListener;

import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean isUrdu;
    public final DispatchingListener listener;
    /**
     * The fragment's subjects list itself; the search listeners change it in place.
     */
    public final List<SubjectModel> subjects;

    public SubjectAdapter(boolean z, List list, DispatchingListener dispatchingListener) {
        super();
        this.isUrdu = z;
        this.subjects = list;
        this.listener = dispatchingListener;
    }

    @Override
    public final int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row gets the same type; the position is ignored.
        return !this.isUrdu ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubjectModel subjectModel = this.subjects.get(i);
        if (viewHolder instanceof SubjectItemViewHolder) {
            SubjectItemViewHolder subjectItemViewHolder = (SubjectItemViewHolder) viewHolder;
            SubjectBinding2 binding = subjectItemViewHolder.binding;
            binding.setSubject(subjectModel);
            // executePendingBindings applies the new subject immediately, so a recycled row is
            // drawn with its own data rather than the previous one's.
            binding.executePendingBindings();
        } else if (viewHolder instanceof SubjectHeaderViewHolder) {
            SubjectHeaderViewHolder subjectHeaderViewHolder = (SubjectHeaderViewHolder) viewHolder;
            SubjectBinding binding = subjectHeaderViewHolder.binding;
            binding.setSubject(subjectModel);
            binding.executePendingBindings();
        }
        // A new listener is set on every bind so it captures this bind's position and model.
        viewHolder.itemView.setOnClickListener(new SubjectClickListener(this, viewHolder, subjectModel, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 means non-Urdu; any other value falls through to the Urdu binding.
        if (i == 1) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int defaultValue = SubjectBinding2.defaultValue;
            // attachToRoot is false because RecyclerView attaches the row view itself.
            SubjectBinding2 binding = (SubjectBinding2) DataBindingUtil.inflate(from, 2131560039, viewGroup, false, null);
            return new SubjectItemViewHolder(binding);
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int defaultFlag = SubjectBinding.DEFAULT_ID;
        SubjectBinding binding = (SubjectBinding) DataBindingUtil.inflate(from2, 2131560094, viewGroup, false, null);
        return new SubjectHeaderViewHolder(binding);
    }
}
