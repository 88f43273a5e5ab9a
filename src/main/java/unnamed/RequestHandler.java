package unnamed;

/**
 * Overloads are chosen by argument types at compile time.
 */
public interface RequestHandler {
    void handle(Request request);
    void handle(Request request,Response response);
    void handle(MessageAction action,ScreenData result);
    void handle(ImportAction action,ScreenData result);

}
