/*
 * Callback that casts its argument, writes the fixed values 1000, then 0.7f with 500, into it, and
 * returns a shared constant.
 */
package app.lanrolix;

public final class SheetAnimationSpec implements Jf.l_2 {
    @Override
    public final Object invoke(Object value) {
        z.C_2.b_2 config = (z.C_2.b_2) value;
        Kf.i_2.f(config, "$this$keyframes");
        config.a = 1000;
        config.a(0.7f, 500);
        return wf.g_2.a;
    }
}
