// Stands in for the Unity Ads SDK (com.unity3d.ads.android.UnityAds), which no registry serves.
// A plain stand-in: once init ran there is always a video, and show() reports it as watched.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds
{
	static Activity				m_Activity;
	static IUnityAdsListener	m_Listener;
	static String				m_sZone;
	static boolean				m_bInit;

	public static void init( Activity activity, String gameId, IUnityAdsListener listener )
	{
		m_Activity		= activity;
		m_Listener		= listener;
		m_bInit			= true;
	}

	public static void changeActivity( Activity activity )
	{
		m_Activity		= activity;
	}

	public static boolean canShow()
	{
		return m_bInit;
	}

	public static void setZone( String zone )
	{
		m_sZone			= zone;
	}

	// 광고 보기: 시작, 끝까지 시청, 닫힘을 UI 스레드에서 알린다
	public static void show()
	{
		if( m_bInit == false )		return;

		final IUnityAdsListener		listener	= m_Listener;
		final String				zone		= m_sZone;
		Log.i( "UnityAds", "video shown, zone " + zone );

		new Handler( Looper.getMainLooper() ).post( new Runnable()	{	public void run()
		{
			if( listener == null )		return;
			listener.onShow();
			listener.onVideoStarted();
			listener.onVideoCompleted( zone, false );
			listener.onHide();
		} });
	}
}
