package app.dashboard.ui3;

/**
 * Passes each observed value straight to the wrapped function.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, Kf.f_2 {
    public final Jf.l_2 function;

    public FunctionObserver(Jf.l_2 function) {
        this.function = function;
    }

    @Override
    public final wf.b_2<?> b() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by b(), which returns the wrapped function, matching hashCode, which also
        // uses only that function.
        return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof Kf.f_2) && Kf.i_2.a(this.b(), ((Kf.f_2)obj).b());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
