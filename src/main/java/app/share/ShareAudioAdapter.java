/*
 * RecyclerView adapter that inflates one data-bound row per share audio item and binds each row's
 * item and a shared label string. The item list and search query are public fields set from
 * outside, and nothing here notifies the adapter when they change, so callers must do so.
 */
package app.share;

import app.format.LayoutInflaterUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShareAudioItemBinding;

import com.quatalin.core.models.ShareAudioItemModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for share audio items. */
public final class ShareAudioAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<ShareAudioItemModel> items;
    public String searchQuery;

    @Override
    public final int getItemCount() {
        List<ShareAudioItemModel> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareAudioAdapter.ViewHolder holder2 = (ShareAudioAdapter.ViewHolder) holder;
        List<ShareAudioItemModel> list = this.items;
        // A null list binds a null item instead of throwing.
        ShareAudioItemModel item = list != null ? list.get(position) : null;
        holder2.binding.setItem(item);
        ShareAudioItemBinding shareAudioItemBinding = holder2.binding;
        // Every row receives the same searchQuery as its label, including when it is null.
        shareAudioItemBinding.setLabel(this.searchQuery);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflaterUtils.inflaterFrom(parent,
                "parent");
        // Inflates the row layout without attaching it to the parent, because RecyclerView
        // attaches item views itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(from, 2131559341, parent, false, null);
        // Throws at once if data binding returned null, before the cast to ShareAudioItemBinding.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ShareAudioItemBinding binding = (ShareAudioItemBinding) inflate;
        return new ShareAudioAdapter.ViewHolder(binding);
    }

    /** ViewHolder for a share audio item. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can set binding variables without looking up views.
         */
        public final ShareAudioItemBinding binding;

        public ViewHolder(ShareAudioItemBinding shareAudioItemBinding) {
            super(shareAudioItemBinding.getRoot());
            this.binding = shareAudioItemBinding;
        }
    }
}
