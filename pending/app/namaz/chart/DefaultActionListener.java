package app.namaz.chart;

public final class DefaultActionListener extends BaseActionListener {
    /**
     * A single shared instance. This class declares no fields of its own.
     */
    public static final DefaultActionListener instance = new DefaultActionListener();
}
