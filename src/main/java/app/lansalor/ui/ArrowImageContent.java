package app.lansalor.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cached composable lambda that renders two arrow images in a row, each with its own
 * graphics layer (-1 for the first image, 1 for the second).
 */
public final class ArrowImageContent implements Function2 {
    /**
     * Stateless, so this one shared instance serves every call through the cell.
     */
    public static final ArrowImageContent INSTANCE = new ArrowImageContent();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Number changed = (Number) arg2;

        int i = changed.intValue();
        // Only a changed value whose low two bits equal 2 can reach the skip branch. Any other
        // value always emits the content again.
        if ((i & 3) != 2 || !composer.i()) {
            Modifier modifier =
                    androidx.compose.foundation.layout.l_2
                            .b(Modifier.Companion.a, 1.0f);
            modifier = PaddingKt.g(modifier, Y0.n_2.b(composer, 5),
                    Y0.n_2.b(composer, 5));
            androidx.compose.foundation.layout.k columnPolicy =
                    androidx.compose.foundation.layout.j_2.a(
                            androidx.compose.foundation.layout.c_2.g, m0.b_2.a_2.j, composer, 6);
            int compositeKeyHash = composer.G();
            a0.X_2 map = composer.m();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If the call before the throw returns, the throw raises a NullPointerException, so
            // nothing below runs when composer.j() is null.
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            // The node factory is handed to the composer only on the composer.f() branch. The
            // other branch passes nothing.
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, composer, columnPolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, map);
            Function2<ComposeUiNode, Integer, Unit> hashSetter =
                    ComposeUiNode.Companion.i;
            // When composer.f() is false and the stored slot already equals compositeKeyHash, the
            // setter is not called again.
            if (composer.f() || !Intrinsics.a(composer.u(),
                    compositeKeyHash)) {
                B6.f0_2.a(compositeKeyHash, composer,
                        compositeKeyHash, hashSetter);
            }
            F.z_2.p(ComposeUiNode.Companion.c, composer, materialized);

            // Keep this composer.M call paired with the composer.F() after the loop, with the loop
            // between them.
            composer.M(-695945145);
            // Two passes use the same drawable. Pass 0 gets -1.0f and pass 1 gets 1.0f as the
            // first layer argument, so their order on screen follows the index.
            for (int rowIndex = 0; rowIndex < 2; rowIndex++) {
                Modifier rowModifier =
                        androidx.compose.ui.graphics.a_2.b(Modifier.Companion.a,
                                rowIndex == 0 ? -1.0f : 1.0f, 0f, 0f,
                                null, false, 131070);
                ImageKt.a(P0.b_2.a(2131232895, composer, 0),
                        null, rowModifier, null, J0.d_2.a_2.b,
                        0f, null, composer, 24624, 104);
            }
            composer.F();
            // This runs after both images, so they are emitted before the node started above is
            // ended.
            composer.p();
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
