package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A reflection-based method invoker that doesn't fail if the method or class don't exist.
 *
 * @param <T> the type of the object on which this method should be called (any subclass is allowed)
 */
class MethodInvoker<T> {
    /**
     * The method is looked up again on every call, using the runtime class of the target.
     */
    private final String methodName;
    private final Class<?> returnType;
    private final Class[] parameterTypes;

    MethodInvoker(Class<?> returnType, String methodName, Class... parameterClasses) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterClasses;
    }

    /**
     * A null methodName always returns null. A null returnType skips the return-type check.
     * Otherwise the method's declared return type must be assignable to returnType.
     */
    private Method findMethod(Class<?> classOfTarget) {
      if ( methodName == null) {
          return null;
      }
      Method result = lookupPublicMethod(classOfTarget, methodName, parameterTypes);
      if (result != null && returnType != null && !returnType.isAssignableFrom(result.getReturnType())) {
          return null;
      }
      return result;
    }

    /**
     * Class.getMethod finds only public methods, including inherited ones. A missing method gives
     * null instead of an exception.
     */
    private static Method lookupPublicMethod(Class<?> classToLookup, String methodName, Class[] parameterTypes) {
        Method candidate;
        try {
            candidate = classToLookup.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException ex) {
            return null;
        }
        if ((candidate.getModifiers() & Modifier.PUBLIC) != 0) {
            return candidate;
        }
        return null;
    }

    /**
     * Invokes the method on the specified target and passes the specified args to it.
     *
     * @param target the target object on which the method will be called
     * @param args the args have to be passed to the method
     * @return the result of the invocation
     * @throws InvocationTargetException if the method threw an exception
     * @throws AssertionError if this method is not supported for the specified object
     */
    public Object invoke(T target, Object... args) throws InvocationTargetException {
        // A null target throws NullPointerException at getClass().
        Method method = findMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + methodName + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError err = new AssertionError("Unexpectedly could not call: " + method);
            err.initCause(e);
            throw err;
        }
    }

    /**
     * Checks whether the method is supported on the specified object.
     *
     * @param target the target object
     * @return if the method is supported
     */
    public boolean isSupported(T target) {
        return findMethod(target.getClass()) != null;
    }

    /**
     * Invokes the method on the specified target and passes the specified args to it.
     * Returns {@code null} if the method is not supported for the specified object.
     *
     * @param target the target object on which the method will be called
     * @param args the args have to be passed to the method
     * @return the result of the invocation
     * @throws InvocationTargetException if the method threw an exception
     */
    public Object invokeOrNull(T target, Object... args) throws InvocationTargetException {
        // A null result can mean the method is unsupported, the call was blocked by access, or the
        // method itself returned null.
        Method method = findMethod(target.getClass());
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException ignored) {}
        return null;
    }

    /**
     * Invokes the method on the specified target with the specified args, with  {@link RuntimeException}s rethrown.
     * Returns {@code null} if the method is not supported for the specified object.
     *
     * @param target the target object on which the method will be called
     * @param args the args have to be passed to the method
     * @return the result of the invocation
     * @throws RuntimeException if the method threw a runtime exception
     */
    public Object invokeRethrowing(T target, Object... args)  {
        // Runtime exceptions thrown by the method pass through unwrapped. Checked exceptions and
        // Errors are wrapped in an AssertionError. An unsupported method still returns null.
        try {
            return invokeOrNull(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError err = new AssertionError("Unexpected exception");
            err.initCause(cause);
            throw err;
        }
    }

    /**
     * Invokes the method on the specified target and passes the specified args to it,
     * rethrowing {@link RuntimeException}s thrown by the method and wrapping other exceptions in an {@link AssertionError}.
     *
     * @param target the target object on which the method will be called
     * @param args the args have to be passed to the method
     * @return the result of the invocation
     * @throws AssertionError if this method is not supported for the specified object
     */
    public Object invokeChecked(T target, Object... args) {
        // This differs from invokeRethrowing in one way: an unsupported method throws an
        // AssertionError instead of returning null.
        try {
            return invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError err = new AssertionError("Unexpected exception");
            err.initCause(cause);
            throw err;
        }
    }

}
