package unnamed;

/**
 * A writer of the app's export text (TextExporter).
 */
public interface ExportFormatter {
}
