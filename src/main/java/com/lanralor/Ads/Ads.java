/*
 * Wraps a single AdMob interstitial as a singleton. onCreate must run first: it stores the
 * activity, builds one reusable request and binds the listener. m_b로드_애드몹 records whether a loaded
 * ad is waiting. onAdLoaded sets it, and both a load failure and a show clear it. ShowAD keeps the
 * caller's listener, notifies it once, either on close or immediately when nothing is loaded, and
 * then drops it.
 */
package com.lanralor.Ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ads 
{
	Activity		m_Activity;
	private static Ads	m_instance;
	
	// 애드몹 전면광고 키
	public static String 애드몹_전면광고키;
	
	// 애드몹 전면광고
	InterstitialAd	 		m_Admob;
	AdRequest		 		m_AdmobRequest;
	/**
	 * This flag gates both loading and showing. It is only true between onAdLoaded and the next
	 * show.
	 */
	boolean					m_b로드_애드몹;
	
	//광고가 닫히면 호출되는 이밴트
	AdsListener				m_AdsListener;
	
	// 로그
	public boolean			m_b로그						= true;

	private AdListener		AdmobListener				= new AdListener()	
	{
		@Override public void onAdClosed() 
        {
            super.onAdClosed();
            if( m_AdsListener != null )		{			m_AdsListener.onClosed();		} 
            // Clearing the listener after notifying it means one ShowAD call reports only once.
            m_AdsListener		= null;
        }
		
        @Override public void onAdFailedToLoad( int errorCode ) 
        {
            super.onAdFailedToLoad(errorCode);
            if(m_b로그 ) Log.d( "AdsLog", "애드몹 로드 실패 - " + errorCode );
            m_b로드_애드몹		= false;
        }

        @Override public void onAdLeftApplication() { super.onAdLeftApplication(); }

        @Override public void onAdOpened() { super.onAdOpened(); }

        @Override public void onAdLoaded() 
        {
            super.onAdLoaded();
            if(m_b로그 ) Log.d( "AdsLog", "애드몹 로드 성공" );
            m_b로드_애드몹		= true;
        }
	};
	
	public static Ads GetInstance()			
	{
		if(m_instance == null)			{		m_instance		= new Ads();			}
		return m_instance;
	}
	
	private Ads() {}
	public void onCreate(Activity activity)
	{
		m_Activity			= activity;
		
		/////////////////
		// 애드몹 광고 생성
		/////////////////
		m_AdmobRequest		= new AdRequest.Builder().build();
		m_Admob				= new InterstitialAd(m_Activity);
		m_Admob.setAdUnitId( 애드몹_전면광고키 );			// 애드몹 키 할당
		m_Admob.setAdListener( AdmobListener );
	}
	
	public void LoadAD()
	{
		// If an ad is already loaded, no new request is sent.
		if(m_b로드_애드몹)		{			if(m_b로그 ) Log.d( "AdsLog", "로드된 애드몹 광고가 있음" );		}
		else
		{
			// The load request is posted to the UI thread, so LoadAD may be called from the game
			// thread.
			m_Activity.runOnUiThread(new Runnable() {	@Override public void run() 
			{ 
				if(m_b로그 ) Log.d( "AdsLog", "애드몹 로드 요청" );
				m_Admob.loadAd(m_AdmobRequest);
			} });
		}
	}
	
	public void ShowAD( AdsListener	listener	)
	{ 
		m_AdsListener		= listener;
		
		m_Activity.runOnUiThread(new Runnable() {	public void run() 
		{ 
			if(m_b로드_애드몹)
			{
				if( m_b로그 ) Log.d( "AdsLog", "애드몹 보기");
				m_Admob.show();
				// Clearing the flag on show lets the next LoadAD request a fresh ad.
				m_b로드_애드몹		= false;
			}
			else
			{
				if( m_b로그 ) Log.d( "AdsLog", "애드몹 보기 실패 - 로드된 광고가 없음");
				if( m_AdsListener != null )		{			m_AdsListener.onClosed();		} 
				m_AdsListener	= null;
			}
		} });		
	}
}
