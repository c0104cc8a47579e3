package com.dalvilix.wd.vivo;

public final class BuildConfig {
    public static final boolean isDebug = false;
    public static final String packageName = "com.dalvilix.wd.vivo";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 117;
    public static final String versionName = "1.17";
}
