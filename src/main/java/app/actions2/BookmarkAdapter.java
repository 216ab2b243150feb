/*
 * Feeds AlriroWithTranslation items into a RecyclerView through a diffing ListAdapter, with one
 * data-bound bookmark row per item. When a new list is submitted, BookmarkDiffCallback matches old
 * and new rows by book and alriro number, and it redraws a matched row only when the two items are
 * no longer equal. onCreateViewHolder inflates the row binding and wraps it in a
 * BookmarkViewHolder. onBindViewHolder then hands that binding the item, its position and the
 * shared view model, so the row layout reads its data from those three variables.
 */
package app.actions2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlriroBookmarkBinding;

import com.quatalin.R;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class BookmarkAdapter extends ListAdapter {
    /**
     * Shared view model given to every bound row; the constructor checks it is non-null.
     */
    public final AlriroBookmarkViewModel bookmarkViewModel;

    public static final class BookmarkDiffCallback extends DiffUtil.ItemCallback {
        // Same contents: the items are equal
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            // The casts throw ClassCastException if the list holds anything but
            // AlriroWithTranslation, and the null checks then throw for null items.
            AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) oldObject;
            AlriroWithTranslation alriroWithTranslation2 = (AlriroWithTranslation) newObject;
            Intrinsics.checkNotNullParameter(alriroWithTranslation, "oldItem");
            Intrinsics.checkNotNullParameter(alriroWithTranslation2, "newItem");
            return alriroWithTranslation.equals(alriroWithTranslation2);
        }

        // Same item: same book and alriro number
        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) oldObject;
            AlriroWithTranslation alriroWithTranslation2 = (AlriroWithTranslation) newObject;
            Intrinsics.checkNotNullParameter(alriroWithTranslation, "oldItem");
            Intrinsics.checkNotNullParameter(alriroWithTranslation2, "newItem");
            // No other fields are compared here, so a row whose other fields changed is kept and
            // then rebound after areContentsTheSame returns false.
            return alriroWithTranslation.getAlriro().getBookNo() == alriroWithTranslation2.getAlriro().getBookNo() && alriroWithTranslation.getAlriro().getAlriroNo() == alriroWithTranslation2.getAlriro().getAlriroNo();
        }
    }

    public BookmarkAdapter(AlriroBookmarkViewModel alriroBookmarkViewModel) {
        // The diff callback must be passed to super, because ListAdapter computes every list
        // change with it.
        super(new BookmarkDiffCallback());
        Intrinsics.checkNotNullParameter(alriroBookmarkViewModel, "bookmarkViewModel");
        this.bookmarkViewModel = alriroBookmarkViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        // getItem reads from the list that was last submitted to the adapter.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) item;
        AlriroBookmarkViewModel alriroBookmarkViewModel = this.bookmarkViewModel;
        Intrinsics.checkNotNullParameter(alriroBookmarkViewModel, "viewModel");
        AlriroBookmarkBinding alriroBookmarkBinding = bookmarkViewHolder.binding;
        alriroBookmarkBinding.setAlriro(alriroWithTranslation);
        // The index comes from the holder's current binding adapter position, not from the i
        // argument.
        alriroBookmarkBinding.setBookmarkIndex(bookmarkViewHolder.getBindingAdapterPosition());
        alriroBookmarkBinding.setBookmarkViewModel(alriroBookmarkViewModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int i2 = AlriroBookmarkBinding.INCLUDE_INDEX;
        // attachToParent is false because RecyclerView adds the row view itself; the final null
        // means no explicit binding component.
        AlriroBookmarkBinding alriroBookmarkBinding = (AlriroBookmarkBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.row_alriro_bookmarks, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(alriroBookmarkBinding, "inflate(...)");
        return new BookmarkViewHolder(alriroBookmarkBinding);
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row binding is kept so onBindViewHolder can set its variables without looking up
         * views again.
         */
        public final AlriroBookmarkBinding binding;

        public BookmarkViewHolder(AlriroBookmarkBinding alriroBookmarkBinding) {
            super(alriroBookmarkBinding.getRoot());
            this.binding = alriroBookmarkBinding;
        }
    }
}
