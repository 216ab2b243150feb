package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

public abstract class BookmarksBindingBase extends androidx.databinding.l_2 {
    /**
     * In BookmarksBinding, setViewModel also marks the binding dirty. Writing this field directly
     * leaves the views unchanged until another rebind.
     */
    public QuranBookmarkViewModel viewModel;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public BookmarksBindingBase(androidx.databinding.f_2 bindingComponent, View root,
            TabLayout tabLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(QuranBookmarkViewModel viewModel);
}
