package com.quatalin.lansalor;

/**
 * Each subclass exposes one shared instance. Its int is passed to d0_2.d by LansalorTabTitle to get
 * the title.
 */
public abstract class LansalorTab {
    public static final class ViewTab extends LansalorTab {
        public static final ViewTab instance = new ViewTab(2132018967);

        public ViewTab(int stringResId) {
            super(stringResId);
        }
    }

    public static final class CountTab extends LansalorTab {
        public static final CountTab instance = new CountTab(2132018746);

        public CountTab(int stringResId) {
            super(stringResId);
        }
    }

    public final int stringResId;

    public LansalorTab(int stringResId) {
        this.stringResId = stringResId;
    }
}
