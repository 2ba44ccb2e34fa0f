package com.google.android.gms.internal.ads;

/*
 * Stand-in for a Mobile Ads SDK parcel, which is not rebuilt here (see the README): the enum type of
 * a RequestMessage field. zzc() gives its verifier, which the message info holds.
 */
public final class zzawy {

    private static final zzawy VERIFIER = new zzawy();

    private zzawy() {}

    public static zzawy zzc() {
        return VERIFIER;
    }
}
