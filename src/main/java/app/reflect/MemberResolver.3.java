package app.reflect;

import com.intellij.ide.A.p.ng;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Cached reflective lookups of classes, fields and methods, argument packing helpers
// and the string decoding routine.
public class MemberResolver {
    private static final Object[] encodedStrings;
    private static final String[] names;
    private static final long runtimeKey = ng.a(-5034404294065990431L, 2043784296772208795L, null).a(42326648462626L);
    private static final String[] encodedStrings2;
    private static final String[] decodedStrings;

    /**
     * Decodes the index, then returns the cached Class. The first call for a slot replaces its
     * name string with the loaded Class in the shared array. Later calls skip Class.forName.
     */
    private static Class loadClass(long encodedIndex, long configSalt) {
        int realIndex = decodeEntry(encodedIndex, configSalt);
        Object val = encodedStrings[realIndex];
        // Any load failure is rethrown as an unchecked RuntimeException carrying only the original
        // exception's toString, not its cause or stack trace.
        try {
            if(val instanceof String) {
                Class cls = Class.forName(names[realIndex]);
                encodedStrings[realIndex] = cls;
                return (Class)cls;
            }
        } catch(Exception exc) {throw new RuntimeException(exc.toString());}
        return (Class)val;
    }

    /**
     * Matches on both name and exact field type. Only the class's own declared fields are checked,
     * so inherited fields are not found here.
     */
    private static Field findDeclaredField(Class cls, String fieldName, Class type) {
        Field f;
        var fa = cls.getDeclaredFields();
        for(int i=0; i<fa.length; i++) {
            f = fa[i];
            if(f.getName().equals(fieldName) && f.getType()==type) return f;
        }
        return null;
    }

    /**
     * Checks the class itself, then recurses depth-first through its super-interfaces in
     * declaration order. The first match wins. The result is null if no interface in the tree
     * declares the field.
     */
    private static Field findField(Class cls, String fieldName, Class type) {
        Field f = findDeclaredField(cls, fieldName, type);
        if(f!=null) return f;
        var ia = cls.getInterfaces();
        if(ia!=null) {
            Class ifc;
            for(int i=0; i<ia.length; i++) {
                ifc = ia[i];
                f = findField(ifc, fieldName, type);
                if(f!=null) return f;
            }
        }
        return null;
    }

