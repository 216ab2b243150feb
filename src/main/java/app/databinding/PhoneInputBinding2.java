/*
 * A binding over a phone input layout with no variables and no observed fields. The country
 * picker, edit text, label and input layout arrive already found and go straight to the
 * superclass. executeBindings only clears the dirty flags, so a rebind request changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class PhoneInputBinding2 extends PhoneInputBinding {
   /**
    * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
    * false until invalidateAll sets 0x2.
    */
   public long dirtyFlags;
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   static {
      // Maps four view ids to binding slots 1 to 4.
      viewIndexes.put(2131363484, 1);
      viewIndexes.put(2131362207, 2);
      viewIndexes.put(2131362477, 3);
      viewIndexes.put(2131363380, 4);
   }

   public PhoneInputBinding2(DataBindingComponent bindingComponent, View view, CountryCodePicker countryPicker,
      TextInputEditText edPhone, AppCompatTextView tvNumber, TextInputLayout phoneTextInput) {
      super(bindingComponent, view, countryPicker, edPhone, tvNumber, phoneTextInput);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 0x2;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int arg1, Object arg3, int arg2) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }
}
