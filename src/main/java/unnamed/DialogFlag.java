/*
 * The constants carry no data; only their names select the input type.
 */
package unnamed;

/**
 * Input kinds of a text input dialog; TextInputDialog turns them into the EditText input type.
 */
public enum DialogFlag {
    CLASS_TEXT,
    CLASS_NUMBER,
    TEXT_FLAG_CAP_WORDS
}
