/*
 * Declares Arabic word lookups: word models by para id, one model by its Arabic text, and Quran
 * rows with their words through a raw SupportSQLiteQuery. All three return their results directly
 * rather than suspending.
 */
package app.arabic.words;

import com.quatalin.core.models.ArabicWithTranslation;
import com.quatalin.core.models.DalriBexModel;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public interface QuranWordDao {

	List<DalriBexModel> getArabicWords(int paraId);

    DalriBexModel getDalriBex(String arabic);

    List<ArabicWithTranslation> getArabicWithTranslations(SupportSQLiteQuery input);
}
