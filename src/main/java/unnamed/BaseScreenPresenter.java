/*
 * Base presenter for screens that keeps the context, settings and analytics passed in, and builds
 * four helpers lazily on first use: a creator, a logger, a localizer and a broadcaster. The
 * broadcaster is made by the creator from the context, so the first showMessage or hideMessage
 * call builds both. Subclasses reach these helpers through protected getters, show or hide a
 * message through the broadcaster, and override the empty lifecycle hooks. Both bundle handlers
 * pass their data to the same default in Presenter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseScreenPresenter implements Presenter {
    private final GsContext context;
    private final AppSettings preferences;
    private final Analytics2 analytics;
    private final Lazy creator$delegate = LazyKt.lazy(CreatorFactory.INSTANCE);
    private final Lazy logger$delegate;
    private final Lazy localizer$delegate;
    private final Lazy broadcaster$delegate;
    /**
     * Property references in fixed slots: 0 creator, 1 logger, 2 localizer, 3 broadcaster. Each
     * getter reads the slot of its own property, so the order built below must stay as it is.
     */
    static final KProperty[] properties;

    static {
        KProperty[] references = new KProperty[4];
        PropertyReference1Impl creatorReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseScreenPresenter.class), "creator", "getCreator()Lru/garrimex/guitarsongs/core/ModelCreator;");
        Reflection.property1(creatorReference);
        references[0] = creatorReference;
        PropertyReference1Impl loggerReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseScreenPresenter.class), "logger", "getLogger()Lru/garrimex/guitarsongs/core/logger/ILogger;");
        Reflection.property1(loggerReference);
        references[1] = loggerReference;
        PropertyReference1Impl localizerReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseScreenPresenter.class), "localizer", "getLocalizer()Lru/garrimex/guitarsongs/core/utils/Localizer;");
        Reflection.property1(localizerReference);
        references[2] = localizerReference;
        PropertyReference1Impl broadcasterReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseScreenPresenter.class), "broadcaster", "getBroadcaster()Lru/garrimex/guitarsongs/core/model/broadcast/IBroadcaster;");
        Reflection.property1(broadcasterReference);
        references[3] = broadcasterReference;
        properties = references;
    }

    public BaseScreenPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics) {
        this.context = gsContext;
        this.preferences = appPreferences;
        this.analytics = analytics;

        // Reads the logger from the analytics argument captured here rather than through a getter,
        // so it comes from the same object the presenter stores.
        final class LoggerFactory extends Lambda<LogTag> implements Function0<LogTag> {
            LoggerFactory() {
                super(0);
            }

            public final LogTag invoke() {
                return analytics.getLogger();
            }
        }

        logger$delegate = LazyKt.lazy(new LoggerFactory());

        // The initializer runs on the first getLocalizer2 call, not here, and by then the context
        // field is already set.
        final class LocalizerFactory extends Lambda<Localizer> implements Function0<Localizer> {
            LocalizerFactory() {
                super(0);
            }

            @Override
            public Localizer invoke() {
                return getContext2().getLocalizer();
            }
        }

        localizer$delegate = LazyKt.lazy(new LocalizerFactory());

        final class BroadcasterFactory extends Lambda<RequestHandler> implements Function0<RequestHandler> {
            BroadcasterFactory() {
                super(0);
            }

            @Override
            public RequestHandler invoke() {
                // Reads the lazy creator first, so the first broadcaster access also builds the
                // creator if nothing has done so yet.
                return getCreator2().createFileSystem(getContext2());
            }
        }

        broadcaster$delegate = LazyKt.lazy(new BroadcasterFactory());
    }

    protected final Creator getCreator2() {
        Lazy delegate = this.creator$delegate;
        KProperty property = properties[0];
        return (Creator) delegate.getValue();
    }

    protected final GsContext getContext2() {
        return this.context;
    }

    private RequestHandler getBroadcaster2() {
        Lazy delegate = this.broadcaster$delegate;
        KProperty property = properties[3];
        return (RequestHandler) delegate.getValue();
    }

    protected final LogTag getLogger2() {
        Lazy delegate = this.logger$delegate;
        KProperty property = properties[1];
        return (LogTag) delegate.getValue();
    }

    protected final Localizer getLocalizer2() {
        Lazy delegate = this.localizer$delegate;
        KProperty property = properties[2];
        return (Localizer) delegate.getValue();
    }

    protected final AppSettings getPreferences() {
        return this.preferences;
    }

    protected final Analytics2 getAnalytics() {
        return this.analytics;
    }

    /**
     * Packs the text, a progress percentage and whether the user may cancel into one ScreenData,
     * then sends it to the broadcaster as a ShowMessage request; for example showMessage(text, 40,
     * false) carries 40 under ProgressPercent.
     */
    protected final void showMessage(String message, int progressPercent, boolean cancelable) {
        Intrinsics.b(message, "message");

        ScreenData data = new ScreenData();
        data.put(ExtraKey.Message, message);
        data.put(ExtraKey.ProgressPercent, progressPercent);
        data.put(ExtraKey.Cancelable, cancelable);
        this.getBroadcaster2().handle(MessageAction.ShowMessage, data);
    }

    protected final void hideMessage() {
        ScreenData data = new ScreenData();
        // Sends HideMessage with empty data, because the action alone identifies the request.
        this.getBroadcaster2().handle(MessageAction.HideMessage, data);
    }

    public void onStart() {
    }

    public void release() {
    }

    /**
     * Nothing is loaded here; subclasses start loading their data.
     */
    public void load() {
    }

    /**
     * Fresh and saved bundles get the same default handling, so a subclass that needs them to
     * differ must override one of them.
     */
    public void handleBundle(ScreenData data) {
        Presenter.BundleDefaults.applyBundle(this, data);
    }

    public void handleSavedBundle(ScreenData savedData) {
        Presenter.BundleDefaults.applyBundle(this, savedData);
    }
}
