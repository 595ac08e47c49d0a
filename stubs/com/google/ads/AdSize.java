package com.google.ads;

/** Stand-in for the AdMob SDK (no ad network here): the size of a banner. */
public class AdSize {
	/**
	 * Only BANNER here, whereas AdMob defines more sizes.
	 */
	public static final AdSize BANNER = new AdSize("BANNER");

	private final String name;

	private AdSize(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
