/*
 * Forwards analytics events to a measurement object reached only through reflection. create loads
 * the AppMeasurement class through the context's class loader, obtains its instance through
 * getInstance and looks up logEventInternal. If any step fails, create returns null instead of a
 * logger. Each logged event is then a reflective invoke on the stored target and method, and its
 * exceptions are discarded.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

public class FirebaseEventLogger implements EventLogger {

    private final Object target;
    private final Method method;

    public FirebaseEventLogger(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    private static Class findAppMeasurementClass(Context context) {
        try {
            final ClassLoader cl = context.getClassLoader();
            final Class clazz = cl.loadClass("com.google.android.gms.measurement.AppMeasurement");
            return clazz;
        } catch (Exception ex) {
            return null;
        }
    }

    private static Object createAppMeasurement(Context context, Class clazz) {
        try {
            final Method m = clazz.getDeclaredMethod("getInstance", Context.class);
            // getInstance is static, so the receiver passed to invoke is ignored and the context
            // is its only argument.
            final Object result = m.invoke(clazz, context);
            return result;
        } catch (Exception ex) {
            return null;
        }
    }

    private static Method findLogEventMethod(Context context, Class clazz) {
        try {
            final Method m = clazz.getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
            return m;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Callers must handle null, which means the class, the instance or the method could not be
     * obtained.
     */
    public static EventLogger create(Context context) {
        final Class clazz = findAppMeasurementClass(context);
        if (clazz == null) {
            return null;
        }

        final Object measurement = createAppMeasurement(context, clazz);
        if (measurement == null) {
            return null;
        }

        final Method m = findLogEventMethod(context, clazz);
        if (m == null) {
            return null;
        }

        return new FirebaseEventLogger(measurement, m);
    }

    @Override
    public void sendEvent(String eventName, Bundle eventBundle) {
        // Events sent this way always carry the fixed origin "fab".
        logEvent("fab", eventName, eventBundle);
    }

    @Override
    public void logEvent(String eventOrigin, String eventName, Bundle bundle) {
        // Any Exception from the reflective call, including one thrown inside the target method,
        // is caught and dropped, so logging does not pass it to the caller.
        try {
            method.invoke(target, eventOrigin, eventName, bundle);
        } catch (Exception ex) {
        }
    }
}
