/*
 * Holds typed references to the views of a note-entry form (note editor, tag row, category
 * dropdown, save button and character counter) so that callers reach them without looking them up
 * by id. The AddNotesViewModel reaches the layout only through setAddNotesListener, which a
 * subclass must implement. The constructor just stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.components.CustomEditText;
import com.quatalin.components.CustomTextView;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;

public abstract class AddNoteBinding extends ViewDataBinding {
  /**
   * Constant zero, assigned in the static block below rather than at the declaration.
   */
  public static final int NONE;

  /**
   * Filled by the subclass's setAddNotesListener; it is null until that is called.
   */
  public AddNotesViewModel mAddNotesListener;

  public final LinearLayout contentLayout;

  public final CustomEditText noteEditor;

  public final TextInputLayout noteLayout;

  public final LinearLayout tagLayout;

  public final CustomTextView tagLabel;

  public final AppCompatButton saveButton;

  public final AutoCompleteTextView categoryDropDown;

  public final TextInputLayout subjectLayout;

  public final LinearLayout footerLayout;

  public final ScrollView scrollView;

  public final CustomTextView counterView;

  static {
    NONE = 0;
  }

  /**
   * Parameter names differ from the fields they fill: subject is stored as noteEditor,
   * dropdownLayout as subjectLayout, and parent as footerLayout.
   */
  public AddNoteBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentLayout,
      CustomEditText subject, TextInputLayout inputLayout, LinearLayout layoutTag,
      CustomTextView labelTag, AppCompatButton btnSave, AutoCompleteTextView dropdown,
      TextInputLayout dropdownLayout, LinearLayout parent, ScrollView scrollView,
      CustomTextView tvCharCount) {
    // A local field count of zero means this binding observes no LiveData or observable fields of
    // its own.
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.noteEditor = subject;
    this.noteLayout = inputLayout;
    this.tagLayout = layoutTag;
    this.tagLabel = labelTag;
    this.saveButton = btnSave;
    this.categoryDropDown = dropdown;
    this.subjectLayout = dropdownLayout;
    this.footerLayout = parent;
    this.scrollView = scrollView;
    this.counterView = tvCharCount;
  }

  public abstract void setAddNotesListener(AddNotesViewModel addNotesListener);

}
