/*
 * Shows a list of lessons in a RecyclerView, one data-bound row per LessonEntity, with its name,
 * its level and a status area chosen by the lesson's type. A test-mode flag swaps each row's icon
 * for a checkbox. Checking a box writes the selection straight into the shared list and reports it
 * to the listener, and unCheckAll clears every selection. Changes to the flag or to the selections
 * go through notifyDataSetChanged, so all visible rows rebind.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.common.OnItemClickListener;
import com.quatalin.databinding.RowFahmlessonListBinding;
import com.quatalin.entity.LessonEntity;

import java.util.ArrayList;

public class FahmLessonListAdapter extends RecyclerView.Adapter<FahmLessonListAdapter.ViewHolder> {

    private static final String TAG = "FahmLessonListAdapter";
    private Context context;
    /**
     * Held by reference, not copied: getList returns this same list, so the selection flags set by
     * the checkboxes are visible to the caller.
     */
    private ArrayList<LessonEntity> list;
    private OnItemClickListener onItemClickListener;
    private boolean isTestModeEnabled;

    public FahmLessonListAdapter(Context context, ArrayList<LessonEntity> chapterList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = chapterList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only affects rendering and leaves selections as they are, so switching test mode off and on
     * again shows the earlier checks.
     */
    public void testMode(boolean enabled) {
        isTestModeEnabled = enabled;
        notifyDataSetChanged();
    }

    public ArrayList<LessonEntity> getList() {
        return list;
    }

    public void unCheckAll() {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public FahmLessonListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFahmlessonListBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.row_fahmlesson_list, parent, false);
        return new FahmLessonListAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull FahmLessonListAdapter.ViewHolder holder, int position) {
        LessonEntity item = list.get(position);
        holder.binding.name.setText(item.getName());
        holder.binding.level.setText(String.valueOf(item.getLevel()));

        if (isTestModeEnabled) {
            holder.binding.check.setVisibility(View.VISIBLE);
            holder.binding.icon.setVisibility(View.GONE);
        } else {
            holder.binding.check.setVisibility(View.GONE);
            holder.binding.icon.setVisibility(View.VISIBLE);
        }

        // The type must be non-null because equals is called on it. IN_PROGRESS shows the progress
        // bar, COMPLETED shows the completed label, and any other type falls back to the
        // not-started label.
        if (item.getType().equals(LessonEntity.DataType.IN_PROGRESS)) {
            holder.binding.progress.setProgress(item.getProgress());
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.status.setVisibility(View.GONE);
        } else if (item.getType().equals(LessonEntity.DataType.COMPLETED)) {
            holder.binding.status.setText(R.string.completed);
            holder.binding.status.setVisibility(View.VISIBLE);
            holder.binding.progress.setVisibility(View.GONE);
        } else {
            holder.binding.status.setText(R.string.not_started);
            holder.binding.status.setVisibility(View.VISIBLE);
            holder.binding.progress.setVisibility(View.GONE);
        }

        // A recycled row runs the setChecked call below on every rebind. Clearing the old listener
        // first keeps that call from firing the previous row's callback, which would overwrite
        // that item's selection or notify the click listener.
        holder.binding.check.setOnCheckedChangeListener(null);
        holder.binding.check.setChecked(list.get(position).isSelected());
        // Uses the position captured at bind time. The item's flag is updated before the listener
        // is told, so the listener can read the new state from the list.
        holder.binding.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.get(position).setSelected(isChecked);
            onItemClickListener.onCheckBoxClick(isChecked, position);
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        private RowFahmlessonListBinding binding;

        private ViewHolder(RowFahmlessonListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.executePendingBindings();
        }
    }
}
