/*
 * Holds the bookmarks screen's TabLayout, RecyclerView and current QuranBookmarkViewModel, and
 * declares one observed local field, which BookmarksBinding uses for the view model's countFlow.
 * setViewModel is left to the subclass so it can mark its own dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BookmarksBindingBase extends ViewDataBinding {
    public QuranBookmarkViewModel viewModel;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public BookmarksBindingBase(DataBindingComponent bindingComponent, View root,
            TabLayout tabLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(QuranBookmarkViewModel viewModel);
}
