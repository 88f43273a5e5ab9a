/*
 * Writes each element as one line: its source is formatted into the inherited line buffer, which
 * the output buffer then writes.
 */
package unnamed;

import java.io.IOException;

public class ElementWriter extends AbstractElementWriter<DataSource> {

    public ElementWriter(RequestParams requestParams, Modifier caster) {
        super(requestParams, caster);
    }

    @Override
    protected void writeItem(DataSource element) throws IOException {
        lineFormatter.formatLine(lineBuffer, element.source());
        outputBuffer.writeLine(lineBuffer);
    }

}
