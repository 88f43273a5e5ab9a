/*
 * Two actions, for showing or hiding a message.
 */
package unnamed;

public enum MessageAction { ShowMessage, HideMessage }
