package com.google.android.gms.internal.ads;

/* Stand-in for a Mobile Ads SDK parcel, which is not rebuilt here (see the README): the payload a ProtoMessage carries. */
public final class zzavq {
}
