package app.prayer.ui;

/**
 * Every index value runs the wrapped action and returns Unit, so the index never changes the
 * result.
 */
public final class IndexedAction implements functions.Function0 {

    public final int index;
    public final functions.Function0 action;

    public IndexedAction(int index, functions.Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                action.invoke();
                return lang.Unit.INSTANCE;
            default:
                action.invoke();
                return lang.Unit.INSTANCE;
        }
    }
}
