package app.alriro.callbacks;

/**
 * Ignores its input apart from unboxing it. A null or non-Integer argument throws.
 */
public final class IntegerUnwrapFunction implements Jf.l_2 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return wf.g_2.a;
    }
}
