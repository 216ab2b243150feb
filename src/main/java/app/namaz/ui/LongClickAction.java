package app.namaz.ui;

/**
 * Invokes the long-click callback with the captured item.
 */
public final class LongClickAction implements Jf.a_2 {

    public final Jf.l_2 onLongClick;
    public final NamazDuaWrapper item;

    public LongClickAction(Jf.l_2 onLongClick, NamazDuaWrapper item) {
        this.onLongClick = onLongClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The item is fixed at construction, so the callback always receives the item this action
        // was built with.
        this.onLongClick.invoke(this.item);
        return wf.g_2.a;
    }
}
