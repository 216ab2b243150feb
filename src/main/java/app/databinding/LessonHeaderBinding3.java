/*
 * Binds a lesson header model's text into a text view inside a frame container. setHeader stores
 * the model and marks it dirty, and executeBindings then copies getText() into the header view,
 * writing null when no header is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

public final class LessonHeaderBinding3 extends LessonBHeaderBinding {
   public final FrameLayout headerContainer;
   public long dirtyFlags = -1L;

   public LessonHeaderBinding3(DataBindingComponent bindingComponent, View view) {
      // The layout is mapped inside the this(...) argument because Java requires the super call to
      // come first, and the superclass needs the text view from slot 1.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
   }

   private LessonHeaderBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (CustomTextView) bindings[1]);
      headerView.setTag(null);
      this.headerContainer = (FrameLayout) bindings[0];
      this.headerContainer.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setHeader(LessonBModel.Header header) {
      this.header = header;
      synchronized (this) {
         this.dirtyFlags |= 0x1;
      }
      this.notifyPropertyChanged(39);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlagSnapshot;
      synchronized (this) {
         dirtyFlagSnapshot = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      LessonBModel.Header headerData = this.header;
      String headerText = null;
      // Mask 0x3 covers a header change (0x1) and a full rebind (0x2). For example, after
      // setHeader the snapshot is 0x1, so the text is read again and applied.
      if ((dirtyFlagSnapshot & 0x3) != 0) {
         if (headerData != null) {
            headerText = headerData.getText();
         }
      }
      if ((dirtyFlagSnapshot & 0x3) != 0) {
         TextViewBindingAdapter.setText(this.headerView, headerText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing, so a pending header bit is folded into the full rebind, which
         // also refreshes the text.
         this.dirtyFlags = 0x2;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int arg1, Object arg3, int arg2) {
      // No observable fields are registered here, so there is never a field change to react to.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 39) {
            setHeader((LessonBModel.Header) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
