package app.types.captured;

import java.util.ArrayList;

public final class ConstantList implements Jf.a_2 {
    public final ArrayList value;

    public ConstantList(ArrayList value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Returns the same list instance every time, not a copy.
        return this.value;
    }
}
