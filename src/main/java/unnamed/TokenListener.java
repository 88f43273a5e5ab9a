package unnamed;

public interface TokenListener {
    public static final JsonConfig defaultConfig = JsonConfig.defaults();
    public static final boolean initialized = initialize();

    // Creates the single-space separator when the interface is initialised; the instance is not kept
    static boolean initialize() {
        new SerializedText(" ");
        return true;
    }

    void onBegin(JsonWriter ctx);

    void onBeginIndexed(JsonWriter ctx, int position);

    void onEnd(JsonWriter ctx);

    void onEndIndexed(JsonWriter ctx, int position);

    void onText(JsonWriter ctx);
    void onNumber(JsonWriter ctx);
    void onBoolean(JsonWriter ctx);
    void onNull(JsonWriter ctx);
    void onName(JsonWriter ctx);
    void onError(JsonWriter ctx);
}
