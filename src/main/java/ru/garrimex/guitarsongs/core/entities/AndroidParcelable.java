package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcelable;

/**
 * Marks an entity holder that can also travel in a Parcel. T is the entity type each implementation
 * returns from getEntity.
 */
public interface AndroidParcelable<T> extends Parcelable {
    T getEntity();
}
