package app.lansalor.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose behaviour depends on the selector: selector 0 invokes the wrapped
 * Function0, any other selector returns the size of the wrapped list.
 */
public final class SwitchingFunction0 implements Function0 {

    /**
     * Only 0 invokes the function. Every other value, negatives included, takes the list branch.
     */
    public final int selector;

    /**
     * The type must match the selector: a Function0 for 0 and an ArrayList otherwise. A mismatch
     * throws ClassCastException.
     */
    public final Object source;

    public SwitchingFunction0(Object source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // Invoke the wrapped function
                Function0 fn = (Function0)this.source;
                fn.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Size of the wrapped list
                ArrayList list = (ArrayList)this.source;
                // An empty list yields 0, boxed as an Integer.
                Integer count = list.size();
                return count;
            }
        }
    }
}
