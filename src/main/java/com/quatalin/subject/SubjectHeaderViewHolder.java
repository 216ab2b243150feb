/*
 * Row holder for the Urdu layout; it keeps the SubjectBinding so SubjectAdapter can set each row's
 * subject when rebinding.
 */
package com.quatalin.subject;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubjectBinding;

public final class SubjectHeaderViewHolder extends RecyclerView.ViewHolder {
    public final SubjectBinding binding;

    public SubjectHeaderViewHolder(SubjectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
