/*
 * Packs three unrelated callbacks behind one Function1, and kind picks which one runs. Kind 0
 * handles a tap offset in annotated text and sends a BrowseAction for each link found there. Kind
 * 1 runs a SQL query over a connection and maps the rows to BookMark objects. Any other kind
 * releases audio and finishes an activity when back is pressed. The constructor stores first and
 * second untyped, and invoke casts them to what the chosen branch needs, so each kind must be
 * paired with matching objects or a ClassCastException follows.
 */
package app.dashboard.ui;

import android.app.Activity;

import com.quatalin.core.models.BookMark;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dashboard.ui3.BrowseAction;
import app.player.AudioFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class ActionDispatcher implements Function1 {
    /**
     * Only 0 and 1 have their own branches; every other value falls to the back-press branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.first;
                        Function1 function1 = (Function1) this.second;
                        // obj is the tapped character offset, and querying the range offset to
                        // offset returns only annotations that cover that one position.
                        int offset = (Integer) obj;
                        androidx.compose.ui.text.AnnotatedString.Range privacyRange = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations("PRIVACY_POLICY",
                                offset, offset));
                        // The two tags are checked independently, so an offset carrying both
                        // annotations gives function1 two BrowseAction calls, the privacy one
                        // first.
                        if (privacyRange != null) {
                            function1.invoke(new BrowseAction((String) privacyRange.getItem()));
                        }
                        androidx.compose.ui.text.AnnotatedString.Range termsRange = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations("TERMS_OF_USE",
                                offset, offset));
                        if (termsRange != null) {
                            function1.invoke(new BrowseAction((String) termsRange.getItem()));
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        String str = (String) this.first;
                        List list = (List) this.second;
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // The statement is closed in the finally block even when binding, column
                        // lookup or stepping throws.
                        SQLiteStatement statement = connection.prepare(str);
                        ArrayList arrayList;
                        try {
                            Iterator it2 = list.iterator();
                            // Parameter indexes start at 1, so the list [5, 9] binds 5 to index 1
                            // and 9 to index 2; each value goes through intValue, so a Long
                            // outside int range is truncated before bindLong.
                            int i = 1;
                            while (it2.hasNext()) {
                                statement.bindLong(i, ((Number) it2.next()).intValue());
                                i++;
                            }
                            // Both lookups throw before any row is read if the result has no id or
                            // no ayatId column.
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int ayatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ayatId");
                            arrayList = new ArrayList<>();
                            // Each step moves to the next row and returns false after the last
                            // one, so an empty result returns an empty list rather than null.
                            while (statement.step()) {
                                int id = (int) statement.getLong(idColumn);
                                int ayatId = (int) statement.getLong(ayatIdColumn);
                                arrayList.add(new BookMark(id, ayatId));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                default:
                    {
                        AudioFragment fragment = (FahmulQuranAyatFragment) this.first;
                        Activity activity = (FragmentActivity) this.second;
                        // The receiver is null-checked before any side effect, and audio is
                        // released before the activity finishes.
                        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                        fragment.releaseAudio();
                        activity.finish();
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Sends checked exceptions out of invoke, which declares none, without wrapping them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
