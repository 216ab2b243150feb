/*
 * Invoked with a Tag when a download fails, and checks only that the tag is not null. It logs the
 * view model's current inputError, records false for this collection in the map it shares with the
 * rest of the batch, and passes the fallback enum and the failed enum to onDownloadFailed.
 */
package app.quran.search;

import app.error.Tag;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.quran.search.QuranSearchViewModel;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Handles a failed translation download for one alriro collection.
 */
public final class DownloadErrorHandler implements Function1 {
    public final QuranSearchViewModel this$0;
    public final AlriroEnum $alriroEnum;
    public final LinkedHashMap $downloadStatusMap;
    public final AlriroEnum $fallbackEnum;

    public DownloadErrorHandler(QuranSearchViewModel quranSearchViewModel, AlriroEnum alriroEnum, LinkedHashMap linkedHashMap, AlriroEnum fallbackEnum) {
        this.this$0 = quranSearchViewModel;
        this.$alriroEnum = alriroEnum;
        this.$downloadStatusMap = linkedHashMap;
        this.$fallbackEnum = fallbackEnum;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Tag) obj, "it");
        Timber.d("Download Error: " + this.this$0.inputError);
        // Writing false before the callback means the map already holds this failure when
        // onDownloadFailed runs.
        this.$downloadStatusMap.put(this.$alriroEnum, Boolean.FALSE);
        this.this$0.onDownloadFailed(this.$fallbackEnum, this.$alriroEnum);
        return Unit.INSTANCE;
    }
}
