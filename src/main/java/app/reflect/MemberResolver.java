/*
 * Turns pairs of long keys into slot indexes and resolves each slot, on first use, into a Class,
 * Field or Method. The result is cached in the same slot, so a later call whose key picks that
 * slot gets it straight back. Slot text goes through two decoding stages: fillTables fills
 * encodedStrings from encodedStrings2 through decodeString, and decodeEntry XORs a slot's text
 * into names when the slot is first looked up. resolveField and resolveMethod split a names entry
 * on char 8 into an owner key, a member name and type keys, load those classes through loadClass,
 * and search the owner's hierarchy for an exact match. fillTables must run before any lookup,
 * because until then every encodedStrings slot is null and the lookups return null.
 */
package app.reflect;

import com.intellij.ide.chain.Fingerprint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Cached reflective lookups of classes, fields and methods, argument packing helpers
// and the string decoding routine.
public class MemberResolver {
    /**
     * Per-slot state shared by every lookup. A slot starts as the text written by decodeString, or
     * as a primitive Class placed directly by fillTables, and is overwritten in place with the
     * Class, Field or Method it resolves to. The value's runtime type is the only record of
     * whether a slot has been resolved: the instanceof String tests in loadClass and the resolvers
     * treat any String as pending and anything else as finished.
     */
    private static final Object[] encodedStrings;
    /**
     * Second-stage text for each slot, written by decodeEntry, or directly by fillTables for the
     * primitive-type slots. It keeps its text after encodedStrings is overwritten with a resolved
     * member. A non-null entry makes decodeEntry return at once, so the first decoding of a slot
     * is the one that stays, even if a later caller passes different key bits.
     */
    private static final String[] names;

    /**
     * Computed once during class initialization from a Fingerprint value advanced by a fixed
     * amount, so Fingerprint is initialized together with this class. An exception thrown there
     * surfaces as ExceptionInInitializerError on the first use of MemberResolver. Unlike the value
     * fillTables derives, this one is not XORed with any caller-supplied key.
     */
    private static final long runtimeKey = Fingerprint.combine(-5034404294065990431L, 2043784296772208795L, null).advance(42326648462626L);
    /**
     * Source text for decodeString, indexed by a 16-bit value. decodeString reads an entry only
     * while the matching decodedStrings entry is still null. Each entry it reaches must therefore
     * be a non-null, non-empty string, because its first character chooses the key byte.
     */
    private static final String[] encodedStrings2;
    /**
     * Cache of decodeString results, parallel to encodedStrings2 and holding interned strings.
     * Nothing in this class clears it or writes null back. Once an entry is set, decodeString
     * returns it without reading encodedStrings2 again.
     */
    private static final String[] decodedStrings;

    static {
        // 537 slots, matching indexes 0 to 536 that fillTables writes. decodeEntry takes the index
        // from the top 18 bits of its mask, so a key must have bits 46 to 63 worth less than 537.
        // Otherwise the array access throws ArrayIndexOutOfBoundsException.
        encodedStrings = new Object[537];
        names = new String[537];
        // 65536 entries, so every index decodeString masks with & 65535 is in range whatever keys
        // it receives.
        encodedStrings2 = new String[65536];
        decodedStrings = new String[65536];
    }

    // Decodes the encoded entry selected by the two keys into the names cache once and
    // returns its index.
    private static int decodeEntry(long xor1, long xor2) {
        // ORs xor2 with itself shifted left by 48 bits and XORs the result with xor1. When xor2 is
        // 0, as in every internal loadClass call, mask is simply xor1. The slot index, seed
        // selector and key bits then come straight from the base-36 number parsed by the resolver.
        // A non-zero xor2 from the public resolvers changes both the low bits, which carry the
        // key, and the top bits, which pick the slot.
        long mask = xor1 ^ (xor2 << 48 | xor2);
        // Bits 46 to 63 select the slot. Example: a mask of 3L << 46 gives index 3. An unsigned
        // shift is used, so a negative mask gives a large positive index, not a negative one.
        int index = (int) (mask >>> 46);
        // The slot is already decoded, so the caller's own key bits are ignored and the seed and
        // key below matter only for the first call on a slot. The primitive slots whose names
        // entries fillTables sets directly also return here. Their encodedStrings value is a
        // Class, which this method could not decode.
        if (names[index] != null) return index;
        Object encoded = encodedStrings[index];
        // In this class a non-String here can only be a null slot. Every slot holding a Class,
        // Field or Method already has its names entry and returned above. The index comes back
        // undecoded, and the caller's cast of that null yields null.
        if (!(encoded instanceof String)) return index;
        int seed;
        // Bits 42 to 47 pick one of 64 table entries, each a seed from 0 to 63. The default branch
        // stands for selector 63.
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
        // The six key values come from consecutive 7-bit groups of mask. key_index 0 reads bits 35
        // to 41 and key_index 5 reads bits 0 to 6, so the key uses only bits 0 to 41 and never the
        // bits that chose the seed or the slot.
        int[] key = new int[6];
        for (int key_index = 0; key_index < 6; key_index++) {
            // The shift is 7 * (5 - key_index): 35, 28, 21, 14, 7 and 0. Subtracting the seed can
            // go negative. Example: a group of 10 with seed 49 gives 10 - 49 = -39.
            int value = ((int) (mask >>> 7 * (5 - key_index) & 127)) - seed;
            // Adding 128 to a negative value keeps every key in 0 to 127. Example: -39 becomes 89,
            // while a group of 60 with seed 49 stays at 11. A group equal to the seed gives 0,
            // which the loop below treats as a stop mark.
            int skew = value < 0 ? 128 : 0;
            key[key_index] = value + skew;
        }
        // toCharArray returns a new array, so XORing it in place leaves the String held in
        // encodedStrings untouched.
        char[] chars = ((String) encoded).toCharArray();
        for (int char_index = 0; char_index < chars.length; char_index++) {
            // Key entries repeat every six characters. Example: character 7 uses key[1] and
            // character 12 uses key[0].
            int value = key[char_index % key.length];
            // A zero key value ends decoding at that position and leaves that character and all
            // later ones as stored. Example: if key[2] is 0, only characters 0 and 1 change,
            // whatever the string's length.
            if (value == 0) break;
            // Key values are below 128, so only the low seven bits of each char can change and the
            // higher bits pass through.
            chars[char_index] = (char) (chars[char_index] ^ value);
        }
        // The decoded text goes to names, not encodedStrings, so the slot keeps its String until a
        // resolver replaces it. That String is what the instanceof tests use to recognise a slot
        // not yet resolved.
        names[index] = new String(chars);
        // Returns the index, not the text. Callers read names[index] for the text and
        // encodedStrings[index] for the cached member.
        return index;
    }

