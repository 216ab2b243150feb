/*
 * Lists share images from relative paths. Each row's binding gets the full URL, its position and
 * the selection callback, so image loading and clicks are handled by the row layout's bindings.
 */
package app.adapters;

import app.format.LayoutInflaterUtils;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConstants;
import app.databinding.ImageBindingBase;
import com.quatalin.R;
import com.quatalin.share.SharingActivity;

import java.util.ArrayList;
import java.util.List;

public final class ImageUrlAdapter extends RecyclerView.Adapter<ImageUrlAdapter.ImageViewHolder> {
    public final List<String> imageUrls;

    public final SharingActivity.ImageSelectionHandler listener;

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id stays tied to an image only while the list keeps
        // its order.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String str = this.imageUrls.get(position);
        ImageBindingBase binding = holder.binding;
        // Each entry is a path appended to SHARE_IMAGE_BASE_URL, so entries must not repeat the
        // base; for example, an entry img/1.jpg becomes the base followed by img/1.jpg.
        binding.setText(AppConstants.SHARE_IMAGE_BASE_URL + str);
        // The position is read from the holder rather than from the argument, and the layout
        // receives it as resId.
        binding.setResId(holder.getBindingAdapterPosition());
        binding.setImageCallback(this.listener);
        // Applies the three values now rather than on the next frame, so a recycled row doesn't
        // briefly show the previous image's data.
        binding.executePendingBindings();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"),
                R.layout.row_share_greeting, parent, false, null);
        ImageBindingBase binding = (ImageBindingBase) inflated;
        return new ImageViewHolder(binding);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageBindingBase binding;

        public ImageViewHolder(ImageBindingBase imageBindingBase) {
            super(imageBindingBase.getRoot());
            this.binding = imageBindingBase;
        }
    }

    public ImageUrlAdapter(SharingActivity sharingActivity, ArrayList arrayList, SharingActivity.ImageSelectionHandler listener) {

        super();
        this.imageUrls = arrayList;
        this.listener = listener;
    }
}
