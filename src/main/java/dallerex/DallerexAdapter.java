/*
 * Binds a caller-owned list of DallerexItem to letter cells. Each cell shows the item's name, and
 * the item's selected flag becomes the view's selected state, which the layout can style. The list
 * is held by reference, so the screen changes flags on the items and must notify the adapter
 * itself for cells to redraw. Taps are reported through ItemClickListener.startDownload.
 */
package dallerex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.common.ItemClickListener;

import java.util.ArrayList;

/**
 * The letter grid of a qaida lesson: one cell per item, the playing one marked; a tap hands the
 * cell's position to the screen, which queues the audio from there on.
 */
public final class DallerexAdapter extends RecyclerView.Adapter<DallerexAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<DallerexItem> items;
    private final ItemClickListener listener;

    public DallerexAdapter(Context context, ArrayList<DallerexItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qaida_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DallerexItem item = items.get(position);
        holder.name.setText(item.name);
        holder.itemView.setSelected(item.selected);
        // Reads the position at tap time, not the bound one, so the index stays right after items
        // move; it is NO_POSITION (-1) while the cell is being removed.
        holder.itemView.setOnClickListener(v -> listener.startDownload(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.qaida_letter_name);
        }
    }
}
