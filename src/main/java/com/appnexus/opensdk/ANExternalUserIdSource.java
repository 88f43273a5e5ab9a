package com.appnexus.opensdk;

/**
 * Sources of external user IDs.
 */
public enum ANExternalUserIdSource {
    /** Criteo */
    CRITEO,

    /** The Trade Desk */
    THE_TRADE_DESK,

    /** NetId Source */
    NETID,

    /** Liveramp */
    LIVERAMP,

    /** UID2 */
    UID2
}
