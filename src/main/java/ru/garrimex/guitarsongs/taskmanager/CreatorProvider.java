package ru.garrimex.guitarsongs.taskmanager;

import unnamed.CoreModule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ModelCreator;

/**
 * Lazy supplier of the ModelCreator for TaskService, taken from the core module singleton rather
 * than the application.
 */
final class CreatorProvider extends Lambda implements Function0 {

    public static final CreatorProvider INSTANCE;

    @Override
    public Object invoke() {
        return (Object)this.getCreator();
    }

    public final ModelCreator getCreator() {
        return CoreModule.getInstance().getCreator();
    }

    CreatorProvider() {
        super(0);
    }

    static {
        CreatorProvider instance = new CreatorProvider();
        INSTANCE = instance;
    }
}
