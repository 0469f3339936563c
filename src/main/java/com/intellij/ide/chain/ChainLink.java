package com.intellij.ide.chain;

/**
 * Joins the two sources of Fingerprint.combine. Loading this class sets up Fingerprint's shift
 * table, once.
 */
final class ChainLink {
    /**
     * Static, so setEnabled and reset change the behaviour of every later resolve call, not that
     * of one instance.
     */
    private static boolean enabled;

    static {
        Fingerprint.initShifts(new ChainLink());
    }

    private ChainLink() {
    }

    static void setEnabled(boolean on) {
        enabled = on;
    }

    /**
     * The second source's first value becomes the first source's tag, which one step folds into
     * its state, so the result depends on both. While enabled, the second also stays chained
     * behind the first and steps with it.
     */
    static EntrySource resolve(EntrySource first, EntrySource second) {
        // The tag has to be set before first steps, or that step would not fold in the second
        // source's value.
        first.setTag(second.advance(0L));
        first.advance(0L);
        if (enabled) {
            first.append(second);
        }
        return first;
    }

    void reset() {
        enabled = false;
    }

    void detach() {
        reset();
    }
}
