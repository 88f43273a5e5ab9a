package ru.garrimex.guitarsongs.core.entities;

import android.os.Parcelable;

import unnamed.EntityHolder;

/**
 * Marks an EntityHolder that can also travel in a Parcel. T is the entity type each implementation
 * returns from getEntity.
 */
public interface AndroidParcelable<T> extends EntityHolder, Parcelable {
}
