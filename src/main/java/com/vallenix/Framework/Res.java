/*
 * Looks up an Android string resource through the main activity's context.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.AppManager;

public final class Res
{
	public static String GetString(int id)
	{
		return AppManager.GetMainContext().getString(id);
	}
}
