/*
 * Abstract binding for a notes category row: it holds a title view, a count view and a container,
 * plus three bindable values (a CategoryActionListener, a NotesCategory and a position) that
 * concrete subclasses fill in through the abstract setters before their bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingCategoriesFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import notes.CategoryActionListener;

public abstract class NotesCategoryBinding extends ViewDataBinding {
  /**
   * Passed to the base constructor as the local field count, so no observable fields are tracked.
   */
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView countView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public CategoryActionListener mListener;

  @Bindable
  public NotesCategory mCategory;

  @Bindable
  public Integer mPosition;

  /**
   * Takes the root view first and the binding component third, so callers must follow this order
   * rather than the base constructor's.
   */
  public NotesCategoryBinding(View root, LinearLayout container,
      DataBindingComponent bindingComponent, CustomTextView titleView, CustomTextView countView) {
    super(bindingComponent, root, DEFAULT_INDEX);
    this.titleView = titleView;
    this.countView = countView;
    this.container = container;
  }

  public abstract void setCategory(@Nullable NotesCategory category);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setFragment(@Nullable DisplayingCategoriesFragment fragment);
}
