/*
 * Sharing takes either a subject with its text or an AppUri link.
 */
package unnamed;

/**
 * Saving to a file and sharing text or a link.
 */
public interface ExportRouter {
    void saveFile(String initialPath, String filename);

    void shareText(String subject, String text);

    void shareLink(AppUri uri);
}
