/*
 * A DialogAlerter view that can also have its text set.
 */
package unnamed;

public interface TextView2 extends DialogAlerter {

    void setText2(String text);
}
