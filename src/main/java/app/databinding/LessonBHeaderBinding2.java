/*
 * Binds a lesson header to an image view and a highlighted text view and makes the whole row
 * clickable. setHeader, setItem and invalidateAll set bits 2, 1 and 4 in dirtyFlags and request a
 * rebind, and executeBindings consumes those bits. A tap on the root layout calls onClick, which
 * hands the header's audio path to the listener set through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.OnTextSelectedListener;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

public final class LessonBHeaderBinding2 extends LessonBinding implements Callbacks.ClickHandler.ClickCallback {
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces this with bit 4 alone.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout rootLayout;
   public final Callbacks.ClickHandler clickListener;

   public LessonBHeaderBinding2(DataBindingComponent bindingComponent, View root) {
      // Three slots and no id table: slot 0 is the root layout, slot 1 the text view and slot 2
      // the image view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private LessonBHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[2], (CustomTextView)bindings[1]);
      this.imageView.setTag(null);
      this.textView.setTag(null);
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.setRootTag(root);
      // onClick does not check this source id 1 and handles every tap the same way.
      this.clickListener = new Callbacks.ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void setHeader(LessonBModel.Header header) {
      this.header = header;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(39);
      this.requestRebind();
   }

   @Override
   public final void setItem(OnTextSelectedListener item) {
      // Only marks bit 1, which executeBindings does not act on. onClick reads the field at tap
      // time, so a new listener takes effect without a rebind.
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      OnTextSelectedListener listener = this.item;
      LessonBModel.Header header = this.header;
      // Both values are read at tap time; if either is null, the tap does nothing.
      if (listener != null && header != null) {
         listener.onTextSelected(header.getAudioPath());
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LessonBModel.Header header = this.header;
      // Mask 6 covers the header bit and the full-rebind bit. When the header is null, both
      // adapters receive null text and a null audio path.
      long headerChanged = 6L & flags;
      String text = null;
      String audioPath = null;
      if (headerChanged != 0L && header != null) {
         text = header.getText();
         audioPath = header.getAudioPath();
      }

      if (headerChanged != 0L) {
         BindingAdapters.setVisibilityIfNotBlank(this.imageView, audioPath);
         BindingAdapters.setHighlightedText(this.textView, text);
      }

      // the click listener is attached once, on the full rebind
      if ((flags & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered with updateRegistration, so no observable change can trigger a
      // rebind.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 and 16 are the ids that setHeader and setItem notify.
        if (variableId == 39) {
            setHeader((LessonBModel.Header) variable);
        }
        else if (variableId == 16) {
            setItem((OnTextSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
