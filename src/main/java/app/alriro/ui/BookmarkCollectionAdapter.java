/*
 * Shows bookmark collections in a RecyclerView. Each row is bound through data binding to its
 * collection and to one shared bookmark view model. When a new list is submitted, the nested diff
 * callback compares it with the old one: two entries are the same row when their ids match, and
 * unchanged when they are equal, so only changed rows are rebound. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package app.alriro.ui;

import app.format.LayoutInflaterUtils;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.quatalin.core.models.AlriroCollection;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import app.databinding.AbstractBookmarkCollectionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkCollectionAdapter extends ListAdapter<AlriroCollection, BookmarkViewHolder> {

    /**
     * Every row gets this same view model, so row layouts can call back into it.
     */
    public final AlriroBookmarkViewModel viewModel;

    public BookmarkCollectionAdapter(AlriroBookmarkViewModel viewModel) {
        // The diff callback lets ListAdapter work out the changes between submitted lists instead
        // of redrawing every row.
        super(new CollectionDiffCallback());
        // Throws NullPointerException on a null view model, so the field is never null after
        // construction.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(BookmarkViewHolder holder, int i) {
        AlriroCollection item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AlriroCollection collection = item;
        AlriroBookmarkViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        AbstractBookmarkCollectionBinding binding = holder.binding;
        binding.setViewModel(viewModel);
        binding.setCollection(collection);
        // Applies the new variables now rather than on the next frame, so a recycled row does not
        // briefly show the collection it held before.
        binding.executePendingBindings();
    }

    @Override
    public final BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates the row layout without attaching it to the parent, because RecyclerView
        // attaches the row itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflaterUtils.inflaterFrom(parent, "parent"), 2131560045, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // This cast holds only if that layout generates AbstractBookmarkCollectionBinding.
        AbstractBookmarkCollectionBinding abstractBookmarkCollectionBinding = (AbstractBookmarkCollectionBinding) inflated;
        return new BookmarkViewHolder(abstractBookmarkCollectionBinding);
    }

    public static final class CollectionDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areContentsTheSame(Object first, Object second) {
            AlriroCollection oldItem = (AlriroCollection) first;
            AlriroCollection newItem = (AlriroCollection) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object first, Object second) {
            AlriroCollection oldItem = (AlriroCollection) first;
            AlriroCollection newItem = (AlriroCollection) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Row identity comes from the id alone: a collection whose other fields change but
            // whose id stays the same keeps its row, and areContentsTheSame then decides whether
            // that row is rebound.
            return oldItem.getId() == newItem.getId();
        }
    }


}
