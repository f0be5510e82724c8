// Stands in for the studio's IGAWorks analytics wrapper (com.vallenix.igaworks), not rebuilt here.
// A plain stand-in: each call is logged with its arguments and does nothing else.
package com.vallenix.igaworks;

import android.app.Activity;
import android.util.Log;

public class IGAWorks
{
	static final String			TAG		= "IGAWorks";
	private static IGAWorks		m_instance;

	public static IGAWorks GetInstance()		{		if( m_instance == null )		m_instance	= new IGAWorks();		return m_instance;		}
	private IGAWorks() {}

	public void onCreate( Activity activity, String uid )
	{
		Log.d( TAG, "onCreate uid " + uid );
	}

	public void onPause()		{		Log.d( TAG, "onPause" );		}
	public void onResume()		{		Log.d( TAG, "onResume" );		}
}
