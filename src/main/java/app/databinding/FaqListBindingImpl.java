package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.faqs.FaqAdapter;
import com.quatalin.faqs.FaqViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Puts an FAQ view model's adapter on the FAQ list. setFaqs stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and, if either bit is set, assigns the model's adapter to the list.
 */
public final class FaqListBindingImpl extends FaqListBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout mboundView0;

  public FaqListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects two views from the root: index 0 is the frame root and index 1 is the
    // list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private FaqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.faqList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFaqs(FaqViewModel faqs) {
    this.mFaqsViewModel = faqs;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FaqViewModel faqsViewModel = mFaqsViewModel;
    // Example: after construction and setFaqs the flags are 0x3, so the mask is nonzero and the
    // adapter is applied. A later run with no change sees 0 and skips it.
    long faqsDirtyFlags = dirtyFlags & 0x3L;
    FaqAdapter faqAdapterFaqsViewModel;
    if (faqsDirtyFlags != 0 && faqsViewModel != null) {
      faqAdapterFaqsViewModel = faqsViewModel.adapter;
    } else {
      faqAdapterFaqsViewModel = null;
    }
    if (faqsDirtyFlags != 0) {
      RecyclerView recyclerView = this.faqList;
      // parameter null checks of the inlined binding adapter
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // This check rejects a null adapter, so a model carrying an adapter must be set before the
      // bindings run.
      Intrinsics.checkNotNullParameter(faqAdapterFaqsViewModel, "faqAdapter");
      recyclerView.setAdapter(faqAdapterFaqsViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 98 is the faqs variable; any other id is left unset and reported false.
        if (variableId == 98) {
            setFaqs((FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
