/*
 * Classifies an app's install source into a numbered distribution channel. toString gives that
 * number, so APP_STORE prints "4".
 */
package unnamed;

public enum DistributionChannel {
    DEVELOPER (1),
    USER_SIDELOAD (2),
    TEST_DISTRIBUTION (3),
    APP_STORE (4);

    private final int value;

    DistributionChannel(int value) {
        this.value = value;
    }

    /**
     * Checks run in order: "io.crash.air" gives TEST_DISTRIBUTION, any other non-null source gives
     * APP_STORE, and null gives DEVELOPER. USER_SIDELOAD is never returned here.
     */
    public static DistributionChannel fromInstallSource(String installSource) {
        return "io.crash.air".equals(installSource) ? TEST_DISTRIBUTION :
                installSource != null ? APP_STORE : DEVELOPER;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }

}
