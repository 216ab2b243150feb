/*
 * Builds the counter screen: a filling outer column holding a top app bar, a card with the
 * selected item and live count, and a padded inner column with the action bar and counter section.
 * The two columns are emitted with the same sequence of steps. Each builds a measure policy, reads
 * the compound key hash and local map, prepares its modifier, handles the node, and then applies
 * policy, locals, key hash and modifier through NodeUpdater.set and ComposeNodeHelper.setKeyHash.
 * Three callbacks are cached in the composition and rebuilt only when composer.x reports the view
 * model.
 */
package app.lansalor.ui;

import alignment.AlignmentSet;
import alignment.AxisAlignment;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;
import app.types.ApplierChecks;
import app.types.TypeUtilsKt;

import com.quatalin.core.models.LansalorSoundState;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;
import com.quatalin.lansalor.LansalorComposablesKt;

import dimens.DimensionUtils;

import layoututil.NodeUpdater;
import layoututil.SizeModifiers;

import measure.MeasureRule;

import state.LocalValueMap;
import state.LocalValues;
import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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

        // When the low two bits of arg1 equal 2 and composer.i() is true, only composer.D() runs
        // and no content is built.
        if ((flags.intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            FillElement fillElement = SizeKt.c;
            androidx.compose.foundation.layout.c_2.k arrangement = androidx.compose.foundation.layout.c_2.c;
            AxisAlignment.Horizontal alignment = AlignmentSet.Defaults.start;

            // Both columns use a measure policy built from the same arrangement and start
            // alignment; only their modifiers differ.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);

            int compositeKeyHash = composer.G();
            LocalValueMap localMap = composer.m();
            Modifier composedFill = ComposedModifierKt.c(composer, fillElement);
            
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            
            // A null result from composer.j() ends emission: ApplierChecks.invalidApplier is
            // called, and the throw of null raises NullPointerException if that call returns.
            if (composer.j() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            
            // composer.E(constructor) or composer.n() runs depending on composer.f(). The
            // NodeUpdater.set calls below run in both cases, after this choice.
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }

            Function2<ComposeUiNode, MeasureRule, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);

            Function2<ComposeUiNode, LocalValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(setLocalMap, composer, localMap);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
            // setKeyHash runs only when composer.f() is true or the value from composer.u()
            // differs from compositeKeyHash; otherwise the hash already stored is kept.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), compositeKeyHash)) {
                ComposeNodeHelper.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.c;
            NodeUpdater.set(setModifier, composer, composedFill);

            String title = TypeUtilsKt.getString2(composer, 2132017163);
            // Each cached callback sits between composer.M, called with its own constant key, and
            // a matching composer.F. The three keys used in this method are all distinct.
            composer.M(-1997383004);

            LansalorViewModel vm = this.viewModel;
            boolean changedViewModel = composer.x(vm);
            Object cached = composer.u();
            
            Object empty = Composer.Companion.getEmpty();
            // A new BackClickAction is created and stored with composer.o only when composer.x(vm)
            // is true or the stored value is the Composer empty marker. Otherwise the stored
            // instance is passed to TopAppBar again.
            if (changedViewModel || cached == empty) {
                cached = new BackClickAction(vm);
                composer.o(cached);
            }

            Function0 onBack = (Function0) cached;
            composer.F();

            ProfileDeletionScreensKt.TopAppBar(title, null, onBack, composer, 0, 2);

            // The same State is read twice below, so the card and the counter section get the
            // count value from one read source.
            State countState = androidx.compose.runtime.k.b(vm.lansalorCount, composer);
            float screenHeightDp = this.configuration.screenHeightDp;

            Modifier.Companion modifierCompanion = Modifier.Companion;

            // The card takes fraction 0.55 and the inner column 0.45 from SizeModifiers.fraction;
            // the two add up to 1.
            Modifier zikrModifier = SizeModifiers.fraction(modifierCompanion, 0.55f);
            LansalorComposablesKt.ZikrCard(zikrModifier, vm.getSelectedItem(), ((Number) countState.getValue()).intValue(), composer, 0);

            // The 8 converted by DimensionUtils.dp fills the fourth padding slot, and the other
            // three are 0.
            Modifier paddedModifier = PaddingKt.j(SizeModifiers.fraction(modifierCompanion, 0.45f), 0.0f, 0.0f, 0.0f, DimensionUtils.dp(composer, 8), 7);
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int innerHash = composer.G();
            LocalValueMap innerLocalMap = composer.m();
            
            Modifier innerModifier = ComposedModifierKt.c(composer, paddedModifier);

            if (composer.j() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }

            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }

            NodeUpdater.set(setMeasurePolicy, composer, innerMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);

            if (composer.f() || !Intrinsics.areEqual(composer.u(), innerHash)) {
                ComposeNodeHelper.setKeyHash(innerHash, composer, innerHash, setCompositeKeyHash);
            }

            NodeUpdater.set(setModifier, composer, innerModifier);

            int soundIconRes;
            // The icon reflects soundState at composition time, so each SoundToggleAction cycle
            // leads to a different one of the three resources. A value outside the three states
            // throws NoWhenBranchMatchedException.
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

            composer.M(1511101783);
            boolean changedSound = composer.x(vm);
            Object cachedSound = composer.u();
            
            if (changedSound || cachedSound == empty) {
                // Kind 0 selects the view-model branch of both actions: SoundToggleAction cycles
                // soundState and CounterResetAction sets mutableLansalorCount to 0.
                cachedSound = new SoundToggleAction(vm, 0);
                composer.o(cachedSound);
            }

            Function0 onSoundToggle = (Function0) cachedSound;
            composer.F();

            composer.M(1511105457);
            boolean changedReset = composer.x(vm);
            Object cachedReset = composer.u();

            if (changedReset || cachedReset == empty) {
                cachedReset = new CounterResetAction(vm, 0);
                composer.o(cachedReset);
            }

            Function0 onReset = (Function0) cachedReset;
            composer.F();

            LansalorComposablesKt.ActionBar(soundIconRes, onSoundToggle, onReset, composer, 0);

            Modifier counterModifier = SizeModifiers.fraction(modifierCompanion, 0.8f);
            // The counter section gets a third of screenHeightDp; 720 gives 240.
            LansalorComposablesKt.CounterSection(counterModifier, vm, ((Number) countState.getValue()).intValue(), screenHeightDp / 3, composer, 0);

            // These two composer.p() calls pair with the two composer.A() calls above, in reverse
            // order: the inner column first, then the outer one.
            composer.p();
            composer.p();
        }

        return Unit.INSTANCE;
    }
}
