package com.google.android.gms.internal.ads;

/* Stand-in for the Play services ads parcel that asks the cache service for an entry: its key. */
public class zzaus {
    public final String key;

    public zzaus(String key) {
        this.key = key;
    }
}
