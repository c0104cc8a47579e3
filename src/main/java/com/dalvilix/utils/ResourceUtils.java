/*
 * Looks up the app's string resources by name at run time, in the app's own package, so callers
 * can read values by their resource name.
 */
package com.dalvilix.utils;

import android.content.Context;

public class ResourceUtils {
    /**
     * The id of the app's string resource with this name, or 0 when it has none.
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
