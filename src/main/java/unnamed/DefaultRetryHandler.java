/*
 * Decides whether a request that failed with an IOException may be sent again. shouldRetry checks
 * in order: the attempt count against maxRetries, whether the exception is one of the
 * non-retriable classes or a subclass of one, whether isAborted holds, whether the request is
 * idempotent, and finally whether it was not yet sent. The no-argument form, also held in DEFAULT,
 * allows three retries and does not retry a non-idempotent request once it was sent.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;

public class DefaultRetryHandler implements RetryHandler {
   public static final DefaultRetryHandler DEFAULT;

   private final int maxRetries;
   private final boolean requestSentRetryEnabled;
   private final Set<Class<? extends IOException>> nonRetriableClasses;

   static {
      DefaultRetryHandler tmp = new DefaultRetryHandler();
      DEFAULT = tmp;
   }

   public DefaultRetryHandler() {
      this(3, false);
   }

   public DefaultRetryHandler(int maxRetries, boolean requestSentRetryEnabled) {
      this(maxRetries, requestSentRetryEnabled,
           Arrays.asList(InterruptedIOException.class,
                         UnknownHostException.class,
                         ConnectException.class,
                         SSLException.class));
   }

   protected DefaultRetryHandler(int maxRetries,
                                 boolean requestSentRetryEnabled,
                                 Collection<Class<? extends IOException>> nonRetriableClasses)
   {
      this.maxRetries = maxRetries;
      this.requestSentRetryEnabled = requestSentRetryEnabled;
      // The classes are copied into a new set, so later changes to the caller's collection do not
      // affect this handler.
      this.nonRetriableClasses = new HashSet<>();

      for (Class<? extends IOException> k: nonRetriableClasses) {
         this.nonRetriableClasses.add(k);
      }
   }

   @Override
   public boolean shouldRetry(IOException exception,
                              int executionCount,
                              InterceptorContext context)
   {
      ArgumentChecks.notNull(exception, "Exception parameter");
      ArgumentChecks.notNull(context, "HTTP context");

      // With maxRetries 3, execution counts 1 to 3 may still retry and count 4 stops.
      if (executionCount > maxRetries) {
         return false;
      }

      if (nonRetriableClasses.contains(exception.getClass())) return false;

      // Catches subclasses that the exact-class lookup misses, e.g. SocketTimeoutException, which
      // extends InterruptedIOException.
      for (Class<? extends IOException> rejectException: nonRetriableClasses) {
         if (rejectException.isInstance(exception)) return false;
      }

      ClientContext clientContext = ContextAdapter.adapt(context);
      Request request = clientContext.getRequest();

      if (isAborted(request)) return false;

      if (isIdempotent(request)) return true;

      // A non-idempotent request is retried only if it was not yet sent or retrying sent requests
      // is enabled.
      return !clientContext.isRequestSent() || requestSentRetryEnabled;
   }

   protected boolean isIdempotent(Request request) {
      // Any request that is not a PlaylistSelector counts as idempotent.
      return !(request instanceof PlaylistSelector);
   }

   @Deprecated protected boolean isAborted(Request request) {
      if (request instanceof HttpRequestWrapper) {
         request = ((HttpRequestWrapper) request).getOriginal();
      }
      return (request instanceof RequestInfo2) && ((RequestInfo2) request).isEnabled();
   }
}
