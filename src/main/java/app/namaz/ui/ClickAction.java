package app.namaz.ui;

/**
 * Invokes the click callback with the captured item.
 */
public final class ClickAction implements Jf.a_2 {

    public final Jf.l_2 onClick;
    public final NamazDuaWrapper item;

    public ClickAction(Jf.l_2 onClick, NamazDuaWrapper item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Always passes the item given at construction, never a later one.
        this.onClick.invoke(this.item);
        return wf.g_2.a;
    }
}
