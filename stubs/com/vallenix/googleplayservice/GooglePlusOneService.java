// Stands in for the studio's Google +1 button wrapper (com.vallenix.googleplayservice), not rebuilt here.
// A plain stand-in: each call is logged with its arguments and does nothing else.
package com.vallenix.googleplayservice;

import android.app.Activity;
import android.util.Log;

public class GooglePlusOneService
{
	static final String		TAG		= "GooglePlus";

	public static void onCreate( Activity activity, String url, int lcdWidth, int lcdHeight, float width, float height )
	{
		Log.d( TAG, "onCreate " + url + " " + lcdWidth + "x" + lcdHeight + " " + width + "x" + height );
	}

	public static void NewIcon( int x, int y, boolean show )
	{
		Log.d( TAG, "NewIcon " + x + ", " + y + ", " + show );
	}

	public static void onResume()		{		Log.d( TAG, "onResume" );		}
	public static void onDestroy()		{		Log.d( TAG, "onDestroy" );		}
}
