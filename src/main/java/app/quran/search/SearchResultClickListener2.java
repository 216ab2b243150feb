/*
 * Click listener for one search suggestion, holding its text and the search view model. It works
 * in two steps. A tap while no suggestion is applied puts the text into the search field and marks
 * a suggestion as applied. A tap while one is applied hides the keyboard, shows progress, and runs
 * a search for this listener's text.
 */
package app.quran.search;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.data.OneTimeValue;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.quran.search.QuranSearchViewModel;

public final class SearchResultClickListener2 implements View.OnClickListener {
   public final String query;
   public final QuranSearchViewModel viewModel;

   public SearchResultClickListener2(QuranSearchViewModel viewModel, String query) {
      this.viewModel = viewModel;
      this.query = query;
   }

   @Override
   public final void onClick(View it) {
      QuranSearchViewModel searchViewModel = this.viewModel;
      // The getClass call acts as a null check on the view model.
      searchViewModel.getClass();
      ObservableBoolean suggestionApplied = searchViewModel.isSuggestionApplied;
      String text = this.query;
      if (suggestionApplied.get()) {
         searchViewModel.events.setValue(new OneTimeValue(QuranEvents.HIDE_KEYBOARD));
         searchViewModel.isProgressVisible.set(Boolean.valueOf(true));
         // A fresh QuranSearchParams is created, so no earlier search's settings carry over; only
         // the text is set on it.
         searchViewModel.setQuranSearchParams(new QuranSearchParams());
         searchViewModel.getQuranSearchParams().setTextToBeSearch(text);
         // Passes false as the second argument, unlike the true passed by ActionEventHandler's
         // kind 0 branch.
         searchViewModel.searchQuran(searchViewModel.getQuranSearchParams(), false);
      } else {
         searchViewModel.searchText.set(text);
         suggestionApplied.set(true);
      }

   }
}
