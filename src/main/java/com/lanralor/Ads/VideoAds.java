/*
 * Serves rewarded videos as a singleton, trying AppLovin first and falling back to Unity Ads.
 * onCreate must run first, with 유니티키 already set: it starts Unity Ads and preloads an AppLovin ad.
 * Play keeps one VideoAdsListener, which is told once whether the video was fully watched and then
 * cleared. If an AppLovin ad is ready it is shown, its playback end records fullyWatched, and
 * adHidden reports that value, resets it and preloads the next ad. Otherwise AppLovin preloads
 * again and Unity is tried, and if Unity cannot show, the listener gets false at once.
 */
package com.lanralor.Ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class VideoAds 
{
	////////////////////////////////////////////////////////////////////////////////
	// 멤버
	////////////////////////////////////////////////////////////////////////////////
	Activity							 					m_Activity;
	private static VideoAds									m_instance;
	
	// 유니티
	public static String 									유니티키;
	public static String 									유니티존;
	/**
	 * Only one caller is tracked. A second Play call before the first finishes replaces the
	 * earlier listener.
	 */
	VideoAdsListener										m_VideoAdsListener;

	AppLovinIncentivizedInterstitial						m_AppLovinVideo;


	public static VideoAds GetInstance()		{			if( m_instance == null )			m_instance	= new VideoAds();			return m_instance;			}
	private VideoAds() {}
	public void onCreate( Activity activity )
	{
		m_Activity				= activity;
		
		UnityAds.init( m_Activity, 유니티키, UnityAdsListener );
		
		m_AppLovinVideo			= AppLovinIncentivizedInterstitial.create(m_Activity);
		m_AppLovinVideo.preload( AppLovinLoadListener );
	}
	
	public void onPause()
	{
	}
	
	public void onResume()
	{
		// Re-binds Unity Ads to the activity on every resume.
		UnityAds.changeActivity(m_Activity);
	}

	public void Play( VideoAdsListener listener )
	{
		m_VideoAdsListener		= listener;
		
		PlayAppLovin();
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////
	// 유니티 애드
	///////////////////////////////////////////////////////////////////////////////////////////////////
	private final IUnityAdsListener UnityAdsListener	= new IUnityAdsListener() 
	{	
		// 광고 로드 성공시 호출됩니다.
		@Override public void onFetchCompleted() 
		{
		}
		// 광고 로드 실패시 호출됩니다.
		@Override public void onFetchFailed() 
		{
		}
		// 광고 시작될때 호출됩니다.
		@Override public void onShow() 
		{
		}
		// 광고 종료될때 호출됩니다.
		@Override public void onHide() 
		{
		}
		// 비디오 시작될때 호출됩니다.
		@Override public void onVideoStarted() 
		{
		}
		// 비디오 종료될때 호출됩니다. 
		@Override	public void onVideoCompleted(String itemKey, boolean skipped)
		{
			// Unity reports whether the video was skipped, so the listener gets the inverse:
			// skipped true becomes false.
			if( m_VideoAdsListener != null )		{			m_VideoAdsListener.onVideoView(skipped == false);				m_VideoAdsListener	= null;			 }
		}
	};
		

	///////////////////////////////////////////////////////////////////////////////////////////////////
	// 광고
	///////////////////////////////////////////////////////////////////////////////////////////////////
	public void PlayUnityAds()
	{
		// When Unity has nothing to show, the caller is answered with false straight away and no
		// UI work is posted.
		if( UnityAds.canShow() == false )
		{
			if( m_VideoAdsListener != null )		{			m_VideoAdsListener.onVideoView(false);				m_VideoAdsListener	= null;			}
			return;
		}
		
		m_Activity.runOnUiThread( new Runnable()	{public void run() 
		{
			UnityAds.setZone( 유니티존 );
			UnityAds.show();
		} });
	}

	
	///////////////////////////////////////////////////////////////////////////////////////////////////
	// 앱로빈 애드
	///////////////////////////////////////////////////////////////////////////////////////////////////
	boolean									m_bAppLovinFullyWatched; 


	private final AppLovinAdLoadListener AppLovinLoadListener			= new AppLovinAdLoadListener() 
	{
		@Override public void adReceived(AppLovinAd appLovinAd) 
		{
			if(Ads.GetInstance().m_b로그 ) Log.d( "AdsLog", "앱러빈 동영상광고 로드 성공" );
		}

		@Override public void failedToReceiveAd(int errorCode) 
		{
			if(Ads.GetInstance().m_b로그 ) Log.d( "AdsLog", "앱러빈 동영상광고 로드 실패 - " + errorCode );
		}
	};

	private final AppLovinAdVideoPlaybackListener AppLovinVideoPlaybackListener			= new AppLovinAdVideoPlaybackListener() 
	{
		@Override public void videoPlaybackBegan(AppLovinAd appLovinAd) 
		{
			if(Ads.GetInstance().m_b로그 ) Log.d( "AdsLog", "앱러빈 동영상광고 시작" );
		}

		@Override public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) 
		{
			if(Ads.GetInstance().m_b로그 ) Log.d( "AdsLog", "앱러빈 동영상광고 종료" );
			// Kept in a field because the listener is notified later, in adHidden, not here.
			m_bAppLovinFullyWatched		= fullyWatched; 
		}
	};

	private final AppLovinAdDisplayListener AppLovinDisplayListener			= new AppLovinAdDisplayListener() 
	{
		@Override public void adDisplayed(AppLovinAd appLovinAd) 
		{
			if(Ads.GetInstance().m_b로그 ) Log.d( "AdsLog", "앱러빈 동영상광고 adDisplayed" );
		}

		@Override public void adHidden(AppLovinAd appLovinAd) 
		{
			if(Ads.GetInstance().m_b로그 ) Log.d( "AdsLog", "앱러빈 동영상광고 adHidden" );
			
			if( m_VideoAdsListener != null )		{			m_VideoAdsListener.onVideoView(m_bAppLovinFullyWatched);			 }
			m_VideoAdsListener			= null;
			// Reset so that a later video whose playback-end event never arrives reports false.
			m_bAppLovinFullyWatched		= false; 
			
			// Preloads the next AppLovin ad as soon as this one closes.
			m_AppLovinVideo.preload( AppLovinLoadListener );
		}
	};

	public void PlayAppLovin()
	{
		m_Activity.runOnUiThread( new Runnable()	{public void run() 
		{
			// The two null arguments mean no listener of those kinds is registered for this show.
			if( m_AppLovinVideo.isAdReadyToDisplay() )			m_AppLovinVideo.show( m_Activity, null, AppLovinVideoPlaybackListener, AppLovinDisplayListener, null );
			else
			{
				// The preload starts before the Unity fallback, so a later Play can use AppLovin
				// again.
				m_AppLovinVideo.preload( AppLovinLoadListener );
				PlayUnityAds();
			}
		} });
	}
}
