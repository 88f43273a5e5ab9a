package com.taltator.addapptr.config;

import androidx.annotation.NonNull;

import com.taltator.addapptr.MediationType;

/**
 * Base for one mediation rule; identity is the pair of priority and mediation type, so two configs
 * with equal values compare equal even if subclasses differ in other fields.
 */
public abstract class AbstractAdConfig {
    @NonNull
    private final MediationType mediationType;
    private final int priority;
    /**
     * Mutable and left out of equals and hashCode, so updating it never moves a config inside a
     * hash set or map.
     */
    private long lastTryTimestamp;

    public AbstractAdConfig(int priority, @NonNull MediationType mediationType) {
        this.priority = priority;
        this.mediationType = mediationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, not instanceof, so configs of different subclasses are never equal
        // even with the same priority and type.
        if (o == null || getClass() != o.getClass()) return false;

        AbstractAdConfig that = (AbstractAdConfig) o;

        if (priority != that.priority) return false;
        return mediationType == that.mediationType;
    }

    public final long getLastTryTimestamp() {
        return lastTryTimestamp;
    }

    @NonNull
    public final MediationType getMediationType() {
        return mediationType;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public int hashCode() {
        int result = priority;
        // Must use the same fields as equals; adding a field to one without the other breaks
        // hashed collections.
        result = 31 * result + mediationType.hashCode();
        return result;
    }

    /**
     * True only for AUCTION mediation.
     */
    public final boolean isRtaRule() {
        return mediationType == MediationType.AUCTION;
    }

    public abstract int getPercentage();

    public final void setLastTryTimestamp(long lastTryTimestamp) {
        this.lastTryTimestamp = lastTryTimestamp;
    }
}
