/*
 * Shows the images of a ShareGreetingsModel as a list, loading each one from its URL into the
 * row's icon view with Picasso. A tap on an icon reports that row's position to the
 * SelectionListener through GreetingImageClickListener. The row count is the size of the model's
 * image list, and getUrl is asked for each URL by the same position.
 */
package app.adapters;

import app.format.LayoutInflaterUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconBindingBase;
import com.quatalin.R;
import com.quatalin.common.SelectionListener;
import com.quatalin.core.models.ShareGreetingsModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class GreetingImagesAdapter extends RecyclerView.Adapter<GreetingImagesAdapter.GreetingViewHolder> {
    public final ShareGreetingsModel greetings;

    public final SelectionListener listener;

    @Override
    public int getItemCount() {
        return this.greetings.getImages().size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the image only while the list keeps its
        // order.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(GreetingViewHolder holder, int position) {
        IconBindingBase binding = holder.binding;
        Picasso picasso = Picasso.get();
        // Picasso and the request are checked for null. If either is missing, the icon keeps
        // whatever it showed before, and the click listener is still set below.
        if (picasso != null) {
            RequestCreator requestCreator = picasso.load(this.greetings.getUrl(position));
            if (requestCreator != null) {
                requestCreator.into(binding.icon);
            }
        }

        binding.icon.setOnClickListener(new GreetingImageClickListener(this, position));
    }

    @Override
    public GreetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"),
                R.layout.row_share_greeting_bg, parent, false, null);
        IconBindingBase binding = (IconBindingBase) inflated;
        return new GreetingViewHolder(binding);
    }

    public final class GreetingViewHolder extends RecyclerView.ViewHolder {
        public final IconBindingBase binding;

        public GreetingViewHolder(IconBindingBase binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Runs the binding once at creation. Later binds set the image and the listener
            // directly on the view.
            binding.executePendingBindings();
        }
    }

    public GreetingImagesAdapter(Context context, ShareGreetingsModel shareGreetingsModel, SelectionListener selectionListener) {

        super();
        this.greetings = shareGreetingsModel;
        this.listener = selectionListener;
    }
}
