/*
 * Reacts to one-time QuranEvents for the Quran search screen, using the fragment, view model and
 * host activity captured at construction. Each unhandled event is matched by its ordinal to one
 * action. The actions navigate within the fragment's NavController, start another activity, show
 * or dismiss dialogs and bottom sheets, hide the keyboard or clear focus, or refill the suggestion
 * list. A null event, a payload already consumed, or an ordinal with no case does nothing, and
 * invoke always returns Unit.
 */
package app.quran.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.prayer.ui.DialogConfirmListener;
import app.data.AppConstants;
import app.data.OneTimeValue;
import androidx.navigation.fragment.NavHostFragment;

import com.quatalin.AiWebviewActivity;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.quran.QuranActivity;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class QuranSearchEventHandler implements Function1 {
   public final FragmentActivity activity;
   public final QuranSearchFragment fragment;
   public final QuranSearchViewModel viewModel;

   public QuranSearchEventHandler(QuranSearchFragment fragment, QuranSearchViewModel viewModel, FragmentActivity activity) {
      this.fragment = fragment;
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object input) {
      OneTimeValue event = (OneTimeValue)input;
      if (event != null) {
         // getContentIfUnhandled gives null after the first read, so an event delivered again is
         // not acted on twice.
         QuranEvents quranEvent = (QuranEvents) event.getContentIfUnhandled();
         if (quranEvent != null) {
            int ordinal = quranEvent.ordinal();
            QuranSearchFragment searchFragment = this.fragment;
            QuranSearchViewModel searchViewModel = this.viewModel;
            FragmentActivity hostActivity = this.activity;
            // Stays null unless the system service really is an InputMethodManager.
            InputMethodManager imm = null;
            // The index sent to the alriro detail screen when no current index is available.
            int alriroIndex = 0;
            // Cases are QuranEvents ordinals.
            switch (ordinal) {
               case 23: {
                  Bundle bundle = new Bundle();
                  // Marks the destination as opened from search.
                  bundle.putBoolean(AppConstants.FROM_SEARCH_KEY, true);
                  NavHostFragment.findNavController(searchFragment).navigate(2131362986, bundle, null);
                  break;
               }
               case 26: {
                  Bundle bundle = new Bundle();
                  // surahIndex is zero-based while chapter_number is one-based; for example, index
                  // 0 sends "1".
                  bundle.putString("chapter_number", String.valueOf(searchFragment.getSearchViewModel().surahIndex.get() + 1));
                  bundle.putInt("index", searchViewModel.ayatIndex);
                  bundle.putSerializable("source", ReadingQuranEnum.SURAH);
                  bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_SEARCH);
                  bundle.putBoolean("SEARCH_BY_AYAT", true);
                  FragmentActivity fragmentActivity = searchFragment.getActivity();
                  // The intent is built from the fragment's activity but started on the captured
                  // host activity.
                  Intent intent = new Intent(fragmentActivity, QuranActivity.class);
                  intent.putExtras(bundle);
                  hostActivity.startActivity(intent);
                  break;
               }
               case 27: {
                  NavController controller = NavHostFragment.findNavController(searchFragment);
                  Bundle bundle = new Bundle();
                  // The getClass call acts as a null check on controller.
                  controller.getClass();
                  controller.navigate(2131362996, bundle, null);
                  break;
               }
               case 30: {
                  Bundle bundle = new Bundle();
                  AlriroViewModel alriroViewModel = searchViewModel.alriroViewModel;
                  List<AlriroWithTranslation> listForDetailScreen;
                  Collection detailList;
                  // If anything in the chain is missing, either the view model or its list, an
                  // empty list is used instead, so the bundle always has detailList.
                  if (alriroViewModel != null && (listForDetailScreen = alriroViewModel.getListForDetailScreen()) != null) {
                     detailList = (Collection) listForDetailScreen;
                  } else {
                     detailList = EmptyList.INSTANCE;
                  }
                  // The list is copied into a new ArrayList because putParcelableArrayList
                  // requires an ArrayList.
                  bundle.putParcelableArrayList("detailList", new ArrayList<>(detailList));
                  AlriroViewModel indexViewModel = searchViewModel.alriroViewModel;
                  if (indexViewModel != null) {
                     ObservableInt currentAlriroIndex = indexViewModel.getCurrentAlriroIndex();
                     if (currentAlriroIndex != null) {
                        alriroIndex = currentAlriroIndex.get();
                     }
                  }
                  bundle.putInt("index", alriroIndex);
                  AlriroViewModel destinationViewModel = searchViewModel.alriroViewModel;
                  String navDestination;
                  // Falls back to "navFromQuranSearchFragment" when the view model or its
                  // destination is null.
                  if (destinationViewModel == null || (navDestination = destinationViewModel.getNavDestination()) == null) {
                     navDestination = "navFromQuranSearchFragment";
                  }
                  bundle.putString("navDestination", navDestination);
                  NavController controller = NavHostFragment.findNavController(searchFragment);
                  controller.getClass();
                  controller.navigate(2131362993, bundle, null);
                  break;
               }
               case 58: {
                  Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                  // Requests free-form speech recognition in the view model's language, with a
                  // prompt formatted from the language name.
                  intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                  intent.putExtra("android.speech.extra.LANGUAGE", searchFragment.getSearchViewModel().languageCode);
                  intent.putExtra("android.speech.extra.PROMPT", searchFragment.getString(2132019352, searchFragment.getSearchViewModel().languageName));
                  try {
                     // The recognised speech comes back to the fragment's onActivityResult with
                     // request code 103.
                     searchFragment.startActivityForResult(intent, 103);
                     break;
                  } catch (ActivityNotFoundException e) {
                     Toast.makeText(searchFragment.requireContext(), searchFragment.getString(2132019351), 0).show();
                     break;
                  }
               }
               // The new bottom sheet is stored on the fragment, so the next case can dismiss this
               // same instance.
               case 55:
                  (searchFragment.bottomSheet = new QuranSearchFragment2()).show(hostActivity.getSupportFragmentManager(), "");
                  break;
               // Does nothing if no sheet has been shown.
               case 56: {
                  QuranSearchFragment2 sheet = searchFragment.bottomSheet;
                  if (sheet != null) {
                     sheet.dismiss();
                  }
                  break;
               }
               case 28:
                  Toast.makeText(searchFragment.requireContext(), hostActivity.getString(2132018955), 0).show();
                  break;
               case 61: {
                  View currentFocus = hostActivity.getCurrentFocus();
                  if (currentFocus != null) {
                     // "input_method" is Context.INPUT_METHOD_SERVICE.
                     Object systemService = hostActivity.getSystemService("input_method");
                     if (systemService instanceof InputMethodManager) {
                        imm = (InputMethodManager)systemService;
                     }

                     if (imm != null) {
                        // Hides the keyboard using the focused view's window token; when no view
                        // has focus, nothing is hidden.
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                     }
                  }
                  break;
               }
               case 89:
                  searchFragment.getBinding().searchInput.clearFocus();
                  break;
               case 74: {
                  // getActivity returns null when the fragment is detached, and then nothing
                  // happens.
                  FragmentActivity fragmentActivity = searchFragment.getActivity();
                  if (fragmentActivity != null) {
                     Intent intent = new Intent(fragmentActivity, DashboardActivity.class);
                     intent.putExtra("destination", "Alriro");
                     fragmentActivity.startActivity(intent);
                     // Finishes the search activity after starting the dashboard on its Alriro
                     // destination.
                     fragmentActivity.finish();
                  }
                  break;
               }
               case 98: {
                  Context context = searchFragment.getActivity();
                  if (context != null) {
                     FragmentActivity dialogActivity = searchFragment.getActivity();
                     // The alert cannot be cancelled, so the user must pick a button. The positive
                     // button goes to StartDownloadClickListener, and the negative one goes to
                     // DialogConfirmListener with 1.
                     new AlertDialog.Builder(dialogActivity).setTitle("Alert")
                           .setMessage(context.getString(2132017341)).setCancelable(false)
                           .setPositiveButton(2132019837, new StartDownloadClickListener(searchFragment))
                           .setNegativeButton(context.getString(2132018804), new DialogConfirmListener(searchFragment, 1)).show();
                  }
                  break;
               }
               case 99: {
                  // Cases 99 and 100 both dismiss the fragment's loading dialog if one exists.
                  Dialog loadingDialog = searchFragment.loadingDialog;
                  if (loadingDialog != null) {
                     loadingDialog.dismiss();
                  }
                  break;
               }
               case 100: {
                  Dialog loadingDialog = searchFragment.loadingDialog;
                  if (loadingDialog != null) {
                     loadingDialog.dismiss();
                  }
                  break;
               }
               case 102: {
                  String[] stringArray = hostActivity.getResources().getStringArray(2130903040);
                  Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                  // Copies the string array resource into a mutable list, which replaces the
                  // suggestion adapter's items.
                  ArrayList suggestions = (ArrayList) ArraysKt.toCollection(stringArray, new ArrayList());
                  SearchSuggestionAdapter adapter = searchFragment.getSearchViewModel().suggestionAdapter;
                  adapter.items = suggestions;
                  // Needed because items is assigned directly; without this call the list would
                  // keep showing the old rows.
                  adapter.notifyDataSetChanged();
                  break;
               }
               case 104: {
                  Activity fragmentActivity = searchFragment.getActivity();
                  if (fragmentActivity != null) {
                     // Nothing happens if the fragment is detached.
                     fragmentActivity.startActivity(new Intent(fragmentActivity, AiWebviewActivity.class));
                  }
                  break;
               }
               default:
                  break;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
