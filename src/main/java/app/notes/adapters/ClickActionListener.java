/*
 * One click listener serving two uses, picked by $$id: 0 expands or collapses a nested notes row,
 * any other id dismisses an AlertDialog; target must be of the matching type or the cast fails.
 */
package app.notes.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import app.databinding.DisplayNotesBinding;
import androidx.appcompat.app.AlertDialog;

public final class ClickActionListener implements View.OnClickListener {
   public final int $$id;
   public final Object target;

   public ClickActionListener(Object target, int id) {
      this.$$id = id;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      switch(this.$$id) {
      case 0:
         DisplayNotesBinding binding = ((QuranNestedAdapter.QuranItemViewHolder)this.target).binding;
         View actionLayout = binding.actionLayout;
         ImageView arrowIcon = binding.icon;
         View layout = binding.actionLayout;
         // Visibility 0 is View.VISIBLE and 8 is View.GONE: a visible action layout is hidden,
         // otherwise shown, and the arrow icon is swapped to match.
         if (actionLayout.getVisibility() == 0) {
            layout.setVisibility(8);
            arrowIcon.setImageResource(2131232621);
         } else {
            layout.setVisibility(0);
            arrowIcon.setImageResource(2131232622);
         }

         return;
      default:
         AppCompatDialog dialog = (AlertDialog)this.target;
         if (dialog != null) {
            dialog.dismiss();
         }

      }
   }
}
