/*
 * Packs five unrelated one-argument callbacks into one class: type selects the body, and target
 * holds the object that body acts on, cast to the class it expects. Type 0 builds LazyRow items
 * for the view model's icons, type 1 stores note categories, type 2 toggles a Quran bookmark, type
 * 3 looks up a NotesCategory by name, and any other type opens a video link. Only type 3 returns
 * something other than Unit; a target or argument of the wrong class makes its cast fail.
 */
package app.lansalor.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.data.AppConstants;
import app.data.OneTimeValue;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.MelsatixEpisode;
import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.dashboard.melsatix.MelsatixActivity;
import com.quatalin.quran.FifteenLineQuranFragment;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import com.quatalin.lansalor.NullIconItemKey;
import com.quatalin.lansalor.IconItemLookup;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionLambda implements Function1 {
    public final int type;
    public final Object target;

    public MultiActionLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // type picks which callback body runs
        switch (this.type) {
            case 0: {
                LansalorViewModel lansalorViewModel = (LansalorViewModel) this.target;
                LazyListScope LazyRow = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // One row item is created for each entry in iconResIds, so an empty list gives an
                // empty row; the same list goes to both the content-type lookup and the item
                // content.
                ArrayList list = lansalorViewModel.iconResIds;
                NullIconItemKey keyFactory = NullIconItemKey.INSTANCE;
                int size = list.size();
                IconItemLookup contentType = new IconItemLookup(keyFactory,
                        list);
                LansalorIconItemContent itemContent = new LansalorIconItemContent(list,
                        lansalorViewModel);
                // With null keys, items are identified by position; the item content is wrapped in
                // a tracked ComposableLambdaImpl with a fixed key.
                LazyRow.items(size, null, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return Unit.INSTANCE;
            }
            case 1: {
                AddNotesViewModel addNotesViewModel = (AddNotesViewModel) this.target;
                List categories = (List) p0;
                addNotesViewModel.getCategories().setValue(categories);
                return Unit.INSTANCE;
            }
            case 2: {
                FifteenLineQuranFragment fifteenLineQuranFragment = (FifteenLineQuranFragment) this.target;
                OneTimeValue oneTimeValue = (OneTimeValue) p0;
                // A null content leaves the bookmark untouched; otherwise the model's ayat id and
                // current bookmark status go to addOrRemoveBookmark, and the Lazy view model is
                // resolved on that first use.
                QuranModel quranModel = (QuranModel) oneTimeValue.getContentIfUnhandled();
                if (quranModel != null) {
                    ((QuranBookmarkViewModel) ((Lazy) fifteenLineQuranFragment.bookmarkViewModel).getValue())
                            .addOrRemoveBookmark(quranModel.getAyatId(), (BookmarkUiModel) quranModel.getBookmarkStatus().getValue());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String name = (String) this.target;
                SQLiteConnection connection = (SQLiteConnection) p0;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                NotesCategory notesCategory = null;
                SQLiteStatement statement = connection.prepare("SELECT * FROM NotesCategory WHERE name = ? LIMIT 1");
                try {
                    // The name is bound to the query's only placeholder, at index 1.
                    statement.bindText(1, name);
                    // Column indexes are looked up before stepping, and getColumnIndexOrThrow
                    // throws if a column is missing.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    // step returns false when no row matches, which leaves null as the result;
                    // with LIMIT 1, at most one row is read, and its id column is narrowed from
                    // long to int.
                    if (statement.step()) {
                        notesCategory = new NotesCategory((int) statement.getLong(idIndex), statement.getText(nameIndex));
                    }
                    return notesCategory;
                } finally {
                    statement.close();
                }
            }
            // Every type not handled above ends here, including 4 and any out-of-range value.
            default: {
                MelsatixActivity melsatixActivity = (MelsatixActivity) this.target;
                OneTimeValue oneTimeValue2 = (OneTimeValue) p0;
                MelsatixEpisode melsatixEpisode = (MelsatixEpisode) oneTimeValue2.getContentIfUnhandled();
                // A null content opens nothing; otherwise the URL is
                // AppConstants.YOUTUBE_WATCH_URL followed by the episode's video id.
                if (melsatixEpisode != null) {
                    AppUtilsKt.openUrl(melsatixActivity, AppConstants.YOUTUBE_WATCH_URL + melsatixEpisode.getYoutubeVideoId());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
