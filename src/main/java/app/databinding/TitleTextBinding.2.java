package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quatalin.components.CustomTextView;

public final class TitleTextBinding extends TitleBinding {
   /**
    * Bit 1 = title, bit 2 = full rebind. Starts at 0 because the constructor doesn't call q().
    */
   public long dirtyFlags;

   public TitleTextBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleView) {
      super(bindingComponent, root, titleView);
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(49);
      this.v();
   }

   @Override
   public final void k() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      // 3 covers both bits, so the title view is refreshed on a title change or a full rebind,
      // null title included.
      if ((flags & 3L) != 0L) {
         U1.k.b(this.titleView, title);
      }

   }

   @Override
   public final boolean o() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void q() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.v();
   }

   @Override
   public final boolean t(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
