/*
 * Holds two custom permission name strings as constants in a nested permission class.
 */
package com.test.xykaifa;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.hlys.hcrtldxc.nearme.vivo.openadsdk.permission.TT_PANGOLIN";
        public static final String KW_SDK_BROADCAST="com.hlys.hcrtldxc.nearme.vivo.permission.KW_SDK_BROADCAST";
    }
}
