/*
 * Loads and stores a user identity for an authentication scope.
 */
package unnamed;

public interface KeyValueStore {
   UserIdentity load(AuthScope scope);

   void store(AuthScope scope, UserIdentity identity);
}
