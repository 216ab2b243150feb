package app.quran.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

/**
 * The layout is stored as Object and cast on every callback, so anything other than an
 * AppBarLayout fails on the first insets pass.
 */
public final class AppBarInsetListener implements OnApplyWindowInsetsListener {
   public final Object appBarLayout;

   public AppBarInsetListener(Object appBarLayout) {
      this.appBarLayout = appBarLayout;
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

      if (!Objects.equals(appBar.q, newInsets)) {
         appBar.q = (WindowInsetsCompat)newInsets;
         appBar.setWillNotDraw(appBar.P == null || appBar.getTopInset() <= 0);
         appBar.requestLayout();
      }

      return insets;
   }
}
