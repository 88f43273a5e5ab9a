/*
 * Helpers for casting to Kotlin collection types and for checking the arity of function objects. A
 * failed cast throws ClassCastException after every stack frame up to and including the last one
 * from this class has been removed. The stack trace therefore begins in the caller's code.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

public class TypeIntrinsics {
    public static Collection asCollection(Object obj) {
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            throw rethrowAsCast(e);
        }
    }

    /**
     * KMappedMarker (read-only) objects are refused with a ClassCastException, even though the plain
     * collection cast would succeed.
     */
    public static Collection asMutableCollection(Object obj) {
        // A KMappedMarker object is refused here; everything else goes through the plain cast.
        if (!(obj instanceof KMappedMarker)) {
            return asCollection(obj);
        }
        throwCastFailure(obj, "kotlin.collections.MutableCollection");
        // Unreachable, because throwCastFailure always throws; the statement lets the method
        // compile without a return.
        throw null;
    }

    public static int getFunctionArity(Object obj) {
        // CountedResult reports its own count, and that count takes precedence over the checks for
        // Function0 through Function6.
        if (obj instanceof CountedResult) {
            return ((CountedResult) obj).getCount();
        }
        if (obj instanceof Function0) {
            return 0;
        }
        if (obj instanceof Function1) {
            return 1;
        }
        if (obj instanceof Function2) {
            return 2;
        }
        if (obj instanceof Function3) {
            return 3;
        }
        if (obj instanceof Function4) {
            return 4;
        }
        if (obj instanceof Function5) {
            return 5;
        }
        // An object that implements none of these types reports -1.
        return obj instanceof Function6 ? 6 : -1;
    }

    private static <T extends Throwable> T sanitizeStackTrace(T t) {
        StackTraceElement[] stackTrace = t.getStackTrace();
        int last = -1;
        // Finds the last frame that belongs to this class. For the trace [TypeIntrinsics.a,
        // TypeIntrinsics.b, Caller.x], last becomes 1 and only [Caller.x] is kept. If no frame
        // matches, last stays -1 and the whole trace is kept.
        for (int i = 0; i < stackTrace.length; i++) {
            if (TypeIntrinsics.class.getName().equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        t.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return t;
    }

    public static ClassCastException rethrowAsCast(ClassCastException classCastException) {
        throw sanitizeStackTrace(classCastException);
    }

    public static void throwCastFailure(Object obj, String str) {
        // A null object is named "null" in the message.
        throwClassCast(((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + str));
    }

    public static void throwClassCast(String str) {
        throw rethrowAsCast(new ClassCastException(str));
    }

    public static Object checkFunctionArity(Object obj, int i) {
        // null passes through unchanged; a non-null object must be a function of exactly arity i.
        if (obj != null && !isFunctionOfArity(obj, i)) {
            throwCastFailure(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
        return obj;
    }

    public static boolean isFunctionOfArity(Object obj, int i) {
        // The object must be a Deferred as well as have the requested arity, so a CountedResult
        // that is not a Deferred never matches.
        return (obj instanceof Deferred) && getFunctionArity(obj) == i;
    }
}
