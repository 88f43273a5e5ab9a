/*
 * Immutable pairing of a name with a Report; neither field is checked.
 */
package unnamed;

class NamedReport {
    public final String name;
    public final Report report;

    public NamedReport(String name, Report report) {
        this.name = name;
        this.report = report;
    }
}
