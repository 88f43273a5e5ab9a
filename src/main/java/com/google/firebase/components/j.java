/*
 * Event bus on which handlers subscribe per event class, each with its own executor, and which
 * dispatches published events to them. Events published before a() is called are queued, and a()
 * replays them in order; after that, publish dispatches at once. Subscription changes and the
 * queue are guarded by the object lock. Dispatch iterates the per-class concurrent maps outside
 * the lock, so handlers never run while it is held.
 */
package com.google.firebase.components;

import androidx.annotation.GuardedBy;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class j implements Subscriber, Publisher {
    private final Executor c;
    /**
     * Keyed by the exact event type class, with no lookup of supertypes, so a handler for a
     * superclass gets no subtype events. Inner maps are concurrent so that dispatch can iterate
     * them after the lock is released.
     */
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> a = new HashMap<>();
    // Events published before a() runs are queued here; null once they have been flushed.
    @GuardedBy("this")
    private Queue<Event<?>> b = new ArrayDeque<>();

    j(Executor executor) {
        this.c = executor;
    }

    /**
     * Returns a live view rather than a copy, so a handler added or removed during dispatch may or
     * may not be seen.
     */
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> a(Event<?> event) {
        Map<EventHandler<Object>, Executor> handlers = this.a.get(event.getType());
        if (handlers == null) {
            return Collections.emptySet();
        }
        return handlers.entrySet();
    }

    /**
     * Swaps the queue out under the lock, then publishes outside it. Because b is null by then,
     * each replayed event dispatches directly instead of being queued again, and a second call
     * finds null and does nothing.
     */
    void a() {
        Queue<Event<?>> pending;
        synchronized (this) {
            if (this.b != null) {
                pending = this.b;
                this.b = null;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            for (Event<?> event : pending) {
                publish(event);
            }
        }
    }

    @Override // com.google.firebase.events.Publisher
    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // The check and the add share the lock with a()'s swap, so an event cannot be added
            // after a() has taken the queue.
            if (this.b != null) {
                this.b.add(event);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> entry : a(event)) {
            // Each handler runs on its own executor, so delivery need not follow subscription
            // order.
            entry.getValue().execute(i.a(entry, event));
        }
    }

    @Override // com.google.firebase.events.Subscriber
    public <T> void subscribe(Class<T> cls, EventHandler<? super T> eventHandler) {
        subscribe(cls, this.c, eventHandler);
    }

    @Override // com.google.firebase.events.Subscriber
    public synchronized <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        Preconditions.checkNotNull(executor);
        // Subscribing the same handler again for a class replaces its executor instead of adding a
        // second entry.
        if (!this.a.containsKey(cls)) {
            this.a.put(cls, new ConcurrentHashMap<>());
        }
        this.a.get(cls).put((EventHandler<Object>) eventHandler, executor);
    }

    @Override // com.google.firebase.events.Subscriber
    public synchronized <T> void unsubscribe(Class<T> cls, EventHandler<? super T> eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        if (this.a.containsKey(cls)) {
            ConcurrentHashMap<EventHandler<Object>, Executor> handlers = this.a.get(cls);
            handlers.remove(eventHandler);
            // Empty inner maps are removed so that the outer map holds only types that still have
            // handlers.
            if (handlers.isEmpty()) {
                this.a.remove(cls);
            }
        }
    }
}
