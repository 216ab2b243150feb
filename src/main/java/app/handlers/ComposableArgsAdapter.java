package app.handlers;

import app.types.ValueUtils;

import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

/**
 * Renders a composable from a modifier plus one value. The value's type depends on kind: a String
 * for 0, an event callback otherwise.
 */
public final class ComposableArgsAdapter implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final Object value;
    public final int kind;

    public ComposableArgsAdapter(androidx.compose.ui.c_2 modifier, Object value, int arity, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).getClass();
                TrialComposables.IconWithText(modifier, str, composer, ValueUtils.interleaveBits(1));
                return wf.g_2.a;
            default:
                Jf.l_2 onEvent = (Jf.l_2) this.value;
                androidx.compose.runtime.a_2 eventComposer = (androidx.compose.runtime.a_2) obj;
                ((Integer) obj2).getClass();
                ProfileDeletionScreensKt.EventScaffold(modifier, onEvent, eventComposer, ValueUtils.interleaveBits(1));
                return wf.g_2.a;
        }
    }
}
