/*
 * Binds a lesson header model to a single title view; setHeader is left to a subclass to store the
 * model and refresh the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonA.HeaderModel;

public abstract class LessonHeaderBinding extends ViewDataBinding {
  public final CustomTextView titleView;

  public HeaderModel header;

  public LessonHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      final CustomTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setHeader(final HeaderModel header);
}
