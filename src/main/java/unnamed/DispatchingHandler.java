/*
 * Sends each report to the Java or the native handler, chosen by the report's type.
 */
package unnamed;

class DispatchingHandler implements ReportHandler {
    private final JavaHandler javaHandler;
    private final NativeHandler nativeHandler;

    public DispatchingHandler(JavaHandler javaHandler, NativeHandler nativeHandler) {
        this.javaHandler = javaHandler;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public boolean handle(NamedReport report) {

        // JAVA and NATIVE return true once passed on; any other type is not handled and gives
        // false.
        switch (report.report.getType()) {

            case JAVA: {
                this.javaHandler.handle(report);
                return true;
            }

            case NATIVE: {
                this.nativeHandler.handle(report);
                return true;
            }
        }
        return false;
    }
}
