/*
 * Checks that Fingerprint.combine followed by advance is deterministic and sensitive to each seed.
 */
package com.intellij.ide.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FingerprintTest {
    @Test
    public void combineRepeatsForTheSameInputsAndDiffersOtherwise() {
        long key = Fingerprint.combine(-7467958853756188517L, -7465169268480376150L, null)
                .advance(139035624773810L);
        assertEquals(key, Fingerprint.combine(-7467958853756188517L, -7465169268480376150L, null)
                .advance(139035624773810L));
        // Changing either seed by one must change the key, and the key itself must not be zero.
        assertNotEquals(key, Fingerprint.combine(-7467958853756188516L, -7465169268480376150L, null)
                .advance(139035624773810L));
        assertNotEquals(key, Fingerprint.combine(-7467958853756188517L, -7465169268480376151L, null)
                .advance(139035624773810L));
        assertNotEquals(0L, key);
    }
}
