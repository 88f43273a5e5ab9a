/*
 * Serializable base class that pins serialVersionUID to 1.
 */
package unnamed;

import java.io.Serializable;

public class BaseSerializable implements Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    throw null;
  }
}