    // Fills the shared tables with decoded strings; the slots that hold a primitive type keep their decoded name in names.
    private static void fillTables(long key) {
        // The two-level lookup on Fingerprint gives one long, which is XORed with the caller's key. Every
        // decodeString call below gets the same derived value, so a different key changes every
        // entry at once.
        long l = Fingerprint
                .combine(-7467958853756188517L, -7465169268480376150L, null)
                .advance(139035624773810L) ^ key;
        // Each argument is built from a char cast: (char) -15171 is 65536 - 15171 = 50365, so the
        // first argument is 1064943750 - 50365 = 1064893385. (int) l keeps only the low 32 bits of
        // l. decodeString XORs the first argument with that int and keeps 16 bits as the
        // encodedStrings2 index. The key therefore decides which source entry is read as well as
        // how it is decoded.
        encodedStrings[0] = decodeString(1064943750 - (char) -15171, -1064943750 - -(char) -11897, (int) l);
        // The first argument differs from the previous call only in its low bits, -15170 against
        // -15171. After the XOR with the same l, the two calls read different encodedStrings2
        // entries. Two calls share a source entry and a cached result only when their first
        // arguments agree in bits 0 to 15.
        encodedStrings[1] = decodeString(1064943750 - (char) -15170, 1064943750 - (char) -11528, (int) l);
        // The second argument reaches decodeString as hash. Here (char) -11830 is 53706, added to
        // 1064812680. Only bits 0 to 15 of hash ^ l start the two rolling keys, so the large
        // constant part matters only through those low bits.
        encodedStrings[2] = decodeString(1064943750 - (char) -15173, 1064812680 + (char) -11830, (int) l);
        // Primitive types are stored as Class objects because Class.forName cannot load a
        // primitive type by name. loadClass returns a non-String slot as it is, so these slots
        // never reach Class.forName.
        encodedStrings[3] = long.class;
        // The names entry is filled at once, so decodeEntry finds it set and returns before
        // checking encodedStrings, which holds a Class here and nothing to decode.
        names[3] = decodeString(1064943750 - (char) -15172, 1064943750 - (char) -9039, (int) l);
        encodedStrings[4] = decodeString(1064943750 - (char) -15175, 1064943750 - (char) -1473, (int) l);
        encodedStrings[5] = decodeString(1064943750 - (char) -15174, 1064943750 - (char) -9821, (int) l);
        encodedStrings[6] = boolean.class;
        names[6] = decodeString(1064943750 - (char) -15177, 1064943750 - (char) -15658, (int) l);
        // int.class is the object that Field.getType and Method.getParameterTypes report for int.
        // The == comparisons in the finders can therefore match int-typed fields and parameters
        // through this slot.
        encodedStrings[7] = int.class;
        names[7] = decodeString(1064943750 - (char) -15176, 1064943750 - (char) -11304, (int) l);
        // Every slot that is not a primitive type receives a String here. decodeEntry decodes it a
        // second time on the first lookup, and a resolver later replaces it with the Class, Field
        // or Method it names.
        encodedStrings[8] = decodeString(1064943750 - (char) -15163, 1064943750 - (char) -16039, (int) l);
        encodedStrings[9] = short.class;
        // -1064812680 + -(char) -11508 is -1064812680 - 54028. The four spellings of the second
        // argument all give a plain int, and decodeString uses only bits 0 to 15 of hash ^ l.
        names[9] = decodeString(1064943750 - (char) -15162, -1064812680 + -(char) -11508, (int) l);
        encodedStrings[10] = decodeString(1064943750 - (char) -15165, -1064812680 + -(char) -15545, (int) l);
        encodedStrings[11] = decodeString(1064943750 - (char) -15164, 1064943750 - (char) -13618, (int) l);
        encodedStrings[12] = decodeString(1064943750 - (char) -15167, 1064943750 - (char) -12824, (int) l);
        // void.class is stored the same way. resolveMethod loads return types through loadClass,
        // and this slot lets a method returning void match by getReturnType identity.
        encodedStrings[13] = void.class;
        // -1064943750 - -(char) -13752 is -1064943750 + 51784, another spelling of the same kind
        // of int argument.
        names[13] = decodeString(1064943750 - (char) -15166, -1064943750 - -(char) -13752, (int) l);
        encodedStrings[14] = decodeString(1064943750 - (char) -15169, -1064943750 - -(char) -6705, (int) l);
        encodedStrings[15] = decodeString(1064943750 - (char) -15168, -1064943750 - -(char) -34, (int) l);
        encodedStrings[16] = decodeString(1064943750 - (char) -15187, -1064943750 - -(char) -14577, (int) l);
        encodedStrings[17] = decodeString(1064943750 - (char) -15186, 1064812680 + (char) -5783, (int) l);
        encodedStrings[18] = decodeString(1064943750 - (char) -15189, 1064812680 + (char) -2395, (int) l);
        encodedStrings[19] = decodeString(1064943750 - (char) -15188, -1064943750 - -(char) -934, (int) l);
        encodedStrings[20] = decodeString(1064943750 - (char) -15191, -1064943750 - -(char) -10889, (int) l);
        encodedStrings[21] = decodeString(1064943750 - (char) -15190, 1064943750 - (char) -4944, (int) l);
        encodedStrings[22] = decodeString(1064943750 - (char) -15193, -1064812680 + -(char) -10169, (int) l);
        encodedStrings[23] = decodeString(1064943750 - (char) -15192, 1064943750 - (char) -4385, (int) l);
        encodedStrings[24] = decodeString(1064943750 - (char) -15179, -1064812680 + -(char) -3657, (int) l);
        encodedStrings[25] = decodeString(1064943750 - (char) -15178, 1064812680 + (char) -8290, (int) l);
        encodedStrings[26] = decodeString(1064943750 - (char) -15181, 1064943750 - (char) -2139, (int) l);
        encodedStrings[27] = decodeString(1064943750 - (char) -15180, -1064812680 + -(char) -2765, (int) l);
        encodedStrings[28] = decodeString(1064943750 - (char) -15183, 1064812680 + (char) -558, (int) l);
        encodedStrings[29] = decodeString(1064943750 - (char) -15182, 1064812680 + (char) -12577, (int) l);
        encodedStrings[30] = decodeString(1064943750 - (char) -15185, -1064812680 + -(char) -4966, (int) l);
        encodedStrings[31] = decodeString(1064943750 - (char) -15184, -1064812680 + -(char) -9410, (int) l);
        encodedStrings[32] = decodeString(1064943750 - (char) -15203, 1064943750 - (char) -15967, (int) l);
        encodedStrings[33] = decodeString(1064943750 - (char) -15202, 1064943750 - (char) -5948, (int) l);
        encodedStrings[34] = decodeString(1064943750 - (char) -15205, -1064812680 + -(char) -10192, (int) l);
        encodedStrings[35] = decodeString(1064943750 - (char) -15204, -1064943750 - -(char) -6472, (int) l);
        encodedStrings[36] = decodeString(1064943750 - (char) -15207, -1064943750 - -(char) -10305, (int) l);
        encodedStrings[37] = decodeString(1064943750 - (char) -15206, -1064943750 - -(char) -13131, (int) l);
        encodedStrings[38] = decodeString(1064943750 - (char) -15209, 1064943750 - (char) -8796, (int) l);
        encodedStrings[39] = decodeString(1064943750 - (char) -15208, 1064812680 + (char) -12039, (int) l);
        encodedStrings[40] = decodeString(1064943750 - (char) -15195, -1064812680 + -(char) -14459, (int) l);
        encodedStrings[41] = decodeString(1064943750 - (char) -15194, -1064812680 + -(char) -16480, (int) l);
        encodedStrings[42] = decodeString(1064943750 - (char) -15197, 1064812680 + (char) -14310, (int) l);
        encodedStrings[43] = decodeString(1064943750 - (char) -15196, 1064812680 + (char) -2514, (int) l);
        encodedStrings[44] = decodeString(1064943750 - (char) -15199, 1064812680 + (char) -6838, (int) l);
        encodedStrings[45] = decodeString(1064943750 - (char) -15198, -1064812680 + -(char) -12799, (int) l);
        encodedStrings[46] = decodeString(1064943750 - (char) -15201, 1064812680 + (char) -8639, (int) l);
        encodedStrings[47] = decodeString(1064943750 - (char) -15200, 1064943750 - (char) -10762, (int) l);
        encodedStrings[48] = decodeString(1064943750 - (char) -15219, -1064943750 - -(char) -12583, (int) l);
        encodedStrings[49] = decodeString(1064943750 - (char) -15218, -1064943750 - -(char) -6373, (int) l);
        encodedStrings[50] = decodeString(1064943750 - (char) -15221, -1064943750 - -(char) -7158, (int) l);
        encodedStrings[51] = decodeString(1064943750 - (char) -15220, -1064812680 + -(char) -475, (int) l);
        encodedStrings[52] = decodeString(1064943750 - (char) -15223, 1064812680 + (char) -4776, (int) l);
        encodedStrings[53] = decodeString(1064943750 - (char) -15222, 1064812680 + (char) -10011, (int) l);
        encodedStrings[54] = decodeString(1064943750 - (char) -15225, -1064943750 - -(char) -280, (int) l);
        encodedStrings[55] = decodeString(1064943750 - (char) -15224, 1064943750 - (char) -8076, (int) l);
        encodedStrings[56] = decodeString(1064943750 - (char) -15211, 1064943750 - (char) -4871, (int) l);
        encodedStrings[57] = decodeString(1064943750 - (char) -15210, -1064812680 + -(char) -15625, (int) l);
        encodedStrings[58] = decodeString(1064943750 - (char) -15213, -1064943750 - -(char) -6480, (int) l);
        encodedStrings[59] = decodeString(1064943750 - (char) -15212, 1064943750 - (char) -15629, (int) l);
        encodedStrings[60] = decodeString(1064943750 - (char) -15215, 1064943750 - (char) -14858, (int) l);
        encodedStrings[61] = decodeString(1064943750 - (char) -15214, -1064812680 + -(char) -9169, (int) l);
        encodedStrings[62] = decodeString(1064943750 - (char) -15217, -1064943750 - -(char) -5975, (int) l);
        encodedStrings[63] = decodeString(1064943750 - (char) -15216, -1064812680 + -(char) -514, (int) l);
        encodedStrings[64] = decodeString(1064943750 - (char) -15107, -1064812680 + -(char) -6366, (int) l);
        encodedStrings[65] = decodeString(1064943750 - (char) -15106, 1064943750 - (char) -15115, (int) l);
        encodedStrings[66] = decodeString(1064943750 - (char) -15109, 1064943750 - (char) -2341, (int) l);
        encodedStrings[67] = decodeString(1064943750 - (char) -15108, 1064943750 - (char) -8476, (int) l);
        encodedStrings[68] = decodeString(1064943750 - (char) -15111, -1064943750 - -(char) -16146, (int) l);
        encodedStrings[69] = decodeString(1064943750 - (char) -15110, -1064812680 + -(char) -4300, (int) l);
        encodedStrings[70] = decodeString(1064943750 - (char) -15113, 1064943750 - (char) -12977, (int) l);
        encodedStrings[71] = decodeString(1064943750 - (char) -15112, 1064812680 + (char) -190, (int) l);
        encodedStrings[72] = decodeString(1064943750 - (char) -15099, -1064943750 - -(char) -12054, (int) l);
        encodedStrings[73] = decodeString(1064943750 - (char) -15098, -1064812680 + -(char) -6548, (int) l);
        encodedStrings[74] = decodeString(1064943750 - (char) -15101, 1064812680 + (char) -1608, (int) l);
        encodedStrings[75] = decodeString(1064943750 - (char) -15100, 1064812680 + (char) -2856, (int) l);
        encodedStrings[76] = decodeString(1064943750 - (char) -15103, -1064943750 - -(char) -5929, (int) l);
        encodedStrings[77] = decodeString(1064943750 - (char) -15102, -1064812680 + -(char) -7117, (int) l);
        encodedStrings[78] = decodeString(1064943750 - (char) -15105, -1064812680 + -(char) -8121, (int) l);
        encodedStrings[79] = decodeString(1064943750 - (char) -15104, 1064812680 + (char) -6064, (int) l);
        encodedStrings[80] = decodeString(1064943750 - (char) -15123, 1064812680 + (char) -8892, (int) l);
        encodedStrings[81] = decodeString(1064943750 - (char) -15122, 1064812680 + (char) -1348, (int) l);
        encodedStrings[82] = decodeString(1064943750 - (char) -15125, -1064943750 - -(char) -8022, (int) l);
        encodedStrings[83] = decodeString(1064943750 - (char) -15124, -1064943750 - -(char) -12082, (int) l);
        encodedStrings[84] = decodeString(1064943750 - (char) -15127, -1064812680 + -(char) -3388, (int) l);
        encodedStrings[85] = decodeString(1064943750 - (char) -15126, -1064812680 + -(char) -981, (int) l);
        encodedStrings[86] = decodeString(1064943750 - (char) -15129, 1064812680 + (char) -11039, (int) l);
        encodedStrings[87] = decodeString(1064943750 - (char) -15128, -1064943750 - -(char) -5834, (int) l);
        encodedStrings[88] = decodeString(1064943750 - (char) -15115, 1064943750 - (char) -10212, (int) l);
        encodedStrings[89] = decodeString(1064943750 - (char) -15114, 1064943750 - (char) -9097, (int) l);
        encodedStrings[90] = decodeString(1064943750 - (char) -15117, -1064943750 - -(char) -3295, (int) l);
        encodedStrings[91] = decodeString(1064943750 - (char) -15116, 1064812680 + (char) -576, (int) l);
        encodedStrings[92] = decodeString(1064943750 - (char) -15119, -1064812680 + -(char) -2232, (int) l);
        encodedStrings[93] = decodeString(1064943750 - (char) -15118, 1064943750 - (char) -4757, (int) l);
        encodedStrings[94] = decodeString(1064943750 - (char) -15121, -1064943750 - -(char) -7970, (int) l);
        encodedStrings[95] = decodeString(1064943750 - (char) -15120, -1064943750 - -(char) -16036, (int) l);
        encodedStrings[96] = decodeString(1064943750 - (char) -15139, -1064812680 + -(char) -13613, (int) l);
        encodedStrings[97] = decodeString(1064943750 - (char) -15138, -1064943750 - -(char) -3730, (int) l);
        encodedStrings[98] = decodeString(1064943750 - (char) -15141, -1064812680 + -(char) -14902, (int) l);
        encodedStrings[99] = decodeString(1064943750 - (char) -15140, -1064812680 + -(char) -8523, (int) l);
        encodedStrings[100] = decodeString(1064943750 - (char) -15143, -1064812680 + -(char) -14808, (int) l);
        // Slot 101 repeats the second argument of slot 71. The first arguments differ, so the two
        // calls read different encodedStrings2 entries. Equal hash values only mean both decodings
        // start from the same pair of rolling keys.
        encodedStrings[101] = decodeString(1064943750 - (char) -15142, 1064812680 + (char) -190, (int) l);
        encodedStrings[102] = decodeString(1064943750 - (char) -15145, -1064943750 - -(char) -9978, (int) l);
        encodedStrings[103] = decodeString(1064943750 - (char) -15144, -1064943750 - -(char) -4037, (int) l);
        encodedStrings[104] = decodeString(1064943750 - (char) -15131, 1064943750 - (char) -3500, (int) l);
        encodedStrings[105] = decodeString(1064943750 - (char) -15130, -1064943750 - -(char) -11603, (int) l);
        encodedStrings[106] = decodeString(1064943750 - (char) -15133, 1064812680 + (char) -15986, (int) l);
        encodedStrings[107] = decodeString(1064943750 - (char) -15132, -1064943750 - -(char) -13516, (int) l);
        encodedStrings[108] = decodeString(1064943750 - (char) -15135, -1064812680 + -(char) -461, (int) l);
        encodedStrings[109] = decodeString(1064943750 - (char) -15134, 1064943750 - (char) -15442, (int) l);
        encodedStrings[110] = decodeString(1064943750 - (char) -15137, -1064943750 - -(char) -5243, (int) l);
        encodedStrings[111] = decodeString(1064943750 - (char) -15136, -1064943750 - -(char) -5155, (int) l);
        encodedStrings[112] = decodeString(1064943750 - (char) -15155, 1064812680 + (char) -12783, (int) l);
        encodedStrings[113] = decodeString(1064943750 - (char) -15154, 1064943750 - (char) -6939, (int) l);
        encodedStrings[114] = decodeString(1064943750 - (char) -15157, -1064812680 + -(char) -2253, (int) l);
        encodedStrings[115] = decodeString(1064943750 - (char) -15156, 1064812680 + (char) -4307, (int) l);
        encodedStrings[116] = decodeString(1064943750 - (char) -15159, 1064943750 - (char) -1918, (int) l);
        encodedStrings[117] = decodeString(1064943750 - (char) -15158, 1064812680 + (char) -2975, (int) l);
        encodedStrings[118] = decodeString(1064943750 - (char) -15161, -1064943750 - -(char) -4069, (int) l);
        encodedStrings[119] = decodeString(1064943750 - (char) -15160, -1064812680 + -(char) -9429, (int) l);
        encodedStrings[120] = decodeString(1064943750 - (char) -15147, 1064812680 + (char) -192, (int) l);
        encodedStrings[121] = decodeString(1064943750 - (char) -15146, 1064943750 - (char) -7867, (int) l);
        encodedStrings[122] = decodeString(1064943750 - (char) -15149, 1064943750 - (char) -8132, (int) l);
        encodedStrings[123] = decodeString(1064943750 - (char) -15148, 1064812680 + (char) -7960, (int) l);
        encodedStrings[124] = decodeString(1064943750 - (char) -15151, -1064943750 - -(char) -13003, (int) l);
        encodedStrings[125] = decodeString(1064943750 - (char) -15150, 1064943750 - (char) -10683, (int) l);
        encodedStrings[126] = decodeString(1064943750 - (char) -15153, -1064812680 + -(char) -9209, (int) l);
        encodedStrings[127] = decodeString(1064943750 - (char) -15152, 1064812680 + (char) -13170, (int) l);
        encodedStrings[128] = decodeString(1064943750 - (char) -15043, 1064812680 + (char) -11202, (int) l);
        encodedStrings[129] = decodeString(1064943750 - (char) -15042, 1064943750 - (char) -15672, (int) l);
        encodedStrings[130] = decodeString(1064943750 - (char) -15045, -1064943750 - -(char) -6925, (int) l);
        encodedStrings[131] = decodeString(1064943750 - (char) -15044, 1064812680 + (char) -2907, (int) l);
        encodedStrings[132] = decodeString(1064943750 - (char) -15047, 1064812680 + (char) -8659, (int) l);
        encodedStrings[133] = decodeString(1064943750 - (char) -15046, 1064812680 + (char) -3359, (int) l);
        encodedStrings[134] = decodeString(1064943750 - (char) -15049, -1064812680 + -(char) -10268, (int) l);
        encodedStrings[135] = decodeString(1064943750 - (char) -15048, -1064943750 - -(char) -14867, (int) l);
        encodedStrings[136] = decodeString(1064943750 - (char) -15035, -1064812680 + -(char) -1366, (int) l);
        encodedStrings[137] = decodeString(1064943750 - (char) -15034, -1064812680 + -(char) -8464, (int) l);
        encodedStrings[138] = decodeString(1064943750 - (char) -15037, 1064943750 - (char) -8459, (int) l);
        encodedStrings[139] = decodeString(1064943750 - (char) -15036, -1064812680 + -(char) -12903, (int) l);
        encodedStrings[140] = decodeString(1064943750 - (char) -15039, 1064812680 + (char) -8607, (int) l);
        encodedStrings[141] = decodeString(1064943750 - (char) -15038, -1064943750 - -(char) -4191, (int) l);
        encodedStrings[142] = decodeString(1064943750 - (char) -15041, -1064812680 + -(char) -14683, (int) l);
        encodedStrings[143] = decodeString(1064943750 - (char) -15040, -1064812680 + -(char) -3376, (int) l);
        encodedStrings[144] = decodeString(1064943750 - (char) -15059, -1064943750 - -(char) -5678, (int) l);
        encodedStrings[145] = decodeString(1064943750 - (char) -15058, 1064812680 + (char) -7800, (int) l);
        encodedStrings[146] = decodeString(1064943750 - (char) -15061, 1064812680 + (char) -3355, (int) l);
        encodedStrings[147] = decodeString(1064943750 - (char) -15060, -1064943750 - -(char) -10614, (int) l);
        encodedStrings[148] = decodeString(1064943750 - (char) -15063, -1064812680 + -(char) -16307, (int) l);
        encodedStrings[149] = decodeString(1064943750 - (char) -15062, 1064943750 - (char) -5737, (int) l);
        encodedStrings[150] = decodeString(1064943750 - (char) -15065, 1064812680 + (char) -15144, (int) l);
        encodedStrings[151] = decodeString(1064943750 - (char) -15064, -1064943750 - -(char) -1362, (int) l);
        encodedStrings[152] = decodeString(1064943750 - (char) -15051, -1064943750 - -(char) -6697, (int) l);
        encodedStrings[153] = decodeString(1064943750 - (char) -15050, 1064943750 - (char) -4819, (int) l);
        encodedStrings[154] = decodeString(1064943750 - (char) -15053, -1064812680 + -(char) -16121, (int) l);
        encodedStrings[155] = decodeString(1064943750 - (char) -15052, -1064943750 - -(char) -13418, (int) l);
        encodedStrings[156] = decodeString(1064943750 - (char) -15055, -1064943750 - -(char) -5709, (int) l);
        encodedStrings[157] = decodeString(1064943750 - (char) -15054, -1064943750 - -(char) -1247, (int) l);
        encodedStrings[158] = decodeString(1064943750 - (char) -15057, -1064943750 - -(char) -2632, (int) l);
        encodedStrings[159] = decodeString(1064943750 - (char) -15056, 1064943750 - (char) -12224, (int) l);
        encodedStrings[160] = decodeString(1064943750 - (char) -15075, 1064943750 - (char) -9422, (int) l);
        encodedStrings[161] = decodeString(1064943750 - (char) -15074, -1064812680 + -(char) -5467, (int) l);
        encodedStrings[162] = decodeString(1064943750 - (char) -15077, -1064943750 - -(char) -12193, (int) l);
        encodedStrings[163] = decodeString(1064943750 - (char) -15076, -1064812680 + -(char) -9908, (int) l);
        encodedStrings[164] = decodeString(1064943750 - (char) -15079, 1064812680 + (char) -8572, (int) l);
        encodedStrings[165] = decodeString(1064943750 - (char) -15078, -1064943750 - -(char) -10286, (int) l);
        encodedStrings[166] = decodeString(1064943750 - (char) -15081, 1064812680 + (char) -10784, (int) l);
        encodedStrings[167] = decodeString(1064943750 - (char) -15080, 1064943750 - (char) -12095, (int) l);
        encodedStrings[168] = decodeString(1064943750 - (char) -15067, 1064943750 - (char) -10199, (int) l);
        encodedStrings[169] = decodeString(1064943750 - (char) -15066, -1064943750 - -(char) -7054, (int) l);
        encodedStrings[170] = decodeString(1064943750 - (char) -15069, 1064943750 - (char) -5049, (int) l);
        encodedStrings[171] = decodeString(1064943750 - (char) -15068, 1064943750 - (char) -9733, (int) l);
        encodedStrings[172] = decodeString(1064943750 - (char) -15071, -1064943750 - -(char) -1727, (int) l);
        encodedStrings[173] = decodeString(1064943750 - (char) -15070, 1064812680 + (char) -5882, (int) l);
        encodedStrings[174] = decodeString(1064943750 - (char) -15073, 1064943750 - (char) -3988, (int) l);
        encodedStrings[175] = decodeString(1064943750 - (char) -15072, -1064812680 + -(char) -10002, (int) l);
        encodedStrings[176] = decodeString(1064943750 - (char) -15091, 1064812680 + (char) -2312, (int) l);
        encodedStrings[177] = decodeString(1064943750 - (char) -15090, 1064943750 - (char) -6062, (int) l);
        encodedStrings[178] = decodeString(1064943750 - (char) -15093, 1064812680 + (char) -9976, (int) l);
        encodedStrings[179] = decodeString(1064943750 - (char) -15092, 1064943750 - (char) -3845, (int) l);
        encodedStrings[180] = decodeString(1064943750 - (char) -15095, 1064943750 - (char) -7589, (int) l);
        encodedStrings[181] = decodeString(1064943750 - (char) -15094, 1064812680 + (char) -6092, (int) l);
        encodedStrings[182] = decodeString(1064943750 - (char) -15097, -1064943750 - -(char) -14893, (int) l);
        encodedStrings[183] = decodeString(1064943750 - (char) -15096, 1064943750 - (char) -16120, (int) l);
        encodedStrings[184] = decodeString(1064943750 - (char) -15083, 1064943750 - (char) -12802, (int) l);
        encodedStrings[185] = decodeString(1064943750 - (char) -15082, 1064943750 - (char) -6158, (int) l);
        encodedStrings[186] = decodeString(1064943750 - (char) -15085, -1064812680 + -(char) -12860, (int) l);
        encodedStrings[187] = decodeString(1064943750 - (char) -15084, -1064812680 + -(char) -16122, (int) l);
        encodedStrings[188] = decodeString(1064943750 - (char) -15087, 1064812680 + (char) -3312, (int) l);
        encodedStrings[189] = decodeString(1064943750 - (char) -15086, -1064812680 + -(char) -16399, (int) l);
        encodedStrings[190] = decodeString(1064943750 - (char) -15089, 1064812680 + (char) -4701, (int) l);
        encodedStrings[191] = decodeString(1064943750 - (char) -15088, 1064812680 + (char) -799, (int) l);
        encodedStrings[192] = decodeString(1064943750 - (char) -14979, -1064812680 + -(char) -9093, (int) l);
        encodedStrings[193] = decodeString(1064943750 - (char) -14978, 1064812680 + (char) -2367, (int) l);
        encodedStrings[194] = decodeString(1064943750 - (char) -14981, -1064812680 + -(char) -13096, (int) l);
        encodedStrings[195] = decodeString(1064943750 - (char) -14980, -1064943750 - -(char) -14985, (int) l);
        encodedStrings[196] = decodeString(1064943750 - (char) -14983, -1064812680 + -(char) -13191, (int) l);
        encodedStrings[197] = decodeString(1064943750 - (char) -14982, -1064812680 + -(char) -2828, (int) l);
        encodedStrings[198] = decodeString(1064943750 - (char) -14985, 1064812680 + (char) -4533, (int) l);
        encodedStrings[199] = decodeString(1064943750 - (char) -14984, 1064812680 + (char) -8178, (int) l);
        encodedStrings[200] = decodeString(1064943750 - (char) -14971, 1064812680 + (char) -11433, (int) l);
        encodedStrings[201] = decodeString(1064943750 - (char) -14970, -1064812680 + -(char) -12149, (int) l);
        encodedStrings[202] = decodeString(1064943750 - (char) -14973, -1064812680 + -(char) -15458, (int) l);
        encodedStrings[203] = decodeString(1064943750 - (char) -14972, -1064943750 - -(char) -16045, (int) l);
        encodedStrings[204] = decodeString(1064943750 - (char) -14975, -1064943750 - -(char) -12684, (int) l);
        encodedStrings[205] = decodeString(1064943750 - (char) -14974, -1064812680 + -(char) -11776, (int) l);
        encodedStrings[206] = decodeString(1064943750 - (char) -14977, -1064812680 + -(char) -6013, (int) l);
        encodedStrings[207] = decodeString(1064943750 - (char) -14976, -1064943750 - -(char) -13221, (int) l);
        encodedStrings[208] = decodeString(1064943750 - (char) -14995, 1064812680 + (char) -14322, (int) l);
        encodedStrings[209] = decodeString(1064943750 - (char) -14994, -1064812680 + -(char) -899, (int) l);
        encodedStrings[210] = decodeString(1064943750 - (char) -14997, 1064943750 - (char) -3781, (int) l);
        encodedStrings[211] = decodeString(1064943750 - (char) -14996, 1064943750 - (char) -3665, (int) l);
        encodedStrings[212] = decodeString(1064943750 - (char) -14999, -1064943750 - -(char) -11552, (int) l);
        encodedStrings[213] = decodeString(1064943750 - (char) -14998, -1064943750 - -(char) -13727, (int) l);
        encodedStrings[214] = decodeString(1064943750 - (char) -15001, -1064943750 - -(char) -8259, (int) l);
        encodedStrings[215] = decodeString(1064943750 - (char) -15000, 1064812680 + (char) -4670, (int) l);
        encodedStrings[216] = decodeString(1064943750 - (char) -14987, 1064943750 - (char) -14241, (int) l);
        encodedStrings[217] = decodeString(1064943750 - (char) -14986, -1064943750 - -(char) -5671, (int) l);
        encodedStrings[218] = decodeString(1064943750 - (char) -14989, -1064812680 + -(char) -4584, (int) l);
        encodedStrings[219] = decodeString(1064943750 - (char) -14988, -1064943750 - -(char) -13201, (int) l);
        encodedStrings[220] = decodeString(1064943750 - (char) -14991, 1064943750 - (char) -12230, (int) l);
        encodedStrings[221] = decodeString(1064943750 - (char) -14990, -1064943750 - -(char) -3357, (int) l);
        encodedStrings[222] = decodeString(1064943750 - (char) -14993, -1064943750 - -(char) -8655, (int) l);
        encodedStrings[223] = decodeString(1064943750 - (char) -14992, 1064812680 + (char) -13555, (int) l);
        encodedStrings[224] = decodeString(1064943750 - (char) -15011, 1064812680 + (char) -674, (int) l);
        encodedStrings[225] = decodeString(1064943750 - (char) -15010, -1064812680 + -(char) -14894, (int) l);
        encodedStrings[226] = decodeString(1064943750 - (char) -15013, 1064812680 + (char) -9478, (int) l);
        encodedStrings[227] = decodeString(1064943750 - (char) -15012, 1064812680 + (char) -15444, (int) l);
        encodedStrings[228] = decodeString(1064943750 - (char) -15015, -1064943750 - -(char) -11282, (int) l);
        encodedStrings[229] = decodeString(1064943750 - (char) -15014, -1064943750 - -(char) -14602, (int) l);
        encodedStrings[230] = decodeString(1064943750 - (char) -15017, 1064812680 + (char) -13748, (int) l);
        encodedStrings[231] = decodeString(1064943750 - (char) -15016, -1064943750 - -(char) -15452, (int) l);
        encodedStrings[232] = decodeString(1064943750 - (char) -15003, 1064812680 + (char) -11483, (int) l);
        encodedStrings[233] = decodeString(1064943750 - (char) -15002, 1064943750 - (char) -10300, (int) l);
        encodedStrings[234] = decodeString(1064943750 - (char) -15005, -1064943750 - -(char) -1746, (int) l);
        encodedStrings[235] = decodeString(1064943750 - (char) -15004, 1064943750 - (char) -2153, (int) l);
        encodedStrings[236] = decodeString(1064943750 - (char) -15007, -1064812680 + -(char) -6114, (int) l);
        encodedStrings[237] = decodeString(1064943750 - (char) -15006, -1064812680 + -(char) -14070, (int) l);
        encodedStrings[238] = decodeString(1064943750 - (char) -15009, -1064943750 - -(char) -3332, (int) l);
        encodedStrings[239] = decodeString(1064943750 - (char) -15008, 1064812680 + (char) -3687, (int) l);
        encodedStrings[240] = decodeString(1064943750 - (char) -15027, -1064943750 - -(char) -11517, (int) l);
        encodedStrings[241] = decodeString(1064943750 - (char) -15026, -1064812680 + -(char) -8965, (int) l);
        encodedStrings[242] = decodeString(1064943750 - (char) -15029, 1064943750 - (char) -7039, (int) l);
        encodedStrings[243] = decodeString(1064943750 - (char) -15028, 1064943750 - (char) -7203, (int) l);
        encodedStrings[244] = decodeString(1064943750 - (char) -15031, 1064943750 - (char) -11954, (int) l);
        encodedStrings[245] = decodeString(1064943750 - (char) -15030, 1064943750 - (char) -11854, (int) l);
        encodedStrings[246] = decodeString(1064943750 - (char) -15033, -1064812680 + -(char) -10999, (int) l);
        encodedStrings[247] = decodeString(1064943750 - (char) -15032, -1064943750 - -(char) -10837, (int) l);
        encodedStrings[248] = decodeString(1064943750 - (char) -15019, -1064812680 + -(char) -1619, (int) l);
        encodedStrings[249] = decodeString(1064943750 - (char) -15018, -1064943750 - -(char) -4616, (int) l);
        encodedStrings[250] = decodeString(1064943750 - (char) -15021, -1064943750 - -(char) -8762, (int) l);
        encodedStrings[251] = decodeString(1064943750 - (char) -15020, -1064812680 + -(char) -3466, (int) l);
        encodedStrings[252] = decodeString(1064943750 - (char) -15023, -1064943750 - -(char) -12613, (int) l);
        encodedStrings[253] = decodeString(1064943750 - (char) -15022, -1064812680 + -(char) -11531, (int) l);
        encodedStrings[254] = decodeString(1064943750 - (char) -15025, -1064812680 + -(char) -15347, (int) l);
        encodedStrings[255] = decodeString(1064943750 - (char) -15024, 1064943750 - (char) -2449, (int) l);
        encodedStrings[256] = decodeString(1064943750 - (char) -14915, -1064812680 + -(char) -11311, (int) l);
        encodedStrings[257] = decodeString(1064943750 - (char) -14914, 1064943750 - (char) -8688, (int) l);
        encodedStrings[258] = decodeString(1064943750 - (char) -14917, -1064943750 - -(char) -8134, (int) l);
        encodedStrings[259] = decodeString(1064943750 - (char) -14916, -1064943750 - -(char) -2831, (int) l);
        encodedStrings[260] = decodeString(1064943750 - (char) -14919, -1064812680 + -(char) -5262, (int) l);
        encodedStrings[261] = decodeString(1064943750 - (char) -14918, -1064943750 - -(char) -2934, (int) l);
        encodedStrings[262] = decodeString(1064943750 - (char) -14921, 1064943750 - (char) -3171, (int) l);
        encodedStrings[263] = decodeString(1064943750 - (char) -14920, 1064943750 - (char) -1376, (int) l);
        encodedStrings[264] = decodeString(1064943750 - (char) -14907, -1064943750 - -(char) -8160, (int) l);
        encodedStrings[265] = decodeString(1064943750 - (char) -14906, 1064812680 + (char) -10428, (int) l);
        encodedStrings[266] = decodeString(1064943750 - (char) -14909, 1064943750 - (char) -7147, (int) l);
        encodedStrings[267] = decodeString(1064943750 - (char) -14908, -1064812680 + -(char) -1872, (int) l);
        encodedStrings[268] = decodeString(1064943750 - (char) -14911, -1064943750 - -(char) -1246, (int) l);
        encodedStrings[269] = decodeString(1064943750 - (char) -14910, 1064943750 - (char) -9271, (int) l);
        encodedStrings[270] = decodeString(1064943750 - (char) -14913, -1064812680 + -(char) -2190, (int) l);
        encodedStrings[271] = decodeString(1064943750 - (char) -14912, -1064943750 - -(char) -5324, (int) l);
        encodedStrings[272] = decodeString(1064943750 - (char) -14931, 1064943750 - (char) -15321, (int) l);
        encodedStrings[273] = decodeString(1064943750 - (char) -14930, -1064812680 + -(char) -2413, (int) l);
        encodedStrings[274] = decodeString(1064943750 - (char) -14933, 1064812680 + (char) -15031, (int) l);
        encodedStrings[275] = decodeString(1064943750 - (char) -14932, 1064943750 - (char) -1588, (int) l);
        encodedStrings[276] = decodeString(1064943750 - (char) -14935, 1064812680 + (char) -8831, (int) l);
        encodedStrings[277] = decodeString(1064943750 - (char) -14934, 1064943750 - (char) -11691, (int) l);
        encodedStrings[278] = decodeString(1064943750 - (char) -14937, -1064812680 + -(char) -2344, (int) l);
        encodedStrings[279] = decodeString(1064943750 - (char) -14936, 1064943750 - (char) -7985, (int) l);
        encodedStrings[280] = decodeString(1064943750 - (char) -14923, -1064943750 - -(char) -11073, (int) l);
        encodedStrings[281] = decodeString(1064943750 - (char) -14922, -1064812680 + -(char) -1284, (int) l);
        encodedStrings[282] = decodeString(1064943750 - (char) -14925, 1064943750 - (char) -5993, (int) l);
        encodedStrings[283] = decodeString(1064943750 - (char) -14924, 1064943750 - (char) -11056, (int) l);
        encodedStrings[284] = decodeString(1064943750 - (char) -14927, 1064943750 - (char) -7183, (int) l);
        encodedStrings[285] = decodeString(1064943750 - (char) -14926, -1064943750 - -(char) -11025, (int) l);
        encodedStrings[286] = decodeString(1064943750 - (char) -14929, 1064812680 + (char) -2666, (int) l);
        encodedStrings[287] = decodeString(1064943750 - (char) -14928, -1064812680 + -(char) -11573, (int) l);
        encodedStrings[288] = decodeString(1064943750 - (char) -14947, -1064943750 - -(char) -8578, (int) l);
        encodedStrings[289] = decodeString(1064943750 - (char) -14946, 1064943750 - (char) -13912, (int) l);
        encodedStrings[290] = decodeString(1064943750 - (char) -14949, -1064812680 + -(char) -240, (int) l);
        encodedStrings[291] = decodeString(1064943750 - (char) -14948, -1064943750 - -(char) -2748, (int) l);
        encodedStrings[292] = decodeString(1064943750 - (char) -14951, -1064812680 + -(char) -16372, (int) l);
        encodedStrings[293] = decodeString(1064943750 - (char) -14950, 1064943750 - (char) -4870, (int) l);
        encodedStrings[294] = decodeString(1064943750 - (char) -14953, 1064943750 - (char) -11884, (int) l);
        encodedStrings[295] = decodeString(1064943750 - (char) -14952, -1064812680 + -(char) -933, (int) l);
        encodedStrings[296] = decodeString(1064943750 - (char) -14939, 1064943750 - (char) -7816, (int) l);
        encodedStrings[297] = decodeString(1064943750 - (char) -14938, 1064943750 - (char) -2737, (int) l);
        encodedStrings[298] = decodeString(1064943750 - (char) -14941, -1064812680 + -(char) -14412, (int) l);
        encodedStrings[299] = decodeString(1064943750 - (char) -14940, -1064943750 - -(char) -6998, (int) l);
        encodedStrings[300] = decodeString(1064943750 - (char) -14943, 1064943750 - (char) -11323, (int) l);
        encodedStrings[301] = decodeString(1064943750 - (char) -14942, -1064812680 + -(char) -1000, (int) l);
        encodedStrings[302] = decodeString(1064943750 - (char) -14945, -1064943750 - -(char) -2217, (int) l);
        encodedStrings[303] = decodeString(1064943750 - (char) -14944, 1064943750 - (char) -14454, (int) l);
        encodedStrings[304] = decodeString(1064943750 - (char) -14963, -1064812680 + -(char) -16124, (int) l);
        encodedStrings[305] = decodeString(1064943750 - (char) -14962, 1064943750 - (char) -3047, (int) l);
        encodedStrings[306] = decodeString(1064943750 - (char) -14965, 1064943750 - (char) -4752, (int) l);
        encodedStrings[307] = decodeString(1064943750 - (char) -14964, 1064943750 - (char) -13575, (int) l);
        encodedStrings[308] = decodeString(1064943750 - (char) -14967, -1064943750 - -(char) -9351, (int) l);
        encodedStrings[309] = decodeString(1064943750 - (char) -14966, 1064812680 + (char) -14293, (int) l);
        encodedStrings[310] = decodeString(1064943750 - (char) -14969, -1064943750 - -(char) -10453, (int) l);
        encodedStrings[311] = decodeString(1064943750 - (char) -14968, 1064943750 - (char) -849, (int) l);
        encodedStrings[312] = decodeString(1064943750 - (char) -14955, 1064812680 + (char) -8680, (int) l);
        encodedStrings[313] = decodeString(1064943750 - (char) -14954, -1064943750 - -(char) -732, (int) l);
        encodedStrings[314] = decodeString(1064943750 - (char) -14957, -1064812680 + -(char) -14358, (int) l);
        encodedStrings[315] = decodeString(1064943750 - (char) -14956, -1064812680 + -(char) -14628, (int) l);
        encodedStrings[316] = decodeString(1064943750 - (char) -14959, -1064943750 - -(char) -13504, (int) l);
        encodedStrings[317] = decodeString(1064943750 - (char) -14958, -1064943750 - -(char) -12783, (int) l);
        encodedStrings[318] = decodeString(1064943750 - (char) -14961, 1064943750 - (char) -10640, (int) l);
        encodedStrings[319] = decodeString(1064943750 - (char) -14960, -1064943750 - -(char) -14503, (int) l);
        encodedStrings[320] = decodeString(1064943750 - (char) -14851, 1064812680 + (char) -438, (int) l);
        encodedStrings[321] = decodeString(1064943750 - (char) -14850, 1064943750 - (char) -1931, (int) l);
        encodedStrings[322] = decodeString(1064943750 - (char) -14853, -1064943750 - -(char) -8709, (int) l);
        encodedStrings[323] = decodeString(1064943750 - (char) -14852, -1064812680 + -(char) -346, (int) l);
        encodedStrings[324] = decodeString(1064943750 - (char) -14855, 1064943750 - (char) -5328, (int) l);
        encodedStrings[325] = decodeString(1064943750 - (char) -14854, -1064943750 - -(char) -616, (int) l);
        encodedStrings[326] = decodeString(1064943750 - (char) -14857, 1064943750 - (char) -7115, (int) l);
        encodedStrings[327] = decodeString(1064943750 - (char) -14856, -1064812680 + -(char) -15347, (int) l);
        encodedStrings[328] = decodeString(1064943750 - (char) -14843, -1064812680 + -(char) -10807, (int) l);
        encodedStrings[329] = decodeString(1064943750 - (char) -14842, -1064812680 + -(char) -1471, (int) l);
        encodedStrings[330] = decodeString(1064943750 - (char) -14845, 1064812680 + (char) -14264, (int) l);
        encodedStrings[331] = decodeString(1064943750 - (char) -14844, 1064943750 - (char) -6298, (int) l);
        encodedStrings[332] = decodeString(1064943750 - (char) -14847, -1064812680 + -(char) -1133, (int) l);
        encodedStrings[333] = decodeString(1064943750 - (char) -14846, 1064812680 + (char) -7041, (int) l);
        encodedStrings[334] = decodeString(1064943750 - (char) -14849, 1064943750 - (char) -4238, (int) l);
        encodedStrings[335] = decodeString(1064943750 - (char) -14848, -1064812680 + -(char) -4432, (int) l);
        encodedStrings[336] = decodeString(1064943750 - (char) -14867, 1064812680 + (char) -12354, (int) l);
        encodedStrings[337] = decodeString(1064943750 - (char) -14866, -1064943750 - -(char) -6295, (int) l);
        encodedStrings[338] = decodeString(1064943750 - (char) -14869, -1064812680 + -(char) -8293, (int) l);
        encodedStrings[339] = decodeString(1064943750 - (char) -14868, -1064943750 - -(char) -7639, (int) l);
        encodedStrings[340] = decodeString(1064943750 - (char) -14871, -1064812680 + -(char) -5444, (int) l);
        encodedStrings[341] = decodeString(1064943750 - (char) -14870, 1064812680 + (char) -12007, (int) l);
        encodedStrings[342] = decodeString(1064943750 - (char) -14873, 1064812680 + (char) -943, (int) l);
        encodedStrings[343] = decodeString(1064943750 - (char) -14872, 1064812680 + (char) -12089, (int) l);
        encodedStrings[344] = decodeString(1064943750 - (char) -14859, -1064943750 - -(char) -4266, (int) l);
        encodedStrings[345] = decodeString(1064943750 - (char) -14858, 1064943750 - (char) -12792, (int) l);
        encodedStrings[346] = decodeString(1064943750 - (char) -14861, -1064812680 + -(char) -2848, (int) l);
        encodedStrings[347] = decodeString(1064943750 - (char) -14860, -1064943750 - -(char) -13653, (int) l);
        encodedStrings[348] = decodeString(1064943750 - (char) -14863, 1064812680 + (char) -3987, (int) l);
        encodedStrings[349] = decodeString(1064943750 - (char) -14862, -1064812680 + -(char) -12391, (int) l);
        encodedStrings[350] = decodeString(1064943750 - (char) -14865, -1064812680 + -(char) -12914, (int) l);
        encodedStrings[351] = decodeString(1064943750 - (char) -14864, -1064812680 + -(char) -16224, (int) l);
        encodedStrings[352] = decodeString(1064943750 - (char) -14883, -1064812680 + -(char) -9654, (int) l);
        encodedStrings[353] = decodeString(1064943750 - (char) -14882, 1064943750 - (char) -7019, (int) l);
        encodedStrings[354] = decodeString(1064943750 - (char) -14885, -1064943750 - -(char) -15886, (int) l);
        encodedStrings[355] = decodeString(1064943750 - (char) -14884, 1064812680 + (char) -15239, (int) l);
        encodedStrings[356] = decodeString(1064943750 - (char) -14887, -1064943750 - -(char) -10270, (int) l);
        encodedStrings[357] = decodeString(1064943750 - (char) -14886, 1064943750 - (char) -3501, (int) l);
        encodedStrings[358] = decodeString(1064943750 - (char) -14889, 1064812680 + (char) -2056, (int) l);
        encodedStrings[359] = decodeString(1064943750 - (char) -14888, 1064943750 - (char) -16231, (int) l);
        encodedStrings[360] = decodeString(1064943750 - (char) -14875, 1064812680 + (char) -3291, (int) l);
        encodedStrings[361] = decodeString(1064943750 - (char) -14874, 1064812680 + (char) -7996, (int) l);
        encodedStrings[362] = decodeString(1064943750 - (char) -14877, -1064943750 - -(char) -14059, (int) l);
        encodedStrings[363] = decodeString(1064943750 - (char) -14876, 1064943750 - (char) -5527, (int) l);
        encodedStrings[364] = decodeString(1064943750 - (char) -14879, 1064812680 + (char) -6810, (int) l);
        encodedStrings[365] = decodeString(1064943750 - (char) -14878, -1064943750 - -(char) -12001, (int) l);
        encodedStrings[366] = decodeString(1064943750 - (char) -14881, -1064812680 + -(char) -1857, (int) l);
        encodedStrings[367] = decodeString(1064943750 - (char) -14880, -1064812680 + -(char) -8659, (int) l);
        encodedStrings[368] = decodeString(1064943750 - (char) -14899, -1064943750 - -(char) -10924, (int) l);
        encodedStrings[369] = decodeString(1064943750 - (char) -14898, -1064812680 + -(char) -14544, (int) l);
        encodedStrings[370] = decodeString(1064943750 - (char) -14901, -1064943750 - -(char) -9559, (int) l);
        encodedStrings[371] = decodeString(1064943750 - (char) -14900, -1064812680 + -(char) -10484, (int) l);
        encodedStrings[372] = decodeString(1064943750 - (char) -14903, -1064943750 - -(char) -1285, (int) l);
        encodedStrings[373] = decodeString(1064943750 - (char) -14902, -1064943750 - -(char) -11886, (int) l);
        encodedStrings[374] = decodeString(1064943750 - (char) -14905, -1064812680 + -(char) -6361, (int) l);
        encodedStrings[375] = decodeString(1064943750 - (char) -14904, 1064943750 - (char) -9103, (int) l);
        encodedStrings[376] = decodeString(1064943750 - (char) -14891, -1064812680 + -(char) -13872, (int) l);
        encodedStrings[377] = decodeString(1064943750 - (char) -14890, -1064812680 + -(char) -13327, (int) l);
        encodedStrings[378] = decodeString(1064943750 - (char) -14893, 1064812680 + (char) -4375, (int) l);
        encodedStrings[379] = decodeString(1064943750 - (char) -14892, 1064812680 + (char) -8659, (int) l);
        encodedStrings[380] = decodeString(1064943750 - (char) -14895, 1064812680 + (char) -1349, (int) l);
        encodedStrings[381] = decodeString(1064943750 - (char) -14894, 1064943750 - (char) -984, (int) l);
        encodedStrings[382] = decodeString(1064943750 - (char) -14897, -1064943750 - -(char) -7633, (int) l);
        encodedStrings[383] = decodeString(1064943750 - (char) -14896, -1064943750 - -(char) -7076, (int) l);
        encodedStrings[384] = decodeString(1064943750 - (char) -14787, -1064943750 - -(char) -11105, (int) l);
        encodedStrings[385] = decodeString(1064943750 - (char) -14786, -1064812680 + -(char) -9208, (int) l);
        encodedStrings[386] = decodeString(1064943750 - (char) -14789, -1064943750 - -(char) -8783, (int) l);
        encodedStrings[387] = decodeString(1064943750 - (char) -14788, -1064943750 - -(char) -14120, (int) l);
        encodedStrings[388] = decodeString(1064943750 - (char) -14791, -1064943750 - -(char) -2131, (int) l);
        encodedStrings[389] = decodeString(1064943750 - (char) -14790, 1064812680 + (char) -1216, (int) l);
        encodedStrings[390] = decodeString(1064943750 - (char) -14793, -1064943750 - -(char) -12879, (int) l);
        encodedStrings[391] = decodeString(1064943750 - (char) -14792, 1064943750 - (char) -6853, (int) l);
        encodedStrings[392] = decodeString(1064943750 - (char) -14779, -1064943750 - -(char) -14081, (int) l);
        encodedStrings[393] = decodeString(1064943750 - (char) -14778, -1064812680 + -(char) -16202, (int) l);
        encodedStrings[394] = decodeString(1064943750 - (char) -14781, -1064812680 + -(char) -5385, (int) l);
        encodedStrings[395] = decodeString(1064943750 - (char) -14780, -1064812680 + -(char) -805, (int) l);
        encodedStrings[396] = decodeString(1064943750 - (char) -14783, -1064812680 + -(char) -14, (int) l);
        encodedStrings[397] = decodeString(1064943750 - (char) -14782, -1064812680 + -(char) -4894, (int) l);
        encodedStrings[398] = decodeString(1064943750 - (char) -14785, -1064943750 - -(char) -3075, (int) l);
        encodedStrings[399] = decodeString(1064943750 - (char) -14784, 1064812680 + (char) -12215, (int) l);
        encodedStrings[400] = decodeString(1064943750 - (char) -14803, -1064943750 - -(char) -6859, (int) l);
        encodedStrings[401] = decodeString(1064943750 - (char) -14802, 1064943750 - (char) -6105, (int) l);
        encodedStrings[402] = decodeString(1064943750 - (char) -14805, 1064943750 - (char) -76, (int) l);
        encodedStrings[403] = decodeString(1064943750 - (char) -14804, -1064812680 + -(char) -6398, (int) l);
        encodedStrings[404] = decodeString(1064943750 - (char) -14807, 1064812680 + (char) -16160, (int) l);
        encodedStrings[405] = decodeString(1064943750 - (char) -14806, 1064943750 - (char) -12076, (int) l);
        encodedStrings[406] = decodeString(1064943750 - (char) -14809, -1064943750 - -(char) -3765, (int) l);
        encodedStrings[407] = decodeString(1064943750 - (char) -14808, -1064943750 - -(char) -3625, (int) l);
        encodedStrings[408] = decodeString(1064943750 - (char) -14795, -1064943750 - -(char) -11895, (int) l);
        encodedStrings[409] = decodeString(1064943750 - (char) -14794, 1064943750 - (char) -4083, (int) l);
        encodedStrings[410] = decodeString(1064943750 - (char) -14797, 1064943750 - (char) -9350, (int) l);
        encodedStrings[411] = decodeString(1064943750 - (char) -14796, 1064812680 + (char) -15732, (int) l);
        encodedStrings[412] = decodeString(1064943750 - (char) -14799, 1064812680 + (char) -15371, (int) l);
        encodedStrings[413] = decodeString(1064943750 - (char) -14798, 1064812680 + (char) -7568, (int) l);
        encodedStrings[414] = decodeString(1064943750 - (char) -14801, 1064812680 + (char) -2893, (int) l);
        encodedStrings[415] = decodeString(1064943750 - (char) -14800, 1064812680 + (char) -7733, (int) l);
        encodedStrings[416] = decodeString(1064943750 - (char) -14819, -1064812680 + -(char) -12198, (int) l);
        encodedStrings[417] = decodeString(1064943750 - (char) -14818, -1064812680 + -(char) -10251, (int) l);
        encodedStrings[418] = decodeString(1064943750 - (char) -14821, 1064812680 + (char) -12916, (int) l);
        encodedStrings[419] = decodeString(1064943750 - (char) -14820, -1064943750 - -(char) -12501, (int) l);
        encodedStrings[420] = decodeString(1064943750 - (char) -14823, -1064943750 - -(char) -14803, (int) l);
        encodedStrings[421] = decodeString(1064943750 - (char) -14822, 1064943750 - (char) -6885, (int) l);
        encodedStrings[422] = decodeString(1064943750 - (char) -14825, -1064943750 - -(char) -13006, (int) l);
        encodedStrings[423] = decodeString(1064943750 - (char) -14824, 1064812680 + (char) -10799, (int) l);
        encodedStrings[424] = decodeString(1064943750 - (char) -14811, 1064812680 + (char) -892, (int) l);
        encodedStrings[425] = decodeString(1064943750 - (char) -14810, -1064812680 + -(char) -11505, (int) l);
        encodedStrings[426] = decodeString(1064943750 - (char) -14813, -1064943750 - -(char) -634, (int) l);
        encodedStrings[427] = decodeString(1064943750 - (char) -14812, -1064812680 + -(char) -9, (int) l);
        encodedStrings[428] = decodeString(1064943750 - (char) -14815, 1064812680 + (char) -15180, (int) l);
        encodedStrings[429] = decodeString(1064943750 - (char) -14814, -1064812680 + -(char) -1817, (int) l);
        encodedStrings[430] = decodeString(1064943750 - (char) -14817, 1064812680 + (char) -2971, (int) l);
        encodedStrings[431] = decodeString(1064943750 - (char) -14816, -1064812680 + -(char) -9998, (int) l);
        encodedStrings[432] = decodeString(1064943750 - (char) -14835, 1064943750 - (char) -4233, (int) l);
        encodedStrings[433] = decodeString(1064943750 - (char) -14834, -1064812680 + -(char) -11781, (int) l);
        encodedStrings[434] = decodeString(1064943750 - (char) -14837, 1064943750 - (char) -13895, (int) l);
        encodedStrings[435] = decodeString(1064943750 - (char) -14836, 1064812680 + (char) -15624, (int) l);
        encodedStrings[436] = decodeString(1064943750 - (char) -14839, -1064943750 - -(char) -3744, (int) l);
        encodedStrings[437] = decodeString(1064943750 - (char) -14838, 1064812680 + (char) -6700, (int) l);
        encodedStrings[438] = decodeString(1064943750 - (char) -14841, 1064943750 - (char) -15184, (int) l);
        encodedStrings[439] = decodeString(1064943750 - (char) -14840, 1064812680 + (char) -11506, (int) l);
        encodedStrings[440] = decodeString(1064943750 - (char) -14827, -1064812680 + -(char) -7182, (int) l);
        encodedStrings[441] = decodeString(1064943750 - (char) -14826, 1064943750 - (char) -6998, (int) l);
        encodedStrings[442] = decodeString(1064943750 - (char) -14829, -1064943750 - -(char) -2309, (int) l);
        encodedStrings[443] = decodeString(1064943750 - (char) -14828, -1064943750 - -(char) -7407, (int) l);
        encodedStrings[444] = decodeString(1064943750 - (char) -14831, -1064812680 + -(char) -5994, (int) l);
        encodedStrings[445] = decodeString(1064943750 - (char) -14830, -1064812680 + -(char) -960, (int) l);
        encodedStrings[446] = decodeString(1064943750 - (char) -14833, 1064812680 + (char) -15057, (int) l);
        encodedStrings[447] = decodeString(1064943750 - (char) -14832, -1064943750 - -(char) -39, (int) l);
        encodedStrings[448] = decodeString(1064943750 - (char) -14723, 1064812680 + (char) -691, (int) l);
        encodedStrings[449] = decodeString(1064943750 - (char) -14722, -1064943750 - -(char) -593, (int) l);
        encodedStrings[450] = decodeString(1064943750 - (char) -14725, 1064943750 - (char) -1063, (int) l);
        encodedStrings[451] = decodeString(1064943750 - (char) -14724, -1064943750 - -(char) -5489, (int) l);
        encodedStrings[452] = decodeString(1064943750 - (char) -14727, -1064812680 + -(char) -4607, (int) l);
        encodedStrings[453] = decodeString(1064943750 - (char) -14726, -1064943750 - -(char) -15777, (int) l);
        encodedStrings[454] = decodeString(1064943750 - (char) -14729, 1064943750 - (char) -5149, (int) l);
        encodedStrings[455] = decodeString(1064943750 - (char) -14728, 1064812680 + (char) -339, (int) l);
        encodedStrings[456] = decodeString(1064943750 - (char) -14715, 1064812680 + (char) -8115, (int) l);
        encodedStrings[457] = decodeString(1064943750 - (char) -14714, 1064943750 - (char) -1782, (int) l);
        encodedStrings[458] = decodeString(1064943750 - (char) -14717, -1064812680 + -(char) -8470, (int) l);
        encodedStrings[459] = decodeString(1064943750 - (char) -14716, -1064812680 + -(char) -6985, (int) l);
        encodedStrings[460] = decodeString(1064943750 - (char) -14719, 1064943750 - (char) -12424, (int) l);
        encodedStrings[461] = decodeString(1064943750 - (char) -14718, 1064943750 - (char) -6225, (int) l);
        encodedStrings[462] = decodeString(1064943750 - (char) -14721, 1064812680 + (char) -14502, (int) l);
        encodedStrings[463] = decodeString(1064943750 - (char) -14720, -1064943750 - -(char) -3695, (int) l);
        encodedStrings[464] = decodeString(1064943750 - (char) -14739, 1064812680 + (char) -5066, (int) l);
        encodedStrings[465] = decodeString(1064943750 - (char) -14738, -1064812680 + -(char) -11646, (int) l);
        encodedStrings[466] = decodeString(1064943750 - (char) -14741, 1064943750 - (char) -15459, (int) l);
        encodedStrings[467] = decodeString(1064943750 - (char) -14740, 1064812680 + (char) -7823, (int) l);
        encodedStrings[468] = decodeString(1064943750 - (char) -14743, -1064812680 + -(char) -8101, (int) l);
        encodedStrings[469] = decodeString(1064943750 - (char) -14742, -1064812680 + -(char) -9826, (int) l);
        encodedStrings[470] = decodeString(1064943750 - (char) -14745, -1064812680 + -(char) -14585, (int) l);
        encodedStrings[471] = decodeString(1064943750 - (char) -14744, -1064812680 + -(char) -1124, (int) l);
        encodedStrings[472] = decodeString(1064943750 - (char) -14731, -1064943750 - -(char) -751, (int) l);
        encodedStrings[473] = decodeString(1064943750 - (char) -14730, -1064943750 - -(char) -10866, (int) l);
        encodedStrings[474] = decodeString(1064943750 - (char) -14733, -1064943750 - -(char) -12272, (int) l);
        encodedStrings[475] = decodeString(1064943750 - (char) -14732, 1064812680 + (char) -3509, (int) l);
        encodedStrings[476] = decodeString(1064943750 - (char) -14735, -1064812680 + -(char) -523, (int) l);
        encodedStrings[477] = decodeString(1064943750 - (char) -14734, 1064812680 + (char) -9923, (int) l);
        encodedStrings[478] = decodeString(1064943750 - (char) -14737, 1064812680 + (char) -6359, (int) l);
        encodedStrings[479] = decodeString(1064943750 - (char) -14736, 1064812680 + (char) -6674, (int) l);
        encodedStrings[480] = decodeString(1064943750 - (char) -14755, 1064943750 - (char) -14795, (int) l);
        encodedStrings[481] = decodeString(1064943750 - (char) -14754, 1064812680 + (char) -5721, (int) l);
        encodedStrings[482] = decodeString(1064943750 - (char) -14757, -1064943750 - -(char) -5773, (int) l);
        encodedStrings[483] = decodeString(1064943750 - (char) -14756, 1064943750 - (char) -4970, (int) l);
        encodedStrings[484] = decodeString(1064943750 - (char) -14759, 1064812680 + (char) -15214, (int) l);
        encodedStrings[485] = decodeString(1064943750 - (char) -14758, -1064812680 + -(char) -2084, (int) l);
        encodedStrings[486] = decodeString(1064943750 - (char) -14761, -1064943750 - -(char) -8417, (int) l);
        encodedStrings[487] = decodeString(1064943750 - (char) -14760, 1064943750 - (char) -13032, (int) l);
        encodedStrings[488] = decodeString(1064943750 - (char) -14747, 1064943750 - (char) -11540, (int) l);
        encodedStrings[489] = decodeString(1064943750 - (char) -14746, -1064943750 - -(char) -200, (int) l);
        encodedStrings[490] = decodeString(1064943750 - (char) -14749, -1064943750 - -(char) -8260, (int) l);
        encodedStrings[491] = decodeString(1064943750 - (char) -14748, -1064812680 + -(char) -1535, (int) l);
        encodedStrings[492] = decodeString(1064943750 - (char) -14751, -1064943750 - -(char) -964, (int) l);
        encodedStrings[493] = decodeString(1064943750 - (char) -14750, -1064943750 - -(char) -9276, (int) l);
        encodedStrings[494] = decodeString(1064943750 - (char) -14753, -1064943750 - -(char) -11709, (int) l);
        encodedStrings[495] = decodeString(1064943750 - (char) -14752, -1064943750 - -(char) -13103, (int) l);
        encodedStrings[496] = decodeString(1064943750 - (char) -14771, -1064943750 - -(char) -11507, (int) l);
        encodedStrings[497] = decodeString(1064943750 - (char) -14770, 1064812680 + (char) -9141, (int) l);
        encodedStrings[498] = decodeString(1064943750 - (char) -14773, 1064943750 - (char) -2730, (int) l);
        encodedStrings[499] = decodeString(1064943750 - (char) -14772, 1064812680 + (char) -11575, (int) l);
        encodedStrings[500] = decodeString(1064943750 - (char) -14775, -1064943750 - -(char) -9734, (int) l);
        encodedStrings[501] = decodeString(1064943750 - (char) -14774, -1064812680 + -(char) -3054, (int) l);
        encodedStrings[502] = decodeString(1064943750 - (char) -14777, 1064943750 - (char) -2897, (int) l);
        encodedStrings[503] = decodeString(1064943750 - (char) -14776, 1064943750 - (char) -13047, (int) l);
        encodedStrings[504] = decodeString(1064943750 - (char) -14763, -1064812680 + -(char) -16359, (int) l);
        encodedStrings[505] = decodeString(1064943750 - (char) -14762, 1064943750 - (char) -4957, (int) l);
        encodedStrings[506] = decodeString(1064943750 - (char) -14765, 1064943750 - (char) -872, (int) l);
        encodedStrings[507] = decodeString(1064943750 - (char) -14764, 1064943750 - (char) -1344, (int) l);
        encodedStrings[508] = decodeString(1064943750 - (char) -14767, 1064943750 - (char) -14368, (int) l);
        encodedStrings[509] = decodeString(1064943750 - (char) -14766, -1064943750 - -(char) -8040, (int) l);
        encodedStrings[510] = decodeString(1064943750 - (char) -14769, 1064812680 + (char) -15264, (int) l);
        encodedStrings[511] = decodeString(1064943750 - (char) -14768, 1064943750 - (char) -12045, (int) l);
        encodedStrings[512] = decodeString(1064943750 - (char) -14659, -1064943750 - -(char) -3493, (int) l);
        encodedStrings[513] = decodeString(1064943750 - (char) -14658, 1064812680 + (char) -14360, (int) l);
        encodedStrings[514] = decodeString(1064943750 - (char) -14661, 1064943750 - (char) -11576, (int) l);
        encodedStrings[515] = decodeString(1064943750 - (char) -14660, 1064943750 - (char) -14803, (int) l);
        encodedStrings[516] = decodeString(1064943750 - (char) -14663, 1064812680 + (char) -8740, (int) l);
        encodedStrings[517] = decodeString(1064943750 - (char) -14662, -1064943750 - -(char) -10347, (int) l);
        encodedStrings[518] = decodeString(1064943750 - (char) -14665, 1064812680 + (char) -14824, (int) l);
        encodedStrings[519] = decodeString(1064943750 - (char) -14664, 1064943750 - (char) -8924, (int) l);
        encodedStrings[520] = decodeString(1064943750 - (char) -14651, 1064943750 - (char) -4690, (int) l);
        encodedStrings[521] = decodeString(1064943750 - (char) -14650, 1064812680 + (char) -115, (int) l);
        encodedStrings[522] = decodeString(1064943750 - (char) -14653, -1064943750 - -(char) -4267, (int) l);
        encodedStrings[523] = decodeString(1064943750 - (char) -14652, -1064943750 - -(char) -15288, (int) l);
        encodedStrings[524] = decodeString(1064943750 - (char) -14655, -1064812680 + -(char) -14764, (int) l);
        encodedStrings[525] = decodeString(1064943750 - (char) -14654, 1064812680 + (char) -15942, (int) l);
        encodedStrings[526] = decodeString(1064943750 - (char) -14657, -1064812680 + -(char) -5659, (int) l);
        encodedStrings[527] = decodeString(1064943750 - (char) -14656, -1064943750 - -(char) -2281, (int) l);
        encodedStrings[528] = decodeString(1064943750 - (char) -14675, 1064943750 - (char) -3105, (int) l);
        encodedStrings[529] = decodeString(1064943750 - (char) -14674, -1064943750 - -(char) -15426, (int) l);
        encodedStrings[530] = decodeString(1064943750 - (char) -14677, -1064812680 + -(char) -12163, (int) l);
        encodedStrings[531] = decodeString(1064943750 - (char) -14676, 1064812680 + (char) -219, (int) l);
        encodedStrings[532] = decodeString(1064943750 - (char) -14679, -1064812680 + -(char) -14960, (int) l);
        encodedStrings[533] = decodeString(1064943750 - (char) -14678, -1064943750 - -(char) -3289, (int) l);
        encodedStrings[534] = decodeString(1064943750 - (char) -14681, 1064812680 + (char) -12503, (int) l);
        encodedStrings[535] = decodeString(1064943750 - (char) -14680, 1064943750 - (char) -14639, (int) l);
        // Slot 536 is the last index the 537-entry arrays can hold. Another slot would need the
        // array sizes in the static block raised as well.
        encodedStrings[536] = decodeString(1064943750 - (char) -14667, 1064943750 - (char) -2586, (int) l);
    }

