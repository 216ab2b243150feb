/*
 * Shows search suggestion strings as data-bound text cards in a RecyclerView that uses a single
 * view type. items and viewModel are public fields set from outside; QuranSearchEventHandler fills
 * items from a string array and then calls notifyDataSetChanged. Each bound card gets a
 * SearchResultClickListener2 that carries its string and the view model.
 */
package app.quran.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.format.LayoutInflaterUtils;
import app.databinding.TextCardBinding;

import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public List<String> items;
   public QuranSearchViewModel viewModel;

   @Override
   public final int getItemCount() {
      List<String> list = this.items;
      // A null list counts as empty, so the adapter can exist before items are set.
      return list != null ? list.size() : 0;
   }

   @Override
   public final int getItemViewType(int position) {
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof SearchSuggestionAdapter.SuggestionViewHolder) {
         List<String> list = this.items;
         // Guards against items having been set to null after the count was read.
         if (list != null) {
            SearchSuggestionAdapter.SuggestionViewHolder suggestionHolder = (SearchSuggestionAdapter.SuggestionViewHolder)holder;
            String item = list.get(position);
            QuranSearchViewModel searchViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(item, "item");
            // Throws if viewModel was never assigned, so it must be set before any row is bound.
            Intrinsics.checkNotNullParameter(searchViewModel, "viewModel");
            TextCardBinding binding = suggestionHolder.binding;
            binding.setText(item);
            binding.cardView.setOnClickListener(new SearchResultClickListener2(searchViewModel, item));
            // Applies the new text immediately rather than on the next frame, so a recycled card
            // does not briefly show its previous suggestion.
            binding.executePendingBindings();
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
      // Triggers class initialization.
      int initMarker = TextCardBinding.sMaxLines;
      TextCardBinding binding = (TextCardBinding) DataBindingUtil.inflate(inflater, 2131559268, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      View root = binding.getRoot();
      SearchSuggestionAdapter.SuggestionViewHolder holder = new SearchSuggestionAdapter.SuggestionViewHolder(root);
      // The binding is assigned after construction, and the holder can be bound only once this has
      // run.
      holder.binding = binding;
      return holder;
   }

   public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
      public TextCardBinding binding;

      public SuggestionViewHolder(View itemView) {
         super(itemView);
      }
   }
}
