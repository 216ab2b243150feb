package app.prayer.ui;

import a0.S_2;

public final class FocusStateHandler implements Jf.l_2 {
    public final S_2 state;

    public FocusStateHandler(S_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        r0.q_2 focusState = (r0.q_2) obj;
        Kf.i_2.f(focusState, "focusState");
        Boolean valueOf = focusState.a();
        S_2 mutableState = this.state;
        // Overwrites `state` with `focusState.a()` on every focus change.
        mutableState.setValue(valueOf);
        return wf.g_2.a;
    }
}
