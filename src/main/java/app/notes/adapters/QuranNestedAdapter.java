/*
 * Inner adapter for one note's Quran entries: it binds each QuranModel with the shared view model
 * and saved language, and makes a tap on the content layout toggle that row's action layout
 * through ClickActionListener id 0.
 */
package app.notes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;

import com.quatalin.common.LocaleUtils;
import com.quatalin.core.models.QuranModel;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import java.util.List;

import app.databinding.DisplayNotesBinding;

public final class QuranNestedAdapter extends RecyclerView.Adapter {
   /**
    * Fixed at construction and read without a null check, so it must not be null.
    */
   public final List<QuranModel> quranList;
   public final DisplayNotesViewModel viewModel;

   public QuranNestedAdapter(List<QuranModel> quranList, DisplayNotesViewModel viewModel) {
      super();
      this.quranList = quranList;
      this.viewModel = viewModel;
   }

   @Override
   public int getItemCount() {
      return this.quranList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      QuranNestedAdapter.QuranItemViewHolder viewHolder = (QuranNestedAdapter.QuranItemViewHolder)holder;
      QuranModel quran = this.quranList.get(position);
      DisplayNotesViewModel model = this.viewModel;
      DisplayNotesBinding binding = viewHolder.binding;
      binding.setQuran(quran);
      binding.setViewModel(model);
      Context context = binding.getRoot().getContext();
      // No executePendingBindings follows, so these values are applied on the next frame rather
      // than immediately.
      binding.setLanguage(LocaleUtils.getSavedLanguage(context));
      // A new listener replaces the previous one on every bind; it holds the holder, so it toggles
      // whichever row the holder now shows.
      binding.contentLayout.setOnClickListener(new ClickActionListener(viewHolder, 0));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
      // attachToRoot is false since RecyclerView adds the row view itself.
      DisplayNotesBinding binding = (DisplayNotesBinding)DataBindingUtil.inflate(inflater, 2131559330, parent, false, null);
      return new QuranNestedAdapter.QuranItemViewHolder(binding);
   }

   public static final class QuranItemViewHolder extends RecyclerView.ViewHolder {
      public final DisplayNotesBinding binding;

      public QuranItemViewHolder(DisplayNotesBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
