/*
 * Looks up a resource id by type and name within the context's own package.
 */
package com.welriria.androidsdk.util;

import android.content.Context;

/**
 * 通过名字得到资源id
 */
public class ResourceUtil {

	public static int getResourcesIdByName(Context context, String type, String name) {
		// getIdentifier returns 0 when nothing matches, and that 0 is passed on unchanged.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
