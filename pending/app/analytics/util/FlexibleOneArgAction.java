/*
 * A single Function1 that does one of three jobs, chosen by kind. Kind 0 takes a tapped character
 * offset in annotated text and opens the ranges tagged PRIVACY_POLICY or TERMS_OF_USE. Kind 1
 * takes a list index and stores that item's name as the bookmark view model's selected collection.
 * Any other kind hands the given connection and the stored Collection to the update adapter field
 * of a CollectionDaoImpl. The objects in target and value are cast according to kind, so a kind
 * that does not match what was stored fails with ClassCastException.
 */
package app.analytics.util;

import android.content.Context;
import androidx.compose.ui.text.AnnotatedString;
import app.arabic.words.CollectionDaoImpl;
import dialogs2.QuranListItem;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.Collection;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import com.quatalin.quran.collection.UpdateCollectionBottomSheet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FlexibleOneArgAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object value;

    public FlexibleOneArgAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                AnnotatedString text = (AnnotatedString) this.target;
                Context context = (Context) this.value;
                int intValue = ((Number) p1).intValue();
                // The tapped offset is used as both bounds, so a tap at character 12 queries 12 to
                // 12. The two tags are checked separately, so if ranges with both tags cover the
                // offset, two URLs are opened in that order.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.Q(text.c(intValue, intValue, "PRIVACY_POLICY"));
                if (range != null) {
                    AppUtilsKt.openUrl(context, (String) range.a);
                }
                AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.Q(text.c(intValue, intValue, "TERMS_OF_USE"));
                if (range2 != null) {
                    AppUtilsKt.openUrl(context, (String) range2.a);
                }
                return Unit.INSTANCE;
            case 1:
                UpdateCollectionBottomSheet sheet = (UpdateCollectionBottomSheet) this.target;
                ArrayList items = (ArrayList) this.value;
                // p1 is an index into items, and an index outside the list throws
                // IndexOutOfBoundsException from ArrayList.get.
                int intValue2 = ((Number) p1).intValue();
                QuranBookmarkViewModel bookmarkViewModel = sheet.getBookmarkViewModel();
                String name = ((QuranListItem) items.get(intValue2)).name;
                bookmarkViewModel.getClass();
                // Only the selectedCollectionName field is written here; no other method on the
                // view model is called.
                bookmarkViewModel.selectedCollectionName = name;
                return Unit.INSTANCE;
            default:
                CollectionDaoImpl collectionDaoImpl = (CollectionDaoImpl) this.target;
                Collection collection = (Collection) this.value;
                c3.a_2 connection = (c3.a_2) p1;
                // A null connection throws here, naming _connection, before the adapter is used.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                collectionDaoImpl.__updateAdapterOfCollection.q(connection, collection);
                return Unit.INSTANCE;
        }
    }
}
