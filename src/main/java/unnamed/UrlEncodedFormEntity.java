/*
 * Form request body whose content is name/value pairs encoded as
 * application/x-www-form-urlencoded.
 */
package unnamed;

import java.nio.charset.Charset;

public class UrlEncodedFormEntity extends StringEntity {
    public UrlEncodedFormEntity(Iterable<? extends NameValuePair> iterable, Charset charset) {
        // A null charset encodes the body with HttpCharsets.DEFAULT_CONTENT_CHARSET, while the
        // content type receives the charset argument as given.
        super(URLEncodedUtils.format(iterable, charset != null ? charset : HttpCharsets.DEFAULT_CONTENT_CHARSET), ContentType.create("application/x-www-form-urlencoded", charset));
    }
}
