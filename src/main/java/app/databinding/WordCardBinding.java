/*
 * Binds a card with four text views and two icons and accepts no variables. executeBindings
 * attaches click handlers to the left and right icons and sets the text views to null whenever
 * their dirty bits are set. onClick receives those icon clicks but takes no action on them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WordCardBinding extends QuadTextBinding implements Callbacks.ClickHandler.ClickCallback {
   /**
    * Bit 4 is the full-invalidation bit; the constructor's invalidateAll replaces the all-set
    * start value with it.
    */
   public long dirtyFlags = -1L;
   public final AppCompatImageView leftIcon;
   public final AppCompatImageView rightIcon;
   public final Callbacks.ClickHandler rightListener;
   public final Callbacks.ClickHandler leftListener;

   public WordCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
   }

   private WordCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 0 is the card, 1 and 2 the icons, and 3 to 6 the four text views passed to the base.
      super(bindingComponent, root, (CustomTextView)bindings[3], (CustomTextView)bindings[4], (CustomTextView)bindings[6], (CustomTextView)bindings[5]);
      CardView card = (CardView)bindings[0];
      card.setTag((Object)null);
      this.leftIcon = (AppCompatImageView)bindings[1];
      this.leftIcon.setTag((Object)null);
      this.rightIcon = (AppCompatImageView)bindings[2];
      this.rightIcon.setTag((Object)null);
      this.textView.setTag((Object)null);
      this.secondText.setTag((Object)null);
      this.thirdText.setTag((Object)null);
      this.fourthText.setTag((Object)null);
      this.setRootTag(root);
      // The right icon uses source id 2 and the left icon id 1.
      this.rightListener = new Callbacks.ClickHandler(this, 2);
      this.leftListener = new Callbacks.ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int bindingKey) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      long wordFlags = 7L & dirtyFlags;
      if (wordFlags != 0L && wordFlags != 0L) {
         dirtyFlags |= 16L;
      }

      long fourthTextFlags = 7L & dirtyFlags;
      // Example: after invalidateAll, dirtyFlags is 4. Since 4 falls inside both mask 5 and mask
      // 7, the listeners are attached and all four texts are cleared.
      if ((4L & dirtyFlags) != 0L) {
         this.leftIcon.setOnClickListener(this.leftListener);
         this.rightIcon.setOnClickListener(this.rightListener);
      }

      if ((5L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.textView, (CharSequence)null);
         TextViewBindingAdapter.setText(this.secondText, (CharSequence)null);
         TextViewBindingAdapter.setText(this.thirdText, (CharSequence)null);
      }

      if (fourthTextFlags != 0L) {
         TextViewBindingAdapter.setText(this.fourthText, (CharSequence)null);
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
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void onClick(View view, int sourceId) {
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined with false.
        return false;
    }
}
