package com.google.android.gms.internal.ads;

/* Stand-in for the Play services ads parcel of a cache entry: its data, none in an empty one. */
public class zzaup {
    public final byte[] data;

    public zzaup() {
        this(new byte[0]);
    }

    public zzaup(byte[] data) {
        this.data = data;
    }
}
