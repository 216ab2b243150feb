/*
 * When invoked, it stores the new dialog in the fragment's progressDialog field. Then, for each
 * AlriroEnum in the captured list, it picks the first translation in the captured language that
 * has a compressed file name and asks the view model's alriroRepository to download that
 * translation. Every download gets its own success and error handlers, and all of these handlers
 * share one downloadStatusMap and the list's last entry, so results from the whole batch are
 * recorded in one place.
 */
package app.quran.search;

import android.app.ProgressDialog;

import app.arabic.words.DeleteFlashesStatement;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroTranslation;
import com.quatalin.quran.search.QuranSearchFragment;
import com.quatalin.quran.search.QuranSearchViewModel;
import com.quatalin.quran.search.TranslationDownloadSuccessHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a non-cancelable progress dialog and downloads, for each alriro collection, its
 * translation in the chosen language.
 */
public final class AlriroDownloadAction implements Function0 {
    public final QuranSearchFragment this$0;
    public final List $alriroEnums;
    public final Language $language;

    public AlriroDownloadAction(QuranSearchFragment quranSearchFragment, List list, Language language) {
        this.this$0 = quranSearchFragment;
        this.$alriroEnums = list;
        this.$language = language;
    }

    @Override
    public final Object invoke() {
        QuranSearchFragment quranSearchFragment = this.this$0;
        ProgressDialog progressDialog = new ProgressDialog(quranSearchFragment.getActivity());
        progressDialog.setMessage(quranSearchFragment.requireContext().getString(2132017784));
        progressDialog.setCancelable(false);
        progressDialog.show();
        quranSearchFragment.progressDialog = progressDialog;
        QuranSearchViewModel searchViewModel = quranSearchFragment.getSearchViewModel();
        searchViewModel.getClass();
        List alriroEnums = this.$alriroEnums;
        Intrinsics.checkNotNullParameter(alriroEnums, "alriroEnums");
        Language language = this.$language;
        Intrinsics.checkNotNullParameter(language, "language");
        // The list's last entry goes to every handler; an empty list makes CollectionsKt.last
        // throw before any download starts, after the dialog is already showing.
        AlriroEnum ravi = (AlriroEnum) CollectionsKt.last(alriroEnums);
        // A single map is shared by every handler created in this call, and a failed download puts
        // false under its own enum.
        LinkedHashMap downloadStatusMap = new LinkedHashMap();
        for (AlriroEnum enumEntry : (List<AlriroEnum>) alriroEnums) {
            Iterator it = enumEntry.getTranslations().iterator();
            AlriroTranslation translation;
            while (true) {
                if (!it.hasNext()) {
                    translation = null;
                    break;
                }
                AlriroTranslation candidate = (AlriroTranslation) it.next();
                // A matching translation with a null compressed file name is skipped, as is an
                // enum with no translation in the language; such an enum gets no download and no
                // handlers.
                if (candidate.getLanguage() == language && candidate.getCompressedFileName() != null) {
                    translation = candidate;
                    break;
                }
            }
            if (translation != null) {
                searchViewModel.alriroRepository.downloadTranslation(translation, new TranslationDownloadSuccessHandler(searchViewModel, enumEntry, translation, downloadStatusMap, ravi, language), new DownloadErrorHandler(searchViewModel, enumEntry, downloadStatusMap, ravi), new DeleteFlashesStatement(1));
            }
        }
        return Unit.INSTANCE;
    }
}
