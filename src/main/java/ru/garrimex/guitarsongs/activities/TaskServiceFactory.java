/*
 * Returns the task service interactor held by the GsApplication singleton. BaseGsActivity wraps
 * INSTANCE in a lazy delegate, so the lookup happens on the first getTaskServiceInteractor2 call.
 */
package ru.garrimex.guitarsongs.activities;

import ru.garrimex.guitarsongs.GsApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TaskServiceInteractor;

final class TaskServiceFactory extends Lambda<TaskServiceInteractor> implements Function0<TaskServiceInteractor> {
    @Override
    public final TaskServiceInteractor invoke() {
        return GsApplication.Companion.getInstance().getTaskServiceInteractor();
    }

    public static final TaskServiceFactory INSTANCE = new TaskServiceFactory();

    TaskServiceFactory() {
        super(0);
    }
}
