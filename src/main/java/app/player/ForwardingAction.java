package app.player;

/**
 * Both variants behave the same way: each invokes $onClick and returns the unit value.
 */
public final class ForwardingAction implements Jf.a_2 {
    public final int variant;
    public final Jf.a_2 $onClick;

    public ForwardingAction(int i, Jf.a_2 function0) {
        this.variant = i;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onClick.invoke();
                return wf.g_2.a;
            default:
                this.$onClick.invoke();
                return wf.g_2.a;
        }
    }
}
