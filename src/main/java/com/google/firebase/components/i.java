/*
 * Delivers one event to one handler, taking the handler from the key of a subscriber-map entry;
 * the entry's executor value is not read here.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

final class i implements Runnable {
    private final Map.Entry a;
    private final Event b;

    private i(Map.Entry entry, Event event) {
        this.a = entry;
        this.b = event;
    }

    /**
     * Used by the publisher, which runs the result on the entry's own executor.
     */
    public static Runnable a(Map.Entry entry, Event event) {
        return new i(entry, event);
    }

    @Override // java.lang.Runnable
    public void run() {
        ((EventHandler) this.a.getKey()).handle(this.b);
    }
}
