/*
 * A FlexibleAdapter for flexible items that hands its initial item list straight to the superclass
 * constructor.
 */
package fd;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public final class WordItemAdapter extends FlexibleAdapter<AbstractFlexibleItem<?>> {
    public WordItemAdapter(List<AbstractFlexibleItem<?>> items) {
        super(items);
    }
}
