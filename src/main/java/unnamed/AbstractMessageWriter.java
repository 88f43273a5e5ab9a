/*
 * Serializes an HTTP-style message into the session buffer. The subclass writes the head line
 * first. Then each header element from the message's iterator is formatted into lineBuffer and
 * written as one line. Last, the emptied lineBuffer is written to end the header block. One
 * lineBuffer per instance is reused by every write call.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessageWriter<T extends HttpMessage> implements ProviderResult<T>{
    protected final RequestParams sessionBuffer;

    protected final Modifier lineFormatter;

    protected final ReadBuffer lineBuffer;

    public AbstractMessageWriter(RequestParams sessionBuffer, Modifier lineFormatter) {
        super();
        Args.notNull(sessionBuffer,  "Session input buffer");
        this.sessionBuffer = sessionBuffer;
        // A null formatter is replaced by HttpLineFormatter.DEFAULT.
        this.lineFormatter = lineFormatter != null ? lineFormatter : HttpLineFormatter.DEFAULT;
        this.lineBuffer = new ReadBuffer(128);
    }

    @Deprecated
    public AbstractMessageWriter(final RequestParams sessionBuffer, final Modifier lineFormatter, final HttpRequest params) {
        super();
        Args.notNull(sessionBuffer, "Session input buffer");
        this.sessionBuffer = sessionBuffer;
        this.lineBuffer = new ReadBuffer(128);
        this.lineFormatter = lineFormatter != null ? lineFormatter : HttpLineFormatter.DEFAULT;
    }

    protected abstract void writeHeadLine(final T message) throws IOException;

    @Override
    public void write(final T message) throws IOException{
        Args.notNull(message, "HTTP message");
        writeHeadLine(message);
        final ItemIterator it = message.headerIterator();
        while (it.hasNext()) {
            final HeaderElement elem = it.getNextItem();
            final ReadBuffer line = this.lineFormatter.modifyWithElement(lineBuffer, elem);
            sessionBuffer.write(line);
        }
        // Clearing first makes this write an empty line after the headers, and leaves lineBuffer
        // empty for the next call.
        this.lineBuffer.clear();
        this.sessionBuffer.write(this.lineBuffer);
    }
}
