package ru.garrimex.guitarsongs.taskmanager;

import unnamed.AdsProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.Creator;

/**
 * Lazy supplier of the Creator for TaskService, taken from the core module singleton rather
 * than the application.
 */
final class CreatorProvider extends Lambda implements Function0 {

    public static final CreatorProvider INSTANCE;

    @Override
    public Object invoke() {
        return (Object)this.getCreator();
    }

    public final Creator getCreator() {
        return AdsProvider.getInstance().getCreator();
    }

    CreatorProvider() {
        super(0);
    }

    static {
        CreatorProvider instance = new CreatorProvider();
        INSTANCE = instance;
    }
}
