/*
 * Declares three ways to request folder content: by folder, by query, or both.
 */
package unnamed;

public interface ContentRequester {

    Observable requestContent(GsFolder folder, String query);

    Observable2<GsFolder> requestContent(GsFolder folder);

    Observable2<GsFolder> requestContent(String query, boolean fillContent);

}
