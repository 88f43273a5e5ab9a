/*
 * Returns the billing interactor held by the GsApplication singleton. BaseGsActivity's constructor
 * passes the shared INSTANCE to a lazy delegate rather than calling it directly.
 */
package ru.garrimex.guitarsongs.activities;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.BillingInteractor2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingInteractorFactory extends Lambda<BillingInteractor2> implements Function0<BillingInteractor2> {
    @Override
    public final BillingInteractor2 invoke() {
        return GsApplication.Companion.getInstance().getBillingInteractor();
    }

    public static final BillingInteractorFactory INSTANCE = new BillingInteractorFactory();

    BillingInteractorFactory() {
        super(0);
    }
}
