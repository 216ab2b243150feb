package fd;

import Jf.l_2;
import Kf.f_2;
import Kf.i_2;
import androidx.lifecycle.Observer;
import wf.b_2;

public final class FunctionObserver implements Observer, f_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final b_2<?> b() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality depends only on the functions returned by b(), and hashCode uses the same value, so
     * the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            return i_2.a(b(), ((f_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
