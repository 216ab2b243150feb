/*
 * Shows NoteQuranItem rows, each holding its own nested RecyclerView of QuranModel entries.
 * Binding a row sets the note, the shared DisplayNotesViewModel, the position, the fragment as
 * callback and the saved language, then installs a fresh QuranNestedAdapter on the row's tagsList.
 * items is null until assigned, and a null list counts as zero rows.
 */
package app.notes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import notes.NoteActionListener;

import com.quatalin.common.LocaleUtils;
import com.quatalin.core.models.notesModels.NoteQuranItem;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingNotesFragment;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import java.util.List;

import app.databinding.NotesQuranBinding;

public final class NoteQuranListAdapter extends RecyclerView.Adapter {
   public final int columns;
   public final DisplayingNotesFragment fragment;
   /**
    * Assigned from outside; this class has no method that replaces it or notifies RecyclerView.
    */
   public List<NoteQuranItem> items;
   public final DisplayNotesViewModel viewModel;

   public NoteQuranListAdapter(int columns, DisplayingNotesFragment fragment, DisplayNotesViewModel viewModel) {
      super();
      this.columns = columns;
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public int getItemCount() {
      List<NoteQuranItem> list = this.items;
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
      NoteQuranListAdapter.NoteQuranViewHolder viewHolder = (NoteQuranListAdapter.NoteQuranViewHolder)holder;
      NotesQuranBinding binding = viewHolder.binding;
      NoteQuranItem item;
      if (this.items != null) {
         item = this.items.get(position);
         DisplayNotesViewModel model = this.viewModel;
         binding.setNote(item);
         binding.setViewModel(model);
         binding.setPosition(position);
         // The callback is the fragment passed at creation, held as a NoteActionListener.
         binding.setCallback(viewHolder.clickListener);
         Context context = binding.getRoot().getContext();
         // The saved language is reread on every bind, so a change shows as rows are rebound.
         binding.setLanguage(LocaleUtils.getSavedLanguage(context));
         // Pending bindings are applied before the nested adapter is attached.
         binding.executePendingBindings();
         // A new nested adapter per bind means nested rows are rebuilt each time this row is
         // rebound; a null quran list would fail when the nested adapter counts it.
         QuranNestedAdapter nestedAdapter = new QuranNestedAdapter(item.getQuranList(), model);
         RecyclerView nestedRecyclerView = binding.tagsList;
         nestedRecyclerView.setAdapter(nestedAdapter);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
      NotesQuranBinding binding = (NotesQuranBinding)DataBindingUtil.inflate(inflater, 2131559292, parent, false, null);
      // Each holder keeps the fragment so binds can hand it to the layout as callback.
      return new NoteQuranListAdapter.NoteQuranViewHolder(binding, this.fragment);
   }

   public static final class NoteQuranViewHolder extends RecyclerView.ViewHolder {
      public final NotesQuranBinding binding;
      public final NoteActionListener clickListener;

      public NoteQuranViewHolder(NotesQuranBinding binding, DisplayingNotesFragment clickListener) {
         super(binding.getRoot());
         this.binding = binding;
         this.clickListener = clickListener;
      }
   }
}
