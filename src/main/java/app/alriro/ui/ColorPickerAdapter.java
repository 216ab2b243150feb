/*
 * Shows color swatches and marks the one at selectedPosition with a check image. Each bind
 * attaches a ColorClickListener, which updates selectedPosition, redraws all rows and then runs
 * onColorSelected, so the marker and the stored choice change together. The marker depends only on
 * selectedPosition, not on each ColorPicker's selected flag.
 */
package app.alriro.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ItemImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorViewHolder> {

    public final ArrayList<ColorPicker> colors;
    public final BookmarkLambda onColorSelected;

    /**
     * Starts at 0, so the first swatch shows the marker until another one is tapped.
     */
    public int selectedPosition;

    public ColorPickerAdapter(ArrayList colors, BookmarkLambda onColorSelected) {
        this.colors = colors;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final void onBindViewHolder(ColorViewHolder holder, int i) {
        ColorPicker colorPicker = colors.get(i);
        Intrinsics.checkNotNullParameter(colorPicker, "colorPicker");
        ItemImageBinding binding = holder.binding;
        binding.setItem(colorPicker);
        ImageView view = binding.icon;
        binding.executePendingBindings();
        if (selectedPosition == i) {
            view.setImageResource(2131232907);
        } else {
            // Resource 0 clears the image, so a recycled row that once held the selection loses
            // its marker.
            view.setImageResource(0);
        }
        // Each bind sets a new listener holding this holder, which reports its position when
        // tapped.
        holder.itemView.setOnClickListener(new ColorClickListener(this, holder));
    }

    @Override
    public final ColorViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        final ItemImageBinding itemImageBinding = (ItemImageBinding) DataBindingUtil.inflate(from, 2131559304, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(itemImageBinding, "inflate(...)");
        return new ColorViewHolder(itemImageBinding);
    }
}
