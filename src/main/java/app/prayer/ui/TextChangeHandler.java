package app.prayer.ui;

import a0.S_2;

public final class TextChangeHandler implements Jf.l_2 {
    public final S_2 state;
    public final Jf.l_2 onChange;

    public TextChangeHandler(Jf.l_2 function1, S_2 mutableState) {
        this.state = mutableState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Kf.i_2.f(it, "it");
        S_2 mutableState = this.state;
        // State is set before `onChange` runs, so the callback fires with the field already
        // holding the new text.
        mutableState.setValue(it);
        this.onChange.invoke(it);
        return wf.g_2.a;
    }
}
