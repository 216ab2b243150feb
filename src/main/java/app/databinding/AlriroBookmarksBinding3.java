/*
 * Abstract data binding for the bookmarks list layout: the constructor stores the three views it
 * is given, the view model field stays empty until a subclass's setViewModel fills it, and the
 * static inflate builds a concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

/**
 * View references for the bookmarks screen plus the view model variable; only setViewModel() is left to
 * subclasses.
 */
public abstract class AlriroBookmarksBinding3 extends ViewDataBinding {
   public final CustomTextView emptyText;
   /**
    * Not final and not set by the constructor, so it is null until a view model is bound.
    */
   public AlriroBookmarkViewModel viewModel;
   public final RecyclerView recyclerView;
   public final TabLayout tabs;

   public AlriroBookmarksBinding3(DataBindingComponent bindingComponent, View root, CustomTextView emptyText, TabLayout tabs, RecyclerView recyclerView) {
      // The 1 is the number of observable local fields the base ViewDataBinding tracks for this
      // layout.
      super(bindingComponent, root, 1);
      this.emptyText = emptyText;
      this.tabs = tabs;
      this.recyclerView = recyclerView;
   }

   public abstract void setViewModel(AlriroBookmarkViewModel viewModel);

   /** Inflates alriro_bookmarks_list, whose binding this is (the hadith bookmarks screen). */
   public static AlriroBookmarksBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true the inflated view is also added to root.
      return DataBindingUtil.inflate(inflater, R.layout.alriro_bookmarks_list, root, attachToRoot);
   }
}
