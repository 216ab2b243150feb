/*
 * Binds an FAQ screen: one recycler view list, plus an FAQ view model slot that is filled through
 * the abstract setFaqs. The base observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.faqs.FaqViewModel;

public abstract class FaqListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public FaqViewModel mFaqsViewModel;

  public final RecyclerView faqList;

  static {
    DEFAULT_VALUE = 0;
  }

  public FaqListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView faqList) {
    super(_bindingComponent, _root, 0);
    this.faqList = faqList;
  }

  public abstract void setFaqs(FaqViewModel faqsViewModel);
}
