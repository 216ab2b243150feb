/*
 * Row holder for the non-Urdu layout; it keeps the SubjectBinding2 so SubjectAdapter can set each
 * row's subject when rebinding.
 */
package com.quatalin.subject;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubjectBinding2;

public final class SubjectItemViewHolder extends RecyclerView.ViewHolder {
    public final SubjectBinding2 binding;

    public SubjectItemViewHolder(SubjectBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