    /**
     * Resolves a slot to a Class on first use and replaces the slot's text with that Class, so
     * later calls skip Class.forName. Slots prefilled with primitive Class objects are returned
     * unchanged. A slot already resolved as a Field or Method makes the final cast throw
     * ClassCastException, and a slot that is still null returns null.
     */
    private static Class loadClass(long encodedIndex, long configSalt) {
        int realIndex = decodeEntry(encodedIndex, configSalt);
        Object val = encodedStrings[realIndex];
        try {
            if(val instanceof String) {
                // Class.forName(String) uses the class loader that defined MemberResolver and runs
                // the loaded class's static initialization if it has not run yet.
                Class cls = Class.forName(names[realIndex]);
                // After the slot is overwritten, the next decodeEntry call returns early because
                // names is set, and the instanceof test fails. This branch therefore runs once per
                // slot unless two threads race here. In that case both store the Class that
                // Class.forName returned for the same name.
                encodedStrings[realIndex] = cls;
                return cls;
            }
        } catch(Exception exc) {throw new RuntimeException(exc.toString());}
        return (Class)val;
    }

    /**
     * Matches a field declared directly in cls, at any access level but not inherited, by exact
     * name and by the identical Class object for its type. A field whose type is a subtype,
     * supertype or boxed form does not match. Returns the first match in getDeclaredFields order,
     * or null.
     */
    private static Field findDeclaredField(Class cls, String fieldName, Class type) {
        Field f;
        var fa = cls.getDeclaredFields();
        for(int i=0; i<fa.length; i++) {
            f = fa[i];
            // == on Class objects also requires the same defining loader, so two classes with the
            // same name from different loaders do not match.
            if(f.getName().equals(fieldName) && f.getType()==type) return f;
        }
        return null;
    }

