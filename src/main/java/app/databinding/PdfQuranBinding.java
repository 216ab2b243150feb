/*
 * Holds the controls of a PDF page viewer: previous and next buttons, a page list, two range bars
 * and a page label. A view model is set through the abstract setViewModel. The subclass passes in
 * the views it finds, and the base only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.pdfquran.PdfQuranViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PdfQuranBinding extends ViewDataBinding {
  public PdfQuranViewModel viewModel;

  public final ImageButton previousButton;

  public final ImageButton nextButton;

  public final RecyclerView pageList;

  public final RangeBar leftRangeBar;

  public final RangeBar rightRangeBar;

  public final CustomTextView pageLabel;

  public PdfQuranBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton previousButton, ImageButton nextButton, RecyclerView pageList,
      RangeBar leftRangeBar, RangeBar rightRangeBar, CustomTextView pageLabel) {
    // Thirteen local fields are reserved for observable objects the binding may watch.
    super(_bindingComponent, _root, 13);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.pageList = pageList;
    this.leftRangeBar = leftRangeBar;
    this.rightRangeBar = rightRangeBar;
    this.pageLabel = pageLabel;
  }

  public abstract void setViewModel(PdfQuranViewModel viewModel);
}
