package app.canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes held back until commit, which carries them out in the order they were added.
 */
final class Transaction {
    private final List<Runnable> changes = new ArrayList<>();

    void add(Runnable change) {
        changes.add(change);
    }

    void commit() {
        // Copying and then clearing before the run means a change that adds more changes queues
        // them for the next commit and leaves this loop alone.
        List<Runnable> due = new ArrayList<>(changes);
        changes.clear();
        for (Runnable change : due) {
            change.run();
        }
    }
}
