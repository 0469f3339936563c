package app.reflect;

public class MemberResolver {
    private static final Object[] encodedStrings;
    private static final String[] names;

    // Decodes the encoded entry selected by the two keys into the names cache once and
    // returns its index.
    private static int decodeEntry(long xor1, long xor2) {
        // xor2 is mirrored into the top 16 bits so that both keys affect the index and seed bits.
        long mask = xor1 ^ (xor2 << 48 | xor2);
        // The top 18 bits of the mask form the index. Any set bit above the table size throws
        // ArrayIndexOutOfBoundsException.
        int index = (int) (mask >>> 46);
        // A filled slot returns at once, so each entry is decoded only once.
        if (names[index] != null) return index;
        Object encoded = encodedStrings[index];
        // Entries that are not Strings are never decoded, and their names slot stays null. Later
        // calls therefore return the same index again without any work.
        if (!(encoded instanceof String)) return index;
        int seed;
        // Bits 42 to 47 of the mask pick the seed, and the default branch covers only the value
        // 63.
        switch ((int) (mask >>> 42 & 63)) {
            case 0:  seed = 49; break;
            case 1:  seed = 12; break;
            case 2:  seed = 20; break;
            case 3:  seed = 4; break;
            case 4:  seed = 46; break;
            case 5:  seed = 18; break;
            case 6:  seed = 2; break;
            case 7:  seed = 8; break;
            case 8:  seed = 53; break;
            case 9:  seed = 11; break;
            case 10: seed = 62; break;
            case 11: seed = 30; break;
            case 12: seed = 33; break;
            case 13: seed = 37; break;
            case 14: seed = 17; break;
            case 15: seed = 47; break;
            case 16: seed = 41; break;
            case 17: seed = 48; break;
            case 18: seed = 15; break;
            case 19: seed = 61; break;
            case 20: seed = 60; break;
            case 21: seed = 43; break;
            case 22: seed = 44; break;
            case 23: seed = 52; break;
            case 24: seed = 19; break;
            case 25: seed = 56; break;
            case 26: seed = 1; break;
            case 27: seed = 31; break;
            case 28: seed = 3; break;
            case 29: seed = 27; break;
            case 30: seed = 57; break;
            case 31: seed = 9; break;
            case 32: seed = 58; break;
            case 33: seed = 54; break;
            case 34: seed = 21; break;
            case 35: seed = 7; break;
            case 36: seed = 63; break;
            case 37: seed = 38; break;
            case 38: seed = 13; break;
            case 39: seed = 39; break;
            case 40: seed = 28; break;
            case 41: seed = 59; break;
            case 42: seed = 35; break;
            case 43: seed = 6; break;
            case 44: seed = 24; break;
            case 45: seed = 32; break;
            case 46: seed = 51; break;
            case 47: seed = 40; break;
            case 48: seed = 50; break;
            case 49: seed = 36; break;
            case 50: seed = 22; break;
            case 51: seed = 34; break;
            case 52: seed = 42; break;
            case 53: seed = 23; break;
            case 54: seed = 29; break;
            case 55: seed = 0; break;
            case 56: seed = 25; break;
            case 57: seed = 5; break;
            case 58: seed = 55; break;
            case 59: seed = 26; break;
            case 60: seed = 45; break;
            case 61: seed = 16; break;
            case 62: seed = 14; break;
            default: seed = 10; break;
        }
        int[] key = new int[6];
        for (int key_index = 0; key_index < 6; key_index++) {
            // Each key value is a 7-bit group of the mask taken from bit 35 down to bit 0, minus
            // the seed and wrapped into 0..127. For example, a group of 5 with seed 20 gives -15 +
            // 128 = 113.
            int value = ((int) (mask >>> 7 * (5 - key_index) & 127)) - seed;
            int skew = value < 0 ? 128 : 0;
            key[key_index] = value + skew;
        }
        char[] chars = ((String) encoded).toCharArray();
        for (int char_index = 0; char_index < chars.length; char_index++) {
            int value = key[char_index % key.length];
            // A zero key value ends decoding, so the remaining characters stay as they were
            // stored. This happens even when the zero comes from an early key slot.
            if (value == 0) break;
            chars[char_index] = (char) (chars[char_index] ^ value);
        }
        names[index] = new String(chars);
        return index;
    }

}
