package unnamed;

/**
 * Utility class for converting between network events and simple events.
 */
public final class EventConverter {
    /**
     * Converts a base event to a simple event.
     * 
     * @param event The base event to convert.
     * @return The converted simple event.
     */
    public static SimpleEvent toSimpleEvent(final BaseEvent event) {
        Checks.requireNonNull(event, "event");
        
        // A SimpleEvent is returned as is, with no copy made.
        if (event instanceof SimpleEvent) {
            return (SimpleEvent) event;
        } else {
            // Any BaseEvent that is not a SimpleEvent is cast to NetworkEvent; another subtype
            // throws ClassCastException.
            final NetworkEvent ne = (NetworkEvent) event;
            // RECV maps to RECEIVED and every other direction maps to SENT; timestamp, sequence
            // and bytes carry over unchanged.
            final SimpleEvent.SimpleEventBuilder builder = SimpleEvent.create(
                    ne.getDirection() == NetworkEvent.Direction.RECV
                            ? SimpleEvent.SimpleEventDirection.RECEIVED
                            : SimpleEvent.SimpleEventDirection.SENT, 
                    ne.getTimestamp());
            builder.setSequence(ne.getSequence());
            builder.setBytes(ne.getBytes());
            return builder.build();
        }
    }

    /**
     * Converts a base event to a detailed network event.
     * 
     * @param event The base event to convert.
     * @return The converted network event.
     */
    public static NetworkEvent toDetailedEvent(final BaseEvent event) {
        Checks.requireNonNull(event, "event");
        
        // A NetworkEvent is returned as is; any other subtype must be a SimpleEvent or the cast
        // throws.
        if (event instanceof NetworkEvent) {
            return (NetworkEvent) event;
        } else {
            final SimpleEvent se = (SimpleEvent) event;
            // RECEIVED maps to RECV and everything else to SENT, mirroring toSimpleEvent.
            final NetworkEvent.Builder builder = NetworkEvent.create(
                    se.getDirection() == SimpleEvent.SimpleEventDirection.RECEIVED
                            ? NetworkEvent.Direction.RECV
                            : NetworkEvent.Direction.SENT, 
                    se.getTimestamp()
            );
            builder.setSequence(se.getSequence());
            builder.setBytes(se.getBytes());
            return builder.build();
        }
    }
}
