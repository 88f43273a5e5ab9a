/*
 * Declares a URL support check and a content transform, extending CookieRecord.
 */
package unnamed;

public interface TextFilter extends CookieRecord {
    
    boolean isSupported(String inputUrl);
    
    String translate(String content);
}
