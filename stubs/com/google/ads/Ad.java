package com.google.ads;

/** Stand-in for the AdMob SDK (no ad network here): what the app's listener receives. */
public interface Ad {
}
