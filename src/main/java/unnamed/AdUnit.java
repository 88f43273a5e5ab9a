/*
 * Callback contract that receives a Screen2 host and a list of Guid pairs.
 */
package unnamed;

import java.util.List;

public interface AdUnit {

    void accept(Screen2 sdContentHost, List<Pair<Guid, Guid>> params);
}
