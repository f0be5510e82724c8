// Stands in for the studio's IGAWorks LiveOps wrapper (com.vallenix.igaworks), not rebuilt here.
// A plain stand-in: each call is logged with its arguments and does nothing else.
package com.vallenix.igaworks;

import android.content.Intent;
import android.util.Log;

public class LiveOps
{
	static final String			TAG		= "LiveOps";
	private static LiveOps		m_instance;

	public static LiveOps GetInstance()		{		if( m_instance == null )		m_instance	= new LiveOps();		return m_instance;		}
	private LiveOps() {}

	public void onCreate( int version )
	{
		Log.d( TAG, "onCreate " + version );
	}

	public void onResume()
	{
		Log.d( TAG, "onResume" );
	}

	public void onNewIntent( Intent intent )
	{
		Log.d( TAG, "onNewIntent " + intent );
	}

	// 공지 팝업
	public void ShowNotiPopup( String space )
	{
		Log.d( TAG, "ShowNotiPopup " + space );
	}
}