    /**
     * Checks cls itself, then each interface it directly lists in getInterfaces order, depth
     * first, returning the first match. Superclasses are not visited; resolveField walks those
     * itself and calls this only for interfaces.
     */
    private static Field findField(Class cls, String fieldName, Class type) {
        Field f = findDeclaredField(cls, fieldName, type);
        if(f!=null) return f;
        var ia = cls.getInterfaces();
        if(ia!=null) {
            Class ifc;
            for(int i=0; i<ia.length; i++) {
                ifc = ia[i];
                // The recursion follows superinterfaces, so a constant declared two interface
                // levels up is still found. The recursion depth equals the depth of interface
                // nesting.
                f = findField(ifc, fieldName, type);
                if(f!=null) return f;
            }
        }
        return null;
    }

    /**
     * Resolves a slot describing a field and caches the Field in the slot. Its names text has
     * three parts separated by char 8: the owner as a base-36 slot key, the field name, and the
     * field type as a base-36 key with no trailing separator. Example: with / standing for char 8,
     * text "q/count/z" gives owner key parseLong("q", 36) = 26, name "count" and type key 35. Both
     * keys go to loadClass with a zero second key.
     */
    public static Field resolveField(long encodedIndex, long configSalt) {
        int realIndex = decodeEntry(encodedIndex, configSalt);
        Object val = encodedStrings[realIndex];
        if(val instanceof String) {
            String s = names[realIndex];
            // The result is not checked for -1. Text without a char 8 makes substring(0, -1) throw
            // StringIndexOutOfBoundsException.
            int j = s.indexOf((char)8);
            // Long.parseLong with radix 36 accepts digits 0 to 9, letters a to z in either case
            // and a leading sign. An empty or malformed part throws NumberFormatException. The
            // parsed key is the whole mask in decodeEntry, so its bits 46 to 63 must pick a valid
            // slot.
            Class ownerType = loadClass(Long.parseLong(s.substring(0, j), 36), 0);
            int k = j+1;
            j = s.indexOf((char)8, k);
            String fieldName = s.substring(k, j);
            k = j+1;
            // The type part runs to the end of the text. This differs from the method format,
            // where every type key ends with char 8.
            Class fieldType = loadClass(Long.parseLong(s.substring(k), 36), 0);
            Field f;
            Class ifc;
            var clz = ownerType;
            // Walks from the owner up the superclass chain. At each level it checks fields
            // declared there, then fields reachable through that level's interfaces. An interface
            // constant seen through the owner is therefore found before a field of the same name
            // and type declared in the owner's superclass.
            do {
                if((f=findDeclaredField(clz, fieldName, fieldType))!=null) {
                    encodedStrings[realIndex] = f;
                    return f;
                }
                // Interfaces are checked at every level because a superclass may implement
                // interfaces that the levels below it do not list directly.
                var ia = clz.getInterfaces();
                if(ia!=null) {
                    for(int i=0; i<ia.length; i++) {
                        ifc = ia[i];
                        f = findField(ifc, fieldName, fieldType);
                        if(f!=null) {
                            encodedStrings[realIndex] = f;
                            return f;
                        }
                    }
                }
                // The walk stops once java.lang.Object has been searched; the test compares class
                // names.
                if(clz.getName().equals("java.lang.Object")) break;
                clz = clz.getSuperclass();
                // getSuperclass returns null for interfaces, primitive types and void; Object
                // never gets here because of the name test above. For an owner that is an
                // interface or a primitive, the walk continues from the class loaded for the fixed
                // slot key.
                if(clz==null) {
                    clz = loadClass(1359240161819141L, 0);
                }
            } while(true);
            // Reached only when the walk ends without a match. The message lists owner, field type
            // and name, for example "NoSuchFieldException in a.B int count", and the slot keeps
            // its String, so the next call searches again.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchFieldException").append(" in ");
            sb.append(ownerType.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
            throw new RuntimeException(sb.toString());
        }
        // A non-String slot is returned as cached. A slot resolved as a Class or Method makes this
        // cast throw ClassCastException, and a null slot returns null.
        return (Field)val;
    }

    /**
     * Matches a method declared directly in cls by name, identical return type, parameter count
     * and identical parameter types in order. The return type must match exactly, so a covariant
     * override and its bridge method, which getDeclaredMethods lists with different return types,
     * are told apart. Returns the first match in getDeclaredMethods order, or null.
     */
    private static Method findDeclaredMethod(Class cls, String methodName, Class retType, int argCount, Class[] argTypes) {
        Method m;
        Class[] props;
        var ma = cls.getDeclaredMethods();
        boolean ok;
        for(int i=0, j; i<ma.length; i++) {
            m = ma[i];
            if(m.getName().equals(methodName) && m.getReturnType()==retType) {
                props = m.getParameterTypes();
                // The count is compared first, so the loop below never reads past props. argTypes
                // must hold at least argCount entries.
                if(props.length==argCount) {
                    // ok becomes false on the first mismatch, which also ends the loop. With
                    // argCount 0 the body never runs, and any no-argument method with the right
                    // name and return type matches.
                    for(j=0,ok=true; j<argCount && ok; j++) {
                        if(props[j]!=argTypes[j]) ok = false;
                    }
                    if(ok) return m;
                }
            }
        }
        return null;
    }

    /**
     * Works like findField: checks cls, then each interface in getInterfaces order, recursively
     * and depth first, and never superclasses. Static, abstract and default interface methods all
     * appear in getDeclaredMethods, so any of them can match.
     */
    private static Method findMethod(Class cls, String methodName, Class retType, int argCount, Class[] argTypes) {
        Method m = findDeclaredMethod(cls, methodName, retType, argCount, argTypes);
        if(m!=null) return m;
        var ia = cls.getInterfaces();
        if(ia!=null) {
            Class ifc;
            for(int i=0; i<ia.length; i++) {
                ifc = ia[i];
                m = findMethod(ifc, methodName, retType, argCount, argTypes);
                if(m!=null) return m;
            }
        }
        return null;
    }

    /**
     * Resolves a slot describing a method and caches the Method in it. The names text is the owner
     * key, the method name, then one base-36 key per parameter followed by the return type key,
     * every key including the last ending in char 8. Example: with / standing for char 8,
     * "q/run/a/b/c/" describes a method run whose parameter types come from keys a and b and whose
     * return type comes from key c.
     */
    public static Method resolveMethod(long encodedIndex, long configSalt) {
        int realIndex = decodeEntry(encodedIndex, configSalt);
        Object val = encodedStrings[realIndex];
        if(val instanceof String) {
            String s = names[realIndex];
            int j = s.indexOf((char)8);
            Class ownerType = loadClass(Long.parseLong(s.substring(0, j), 36), 0);
            // k stays at the first type key for the parsing loop further down, while n drives the
            // counting scan.
            int k = j+1, n;
            j = s.indexOf((char)8, k);
            String methodName = s.substring(k, j);
            k = j+1;
            // n starts at the separator after the name; the loop below moves it from separator to
            // separator.
            n = j;
            // count the type entries that follow the method name
            int m = -1;
            // Each pass steps past the current separator and searches for the next one, so m ends
            // equal to the number of separators after the name, one per type key. Example:
            // "q/run/a/b/c/" has three separators after the name, so m is 3.
            do {
                m++; n++;
                if((j=s.indexOf((char)8, n))>-1) {
                    n = j;
                }
                else {
                    break;
                }
            } while(true);
            // Every key but the last is a parameter, so the array has m - 1 entries. Text ending
            // right after the name separator gives m = 0, and new Class[-1] throws
            // NegativeArraySizeException.
            Class[] argTypes = new Class[m-1];
            Class retType = null;
            // Reads the keys in order and reuses retType for each one. After the loop retType
            // holds the class of the last key, the return type, and the first m - 1 classes have
            // also been copied into argTypes.
            for(int i=0, a=0; i<m; i++) {
                // Each key must end with char 8. Without the final separator the count above is
                // one lower, so the last key is never read and the last parameter key becomes the
                // return type.
                j = s.indexOf((char)8, k);
                retType = loadClass(Long.parseLong(s.substring(k, j), 36), 0);
                // i < argTypes.length is false only for the last key, i = m - 1, which is kept in
                // retType alone.
                if(i < argTypes.length) {
                    argTypes[a] = retType;
                    a++;
                }
                // Moves k past the separator to the start of the next key.
                k = j+1;
            }
            Method meth;
            Class ifc;
            var clz = ownerType;
            do {
                // First pass: methods declared in the owner and its superclasses, nearest class
                // first. An override declared in the owner wins over the method it overrides in a
                // superclass.
                if((meth=findDeclaredMethod(clz, methodName, retType, argTypes.length, argTypes))!=null) {
                    encodedStrings[realIndex] = meth;
                    return meth;
                }
                // As in resolveField, the class chain ends after java.lang.Object has been
                // searched.
                if(clz.getName().equals("java.lang.Object")) break;
                clz = clz.getSuperclass();
                // An owner with no superclass, an interface or a primitive, ends the first pass
                // here. loadClass resolves and caches the fixed slot, but its result is not used
                // in this pass.
                if(clz==null) {
                    loadClass(1359240161819141L, 0);
                    break;
                }
            } while(true);
            // Second pass, reached only when no class in the chain declares a match. It searches
            // the interfaces of the owner, then of each superclass, each recursively. An inherited
            // interface method, abstract or default, is found only when no class declares the
            // method itself.
            clz = ownerType;
            do {
                var ia = clz.getInterfaces();
                if(ia!=null) {
                    for(int i=0; i<ia.length; i++) {
                        ifc = ia[i];
                        meth = findMethod(ifc, methodName, retType, argTypes.length, argTypes);
                        if(meth!=null) {
                            // Caching here means a method found through an interface is also
                            // returned directly on later calls.
                            encodedStrings[realIndex] = meth;
                            return meth;
                        }
                    }
                }
                if(clz.getName().equals("java.lang.Object")) break;
                clz = clz.getSuperclass();
                // For an owner that is an interface, the walk continues from the class loaded for
                // the fixed slot key, as in resolveField.
                if(clz==null) clz = loadClass(1359240161819141L, 0);
            } while(true);
            // The message lists owner, return type, name and parameter types, for example
            // "NoSuchMethodException in a.B void run(int, java.lang.String)". The slot keeps its
            // String, so the next call searches again.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchMethodException").append(" in ");
            sb.append(ownerType.getName()).append(' ').append(retType.getName()).append(' ').append(methodName).append('(');
            for(int i=0; i<argTypes.length; i++) {
                sb.append(argTypes[i].getName());
                if(i+1<argTypes.length) sb.append(", ");
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        // Cached path: the slot already holds the Method. A slot resolved to a Class or Field
        // fails this cast with ClassCastException, and a null slot returns null.
        return (Method)val;
    }

    /**
     * Each packArgs overload returns a new Object[] holding its arguments in order, with
     * primitives boxed. This one returns a new empty array on every call, so no two callers share
     * it.
     */
    public static Object[] packArgs() {
        return new Object[] {};
    }
    public static Object[] packArgs(long x0) {
        // new Long always creates a new box, unlike Long.valueOf, which reuses cached values from
        // -128 to 127. Elements from two calls are never the same object, although equals still
        // compares their values.
        return new Object[] {new Long(x0)};
    }
    public static Object[] packArgs(long x0, Object x1) {
        return new Object[] {new Long(x0), x1};
    }
    /**
     * Keeps the first two values as Short. Only a call whose first two arguments already have type
     * short or byte picks this overload, because an int argument cannot narrow to short in a
     * method call.
     */
    public static Object[] packArgs(short x0, short x1, int x2) {
        return new Object[] {new Short(x0), new Short(x1), new Integer(x2)};
    }
    /**
     * Reference arguments, including arrays and null, are stored as given. A primitive passed here
     * was already boxed by the compiler through valueOf.
     */
    public static Object[] packArgs(Object x0, Object x1) {
        return new Object[] {x0, x1};
    }
    /**
     * The only single-reference overload. A float or double argument has no primitive overload to
     * widen into, so the compiler boxes it and it is stored here as a Float or Double. A null
     * argument also lands here as a one-element array holding null.
     */
    public static Object[] packArgs(Object x0) {
        return new Object[] {x0};
    }
    /**
     * A short, byte or char argument widens to int and comes here rather than to packArgs(long),
     * because int is the more specific of the two. Example: packArgs((short) 5) yields an array
     * holding Integer 5.
     */
    public static Object[] packArgs(int x0) {
        return new Object[] {new Integer(x0)};
    }
    /**
     * The long middle value is boxed as a new Long between the two references, which are stored
     * unchanged.
     */
    public static Object[] packArgs(Object x0, long x1, Object x2) {
        return new Object[] {x0, new Long(x1), x2};
    }
    /**
     * Each call creates a new Boolean object rather than returning Boolean.TRUE or Boolean.FALSE.
     * Identity checks against those constants fail, while equals still works.
     */
    public static Object[] packArgs(boolean x0) {
        return new Object[] {new Boolean(x0)};
    }
    /**
     * The two long values are boxed separately between the outer references, keeping all four
     * arguments in call order.
     */
    public static Object[] packArgs(Object x0, long x1, long x2, Object x3) {
        return new Object[] {x0, new Long(x1), new Long(x2), x3};
    }
    public static Object[] packArgs(Object x0, int x1) {
        return new Object[] {x0, new Integer(x1)};
    }
    public static Object[] packArgs(Object x0, Object x1, Object x2) {
        return new Object[] {x0, x1, x2};
    }
    /**
     * Three flags and an int are boxed in order as three Boolean objects and one Integer.
     */
    public static Object[] packArgs(boolean x0, boolean x1, boolean x2, int x3) {
        return new Object[] {new Boolean(x0), new Boolean(x1), new Boolean(x2), new Integer(x3)};
    }
    public static Object[] packArgs(Object x0, Object x1, Object x2, Object x3) {
        return new Object[] {x0, x1, x2, x3};
    }
    public static Object[] packArgs(boolean x0, boolean x1) {
        return new Object[] {new Boolean(x0), new Boolean(x1)};
    }
    public static Object[] packArgs(int x0, Object x1) {
        return new Object[] {new Integer(x0), x1};
    }
    /**
     * Both ints become separate Integer objects even when their values are equal.
     */
    public static Object[] packArgs(int x0, int x1) {
        return new Object[] {new Integer(x0), new Integer(x1)};
    }
    public static Object[] packArgs(Object x0, int x1, Object x2) {
        return new Object[] {x0, new Integer(x1), x2};
    }
    /**
     * A reference followed by a boolean, which is boxed as a new Boolean.
     */
    public static Object[] packArgs(Object x0, boolean x1) {
        return new Object[] {x0, new Boolean(x1)};
    }

    /**
     * Maps the keys to a 16-bit slot of encodedStrings2, decodes that entry once and caches the
     * interned result in decodedStrings. The cache is keyed only by the slot index. A later call
     * reaching the same index gets the first result back even if its hash differs.
     */
    private static String decodeString(int obfKey, int hash, int obfStrIndex) {
        // Only obfKey ^ obfStrIndex and a fixed mask decide the index, and & 65535 keeps bits 0 to
        // 15, so the index is always in range. Example: if obfKey ^ obfStrIndex is 0x0000C30F, XOR
        // with 0xffffc30f gives 0xFFFF0000, and the mask turns that into index 0.
        int index = (obfKey^obfStrIndex^0xffffc30f) & 65535;
        // A non-null entry skips decoding entirely, so hash has no effect on any call after the
        // first for this index.
        if(decodedStrings[index]==null) {
            // The entry must be non-null and non-empty, since ca[0] is read below to choose k.
            char[] ca = encodedStrings2[index].toCharArray();
            int k;
            // key byte selected by the first character of the encoded string
            switch(ca[0] & 255) {
                // ca[0] & 255 uses only the low byte of the first character, so a character above
                // 255 selects by its low eight bits. Every branch sets k between 0 and 255.
                case 0: k=216; break;
                case 1: k=119; break;
                case 2: k=133; break;
                case 3: k=244; break;
                case 4: k=102; break;
                case 5: k=105; break;
                case 6: k=116; break;
                case 7: k=71; break;
                case 8: k=76; break;
                case 9: k=135; break;
                case 10: k=123; break;
                case 11: k=192; break;
                case 12: k=148; break;
                case 13: k=85; break;
                case 14: k=163; break;
                case 15: k=91; break;
                case 16: k=110; break;
                case 17: k=188; break;
                case 18: k=70; break;
                case 19: k=141; break;
                case 20: k=68; break;
                case 21: k=202; break;
                case 22: k=35; break;
                case 23: k=46; break;
                case 24: k=73; break;
                case 25: k=49; break;
                case 26: k=140; break;
                case 27: k=121; break;
                case 28: k=52; break;
                case 29: k=25; break;
                case 30: k=114; break;
                case 31: k=98; break;
                case 32: k=215; break;
                case 33: k=168; break;
                case 34: k=236; break;
                case 35: k=250; break;
                case 36: k=243; break;
                case 37: k=54; break;
                case 38: k=203; break;
                case 39: k=83; break;
                case 40: k=101; break;
                case 41: k=144; break;
                case 42: k=75; break;
                case 43: k=30; break;
                case 44: k=50; break;
                case 45: k=255; break;
                case 46: k=221; break;
                case 47: k=2; break;
                case 48: k=65; break;
                case 49: k=115; break;
                case 50: k=90; break;
                case 51: k=200; break;
                case 52: k=23; break;
                case 53: k=210; break;
                case 54: k=103; break;
                case 55: k=239; break;
                case 56: k=61; break;
                case 57: k=94; break;
                case 58: k=118; break;
                case 59: k=162; break;
                case 60: k=13; break;
                case 61: k=69; break;
                case 62: k=240; break;
                case 63: k=177; break;
                case 64: k=196; break;
                case 65: k=24; break;
                case 66: k=82; break;
                case 67: k=63; break;
                case 68: k=209; break;
                case 69: k=157; break;
                case 70: k=81; break;
                case 71: k=86; break;
                case 72: k=47; break;
                case 73: k=130; break;
                case 74: k=233; break;
                case 75: k=18; break;
                case 76: k=142; break;
                case 77: k=232; break;
                case 78: k=21; break;
                case 79: k=9; break;
                case 80: k=228; break;
                case 81: k=137; break;
                case 82: k=66; break;
                case 83: k=222; break;
                case 84: k=22; break;
                case 85: k=247; break;
                case 86: k=58; break;
                case 87: k=253; break;
                case 88: k=60; break;
                case 89: k=187; break;
                case 90: k=164; break;
                case 91: k=56; break;
                case 92: k=147; break;
                case 93: k=0; break;
                case 94: k=139; break;
                case 95: k=231; break;
                case 96: k=217; break;
                case 97: k=194; break;
                case 98: k=26; break;
                case 99: k=32; break;
                case 100: k=246; break;
                case 101: k=252; break;
                case 102: k=172; break;
                case 103: k=249; break;
                case 104: k=180; break;
                case 105: k=45; break;
                case 106: k=165; break;
                case 107: k=120; break;
                case 108: k=156; break;
                case 109: k=131; break;
                case 110: k=99; break;
                case 111: k=5; break;
                case 112: k=11; break;
                case 113: k=97; break;
                case 114: k=205; break;
                case 115: k=138; break;
                case 116: k=51; break;
                case 117: k=74; break;
                case 118: k=95; break;
                case 119: k=158; break;
                case 120: k=7; break;
                case 121: k=229; break;
                case 122: k=84; break;
                case 123: k=251; break;
                case 124: k=87; break;
                case 125: k=159; break;
                case 126: k=20; break;
                case 127: k=220; break;
                case 128: k=78; break;
                case 129: k=108; break;
                case 130: k=41; break;
                case 131: k=170; break;
                case 132: k=178; break;
                case 133: k=150; break;
                case 134: k=155; break;
                case 135: k=128; break;
                case 136: k=193; break;
                case 137: k=129; break;
                case 138: k=143; break;
                case 139: k=4; break;
                case 140: k=146; break;
                case 141: k=167; break;
                case 142: k=104; break;
                case 143: k=237; break;
                case 144: k=88; break;
                case 145: k=149; break;
                case 146: k=134; break;
                case 147: k=211; break;
                case 148: k=38; break;
                case 149: k=29; break;
                case 150: k=183; break;
                case 151: k=204; break;
                case 152: k=171; break;
                case 153: k=224; break;
                case 154: k=201; break;
                case 155: k=230; break;
                case 156: k=3; break;
                case 157: k=33; break;
                case 158: k=122; break;
                case 159: k=132; break;
                case 160: k=199; break;
                case 161: k=207; break;
                case 162: k=254; break;
                case 163: k=89; break;
                case 164: k=248; break;
                case 165: k=153; break;
                case 166: k=113; break;
                case 167: k=40; break;
                case 168: k=184; break;
                case 169: k=19; break;
                case 170: k=6; break;
                case 171: k=125; break;
                case 172: k=126; break;
                case 173: k=175; break;
                case 174: k=245; break;
                case 175: k=181; break;
                case 176: k=59; break;
                case 177: k=173; break;
                case 178: k=106; break;
                case 179: k=174; break;
                case 180: k=136; break;
                case 181: k=191; break;
                case 182: k=213; break;
                case 183: k=238; break;
                case 184: k=226; break;
                case 185: k=176; break;
                case 186: k=145; break;
                case 187: k=214; break;
                case 188: k=107; break;
                case 189: k=57; break;
                case 190: k=182; break;
                case 191: k=55; break;
                case 192: k=109; break;
                case 193: k=124; break;
                case 194: k=169; break;
                case 195: k=10; break;
                case 196: k=234; break;
                case 197: k=218; break;
                case 198: k=152; break;
                case 199: k=34; break;
                case 200: k=43; break;
                case 201: k=42; break;
                case 202: k=67; break;
                case 203: k=186; break;
                case 204: k=39; break;
                case 205: k=31; break;
                case 206: k=27; break;
                case 207: k=166; break;
                case 208: k=15; break;
                case 209: k=225; break;
                case 210: k=111; break;
                case 211: k=80; break;
                case 212: k=77; break;
                case 213: k=227; break;
                case 214: k=219; break;
                case 215: k=64; break;
                case 216: k=154; break;
                case 217: k=17; break;
                case 218: k=12; break;
                case 219: k=198; break;
                case 220: k=179; break;
                case 221: k=160; break;
                case 222: k=190; break;
                case 223: k=1; break;
                case 224: k=197; break;
                case 225: k=28; break;
                case 226: k=93; break;
                case 227: k=36; break;
                case 228: k=16; break;
                case 229: k=117; break;
                case 230: k=112; break;
                case 231: k=235; break;
                case 232: k=189; break;
                case 233: k=92; break;
                case 234: k=161; break;
                case 235: k=208; break;
                case 236: k=14; break;
                case 237: k=48; break;
                case 238: k=100; break;
                case 239: k=8; break;
                case 240: k=72; break;
                case 241: k=62; break;
                case 242: k=242; break;
                case 243: k=185; break;
                case 244: k=212; break;
                case 245: k=241; break;
                case 246: k=223; break;
                case 247: k=151; break;
                case 248: k=195; break;
                case 249: k=44; break;
                case 250: k=206; break;
                case 251: k=79; break;
                case 252: k=37; break;
                case 253: k=96; break;
                case 254: k=127; break;
                // default stands for low byte 255, the only value without its own case.
                default: k=53; break;
            }
            // hash and obfStrIndex combine into one seed. Its low byte and its second byte start
            // the two rolling keys, and higher bits are ignored.
            int seed = hash ^ obfStrIndex;
            // Subtracting k, then adding 256 when the result is negative, keeps the start key in 0
            // to 255. Example: seed 0x1234 with k 0x20 gives 0x34 - 0x20 = 0x14, which is 20.
            int seed1 = (seed & 255) - k;
            if(seed1 < 0) {
                seed1 = seed1 + 256;
            }
            // The second byte is handled the same way. Example: 0x12 - 0x20 = -14, which the
            // correction below turns into 242.
            int abs1 = ((seed & 65535) >>> 8) - k;
            if(abs1 < 0) {
                abs1 = abs1 + 256;
            }
            // even and odd positions use separate rolling keys
            for(int i=0; i<ca.length; i++) {
                if((i % 2)==0) {
                    // The key is below 256, so only the low byte of each char changes. Position 0
                    // is decoded too, after its encoded value has chosen k.
                    ca[i] = (char) (ca[i]^seed1);
                    // After each character the key rotates right by three bits within eight bits
                    // and mixes in the decoded character. Each character thus depends on every
                    // earlier one of the same parity, and decoding must run from the start.
                    // Example: key 20 (00010100) rotates to 130 (10000010), and after decoding an
                    // 'a' (97) the next even-position key is 130 ^ 97 = 227.
                    seed1 = ((seed1 >>> 3 | seed1 << 5) ^ ca[i]) & 255;
                } else {
                    // Odd positions use abs1 in the same way. A one-character string never uses
                    // it.
                    ca[i] = (char) (ca[i]^abs1);
                    abs1 = ((abs1 >>> 3 | abs1 << 5) ^ ca[i]) & 255;
                }
            }
            // intern returns the canonical instance for these characters. Equal texts from
            // different indexes come back as the same String object and can be compared with ==.
            decodedStrings[index] = new String(ca).intern();
        }
        // Every call after the first for this index returns straight from the cache without
        // reading encodedStrings2.
        return decodedStrings[index];
    }
}
