/*
 * Serves as a one-argument callback in two roles picked by kind. For 0 it is a countdown-timer
 * handler on the Quran view model; for any other value it is a query that loads every HeaderStory
 * row through a connection. The timer role turns ticks into elapsed minutes and the finishing item
 * into a one-shot dialog event. The query role maps result columns to HeaderStory objects, using
 * the DAO's story converter for the media column.
 */
package app.quran.ui;

import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.core.models.HeaderStory;
import com.quatalin.quran.QuranViewModel;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.arabic.words.HeaderStoryDaoImpl;
import app.data.OneTimeValue;
import app.player.BaseItem;
import app.player.DefaultInstance;
import app.player.TickEvent;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.lifecycle.MutableLiveData;

public final class HeaderStoryQuery implements Function1 {
    public final int kind;
    public final Object target;

    public HeaderStoryQuery(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QuranViewModel quranViewModel = (QuranViewModel) this.target;
                BaseItem baseItem = (BaseItem) obj;
                Intrinsics.checkNotNullParameter(baseItem, "$this$AppCountDownTimer");
                // Each tick publishes whole minutes since startTimeMillis, truncated by integer
                // division: 150000 ms elapsed gives 2.
                if (baseItem instanceof TickEvent) {
                    ((MutableLiveData<Integer>) quranViewModel.getEarnedPoints()).setValue((int) ((System.currentTimeMillis() - quranViewModel.startTimeMillis) / 60000L));
                } else {
                    // Apart from TickEvent, only DefaultInstance is accepted; any other BaseItem
                    // throws NoWhenBranchMatchedException.
                    if (!baseItem.equals(DefaultInstance.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    quranViewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.SHOW_EARN_COINS_DIALOG));
                }
                return Unit.INSTANCE;
            default:
                HeaderStoryDaoImpl headerStoryDaoImpl = (HeaderStoryDaoImpl) this.target;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM HeaderStory");
                try {
                    // Column indexes are looked up by name once, before stepping, so column order
                    // in the table does not matter, but a missing column throws before any row is
                    // read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "minAndroidVersion");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "primaryImageUrl");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "secondaryImageUrl");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "media");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one row; an empty table returns an empty list.
                    while (sQLiteStatementPrepare.step()) {
                        String text = sQLiteStatementPrepare.getText(columnIndexOrThrow);
                        String text2 = sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                        // minAndroidVersion, secondaryImageUrl and media are checked for SQL NULL
                        // and passed on as null; id, type and primaryImageUrl are read without
                        // that check.
                        String text3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3);
                        String text4 = sQLiteStatementPrepare.getText(columnIndexOrThrow4);
                        String text5 = sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5);
                        // The media text, possibly null, is turned into a list by the DAO's
                        // storyConverter before the HeaderStory is built.
                        arrayList.add(new HeaderStory(text, text2, text3, text4, text5, headerStoryDaoImpl.storyConverter.toMediaList(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6))));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or
                    // conversion throws.
                    sQLiteStatementPrepare.close();
                }
        }
    }
}
