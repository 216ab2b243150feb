/*
 * One function class with two behaviors chosen by kind. Kind 0 takes a Boolean and does nothing
 * with it. Any other kind maps an ayat info to the surah id of its Quran entry.
 */
package app.alriro.ui;

import com.quatalin.core.models.AyatInfoWithArabic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurahIdFunction implements Function1 {

    public final int kind;

    public SurahIdFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // Kind 0 unboxes the argument and discards the value; the unboxing throws if the argument
        // is null or is not a Boolean.
        if (kind == 0) {
            ((Boolean) object).booleanValue();
            return Unit.INSTANCE;
        }
        else {
            AyatInfoWithArabic info = (AyatInfoWithArabic) object;
            // A null info throws NullPointerException here, before getQuran is called.
            Intrinsics.checkNotNullParameter(info, "");
            return info.getQuran().getSuratId();
        }
    }
}
