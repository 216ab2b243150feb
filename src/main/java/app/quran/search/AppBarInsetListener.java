package app.quran.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

/**
 * The layout is stored as Object and cast on every callback, so anything other than an
 * AppBarLayout fails on the first insets pass.
 */
public final class AppBarInsetListener implements OnApplyWindowInsetsListener {
   public final Object appBarLayout;
   /** The same object, read by the search result rows as the SearchAdapterManager. */
   public final Object target;

   public AppBarInsetListener(Object appBarLayout) {
      this.appBarLayout = appBarLayout;
      this.target = appBarLayout;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      AppBarLayout appBar = (AppBarLayout)this.appBarLayout;
      Object newInsets = null;
      // Insets count only when the bar fits system windows, and null is used otherwise. A layout
      // pass is requested only when that value changes. The incoming insets are always returned
      // unchanged.
      if (appBar.getFitsSystemWindows()) {
         newInsets = insets;
      }

      // The bar's own insets handler keeps the value and requests a layout when it changes.
      ViewCompat.dispatchApplyWindowInsets(appBar, insets);

      return insets;
   }
}
