package app.namaz.ui;

/**
 * Invokes the tab selection callback with the captured tab index.
 */
public final class TabSelectAction implements Jf.a_2 {

    public final Jf.l_2 onTabSelected;
    public final int index;

    /**
     * Takes the index before the callback, the reverse of the field order.
     */
    public TabSelectAction(int index, Jf.l_2 onTabSelected) {
        this.onTabSelected = onTabSelected;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed because the callback takes an object argument.
        Integer indexBox = Integer.valueOf(this.index);
        this.onTabSelected.invoke(indexBox);
        return wf.g_2.a;
    }
}
