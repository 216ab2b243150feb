package app.dashboard.ui2;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;

/**
 * Places topContent above bottomContent inside one column node. Each slot gets a modifier built by
 * columnScope.c from the companion and is invoked with change flags 0.
 */
public final class SplitColumnContent implements Function2 {
    public final ComposableLambdaImpl topContent;
    public final ComposableLambdaImpl bottomContent;

    public SplitColumnContent(ComposableLambdaImpl topContent, ComposableLambdaImpl bottomContent) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer num = 0;
        // Mask 3 keeps the low two bits. The body is bypassed for composer.skipToGroupEnd() only when they read
        // 2 (binary 10) and composer.getSkipping() is true.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy vcolumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier localModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> localFunction0 = ComposeUiNode.Companion.getConstructor();
            // ComposablesKt.invalidApplier() is expected not to return. The throw null ends the branch, so the code
            // below can rely on composer.getApplier() being non-null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(localFunction0);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, vcolumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on a composer.getInserting() pass or when the stored composer.rememberedValue()
            // value differs from i.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeJava.set(composer, i, function2);
            }
            ComposeJava.set(composer, localModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // 0.3 here and 0.7 below add up to 1.0, so change the two together.
            Modifier topContentModifier = columnScope.weight(companion, 0.3F, true);
            this.topContent.invoke(topContentModifier, composer, num);

            Modifier bottomModifier = columnScope.weight(companion, 0.7F, true);
            ComposableLambdaImpl composableLambdaImpl2 = this.bottomContent;

            composableLambdaImpl2.invoke(bottomModifier, composer, num);

            // Closes the node begun by composer.startReusableNode(); there is one p() for each A() in this method.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
