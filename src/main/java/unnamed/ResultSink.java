/*
 * A dialog view that takes entries, sets an option's checked state, and closes.
 */
package unnamed;

public interface ResultSink extends DialogView {

    void addEntry(Callbacks entry);
    void setItemChecked(String option, boolean checked);
    void close();
}
