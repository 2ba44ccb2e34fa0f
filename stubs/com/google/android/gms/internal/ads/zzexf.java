package com.google.android.gms.internal.ads;

/* Stand-in for the Mobile Ads SDK's zzexf parcel, which is not rebuilt here: a payload PayloadWriter writes. */
public class zzexf {
}
