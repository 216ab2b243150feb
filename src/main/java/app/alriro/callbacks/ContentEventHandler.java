/*
 * Runs one of five callbacks, picked by kind. It starts alriro audio playback or shows an
 * empty-state dialog, sets subtitle and error values from text, refreshes a notes list, and
 * submits loaded Quran pages. The fifth adds quick-tool items to a lazy row. The two-argument
 * constructor takes any target and kind, and the list-only constructor always selects the
 * quick-tools branch.
 */
package app.alriro.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.PagedList;

import com.quatalin.core.models.AlriroInfo;
import com.quatalin.core.models.PlayAlriroOptions;
import com.quatalin.dataManager.AlriroAudioService;
import com.quatalin.alriro.AlriroListFragment;
import com.quatalin.quran.FifteenLineQuranFragment;
import com.quatalin.quran.surahAndParah.QuickToolsViewNamesKt;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingNotesFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.data.OneTimeValue;
import app.lansalor.ui.LansalorViewModel;
import app.notes.adapters.NoteQuranListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ContentEventHandler implements Function1 {
    // Selects which callback body runs for the captured target.
    public final int kind;
    public final Object target;
    public ContentEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    /**
     * Kind 4 has no case of its own, so it reaches the default branch, which casts target back to
     * this list.
     */
    public ContentEventHandler(List list) {
        this.kind = 4;
        this.target = list;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AlriroListFragment alriroListFragment = (AlriroListFragment) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // A null content means there is nothing to handle, and the call returns Unit.
                AlriroBaseHolder packEntryReader = (AlriroBaseHolder) oneTimeValue.getContentIfUnhandled();
                if (packEntryReader != null) {
                    if (packEntryReader instanceof PlayAlriroState) {
                        // The previous playback and service binding are released before binding again
                        // with the new play options.
                        alriroListFragment.stopPlayback();
                        Intent intent = new Intent(alriroListFragment.getContext(), AlriroAudioService.class);
                        PlayAlriroOptions playAlriroOptions = ((PlayAlriroState) packEntryReader).options;
                        // The play options go to the service in the intent's playOptions extra.
                        intent.putExtra("playOptions", playAlriroOptions);
                        Context context = alriroListFragment.getContext();
                        if (context != null) {
                            // Flag 1 is Context.BIND_AUTO_CREATE, so binding also creates the
                            // service; without a context there is no binding, but the intent is
                            // still stored below.
                            context.bindService(intent, alriroListFragment.getServiceConnection(), 1);
                        }
                        alriroListFragment.setAudioServiceIntent(intent);
                        AlriroInfo start = playAlriroOptions.getStart();
                        // Without a start alriro, the current track is left as it was.
                        if (start != null) {
                            alriroListFragment.getViewModel().updateTrack(start.getAlriroNo(), start.getBookNo());
                        }
                    } else if (packEntryReader instanceof EmptyCallback) {
                        // The dialog is shown with an empty fragment tag.
                        new AlriroEmptyDialog().show(alriroListFragment.getChildFragmentManager(), "");
                    } else {
                        // PlayAlriroState and EmptyCallback are the only states handled; any other
                        // throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LansalorViewModel lansalorViewModel = (LansalorViewModel) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "newText");
                // The subtitle is always set to the text, even when it is not a number.
                lansalorViewModel.subtitleText.setValue(str);
                try {
                    // The error message changes only when the whole text parses as an int: "42"
                    // sets 42, while "abc" or "4 2" leaves the last value in place.
                    lansalorViewModel.errorMessage.setValue(Integer.parseInt(str));
                } catch (NumberFormatException unused) {
                }
                return Unit.INSTANCE;
            case 2:
                DisplayingNotesFragment displayingNotesFragment = (DisplayingNotesFragment) this.target;
                List list = (List) obj;
                NoteQuranListAdapter noteQuranListAdapter = displayingNotesFragment.notesAdapter;
                if (noteQuranListAdapter != null) {
                    // The list is checked for null only after the adapter is known to exist.
                    Intrinsics.checkNotNull(list);
                    noteQuranListAdapter.items = list;
                    // The list is replaced and then the adapter is notified, so the rows bind from
                    // the new items.
                    noteQuranListAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                // An adapter that is still null here fails as an uninitialized lateinit property.
                Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                throw null;
            case 3:
                FifteenLineQuranFragment fifteenLineQuranFragment = (FifteenLineQuranFragment) this.target;
                PagedList pagedList = (PagedList) obj;
                // The adapter is updated only when the paged list has loaded items; otherwise it keeps
                // its current pages.
                if (pagedList.getLoadedCount() > 0) {
                    fifteenLineQuranFragment.getQuranPageAdapter().submitList(pagedList);
                    // The full notify after submitList rebinds every page, including ones the list
                    // diff might have kept.
                    fifteenLineQuranFragment.getQuranPageAdapter().notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) this.target;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The receiver check fails fast if the lazy-row scope is null.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // One lazy item per entry in the captured list.
                QuickToolsViewNamesKt.quickToolsItems(lazyListScope, list2);
                return Unit.INSTANCE;
        }
    }
}
