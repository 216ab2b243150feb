/*
 * Holds the arguments of one CurvedScrollView call so that call can be replayed later: the
 * constructor captures all seven values once, and each invoke with a Composer passes them back
 * unchanged. The fields are final, so every replay uses the same values.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.quatalin.lansalor.CurvedScrollViewKt;

import java.util.List;

import composeutil.RecomposeFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LansalorContentComposable implements Function2 {

    /**
     * Passed back as CurvedScrollView's first argument, the same position it had in the
     * constructor.
     */
    public final List items;

    public final int selected;

    public final int total;

    public final boolean enabled;

    public final Modifier modifier;

    public final Function0 onClick;

    public final ComposableLambdaImpl content;

    /**
     * The trailing int is not stored.
     */
    public LansalorContentComposable(List list, int i, int i2, boolean z, Modifier modifier, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i3) {
        items = list;
        selected = i;
        total = i2;
        enabled = z;
        this.modifier = modifier;
        onClick = function0;
        content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer $composer = (Composer) obj;
        // Calls CurvedScrollView again with every stored value in parameter order. The flags
        // always come from the fixed value 1572865; obj2 is ignored.
        CurvedScrollViewKt.CurvedScrollView(items, selected, total, enabled, modifier, onClick, content, $composer, RecomposeFlags.updateChangedFlags(1572865));
        // Unit is returned only to satisfy Function2's Object result.
        return Unit.INSTANCE;
    }
}
