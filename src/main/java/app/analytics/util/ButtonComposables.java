package app.analytics.util;

import Mg.d0_2;
import a0.X_2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.settings.ComposeNodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import canvas.M_2;

/**
 * Two button row bodies that lay out an image followed by text. They differ only in their
 * resources.
 */
public final class ButtonComposables {
    public static final ComposableLambdaImpl buttonIconLambda;
    public static final ComposableLambdaImpl buttonTextLambda;

    static {
        // Built once in the static initializer, so every caller shares these two instances.
        buttonIconLambda = new ComposableLambdaImpl(false, 1029921709, ButtonIconContent.INSTANCE);
        buttonTextLambda = new ComposableLambdaImpl(false, 920278120, ButtonAltContent.INSTANCE);
    }

    /**
     * Button row content: a full-width row holding a padded image followed by full-width text.
     */
    public static final class ButtonIconContent implements Function3 {
        public static final ButtonIconContent INSTANCE = new ButtonIconContent();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            RowScope rowScope = (RowScope) p1;
            Composer composer = (Composer) p2;
            int intValue = ((Number) p3).intValue();
            // The receiver must be non-null; otherwise this throws before anything is composed.
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // Mask 17 is 0b10001, so this tests bit 4 set and bit 0 clear. 16 and 18 qualify (18 &
            // 17 = 16); 17 does not.
            if ((intValue & 17) == 16 && composer.i()) {
                composer.D();
            } else {
                Modifier.Companion modifierCompanion = Modifier.Companion.a;
                Modifier fillModifier = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0f);
                androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a, m0.b_2.a_2.k, composer, 54);
                int compositeKeyHash = composer.G();
                X_2 localMap = composer.m();
                Modifier modifier = ComposedModifierKt.c(composer, fillModifier);
                ComposeUiNode.l.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                // With a null applier this throws. The following throw null keeps the method from
                // continuing if it ever returns.
                if (composer.j() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.A();
                // When f() is true, the row node is created through the constructor; otherwise the
                // n() path is taken.
                if (composer.f()) {
                    composer.E(constructor);
                } else {
                    composer.n();
                }
                // Measure policy, local map and modifier are applied to the node in this fixed
                // order.
                F.z_2.p(ComposeUiNode.Companion.f, composer, rowMeasurePolicy);
                F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
                // The key hash is written again when f() is true, or when the value from u()
                // differs from the current hash.
                if (composer.f() || !Intrinsics.areEqual(composer.u(), compositeKeyHash)) {
                    ComposeNodeHelper.restoreNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                F.z_2.p(ComposeUiNode.Companion.c, composer, modifier);
                // Padding of 10 on the first side only. The mask 14 (0b1110) leaves the other
                // three values at their defaults.
                Modifier modifier2 = PaddingKt.j(modifierCompanion, 10, 0.0f, 0.0f, 0.0f, 14);
                ImageKt.a(P0.b_2.a(2131232063, composer, 0), null, modifier2, null, null, 0.0f, null, composer, 432, 120);
                Modifier modifier3 = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0f);
                TextKt.b(d0_2.d(composer, 2132018498), modifier3, M_2.b, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, null, composer, 432, 0, 130552);
                // The image and text must be emitted between A() and this p() call, so new
                // children belong before it.
                composer.p();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Identical to ButtonIconContent except for the image and string resource ids.
     */
    public static final class ButtonAltContent implements Function3 {
        public static final ButtonAltContent INSTANCE = new ButtonAltContent();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            RowScope rowScope = (RowScope) p1;
            Composer composer = (Composer) p2;
            int intValue = ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // Bit 4 set with bit 0 clear, together with i(), is the only way to reach D(). For
            // example, 16 & 17 = 16.
            if ((intValue & 17) == 16 && composer.i()) {
                composer.D();
            } else {
                Modifier.Companion modifierCompanion = Modifier.Companion.a;
                Modifier fillModifier = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0f);
                androidx.compose.foundation.layout.k rowMeasurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a, m0.b_2.a_2.k, composer, 54);
                int compositeKeyHash = composer.G();
                X_2 localMap = composer.m();
                Modifier modifier = ComposedModifierKt.c(composer, fillModifier);
                ComposeUiNode.l.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                // A null applier throws here, before A() is reached.
                if (composer.j() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.A();
                if (composer.f()) {
                    composer.E(constructor);
                } else {
                    composer.n();
                }
                F.z_2.p(ComposeUiNode.Companion.f, composer, rowMeasurePolicy);
                F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
                // The key hash is rewritten when f() is true or when the stored u() value no
                // longer matches.
                if (composer.f() || !Intrinsics.areEqual(composer.u(), compositeKeyHash)) {
                    ComposeNodeHelper.restoreNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                F.z_2.p(ComposeUiNode.Companion.c, composer, modifier);
                Modifier modifier2 = PaddingKt.j(modifierCompanion, 10, 0.0f, 0.0f, 0.0f, 14);
                ImageKt.a(P0.b_2.a(2131232082, composer, 0), null, modifier2, null, null, 0.0f, null, composer, 432, 120);
                Modifier modifier3 = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0f);
                TextKt.b(d0_2.d(composer, 2132018499), modifier3, M_2.b, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, null, composer, 432, 0, 130552);
                // This closes the row opened at A(); any additional children must come before it.
                composer.p();
            }
            return Unit.INSTANCE;
        }
    }
}
