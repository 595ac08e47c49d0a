package com.google.ads;

/** Stand-in for the AdMob SDK (no ad network here): one request for an ad. */
public class AdRequest {
	/**
	 * Empty here, whereas AdMob lists reasons such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
