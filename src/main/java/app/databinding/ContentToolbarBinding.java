/*
 * Gives a toolbar layout's views typed, final fields: an outer container, the toolbar and four
 * custom text views. A concrete subclass finds the views and passes them to the constructor, which
 * hands the root and the component on to the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

public abstract class ContentToolbarBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Toolbar toolbar;

  public final CustomTextView firstText;

  public final CustomTextView secondText;

  public final CustomTextView thirdText;

  public final CustomTextView fourthText;

  public ContentToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, Toolbar toolbar, CustomTextView firstText, CustomTextView secondText,
      CustomTextView thirdText, CustomTextView fourthText) {
    // Zero local fields: this binding watches no observable objects for changes.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
