/*
 * Final class with no fields or methods.
 */
package com.yandex.mobile.ads.mediation.base;

public final class amc {
}
