package com.jalvotro.timewise;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
