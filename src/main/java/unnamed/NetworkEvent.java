/*
 * Deprecated abstract event for bytes sent or received, carrying a direction, timestamp, sequence,
 * byte count and payload. create returns a Builder with direction and timestamp set, and with
 * sequence and bytes set to 0.
 */
package unnamed;

@Deprecated
public abstract class NetworkEvent extends BaseEvent {
   NetworkEvent() {
   }

   public static Builder create(Direction type, long timestamp) {
      NetworkEventImpl.Builder builder = new NetworkEventImpl.Builder();
      builder.setDirection((Direction)Checks.requireNonNull(type, "type"));
      builder.setTimestamp(timestamp);
      // Callers change these zeros through setSequence and setBytes on the returned builder.
      builder.setSequence(0L);
      builder.setBytes(0L);
      return builder;
   }

   public abstract long getBytes();

   public abstract SortableItem getPayload();

   public abstract long getTimestamp();

   public abstract Direction getDirection();

   public abstract long getSequence();

   @Deprecated
   public abstract static class Builder {
      Builder() {
      }

      abstract Builder setTimestamp(long timestamp);

      public abstract Builder setSequence(long sequence);

      public abstract Builder setBytes(long bytes);

      public abstract NetworkEvent build();
   }

   public static enum Direction {
      SENT,
      RECV;
   }
}
