/*
 * Formats one line as the buffer's text, a space, the given text and a newline.
 */
package unnamed;

public abstract class LineFormatter implements LogTag {
   private final TextBuffer buffer = new TextBuffer();

   protected final String appendLine(String text) {
      // The buffer is refreshed on every call, so each line gets its current text; for example,
      // buffer "A" and text "b" give "A b\n".
      this.buffer.update();
      StringBuilder line = new StringBuilder();
      line.append(this.buffer.getText());
      line.append(" ");
      line.append(text);
      line.append("\n");
      return line.toString();
   }
}
