package com.evmenex.wg1;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
