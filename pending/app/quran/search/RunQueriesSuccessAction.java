/*
 * Success callback created for each alriro query; its fields are captured at construction and read
 * on each invoke. The steps run in a fixed order: the language is saved through the view model's
 * alriroRepository, the alriro is put as TRUE in the shared map, and only then is onQueryCompleted
 * called with the parent and this alriro.
 */
package app.quran.search;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.repository.AlriroRepository;

/**
 * Success callback for one alriro query. It saves the language used for that alriro, marks it true
 * in the shared map, then reports completion.
 */
public final class RunQueriesSuccessAction implements Function1 {
    public final QuranSearchViewModel viewModel;
    public final AlriroEnum alriro;
    public final Language language;
    public final LinkedHashMap alriroMap;
    public final AlriroEnum parent;

    public RunQueriesSuccessAction(QuranSearchViewModel quranSearchViewModel, AlriroEnum alriroEnum, Language language, LinkedHashMap linkedHashMap, AlriroEnum alriroEnum2) {
        this.viewModel = quranSearchViewModel;
        this.alriro = alriroEnum;
        this.language = language;
        this.alriroMap = linkedHashMap;
        this.parent = alriroEnum2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Unit; anything else fails this cast with ClassCastException
        // before any work is done.
        Unit unit = (Unit) obj;
        AlriroRepository repository = this.viewModel.alriroRepository;
        AlriroEnum alriroEnum = this.alriro;
        repository.saveAlriroLanguage(alriroEnum, this.language);
        this.alriroMap.put(alriroEnum, Boolean.TRUE);
        this.viewModel.onQueryCompleted(this.parent, alriroEnum);
        return Unit.INSTANCE;
    }
}
