/*
 * Header list item that carries a default, an Urdu and a Hindi label, plus a background color
 * resource picked at random from a fixed list when the item is created. QuranAdapter chooses which
 * label to show from the current language and tints the row with colorResId.
 */
package app.quran.list;

import listitems.HeaderItem;

import java.util.ArrayList;

import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

public final class ThemedLabel implements HeaderItem {
    /**
     * Shared by all instances and filled once in the static initializer.
     */
    public static final ArrayList colorResIds;
    public final int colorResId;
    public final String hindiLabel;
    public final String urduLabel;
    public final String defaultLabel;

    static {
        Integer[] elements = new Integer[4];
        Integer[] elements2 = new Integer[4];
        elements2[0] = Integer.valueOf(2131100113);
        elements2[1] = Integer.valueOf(2131101293);

        elements2[2] = Integer.valueOf(2131099858);
        elements2[3] = Integer.valueOf(2131100896);
        elements[0] = Integer.valueOf(2131100113);
        ArrayList arrayList = CollectionsKt.arrayListOf(elements2);
        elements[1] = Integer.valueOf(2131101292);
        elements[2] = Integer.valueOf(2131099858);
        elements[3] = Integer.valueOf(2131100896);
        // Only this four-entry list is stored. The list built from elements2 is held in a local
        // that is never read.
        colorResIds = CollectionsKt.arrayListOf(elements);


    }

    public ThemedLabel() {
        // Mask 15 sets bits 1, 2 and 4, so all three labels are null.
        this(15, null, null, null);
    }

    /**
     * Bit 1 clears the default label, bit 2 the Urdu label and bit 4 the Hindi label. For example,
     * mask 6 keeps only defaultLabel.
     */
    public ThemedLabel(int mask, String defaultLabel, String urduLabel, String hindiLabel) {
        // Each label gets a random background color from the list
        int intValue = ((Number) CollectionsKt.random(colorResIds, Random.Default)).intValue();


        defaultLabel = (mask & 1) != 0 ? null : defaultLabel;

        urduLabel = (mask & 2) != 0 ? null : urduLabel;


        hindiLabel = (mask & 4) != 0 ? null : hindiLabel;

        this.defaultLabel = defaultLabel;
        this.urduLabel = urduLabel;
        this.hindiLabel = hindiLabel;
        this.colorResId = intValue;
    }
}
