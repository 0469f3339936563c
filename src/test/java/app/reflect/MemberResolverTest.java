/*
 * packArgs returns its arguments as an Object array in the given order, boxing primitives and
 * keeping null.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MemberResolverTest {
    @Test
    public void packArgsBoxesInOrder() {
        assertArrayEquals(new Object[] {"x", 7L, 8L, null},
                MemberResolver.packArgs("x", 7L, 8L, null));
        assertArrayEquals(new Object[] {true, false, true, 3},
                MemberResolver.packArgs(true, false, true, 3));
        // Shorts stay Short instead of widening to Integer; assertArrayEquals compares with
        // equals, so Short 1 would not match Integer 1.
        assertArrayEquals(new Object[] {(short) 1, (short) 2, 3},
                MemberResolver.packArgs((short) 1, (short) 2, 3));
    }
}
