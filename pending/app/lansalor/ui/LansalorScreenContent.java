package app.lansalor.ui;

import androidx.compose.ui.Alignment;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import com.quatalin.core.models.LansalorSoundState;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;
import com.quatalin.lansalor.LansalorComposablesKt;

import dimens.DimensionUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;

/**
 * Builds the screen as an outer node holding the top bar and zikr card, plus a nested node holding
 * the action bar and counter section.
 */
public final class LansalorScreenContent implements Function2 {

    public final LansalorViewModel viewModel;
    public final Configuration configuration;

    public LansalorScreenContent(LansalorViewModel viewModel, Configuration configuration) {
        this.viewModel = viewModel;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        Number flags = (Number) arg1;

        // When the low two bits of flags equal 2 and i() is true, only D() runs and the whole else
        // branch is left out.
        if ((flags.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);

            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedFill = ComposedModifierKt.materializeModifier(composer, fillElement);
            
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            
            // If j() is null, invalidApplier runs, and should it return, throw null ends the call
            // with a NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            
            composer.startReusableNode();
            // Either E(constructor) or n() runs, depending on f(). The four setters below follow
            // in this order for both the outer and the inner node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, measurePolicy, setMeasurePolicy);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when f() is true or when the value read by u() differs
            // from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
            }

            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, composedFill, setModifier);

            String title = StringResources_androidKt.stringResource(2132017163, composer, 0);
            // Each callback sits between M(key) and F() with its own key. It is rebuilt only when
            // x(vm) is true or the slot holds empty. Otherwise the earlier instance is reused, so
            // the callback keeps its identity across passes.
            composer.startReplaceGroup(-1997383004);

            LansalorViewModel vm = this.viewModel;
            boolean changedViewModel = composer.changedInstance(vm);
            Object cached = composer.rememberedValue();
            
            Object empty = Composer.Companion.getEmpty();
            if (changedViewModel || cached == empty) {
                cached = new BackClickAction(vm);
                composer.updateRememberedValue(cached);
            }

            Function0 onBack = (Function0) cached;
            composer.endReplaceGroup();

            ProfileDeletionScreensKt.TopAppBar(title, null, onBack, composer, 0, 2);

            // ZikrCard and CounterSection both read the count from this one state.
            State countState = SnapshotStateKt.collectAsState(vm.lansalorCountFlow, null, composer, 0, 1);
            float screenHeightDp = this.configuration.screenHeightDp;

            Modifier.Companion modifierCompanion = Modifier.Companion;

            // The zikr card takes a 0.55 fraction and the lower block 0.45, which add up to the
            // whole parent.
            Modifier zikrModifier = new LayoutWeightElement(0.55f, true);
            LansalorComposablesKt.ZikrCard(zikrModifier, vm.getSelectedItem(), ((Number) countState.getValue()).intValue(), composer, 0);

            Modifier paddedModifier = ComposeJava.padding(new LayoutWeightElement(0.45f, true), 0.0f, 0.0f, 0.0f, DimensionUtils.scaledDp(composer, 8));
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeJava.set(composer, innerMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(composer, innerLocalMap, setLocalMap);

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeJava.set(composer, innerHash, setCompositeKeyHash);
            }

            ComposeJava.set(composer, innerModifier, setModifier);

            // The icon shows the current state, not the one the next toggle will set.
            int soundIconRes;
            switch ((LansalorSoundState) vm.soundState.getValue()) {
                case UNMUTE:
                    soundIconRes = 2131232558;
                    break;
                case MUTE:
                    soundIconRes = 2131232556;
                    break;
                case VIBRATE:
                    soundIconRes = 2131232278;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            composer.startReplaceGroup(1511101783);
            boolean changedSound = composer.changedInstance(vm);
            Object cachedSound = composer.rememberedValue();
            
            if (changedSound || cachedSound == empty) {
                cachedSound = new SoundToggleAction(vm, 0);
                composer.updateRememberedValue(cachedSound);
            }

            Function0 onSoundToggle = (Function0) cachedSound;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1511105457);
            boolean changedReset = composer.changedInstance(vm);
            Object cachedReset = composer.rememberedValue();

            if (changedReset || cachedReset == empty) {
                cachedReset = new CounterResetAction(vm, 0);
                composer.updateRememberedValue(cachedReset);
            }

            Function0 onReset = (Function0) cachedReset;
            composer.endReplaceGroup();

            LansalorComposablesKt.ActionBar(soundIconRes, onSoundToggle, onReset, composer, 0);

            Modifier counterModifier = new LayoutWeightElement(0.8f, true);
            // The counter gets a third of the screen height in dp, e.g. 800 gives 266.67.
            LansalorComposablesKt.CounterSection(counterModifier, vm, ((Number) countState.getValue()).intValue(), screenHeightDp / 3, composer, 0);

            // One p() for each A() above, closing the inner node first and then the outer one.
            composer.endNode();
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
