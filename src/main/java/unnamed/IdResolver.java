/*
 * Turns a list of string ids into an Observable2 of integers.
 */
package unnamed;

import java.util.List;

public interface IdResolver {

    Observable2<Integer> resolveIds(List<String> ids);
}
