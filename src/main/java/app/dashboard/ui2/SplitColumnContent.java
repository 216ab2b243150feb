package app.dashboard.ui2;

import app.settings.ComposeNodeHelper;

import F.z_2;

import a0.X_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Places topContent above bottomContent inside one column node. Each slot gets a modifier built by
 * columnScope.c from the companion and is invoked with change flags 0.
 */
public final class SplitColumnContent implements Jf.p_2 {
    public final ComposableLambdaImpl topContent;
    public final ComposableLambdaImpl bottomContent;

    public SplitColumnContent(ComposableLambdaImpl topContent, ComposableLambdaImpl bottomContent) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Integer num = 0;
        // Mask 3 keeps the low two bits. The body is bypassed for composer.D() only when they read
        // 2 (binary 10) and composer.i() is true.
        if ((intValue & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.h_2 vcolumnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.m, composer, 0);
            int i = composer.G();
            X_2 localMap = composer.m();
            androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 localModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> localFunction0 = ComposeUiNode.Companion.b;
            // Mg.w_2.e() is expected not to return. The throw null ends the branch, so the code
            // below can rely on composer.j() being non-null.
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(localFunction0);
            } else {
                composer.n();
            }
            z_2.p(ComposeUiNode.Companion.f, composer, vcolumnPolicy);
            z_2.p(ComposeUiNode.Companion.e, composer, localMap);

            Jf.p_2<ComposeUiNode, Integer, wf.g_2> function2 = ComposeUiNode.Companion.i;
            // The key hash is written only on a composer.f() pass or when the stored composer.u()
            // value differs from i.
            if (composer.f() || !Kf.i_2.a(composer.u(), i)) {
                ComposeNodeHelper.updateCompositeKeyHash(i, composer, i, function2);
            }
            z_2.p(ComposeUiNode.Companion.c, composer, localModifier);
            F.f_2 columnScope = F.f_2.a;
            // 0.3 here and 0.7 below add up to 1.0, so change the two together.
            androidx.compose.ui.c_2 topContentModifier = columnScope.c(companion, 0.3F, true);
            this.topContent.invoke(topContentModifier, composer, num);

            androidx.compose.ui.c_2 bottomModifier = columnScope.c(companion, 0.7F, true);
            ComposableLambdaImpl composableLambdaImpl2 = this.bottomContent;

            composableLambdaImpl2.invoke(bottomModifier, composer, num);

            // Closes the node begun by composer.A(); there is one p() for each A() in this method.
            composer.p();
        }
        return wf.g_2.a;
    }
}
