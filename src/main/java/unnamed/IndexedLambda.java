/*
 * One-argument function class with thirty shared instances, Op0 to Op29, each fixed to the opcode
 * in its name; invoke switches on that opcode. Many opcodes ignore their input and return Unit,
 * some only cast or unbox it, and others map it by passing a Boolean through, narrowing a type,
 * joining a Pair, calling a helper or returning a constant. Where a case casts its input, a value
 * of the wrong type throws ClassCastException even when the result is Unit.
 */
package unnamed;

import android.content.res.Configuration;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class IndexedLambda extends pa0 implements Function1 {
    /**
     * Shared singletons with arity 1; opcodes above 29 can only come from the public constructor.
     */
    public static final IndexedLambda Op0 = new IndexedLambda(1, 0);
    public static final IndexedLambda Op1 = new IndexedLambda(1, 1);
    public static final IndexedLambda Op2 = new IndexedLambda(1, 2);
    public static final IndexedLambda Op3 = new IndexedLambda(1, 3);
    public static final IndexedLambda Op4 = new IndexedLambda(1, 4);
    public static final IndexedLambda Op5 = new IndexedLambda(1, 5);
    public static final IndexedLambda Op6 = new IndexedLambda(1, 6);
    public static final IndexedLambda Op7 = new IndexedLambda(1, 7);
    public static final IndexedLambda Op8 = new IndexedLambda(1, 8);
    public static final IndexedLambda Op9 = new IndexedLambda(1, 9);
    public static final IndexedLambda Op10 = new IndexedLambda(1, 10);
    public static final IndexedLambda Op11 = new IndexedLambda(1, 11);
    public static final IndexedLambda Op12 = new IndexedLambda(1, 12);
    public static final IndexedLambda Op13 = new IndexedLambda(1, 13);
    public static final IndexedLambda Op14 = new IndexedLambda(1, 14);
    public static final IndexedLambda Op15 = new IndexedLambda(1, 15);
    public static final IndexedLambda Op16 = new IndexedLambda(1, 16);
    public static final IndexedLambda Op17 = new IndexedLambda(1, 17);
    public static final IndexedLambda Op18 = new IndexedLambda(1, 18);
    public static final IndexedLambda Op19 = new IndexedLambda(1, 19);
    public static final IndexedLambda Op20 = new IndexedLambda(1, 20);
    public static final IndexedLambda Op21 = new IndexedLambda(1, 21);
    public static final IndexedLambda Op22 = new IndexedLambda(1, 22);
    public static final IndexedLambda Op23 = new IndexedLambda(1, 23);
    public static final IndexedLambda Op24 = new IndexedLambda(1, 24);
    public static final IndexedLambda Op25 = new IndexedLambda(1, 25);
    public static final IndexedLambda Op26 = new IndexedLambda(1, 26);
    public static final IndexedLambda Op27 = new IndexedLambda(1, 27);
    public static final IndexedLambda Op28 = new IndexedLambda(1, 28);
    public static final IndexedLambda Op29 = new IndexedLambda(1, 29);
    public final int opcode;

    public IndexedLambda(int arity, int opcode) {
        super(arity);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.opcode) {
            case 0:
                // Only the cast matters: a non-Configuration throws, while null passes and still
                // yields Unit.
                Configuration configuration = (Configuration) value;
                return Unit.INSTANCE;
            case 1:
                return Boolean.FALSE;
            case 2:
                i11 semantics = (i11) value;
                KProperty[] delegated = r11.a;
                // Opcodes 2 and 5 differ only in the key given to semantics.c, p11.r here and
                // p11.q below, each set to Unit.
                semantics.c(p11.r, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Number) value).longValue();
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                i11 semantics2 = (i11) value;
                KProperty[] delegated2 = r11.a;
                semantics2.c(p11.q, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Opcodes 7 and 8 return the same Boolean object they receive; booleanValue()
                // makes a null input throw.
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                return flag;
            case 8:
                Boolean flag2 = (Boolean) value;
                flag2.booleanValue();
                return flag2;
            case 9:
                ((gd) value).w0();
                return Unit.INSTANCE;
            case 10:
                ((jb0) value).b();
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                r11.c((i11) value, 0);
                return Unit.INSTANCE;
            case 14:
                // TRUE for any th0 that is not a wl and FALSE for a wl; null is no instance of wl,
                // so it gives TRUE.
                return Boolean.valueOf(!(((th0) value) instanceof wl));
            case 15:
                fo candidate = (fo) value;
                // Returns the same object when it is a jo, and null for any other fo or for null.
                if (candidate instanceof jo) {
                    return (jo) candidate;
                }
                return null;
            case 16:
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Joins both parts with a pipe. For example, first = "x" and second = "y" give "x|y".
                return pair.getFirst() + "|" + pair.getSecond();
            case 17:
                return gd1.o(value);
            case 18:
                return Unit.INSTANCE;
            case 19:
                return mv.b;
            case 20:
                return ny.b;
            case 21:
                return ny.b;
            case 22:
                return i70.P((qy) value);
            case 23:
                return i70.P((qy) value);
            case 24:
                // A null input throws NullPointerException here.
                return value.toString();
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Only null is accepted; any other value throws a ClassCastException with no
                // message.
                if (value != null) {
                    throw new ClassCastException();
                }
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                ((Number) value).intValue();
                return null;
        }
    }
}
