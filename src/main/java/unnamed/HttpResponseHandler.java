/*
 * Reads one response by loading its first line from the source into a reusable 128-character
 * buffer, parsing that line with the line parser and building the Response through the given
 * factory. When the factory passed in is null, DefaultStatusLineFactory.INSTANCE is used instead.
 */
package unnamed;

import java.io.IOException;

public class HttpResponseHandler extends AbstractResponseHandler<Response> {
    private final Opener responseFactory;
    private final ReadBuffer buffer;

    public HttpResponseHandler(ReadableSource source, LineParser lineParser, Opener responseFactory, MessageConstraints constraints) {
        super(source, lineParser, constraints);
        this.responseFactory = responseFactory != null ? responseFactory : DefaultStatusLineFactory.INSTANCE;
        this.buffer = new ReadBuffer(128);
    }

    @Override // unnamed.AbstractResponseHandler
    protected Response readResponse(ReadableSource source) throws IOException {
        // The buffer must be cleared because it is shared across calls. A -1 from readLine means
        // no line arrived, which is reported as a ResponseException.
        this.buffer.clear();
        if (source.readLine(this.buffer) != -1) {
            return this.responseFactory.open(this.lineParser.b(this.buffer, new ParserCursor(0, this.buffer.length())), null);
        }
        throw new ResponseException("The target server failed to respond");
    }
}
