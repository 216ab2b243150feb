/*
 * Holds a Modifier and a SurahAndParahViewModel, and when invoked it calls LastSeenHeader with
 * them and the given Composer.
 */
package app.quran.adapter;

import app.types.ValueUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurahAndParahBarLambda implements Function2 {
    public final Modifier modifier;
    public final SurahAndParahViewModel viewModel;

    public SurahAndParahBarLambda(Modifier modifier, SurahAndParahViewModel surahAndParahViewModel, int i) {
        this.modifier = modifier;
        this.viewModel = surahAndParahViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from ValueUtils.interleaveBits(1), not from the second argument, which is
        // only checked to be an Integer.
        int changed = ValueUtils.interleaveBits(1);
        SurahParahComposablesKt.LastSeenHeader(this.modifier, this.viewModel, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
