/*
 * Holds one optional value plus a map of child NodeData, and renders that subtree as tab-indented
 * text through dump.
 */
package app.tree;

import app.analytics.BundleFactory;
import app.analytics.PathJoiner;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeData<T> {
    public T value;
    /**
     * Keys are child keys and values are child NodeData; the map is raw, and dump casts each value
     * back to NodeData.
     */
    public final HashMap children = new HashMap<>();

    public final String dump(String prefix) {
        StringBuilder sbB = BundleFactory.builder(prefix, "<value>: ");
        sbB.append(this.value);
        sbB.append("\n");
        String string = sbB.toString();
        HashMap map = this.children;
        if (map.isEmpty()) {
            return PathJoiner.join(string, prefix, "<empty>");
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            StringBuilder sbB2 = BundleFactory.builder(string, prefix);
            sbB2.append(entry.getKey());
            sbB2.append(":\n");
            // Each child is dumped with one more tab of prefix, so depth shows as indentation;
            // sibling order follows HashMap iteration and is not sorted.
            sbB2.append(((NodeData) entry.getValue()).dump(prefix + "\t"));
            sbB2.append("\n");
            string = sbB2.toString();
        }
        return string;
    }
}
