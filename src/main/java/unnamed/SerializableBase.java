/*
 * Abstract Serializable entity base with its serialVersionUID fixed at 2.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements Entity, Serializable {
   private static final long serialVersionUID = 2L;
}
