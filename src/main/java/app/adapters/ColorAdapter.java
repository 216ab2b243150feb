/*
 * Shows a row of color swatches built from a list of color strings. On a tap,
 * ColorPickClickListener hands the chosen color to the sharing screen. Each swatch is tinted by
 * changing the fill of the button's GradientDrawable background, so the color is set in code
 * rather than through the binding.
 */
package app.adapters;

import app.format.LayoutInflaterUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleButtonBinding;
import com.quatalin.R;
import com.quatalin.share.SharingActivity;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * Entries must be in a form Color.parseColor accepts, such as #FF8800. Anything else throws
     * IllegalArgumentException when the row is bound.
     */
    public final ArrayList<String> colors;

    /**
     * Read by ColorPickClickListener to reach the activity whose preview gets recolored.
     */
    public final SharingActivity.ColorSelectionHandler listener;

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id stays tied to a color only while the list keeps
        // its order.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        SingleButtonBinding binding = holder.binding;
        Drawable background = binding.actionButton.getBackground();
        // Only a GradientDrawable background can be refilled this way. With any other background
        // the swatch keeps its color and gets no click listener here.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(Color.parseColor(this.colors.get(position)));
            binding.actionButton.setOnClickListener(new ColorPickClickListener(this, position));
        }

    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"),
                R.layout.item_color_selector, parent, false, null);
        SingleButtonBinding binding = (SingleButtonBinding) inflated;
        return new ColorViewHolder(binding);
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final SingleButtonBinding binding;

        public ColorViewHolder(SingleButtonBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Runs the binding once when the holder is made, since onBindViewHolder sets nothing
            // through the binding's variables.
            binding.executePendingBindings();
        }
    }

    public ColorAdapter(
            SharingActivity sharingActivity, ArrayList arrayList, SharingActivity.ColorSelectionHandler listener) {

        super();
        this.colors = arrayList;
        this.listener = listener;
    }
}
