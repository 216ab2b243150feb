/*
 * Renders a lesson B1 list as a display-only RecyclerView of header and item rows. getItemViewType
 * marks LessonBModel.Header entries as HEADER and every other entry as ITEM. onCreateViewHolder
 * inflates the matching data binding layout for that ordinal, and onBindViewHolder casts the entry
 * and sets it on the holder's binding. No click handling or audio playback is attached to any row.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.databinding.ItemHeaderUnderstandQuranLessonB1Binding;
import com.quatalin.databinding.ItemLessonB1UnderstandQuranBinding;
import com.quatalin.enums.DataType;
import com.quatalin.model.understandQuran.lessonB.LessonBModel;

import java.util.ArrayList;

public class LessonB1RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "UnderstandQuranRecycle";

    /**
     * Mixed header and item entries, read only by position.
     */
    private ArrayList<Object> list;
    private Context context;

    public LessonB1RecycleAdapter(Context context, ArrayList<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a LessonBModel.Header is classed as ITEM and later cast to
        // LessonBModel.Items, so the list must hold only those two types.
        if (list.get(position) instanceof LessonBModel.Header) {
            return DataType.HEADER.ordinal();
        } else {
            return DataType.ITEM.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Branches on the ordinals produced by getItemViewType; every value other than HEADER gets
        // the item layout.
        if (viewType == DataType.HEADER.ordinal()) {
            ItemHeaderUnderstandQuranLessonB1Binding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_header_understand_quran_lesson_b1, parent, false);
            viewHolder = new ViewHolderHeader(cryptoCardRowBinding);
        } else {
            ItemLessonB1UnderstandQuranBinding cryptoCardRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_lesson_b1_understand_quran, parent, false);
            viewHolder = new ViewHolderItem(cryptoCardRowBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class chosen in onCreateViewHolder decides the cast, so an entry of any other
        // type fails here with ClassCastException.
        if (holder instanceof ViewHolderHeader) {
            LessonBModel.Header header = (LessonBModel.Header) list.get(position);
            ((ViewHolderHeader) holder).binding.setHeader(header);
        } else {
            LessonBModel.Items items = (LessonBModel.Items) list.get(position);
            ((ViewHolderItem) holder).binding.setItems(items);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the header model; ViewHolderItem does the same
     * for items.
     */
    private class ViewHolderHeader extends RecyclerView.ViewHolder {
        ItemHeaderUnderstandQuranLessonB1Binding binding;

        private ViewHolderHeader(ItemHeaderUnderstandQuranLessonB1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ItemLessonB1UnderstandQuranBinding binding;

        private ViewHolderItem(ItemLessonB1UnderstandQuranBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
