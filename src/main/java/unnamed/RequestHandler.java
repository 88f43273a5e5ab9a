/*
 * Receives task requests and action results through four handle overloads chosen by argument
 * types.
 */
package unnamed;

public interface RequestHandler {
    void handle(TaskReceiver request);
    void handle(TaskReceiver request,TaskCategory response);
    void handle(MessageAction action,ScreenData result);
    void handle(ImportAction action,ScreenData result);

}
