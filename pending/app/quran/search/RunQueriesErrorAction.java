package app.quran.search;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure counterpart of RunQueriesSuccessAction. It logs the search text and marks the alriro
 * false. It still reports completion, so a failed query counts as finished.
 */
public final class RunQueriesErrorAction implements Function1 {
    public final QuranSearchViewModel viewModel;
    public final AlriroEnum alriro;
    public final LinkedHashMap alriroMap;
    public final AlriroEnum parent;

    public RunQueriesErrorAction(QuranSearchViewModel quranSearchViewModel, AlriroEnum alriroEnum, LinkedHashMap linkedHashMap, AlriroEnum alriroEnum2) {
        this.viewModel = quranSearchViewModel;
        this.alriro = alriroEnum;
        this.alriroMap = linkedHashMap;
        this.parent = alriroEnum2;
    }

    @Override
    public final Object invoke(Object obj) {
        xi.a_2.a_3 logger = xi.a_2.a;
        logger.a("Run Queries Error: " + this.viewModel.searchText);
        this.alriroMap.put(this.alriro, Boolean.FALSE);
        this.viewModel.onQueryCompleted(this.parent, this.alriro);
        return Unit.INSTANCE;
    }
}
