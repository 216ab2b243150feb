/*
 * Declares the binding for a bookmark row with five text views and three variables: the QuranModel
 * shown, its position and the QuranBookmarkViewModel. Each variable is set through an abstract
 * setter that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

public abstract class QuranBookmarkItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final CustomTextView arabicText;
   public final CustomTextView detailText;
   public final CustomTextView footerText;
   public final CustomTextView titleText;
   public final CustomTextView translationText;
   public QuranBookmarkViewModel bookmarkViewModel;
   public QuranModel quranModel;
   public Integer position;

   public QuranBookmarkItemBinding(DataBindingComponent bindingComponent, View root, CustomTextView arabic, CustomTextView translation, CustomTextView footer, CustomTextView detail, CustomTextView title) {
      // No observable slots are reserved, so the variables reach the views only when their setters
      // run.
      super(bindingComponent, root, 0);
      this.arabicText = arabic;
      this.translationText = translation;
      this.detailText = footer;
      this.titleText = detail;
      this.footerText = title;
   }

   public abstract void setQuranModel(QuranModel quranModel);

   public abstract void setPosition(Integer position);

   public abstract void setBookmarkViewModel(QuranBookmarkViewModel bookmarkViewModel);
}
