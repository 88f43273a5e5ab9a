// Stand-in for Firebase's events API: a handler of events.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
