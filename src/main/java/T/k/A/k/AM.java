package T.k.A.k;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The ids of the columns and rows that labels belong to: each owner gets the next free id the
 * first time it is asked for.
 */
public class AM {
    /**
     * Keyed by identity, so two equal but distinct owners get different ids.
     */
    private final Map<Object, String> ids = new IdentityHashMap<>();

    public String getId(Object owner) {
        String id = ids.get(owner);
        if (id == null) {
            // Ids are never removed, so the size is the next free number: the first owner gets
            // "id0", the second "id1".
            id = "id" + ids.size();
            ids.put(owner, id);
        }
        return id;
    }
}
