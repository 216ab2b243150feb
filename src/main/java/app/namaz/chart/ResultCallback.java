/*
 * Kotlin Function1 that the constructor used decides between two jobs. With the date fragment
 * (kind 0) it takes a NamazTrackerModel and passes that model's prayer list, its date and the
 * fragment's view model to the adapter, then refreshes it. With the translation fragment (kind 1)
 * it takes a OneTimeValue of QuranEvents and reacts to the event it carries: it navigates back
 * after a translation is selected, or it shows a confirmation dialog for deleting or downloading.
 * Null input does nothing in either kind.
 */
package app.namaz.chart;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentKt;

import app.data.OneTimeValue;
import app.quran.ui.TafseerConfirmListener;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.NamazModel;
import com.quatalin.core.models.NamazTrackerModel;
import com.quatalin.namazTracker.NamazTrackerDateViewFragment;
import com.quatalin.namazTracker.NamazTrackerViewModel;
import com.quatalin.quran.DeleteTranslationClickListener;
import com.quatalin.quran.TranslationSelectionFragment;
import com.kizitonwose.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Iterator;

import org.threeten.bp.LocalDate;

public final class ResultCallback implements Function1 {

    /**
     * Fixed by the constructor: 0 for the date-fragment overload and 1 for the
     * translation-fragment overload.
     */
    public final int kind;
    public final Fragment fragment;

    public ResultCallback(NamazTrackerDateViewFragment fragment, CalendarView calendarView){
        this.kind = 0;
        this.fragment = fragment;
    }
    public ResultCallback(TranslationSelectionFragment fragment){
        this.kind = 1;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (kind){
            case 0:
                NamazTrackerDateViewFragment dateFragment = (NamazTrackerDateViewFragment) fragment;
                NamazTrackerModel model = (NamazTrackerModel) obj;
                if (model != null) {
                    // The fragment and the adapter end up holding the same list instance, so a
                    // change through either one is visible to both.
                    dateFragment.namazList = model.getNamazList();
                    NamazTrackerAdapter namazTrackerAdapter = dateFragment.namazTrackerAdapter;
                    LocalDate localDate = model.getDate();
                    ArrayList<NamazModel> arrayList = dateFragment.namazList;
                    NamazTrackerViewModel viewModel = dateFragment.getViewModel();
                    namazTrackerAdapter.namazList = arrayList;
                    namazTrackerAdapter.date = localDate;
                    namazTrackerAdapter.viewModel = viewModel;
                    namazTrackerAdapter.notifyDataSetChanged();

                }
                break;
            default:
                TranslationSelectionFragment selectionFragment = (TranslationSelectionFragment) fragment;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                if (oneTimeValue != null) {
                    // When this returns null, no event is handled and nothing happens.
                    QuranEvents quranEvents = (QuranEvents) oneTimeValue.getContentIfUnhandled();
                    if (quranEvents != null) {
                        switch (quranEvents) {
                            case TRANSLATION_SELECTED:
                                try {
                                    // Walk the back stack from the top, skipping the current entry, to find the previous non-graph destination
                                    Iterator it = CollectionsKt.reversed(FragmentKt.findNavController(selectionFragment).getCurrentBackStack().getValue()).iterator();
                                    // Skipping the first item of the reversed stack drops the
                                    // current entry.
                                    if (it.hasNext()) {
                                        it.next();
                                    }
                                    // The loop stops at the first entry whose destination is not a
                                    // NavGraph. navBackStackEntry stays null if there is none.
                                    Iterator it2 = SequencesKt.asSequence(it).iterator();
                                    NavBackStackEntry navBackStackEntry = null;
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            break;
                                        }
                                        Object next = it2.next();
                                        NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) next;
                                        if (!(navBackStackEntry2.getDestination() instanceof NavGraph)) {
                                            navBackStackEntry = navBackStackEntry2;
                                            break;
                                        }
                                    }
                                    NavBackStackEntry navBackStackEntry3 = navBackStackEntry;
                                    NavDestination destination;
                                    // If no such entry exists, or its destination id differs from
                                    // the expected one, the stack pops back to destination
                                    // 2131363179 and keeps it, since inclusive is false. Otherwise
                                    // exactly one entry is popped and a toast names the chosen
                                    // tafseer or translation type.
                                    if (navBackStackEntry3 == null || (destination = navBackStackEntry3.getDestination()) == null || destination.getId() != 2131363295) {
                                        NavController navController = selectionFragment.navController;
                                        navController.popBackStack(2131363179, false, false);
                                    } else {
                                        FragmentKt.findNavController(selectionFragment).popBackStack();
                                        String string = selectionFragment.getViewModel().explanationType.get() == com.quatalin.core.common.enums.ExplanationType.TAFSEER ? selectionFragment.getString(2132019563) : selectionFragment.getString(2132019456);
                                        Toast.makeText(selectionFragment.requireContext(), string + " selected successfully", 0).show();
                                    }

                                } catch (java.lang.Exception e) {
                                }

                                break;
                            case DELETE_TRANSLAITON:
                                // getActivity returns null when the fragment is detached, and in
                                // that case no dialog is shown.
                                Context activity = selectionFragment.getActivity();
                                if (activity != null) {
                                    // A positive answer runs DeleteTranslationClickListener; the
                                    // null negative listener just dismisses the dialog.
                                    new android.app.AlertDialog.Builder(activity).setTitle("Alert").setMessage(activity.getString(2132017720)).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.yes, new DeleteTranslationClickListener(selectionFragment)).setNegativeButton(android.R.string.no, null).show();
                                }
                                break;
                            case ASK_TO_DWONLOAD:
                                FragmentActivity activity2 = selectionFragment.getActivity();
                                if (activity2 != null) {
                                    // A positive answer hands the fragment and the activity to
                                    // TafseerConfirmListener; a negative answer only dismisses the
                                    // dialog.
                                    new AlertDialog.Builder(activity2).setTitle("Alert").setMessage(activity2.getString(2132017781)).setPositiveButton(android.R.string.yes, new TafseerConfirmListener(selectionFragment, activity2)).setNegativeButton(android.R.string.no, null).show();
                                }
                                break;
                            // Any other QuranEvents value is ignored.
                            default:
                                break;
                        }
                    }
                }
                break;

        }
        return Unit.INSTANCE;
    }
}
