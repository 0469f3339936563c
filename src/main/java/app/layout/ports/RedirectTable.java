package app.layout.ports;

import app.data.AbstractDataProvider;
import app.reflect.DataMap;
import app.reflect.GraphItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Redirects lookups in a base map: a node or edge may be read under the key of another, while
 * that other one is still in a graph.
 */
public class RedirectTable {
    private final DataMap base;
    /**
     * Keyed by the redirected item. A second redirect for the same item replaces the first.
     */
    private final Map<Object, GraphItem> redirects = new HashMap<>();
    /**
     * The redirects seen as a DataMap, so accepts can read them like any other map. An item with
     * no redirect reads null.
     */
    private final DataMap redirectMap = new AbstractDataProvider() {
        public Object get(Object key) {
            return redirects.get(key);
        }
    };

    public RedirectTable(DataMap base) {
        this.base = base;
    }

    public void redirect(GraphItem item, GraphItem to) {
        redirects.put(item, to);
    }

    /**
     * The base map read through the redirects.
     */
    public DataMap lookup() {
        return new FallbackLookup(this);
    }

    static DataMap redirectsOf(RedirectTable table) {
        return table.redirectMap;
    }

    static DataMap baseOf(RedirectTable table) {
        return table.base;
    }

    /**
     * A redirect counts while its target is in a graph.
     */
    static boolean accepts(RedirectTable table, GraphItem key, DataMap redirects) {
        // A missing redirect gives null. A target that has left its graph reports a null graph.
        // Either way the redirect does not count.
        GraphItem target = (GraphItem) redirects.get(key);
        return target != null && target.getGraph() != null;
    }
}
