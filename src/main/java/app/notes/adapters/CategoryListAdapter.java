/*
 * Shows NotesCategory rows in a RecyclerView through data binding, giving each row its category,
 * the DisplayingCategoriesFragment as handler and its position. The list stays null until
 * submitList runs, and a null list counts as zero rows.
 */
package app.notes.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;

import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingCategoriesFragment;

import app.databinding.NotesCategoryBinding;

import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {
   public final DisplayingCategoriesFragment clickListener;
   public List<NotesCategory> categories;

   public CategoryListAdapter(DisplayingCategoriesFragment clickListener) {
      this.clickListener = clickListener;
   }

   // Shows this list (DisplayingCategoriesFragment's categories observer).
   public void submitList(List<NotesCategory> list) {
      // The list is stored as given, not copied or diffed, so notifyDataSetChanged rebinds every
      // visible row.
      this.categories = list;
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // Null before the first submitList, which yields a count of 0.
      List<NotesCategory> list = this.categories;
      int count;
      if (list != null) {
         count = list.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryListAdapter.CategoryViewHolder viewHolder = (CategoryListAdapter.CategoryViewHolder)holder;
      List<NotesCategory> list = this.categories;
      // Guards the null case, though with a count of 0 RecyclerView asks for no binds.
      if (list != null) {
         NotesCategory category = list.get(position);
         DisplayingCategoriesFragment listener = this.clickListener;
         NotesCategoryBinding binding = viewHolder.binding;
         binding.setCategory(category);
         binding.setFragment(listener);
         // Uses the holder's current adapter position, not the position argument.
         binding.setPosition(viewHolder.getBindingAdapterPosition());
         // Applies the bindings now, so a recycled row shows its new category before it is laid
         // out.
         binding.executePendingBindings();
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row view itself.
      NotesCategoryBinding binding = (NotesCategoryBinding)DataBindingUtil.inflate(inflater, 2131559291, parent, false, null);
      return new CategoryListAdapter.CategoryViewHolder(binding);
   }

   public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public final NotesCategoryBinding binding;

      public CategoryViewHolder(NotesCategoryBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
