/*
 * Collects two lists of interceptors: Observer ones in muSinks and MoreObservers ones in puSinks.
 * build hands both to a new InterceptorChain as arrays. Each list is created only on its first
 * non-null addition, and every adding method ignores null and returns this for chaining.
 */
package unnamed;

public class SinkBuilder {
   private ObserverList<Observer> muSinks;
   private ObserverList<MoreObservers> puSinks;

   /**
    * The constructor is package-private; outside code gets instances through create.
    */
   SinkBuilder() {
   }

   public static SinkBuilder create() {
      return new SinkBuilder();
   }

   private ObserverList<Observer> getOrCreateMuSinks() {
      if (this.muSinks == null) {
         this.muSinks = new ObserverList<>();
      }

      return this.muSinks;
   }

   private ObserverList<MoreObservers> getOrCreatePuSinks() {
      if (this.puSinks == null) {
         this.puSinks = new ObserverList<>();
      }

      return this.puSinks;
   }

   public Composite build() {
      ObserverList<Observer> muSinks = this.muSinks;
      ObserverList<MoreObservers> puSinks = this.puSinks;
      // A list that was never created is passed as null, not as an empty array.
      return new InterceptorChain(muSinks != null ? muSinks.toArray() : null, puSinks != null ? puSinks.toArray() : null);
   }

   /**
    * Both add overloads route to putMu or putPu, which call ObserverList.put, whereas addMu and
    * addPu call ObserverList.add.
    */
   public SinkBuilder add(Observer interceptor) {
      return this.putMu(interceptor);
   }

   public SinkBuilder add(MoreObservers interceptor) {
      return this.putPu(interceptor);
   }

   public SinkBuilder addAll(Observer... interceptors) {
      return this.addAllMu(interceptors);
   }

   public SinkBuilder addMu(Observer interceptor) {
      if (interceptor == null) {
         return this;
      } else {
         this.getOrCreateMuSinks().add(interceptor);
         return this;
      }
   }

   public SinkBuilder addPu(MoreObservers interceptor) {
      if (interceptor == null) {
         return this;
      } else {
         this.getOrCreatePuSinks().add(interceptor);
         return this;
      }
   }

   public SinkBuilder addAllMu(Observer... interceptors) {
      // A null varargs array is skipped as a whole.
      if (interceptors == null) {
         return this;
      } else {
         this.getOrCreateMuSinks().addAll(interceptors);
         return this;
      }
   }

   public SinkBuilder putMu(Observer interceptor) {
      if (interceptor == null) {
         return this;
      } else {
         this.getOrCreateMuSinks().put(interceptor);
         return this;
      }
   }

   public SinkBuilder putPu(MoreObservers interceptor) {
      if (interceptor == null) {
         return this;
      } else {
         this.getOrCreatePuSinks().put(interceptor);
         return this;
      }
   }
}
