/*
 * Wraps a FileSetFilter so that it is consulted only while a RateLimiter reports ready. An
 * accepted list resets the limiter, and a rejected list records a failure at the time of the
 * check. create builds the limiter from a jittered exponential backoff schedule, and accept is the
 * single entry point that ties the two together.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Decorates a file filter with rate limiting using the given rate limiter.
 */
class RateLimitedFileFilter implements FileListFilter {
    private final FileSetFilter filter;
    private final RateLimiter limiter;

    RateLimitedFileFilter(FileSetFilter fileFilter, RateLimiter limiter) {
        this.filter = fileFilter;
        this.limiter = limiter;
    }

    public static RateLimitedFileFilter create(FileSetFilter fileFilter) {
        // rate limiter driven by a jittered backoff schedule
        JitteredBackoff backoffPolicy = new JitteredBackoff(new ExponentialBackoff(1000L, 8), 0.1D);
        IntHolder state = new IntHolder(5);
        BackoffSchedule backoffSchedule = new BackoffSchedule(backoffPolicy, state);
        RateLimiter rateLimiter = new RateLimiter(backoffSchedule);
        return new RateLimitedFileFilter(fileFilter, rateLimiter);
    }

    @Override
    public boolean accept(List<File> fileList) {
        // One timestamp serves both the readiness check and the failure record, so both refer to
        // the same instant.
        long time = System.nanoTime();
        if (limiter.isReady(time)) {
            if (filter.accept(fileList)) {
                // A success resets the limiter, so the next call is limited only by later
                // failures.
                limiter.reset();
                return true;
            } else {
                limiter.markFailure(time);
                return false;
            }

        } else {
            // When the limiter is not ready the wrapped filter is never called, so the caller
            // cannot tell this apart from a rejection.
            return false;
        }
    }


}