    /**
     * The names entry has the form owner, separator, field name, separator, field type. The
     * separator is char 8, and owner and type are base-36 indices passed back into loadClass. A
     * resolved Field replaces the string in the cache, so the parsing and search run once per
     * slot.
     */
    public static Field resolveField(long encodedIndex, long configSalt) {
        int realIndex = decodeEntry(encodedIndex, configSalt);
        Object val = encodedStrings[realIndex];
        if(val instanceof String) {
            String s = names[realIndex];
            // A missing separator makes indexOf return -1 and substring throw. Every entry must
            // therefore contain both separators.
            int j = s.indexOf((char)8);
            Class ownerType = loadClass(Long.parseLong(s.substring(0, j), 36), 0);
            int k = j+1;
            j = s.indexOf((char)8, k);
            String fieldName = s.substring(k, j);
            k = j+1;
            Class fieldType = loadClass(Long.parseLong(s.substring(k), 36), 0);
            Field f;
            Class ifc;
            var clz = ownerType;
            // Each level checks the class's own fields before its interfaces. A field declared in
            // a subclass therefore shadows one with the same name and type further up the chain.
            do {
                if((f=findDeclaredField(clz, fieldName, fieldType))!=null) {
                    encodedStrings[realIndex] = f;
                    return f;
                }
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
                // The walk ends after java.lang.Object has been searched. Without this test the
                // null superclass of Object would be replaced below and the loop would never stop.
                if(clz.getName().equals("java.lang.Object")) break;
                clz = clz.getSuperclass();
                // Interfaces and primitive types have no superclass. The walk continues from a
                // fixed cached class instead of failing on null.
                if(clz==null) {
                    clz = loadClass(1359240161819141L, 0);
                }
            } while(true);
            // The message lists owner, field type and field name so a failed lookup can be traced
            // without the decoded table.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchFieldException").append(" in ");
            sb.append(ownerType.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
            throw new RuntimeException(sb.toString());
        }
        return (Field)val;
    }

    /**
     * The match needs the same name, the identical return type, the same parameter count and
     * identical parameter types in order. Assignable types do not match.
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
                if(props.length==argCount) {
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
     * Same depth-first interface search as findField, applied to methods.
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
     * The names entry has the form owner, separator, method name, separator, then one or more type
     * indices. Each type index is followed by char 8, including the last. The final type is the
     * return type and the others are parameter types in order.
     */
    public static Method resolveMethod(long encodedIndex, long configSalt) {
        int realIndex = decodeEntry(encodedIndex, configSalt);
        Object val = encodedStrings[realIndex];
        if(val instanceof String) {
            String s = names[realIndex];
            int j = s.indexOf((char)8);
            Class ownerType = loadClass(Long.parseLong(s.substring(0, j), 36), 0);
            int k = j+1, n;
            j = s.indexOf((char)8, k);
            String methodName = s.substring(k, j);
            k = j+1;
            n = j;
            // count the type entries that follow the method name
            int m = -1;
            do {
                m++; n++;
                if((j=s.indexOf((char)8, n))>-1) {
                    n = j;
                }
                else {
                    break;
                }
            } while(true);
            // With m = 1 (return type only) the array is empty, and only no-argument methods
            // match.
            Class[] argTypes = new Class[m-1];
            Class retType = null;
            // Each pass loads the next type. The first m-1 go into argTypes, and the value left
            // after the last pass is the return type.
            for(int i=0, a=0; i<m; i++) {
                j = s.indexOf((char)8, k);
                retType = loadClass(Long.parseLong(s.substring(k, j), 36), 0);
                if(i < argTypes.length) {
                    argTypes[a] = retType;
                    a++;
                }
                k = j+1;
            }
            Method meth;
            Class ifc;
            var clz = ownerType;
            // The first pass searches only declared methods along the superclass chain. Interfaces
            // are tried only after the whole chain has failed, so class methods take precedence.
            do {
                if((meth=findDeclaredMethod(clz, methodName, retType, argTypes.length, argTypes))!=null) {
                    encodedStrings[realIndex] = meth;
                    return meth;
                }
                if(clz.getName().equals("java.lang.Object")) break;
                clz = clz.getSuperclass();
                // When the owner has no superclass, the fixed class is still loaded here. Its
                // result is discarded and this pass ends.
                if(clz==null) {
                    loadClass(1359240161819141L, 0);
                    break;
                }
            } while(true);
            // The second pass walks the chain again from the owner and searches each level's
            // interfaces depth-first.
            clz = ownerType;
            do {
                var ia = clz.getInterfaces();
                if(ia!=null) {
                    for(int i=0; i<ia.length; i++) {
                        ifc = ia[i];
                        meth = findMethod(ifc, methodName, retType, argTypes.length, argTypes);
                        if(meth!=null) {
                            encodedStrings[realIndex] = meth;
                            return meth;
                        }
                    }
                }
                if(clz.getName().equals("java.lang.Object")) break;
                clz = clz.getSuperclass();
                // A null superclass here continues from the fixed class, as in resolveField.
                // Stopping depends on that chain reaching java.lang.Object.
                if(clz==null) clz = loadClass(1359240161819141L, 0);
            } while(true);
            // The message gives the full signature so the failed lookup can be identified.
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
        return (Method)val;
    }

    /**
     * Each overload boxes primitives and returns a new array in argument order, ready to pass as
     * reflective call arguments. The parameter order of the overload must match the target's
     * signature.
     */
    public static Object[] packArgs() {
        return new Object[] {};
    }
    public static Object[] packArgs(long x0) {
        return new Object[] {new Long(x0)};
    }
    public static Object[] packArgs(long x0, Object x1) {
        return new Object[] {new Long(x0), x1};
    }
    public static Object[] packArgs(short x0, short x1, int x2) {
        return new Object[] {new Short(x0), new Short(x1), new Integer(x2)};
    }
    public static Object[] packArgs(Object x0, Object x1) {
        return new Object[] {x0, x1};
    }
    public static Object[] packArgs(Object x0) {
        return new Object[] {x0};
    }
    public static Object[] packArgs(int x0) {
        return new Object[] {new Integer(x0)};
    }
    public static Object[] packArgs(Object x0, long x1, Object x2) {
        return new Object[] {x0, new Long(x1), x2};
    }
    public static Object[] packArgs(boolean x0) {
        return new Object[] {new Boolean(x0)};
    }
    public static Object[] packArgs(Object x0, long x1, long x2, Object x3) {
        return new Object[] {x0, new Long(x1), new Long(x2), x3};
    }
    public static Object[] packArgs(Object x0, int x1) {
        return new Object[] {x0, new Integer(x1)};
    }
    public static Object[] packArgs(Object x0, Object x1, Object x2) {
        return new Object[] {x0, x1, x2};
    }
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
    public static Object[] packArgs(int x0, int x1) {
        return new Object[] {new Integer(x0), new Integer(x1)};
    }
    public static Object[] packArgs(Object x0, int x1, Object x2) {
        return new Object[] {x0, new Integer(x1), x2};
    }
    public static Object[] packArgs(Object x0, boolean x1) {
        return new Object[] {x0, new Boolean(x1)};
    }

    /**
     * The slot is the low 16 bits of obfKey XOR obfStrIndex XOR a fixed mask, so 65536 slots can
     * be addressed. A decoded string is cached per slot, and decoding happens once. Later calls
     * return the cached result and ignore hash.
     */
    private static String decodeString(int obfKey, int hash, int obfStrIndex) {
        int index = (obfKey^obfStrIndex^0xffffc30f) & 65535;
        if(decodedStrings[index]==null) {
            char[] ca = encodedStrings2[index].toCharArray();
            int k;
            // key byte selected by the first character of the encoded string
            switch(ca[0] & 255) {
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
                default: k=53; break;
            }
            // The low and high bytes of the low 16 bits of the seed each have k subtracted modulo
            // 256. For example, a low byte of 10 with k = 20 gives -10, which becomes 246.
            int seed = hash ^ obfStrIndex;
            int seed1 = (seed & 255) - k;
            if(seed1 < 0) {
                seed1 = seed1 + 256;
            }
            int abs1 = ((seed & 65535) >>> 8) - k;
            if(abs1 < 0) {
                abs1 = abs1 + 256;
            }
            // even and odd positions use separate rolling keys
            for(int i=0; i<ca.length; i++) {
                if((i % 2)==0) {
                    ca[i] = (char) (ca[i]^seed1);
                    seed1 = ((seed1 >>> 3 | seed1 << 5) ^ ca[i]) & 255;
                } else {
                    ca[i] = (char) (ca[i]^abs1);
                    abs1 = ((abs1 >>> 3 | abs1 << 5) ^ ca[i]) & 255;
                }
            }
            // Interning lets callers compare the returned string with identical literals by
            // reference.
            decodedStrings[index] = new String(ca).intern();
        }
        return decodedStrings[index];
    }
}
