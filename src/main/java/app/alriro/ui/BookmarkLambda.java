/*
 * One callback class serves three unrelated handlers, chosen by kind at construction. Kind 0
 * stores the tapped color as the default bookmark color. Kind 1 sets a translation's progress and
 * refreshes the translations list. Any other kind reacts to a one-time bookmark navigation event.
 * target and payload hold the objects each handler needs, and their types must match the kind, or
 * invoke throws ClassCastException. Every branch returns Unit.
 */
package app.alriro.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;
import com.quatalin.alriro.collection.UpdateCollectionBottomSheet;
import com.quatalin.quran.QuranActivity;
import com.quatalin.quran.TranslationSelectionFragment;
import com.quatalin.quran.bookmarks.BookmarkActivity;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

import app.data.AppConstants;
import app.data.OneTimeValue;
import events.AyatBookmarkEvent;
import events.clearPositionEvent;
import events.surahAyatBookmarkEvent;
import app.player.ToAyatDetailFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BookmarkLambda implements Function1 {

    /**
     * Selects the branch in invoke; any value other than 0 or 1 goes to the navigation handler.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public BookmarkLambda(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                UpdateCollectionBottomSheet sheet = (UpdateCollectionBottomSheet) target;
                ArrayList colors = (ArrayList) payload;
                // For kind 0 the argument is a list position; for example, 2 picks the third
                // ColorPicker in the payload list.
                int position = (Integer) object;
                AlriroBookmarkViewModel viewModel = sheet.getBookmarkViewModel();
                String color = ((ColorPicker) colors.get(position)).color;
                // getClass serves only to make a null view model throw here, before the color is
                // stored.
                viewModel.getClass();
                viewModel.setDefaultColor(color);
                return Unit.INSTANCE;

            case 1:
                TranslationAndTafseer translationAndTafseer = (TranslationAndTafseer) target;
                TranslationSelectionFragment fragment = (TranslationSelectionFragment) payload;
                // For kind 1 the argument is an Integer progress value; notifyDataSetChanged then
                // redraws every translation row so the new value appears.
                translationAndTafseer.setProgress((Integer) object);
                fragment.getViewModel().getTranslationsAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;

            default:
                BookmarkActivity activity = (BookmarkActivity) target;
                NavController controller = (NavHostController) payload;
                OneTimeValue oneTimeValue = (OneTimeValue) object;
                int defaultValue = BookmarkActivity.DEFAULT_VALUE;
                // A null wrapper, or a null content value, leaves the screen unchanged.
                if (oneTimeValue != null) {
                    AyatBookmarkEvent action = (AyatBookmarkEvent) oneTimeValue.getContentIfUnhandled();
                    if (action != null) {
                        // A surah event opens QuranActivity at that chapter and index. For
                        // example, chapter 2 and index 5 give the extras chapter_number "2", index
                        // 5 and source SURAH, plus the destination key set to the Quran route.
                        if (action instanceof surahAyatBookmarkEvent) {
                            Bundle bundle = new Bundle();
                            bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.QURAN_ROUTE);
                            surahAyatBookmarkEvent surahEvent = (surahAyatBookmarkEvent) action;
                            // The chapter number travels as a String while the index stays an int,
                            // so the receiver must read each with the matching getter.
                            bundle.putString("chapter_number", String.valueOf(surahEvent.chapterNumber));
                            bundle.putInt("index", surahEvent.index);
                            bundle.putSerializable("source", ReadingQuranEnum.SURAH);
                            Intent intent = new Intent(activity, QuranActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (action.equals(clearPositionEvent.INSTANCE)) {
                            ReadingQuranEnum readingQuranEnum = ReadingQuranEnum.PARA;
                            Intrinsics.checkNotNullParameter(readingQuranEnum, "source");
                            // The clear-position event navigates within this activity's graph to
                            // the ayat detail at the page index held by its bookmark view model,
                            // in PARA mode. activity.viewModel is a Lazy, so getValue creates that
                            // view model on first use. Events of any other type are ignored.
                            controller.navigate(new ToAyatDetailFragment(((QuranBookmarkViewModel) ((Lazy) activity.viewModel).getValue()).getPageIndex(), readingQuranEnum));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
