// Stand-in for Firebase's events API: publishes events to their subscribers.
package com.google.firebase.events;

public interface Publisher {
    void publish(Event<?> event);
}
