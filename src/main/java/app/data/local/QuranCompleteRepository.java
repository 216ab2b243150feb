/*
 * Maps a surah id or a para id to the range of row ids it covers in tbl_QuranComplete, then loads
 * the do and do-not notes for the verses in such a range. The two range lookups go through the
 * inherited rawQuery2 and read the id of the first and of the last returned row. getRuleItems
 * takes that range and queries through the inherited appDatabase's masjid DAO instead. Text
 * columns are chosen at call time from the QuranReadingRepository's selected translation and
 * translation type, resolved lazily from Koin.
 */
package app.data.local;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.data.AppHelpersKt;
import app.data.PreferencesManager;
import app.data2.RuleSetRepository;
import app.repository.QuranReadingRepository;
import kotlin.Lazy;

import android.database.Cursor;

import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import org.koin.core.context.GlobalContext;

public final class QuranCompleteRepository extends DatabaseHelper implements RuleSetRepository {
    public final Object preferencesLazy2;
    public final Object quranLazy;

    public QuranCompleteRepository() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.preferencesLazy2 = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override public final Object invoke() {
                QuranCompleteRepository quranCompleteRepository = QuranCompleteRepository.this;
                // The class is final, so the scope check has to go through Object
                return ((Object) quranCompleteRepository instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) quranCompleteRepository).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
            }
        });
        this.quranLazy = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override public final Object invoke() {
                QuranCompleteRepository quranCompleteRepository = QuranCompleteRepository.this;
                return ((Object) quranCompleteRepository instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) quranCompleteRepository).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null);
            }
        });
    }

    @Override
    public final IntRange getRuleSet(String surahId) {
        // rawQuery2 hands back the cursor already on its first row, so the first id is read
        // without moving; a null cursor, from a missing file or a failed query, yields null.
        Cursor cursor = rawQuery2("select id from tbl_QuranComplete where surat_id = ".concat(surahId));
        if (cursor != null) {
            try {
            String string = cursor.getString(cursor.getColumnIndex("id"));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int firstIndex = Integer.parseInt(string);
            // Moves to the last row, count minus one, so the range runs from the first returned id
            // to the last, e.g. ids 8 through 14 give IntRange(8, 14); an empty result makes the
            // first getString throw before this, and finally still closes the cursor.
            cursor.moveToPosition(cursor.getCount() + -1);
            String string2 = cursor.getString(cursor.getColumnIndex("id"));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            int secondIndex = Integer.parseInt(string2);
            return new IntRange(firstIndex, secondIndex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public final IntRange getRuleSetByName(String paraId) {
        // Same steps as getRuleSet, filtering on para_id instead of surat_id.
        Cursor cursor = rawQuery2("select id from tbl_QuranComplete where para_id = ".concat(paraId));
        if (cursor != null) {
            try {
            String string = cursor.getString(cursor.getColumnIndex("id"));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int firstIndex = Integer.parseInt(string);
            cursor.moveToPosition(cursor.getCount() + -1);
            String string2 = cursor.getString(cursor.getColumnIndex("id"));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            int secondIndex = Integer.parseInt(string2);
            return new IntRange(firstIndex, secondIndex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public final List<DoAndDoNotData> getRuleItems(IntRange ruleSet) {
        // Both column names are recomputed on each call, so a change of selected translation or
        // translation type shows up in the next query.
        String translationColumn = AppHelpersKt.getColumnName(((QuranReadingRepository) ((Lazy) this.quranLazy).getValue()).getSelectedTranslation());
        String tafseerColumn = AppHelpersKt.getColumnName(((QuranReadingRepository) ((Lazy) this.quranLazy).getValue()).getTranslationType());
        int i = ruleSet.getFirst();
        int j = ruleSet.getLast();
        // BETWEEN keeps both bounds, e.g. IntRange(8, 14) keeps notes with ayat_id 8 to 14, and
        // only rows with a non-empty do or do_not survive; columns are aliased to translation,
        // tafseer, shouldDo and doNotDo.
        String s = "select quran.id,quran." + translationColumn + " as translation, quran." + tafseerColumn + " as tafseer,do_and_do_not.do as shouldDo,do_and_do_not.do_not as doNotDo from tbl_QuranComplete quran inner join tbl_do_dont do_and_do_not on do_and_do_not.ayat_id = quran.id and do_and_do_not.ayat_id between " + i + " and " + j + " and (do_and_do_not.do !='' or do_and_do_not.do_not!='')";
        return this.appDatabase.getMasjidDao().loadDoAndDoNots(AppHelpersKt.wrapText(s));
    }
}
