/*
 * Abstract base binding for a note-editing form. It keeps the form's views as final fields: the
 * note input and its layout, the category label, picker and layouts, the save button, and the
 * scroll view with its containers. It also holds a nullable AddNotesViewModel that subclasses
 * receive through setViewModel. Passing 1 to the base constructor reserves one observed local
 * field, so one observable from the view model can be tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.components.CustomEditText;
import com.quatalin.components.CustomTextView;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;

public abstract class NoteEditBinding extends ViewDataBinding {
  public static final int VIEW_FLAG;
  static {
    VIEW_FLAG = 0;
  }
  @NonNull
  public final AutoCompleteTextView categoryInput;
  
  @NonNull
  public final TextInputLayout categoryInputLayout;
  
  @NonNull
  public final CustomTextView categoryLabel;
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final LinearLayout scrollContainer;
  
  @NonNull
  public final ScrollView scrollView;
  
  @NonNull
  public final CustomEditText noteInput;
  
  @NonNull
  public final TextInputLayout noteInputLayout;
  
  @NonNull
  public final LinearLayout categoryContainer;
  
  @NonNull
  public final AppCompatButton saveButton;
  
  /**
   * The constructor does not set this, so it stays null until a view model is assigned.
   */
  @Nullable
  public AddNotesViewModel viewModel;
  
  /**
   * The views arrive in this parameter order, which is not the field declaration order, so
   * subclasses must match it positionally; each one is stored unchanged.
   */
  public NoteEditBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container,
      CustomEditText noteInput, TextInputLayout noteInputLayout, LinearLayout categoryContainer,
      CustomTextView categoryLabel, AppCompatButton saveButton, AutoCompleteTextView categoryInput,
      TextInputLayout categoryInputLayout, LinearLayout scrollContainer, ScrollView scrollView) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.noteInput = noteInput;
    this.noteInputLayout = noteInputLayout;
    this.categoryContainer = categoryContainer;
    this.categoryLabel = categoryLabel;
    this.saveButton = saveButton;
    this.categoryInput = categoryInput;
    this.categoryInputLayout = categoryInputLayout;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
  }

  /**
   * The parameter may be null, as the annotation allows, so implementations must accept a missing
   * view model.
   */
  public abstract void setViewModel(@Nullable AddNotesViewModel viewModel);
}
