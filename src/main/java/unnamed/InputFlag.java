/*
 * Input kinds for a field: text, number, and capitalizing each word.
 */
package unnamed;

public enum InputFlag {

    CLASS_TEXT,

    CLASS_NUMBER,

    TEXT_FLAG_CAP_WORDS
}
