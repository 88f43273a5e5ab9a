/*
 * Action with one variant that runs plainly and one that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IOAction  {

    void run();

    void runThrowing() throws IOException;

}
