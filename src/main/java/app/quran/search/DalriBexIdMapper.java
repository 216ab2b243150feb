/*
 * Maps an AyatInfoWithArabic to the word id of its DalriBex model, and throws on a null argument.
 */
package app.quran.search;

import com.quatalin.core.models.AyatInfoWithArabic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DalriBexIdMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AyatInfoWithArabic it = (AyatInfoWithArabic) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDalriBexModel().getWordId();
    }
}
