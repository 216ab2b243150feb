package app.actions2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.A_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlriroBookmarkBinding;

import com.quatalin.R;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAdapter extends A_2 {
    public final AlriroBookmarkViewModel bookmarkViewModel;

    public static final class BookmarkDiffCallback extends androidx.recyclerview.widget.r_2.e_2 {
        // Same contents: the items are equal
        @Override
        public final boolean a(Object oldObject, Object newObject) {
            AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) oldObject;
            AlriroWithTranslation alriroWithTranslation2 = (AlriroWithTranslation) newObject;
            Intrinsics.checkNotNullParameter(alriroWithTranslation, "oldItem");
            Intrinsics.checkNotNullParameter(alriroWithTranslation2, "newItem");
            return alriroWithTranslation.equals(alriroWithTranslation2);
        }

        // Same item: same book and alriro number
        @Override
        public final boolean b(Object oldObject, Object newObject) {
            AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) oldObject;
            AlriroWithTranslation alriroWithTranslation2 = (AlriroWithTranslation) newObject;
            Intrinsics.checkNotNullParameter(alriroWithTranslation, "oldItem");
            Intrinsics.checkNotNullParameter(alriroWithTranslation2, "newItem");
            return alriroWithTranslation.getAlriro().getBookNo() == alriroWithTranslation2.getAlriro().getBookNo() && alriroWithTranslation.getAlriro().getAlriroNo() == alriroWithTranslation2.getAlriro().getAlriroNo();
        }
    }

    public BookmarkAdapter(AlriroBookmarkViewModel alriroBookmarkViewModel) {
        Intrinsics.checkNotNullParameter(alriroBookmarkViewModel, "bookmarkViewModel");
        super(new BookmarkDiffCallback());
        this.bookmarkViewModel = alriroBookmarkViewModel;
    }

    @Override
    public final void s(RecyclerView.A_2 holder, int i) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        Object item = D(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) item;
        AlriroBookmarkViewModel alriroBookmarkViewModel = this.bookmarkViewModel;
        Intrinsics.checkNotNullParameter(alriroBookmarkViewModel, "viewModel");
        AlriroBookmarkBinding alriroBookmarkBinding = bookmarkViewHolder.binding;
        alriroBookmarkBinding.setAlriro(alriroWithTranslation);
        alriroBookmarkBinding.setBookmarkIndex(bookmarkViewHolder.e());
        alriroBookmarkBinding.setBookmarkViewModel(alriroBookmarkViewModel);
    }

    @Override
    public final RecyclerView.A_2 u(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int i2 = AlriroBookmarkBinding.INCLUDE_INDEX;
        AlriroBookmarkBinding alriroBookmarkBinding = (AlriroBookmarkBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.alriro_bookmark, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(alriroBookmarkBinding, "inflate(...)");
        return new BookmarkViewHolder(alriroBookmarkBinding);
    }

    public static final class BookmarkViewHolder extends RecyclerView.A_2 {
        public final AlriroBookmarkBinding binding;

        public BookmarkViewHolder(AlriroBookmarkBinding alriroBookmarkBinding) {
            super(alriroBookmarkBinding.e);
            this.binding = alriroBookmarkBinding;
        }
    }
}
