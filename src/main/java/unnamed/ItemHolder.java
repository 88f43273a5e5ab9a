/*
 * Exposes a list of items, annotated non-null, through one getter.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class ItemHolder {

  @NonNull
  public List<? extends com.yandex.metrica.impl.ob.rf> getItems() {
    throw null;
  }
}
