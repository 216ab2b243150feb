package app.lansalor.ui;

import alignment.AlignmentSet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.c_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import app.settings.ComposeNodeHelper;
import app.types.ApplierChecks;

import canvas.BaseColor;
import canvas.ColorValue;

import dimens.DimensionUtils;

import effects.ShadowModifiers;

import layoututil.NodeUpdater;

import logging.Logger2;

import shapes.CornerShapes;

import state.LocalValueMap;
import state.MutableValue;
import state.ObservableValue;

import text.TextStyle2;

import typography.AppTypography;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Draws one entry of the target-count list. On every pass that isn't skipped, it also writes an
 * option into mutableZikrCount, not only on a tap.
 */
public final class CountSelectorItem implements Jf.r_2 {
    
    public final LansalorViewModel viewModel;
    public final ObservableValue<Integer> selectedCount;

    public CountSelectorItem(LansalorViewModel viewModel, MutableValue selectedCount) {
        this.viewModel = viewModel;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object d(Object arg0, Object arg1, Object arg2, Object arg3) {
        int index = ((Number) arg0).intValue();
        Function0<Integer> indexProvider = (Function0<Integer>) arg1;
        a_2 composer = (a_2) arg2;
        int changed = ((Number) arg3).intValue();

        Intrinsics.checkNotNullParameter(indexProvider, "index");

        // Bits 1–2 describe index and bits 4–5 describe the provider. Each pair is filled in only
        // when the caller left it 0.
        if ((changed & 6) == 0) {
            changed |= composer.d(index) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.x(indexProvider) ? 32 : 16;
        }
        // 147 masks bits 0, 1, 4 and 7. The body is skipped only when they equal 146 (bits 1, 4
        // and 7) and i() is true.
        if ((changed & 147) == 146 && composer.i()) {
            composer.D();
        } else {
            // actualIndex from the provider drives the writes below, while index (arg0) drives
            // what this row shows. If the two differ, the row shows one option and stores another.
            int actualIndex = ((Number) indexProvider.invoke()).intValue();
            LansalorViewModel vm = this.viewModel;
            
            ArrayList countOptions = vm.zikrCountOptions;
            MutableStateFlow zikrCountFlow = vm.mutableZikrCount;

            // Picking another target count while counting resets the counter.
            if (vm.isCounterStarted && ((Number) zikrCountFlow.getValue()).intValue() != ((Number) countOptions.get(actualIndex)).intValue()) {
                vm.mutableLansalorCount.setValue(0);
            }

            // MutableStateFlow does not emit when the new value equals the current one, so writing
            // the same option again stays silent.
            zikrCountFlow.setValue(countOptions.get(actualIndex));
            Logger2.tree.log(androidx.glance.appwidget.protobuf.M_2.a(zikrCountFlow.getValue(), "lansalorCount"));

            c_2.a_2 modifierCompanion = c_2.a_2.a;
            c_2 baseModifier = l_2.b(modifierCompanion, 1.0f);
            c_2 paddedModifier = PaddingKt.j(baseModifier, DimensionUtils.dp(composer, 17), 0.0f, DimensionUtils.dp(composer, 17), 0.0f, 10);

            int currentValue = ((Number) countOptions.get(index)).intValue();
            ObservableValue<Integer> selectedCountState = this.selectedCount;
            // The selected row gets a shadow of 10 and the others none. Selection is matched by
            // value, so two options with equal counts would both look selected.
            float radius = currentValue == ((Number) selectedCountState.getValue()).intValue() ? (float) 10 : 0;

            c_2 backgroundModifier = ShadowModifiers.shadow(paddedModifier, radius, CornerShapes.shape, ColorValue.withAlpha(BaseColor.value, 0.1f), 12);

            h_2 rowMeasurePolicy = g_2.a(androidx.compose.foundation.layout.c_2.c, AlignmentSet.Defaults.start, composer, 0);
            int rowCompositeHash = composer.G();
            LocalValueMap rowLocalMap = composer.m();
            c_2 rowModifier = ComposedModifierKt.c(composer, backgroundModifier);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.b;

            if (composer.j() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(rowConstructor);
            } else {
                composer.n();
            }

            NodeUpdater.set(ComposeUiNode.Companion.f, composer, rowMeasurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.e, composer, rowLocalMap);

            Function2<ComposeUiNode, Integer, Unit> setRowCompositeHash = ComposeUiNode.Companion.i;
            if (composer.f() || !Intrinsics.areEqual(composer.u(), rowCompositeHash)) {
                ComposeNodeHelper.setKeyHash(rowCompositeHash, composer, rowCompositeHash, setRowCompositeHash);
            }
            NodeUpdater.set(ComposeUiNode.Companion.c, composer, rowModifier);

            String countText = String.valueOf(((Number) countOptions.get(index)).intValue());
            int listCount = ((Number) countOptions.get(index)).intValue();
            int selectedVal = ((Number) selectedCountState.getValue()).intValue();
            // This is the same value comparison as the shadow, so text color and shadow always
            // agree.
            long textColor = listCount == selectedVal ? PrimaryColor.main : PrimaryColor.muted;

            TextKt.b(countText, null, textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(((AppTypography) composer.v(TypographyKt.b)).body, 0L,
                            DimensionUtils.sp(27, composer, 6), null, null, 0L, 0L, null, null, 16777213),
                    composer, 0, 0, 65530);

            composer.p();
        }
        return Unit.INSTANCE;
    }
}
