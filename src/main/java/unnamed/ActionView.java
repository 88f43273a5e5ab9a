/*
 * Receives the presenter's whole string item list in one call.
 */
package unnamed;

import java.util.List;

/**
 * A view that shows a presenter's string items outside its list (ItemListPresenter fills it on
 * attach).
 */
public interface ActionView {
    void setItems(List<String> items);
}
