/*
 * Composes one entry of a list of target counts. It takes the entry's index and a provider of
 * another index, stores the count at the provided index as the view model's target, then draws the
 * entry's own count as a full-width padded row. The row's shadow and text color mark whether that
 * count equals the selected one. Change bits for both arguments are filled in first so that an
 * unchanged call can skip. The view-model writes happen during composition, before the node is
 * emitted.
 */
package app.lansalor.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import dimens.DimensionUtils;


import timber.log.Timber;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


import androidx.compose.material.Typography;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

public final class CountSelectorItem implements Function4 {
    
    public final LansalorViewModel viewModel;
    /**
     * Read during each composition to choose the shadow radius and text color of this entry.
     */
    public final State<Integer> selectedCount;

    public CountSelectorItem(LansalorViewModel viewModel, MutableState selectedCount) {
        this.viewModel = viewModel;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // arg0 is this entry's index into zikrCountOptions and is used for display; the index from
        // arg1 picks the count that becomes the target.
        int index = ((Number) arg0).intValue();
        Function0<Integer> indexProvider = (Function0<Integer>) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();

        Intrinsics.checkNotNullParameter(indexProvider, "index");

        // The bits worth 2 and 4 record whether index is the same or changed, and the bits worth
        // 16 and 32 do the same for indexProvider. They are filled in only when the caller left
        // them at 0.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedInstance(indexProvider) ? 32 : 16;
        }
        // The body is skipped only when the bits worth 2, 16 and 128 are set, the bit worth 1 is
        // clear, and getSkipping is true. The checks above can set 2 and 16, so 128 has to come
        // from the caller.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int actualIndex = ((Number) indexProvider.invoke()).intValue();
            LansalorViewModel vm = this.viewModel;
            
            ArrayList countOptions = vm.zikrCountOptions;
            MutableStateFlow zikrCountFlow = vm.mutableZikrCount;

            // Picking another target count while counting resets the counter.
            if (vm.isCounterStarted && ((Number) zikrCountFlow.getValue()).intValue() != ((Number) countOptions.get(actualIndex)).intValue()) {
                // Example: with the counter started and a target of 33, picking option 100 resets
                // the count to 0, while picking 33 again does not.
                vm.mutableLansalorCount.setValue(0);
            }

            // The target is written on every invocation that is not skipped, even when the value
            // is unchanged, so each recomposition of an entry repeats the write.
            zikrCountFlow.setValue(countOptions.get(actualIndex));
            Timber.Forest.d("lansalorCount" + zikrCountFlow.getValue());

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier baseModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // 17 scaled dp of padding on the left and right, none at the top and bottom.
            Modifier paddedModifier = ComposeJava.padding(baseModifier, DimensionUtils.scaledDp(composer, 17), 0.0f, DimensionUtils.scaledDp(composer, 17), 0.0f);

            int currentValue = ((Number) countOptions.get(index)).intValue();
            State<Integer> selectedCountState = this.selectedCount;
            // The entry whose count equals selectedCount gets a shadow of 10; every other entry
            // gets 0. With options [33, 100] and a selection of 100, only the second entry has a
            // shadow.
            float radius = currentValue == ((Number) selectedCountState.getValue()).intValue() ? (float) 10 : 0;

            Modifier backgroundModifier = ComposeJava.shadow(paddedModifier, radius, RoundedCornerShapeKt.getCircleShape(), ComposeJava.copy(ComposeJava.black(), 0.1f));

            // The entry's node is a column with top arrangement and start alignment, and the Text
            // below is its only child.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int rowCompositeHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();

            // Without an applier, invalidApplier is called and the throw of null follows, so no
            // node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode pairs with endNode at the end. createNode runs while inserting and
            // useNode otherwise, and the property sets after that apply in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }

            ComposeJava.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2<ComposeUiNode, Integer, Unit> setRowCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is set only while inserting or when rememberedValue differs
            // from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeHash)) {
                ComposeJava.set(composer, rowCompositeHash, setRowCompositeHash);
            }
            ComposeJava.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());

            String countText = String.valueOf(((Number) countOptions.get(index)).intValue());
            int listCount = ((Number) countOptions.get(index)).intValue();
            int selectedVal = ((Number) selectedCountState.getValue()).intValue();
            // PrimaryColor.main for the selected count, otherwise PrimaryColor.muted; this is the
            // same equality test that decides the shadow.
            long textColor = listCount == selectedVal ? PrimaryColor.main : PrimaryColor.muted;

            // The style is body1 from LocalTypography, copied with a size from
            // DimensionUtils.scaledSp(27, ...).
            ComposeJava.Text(countText, null, textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    ComposeJava.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBody1(), 0L,
                            DimensionUtils.scaledSp(27, composer, 6), null, null, 16777213),
                    composer, 0, 0, 65530);

            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
