package unnamed;

/**
 * A screen that edits one text.
 */
public interface TextEditView {
    String getTextValue();

    void setTextValue(String text);
}
