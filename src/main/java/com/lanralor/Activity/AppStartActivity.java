/*
 * Hosts the game in a cocos2d GL surface and ties the activity lifecycle to the director, the
 * scene manager, the sound engine and the add-on SDKs. onCreate fills the shared holder S, hands
 * its managers to AceHelper, builds and attaches the GL view, loads the save file, creates the
 * add-on libraries, and only then starts the loading scene and the first scene. Pause, resume and
 * destroy forward to the director, the scene manager and the fn_애드온라이브러리_* hooks. Play Games calls
 * turn small indices into ID strings before delegating to GooglePlayGameService, and the
 * interstitial methods delegate to the Ads singleton.
 */
package com.lanralor.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.vallenix.googleplayservice.BaseGameActivity;
import com.vallenix.googleplayservice.CompleteListener;
import com.vallenix.googleplayservice.GooglePlayGameService;
import com.vallenix.googleplayservice.GooglePlusOneService;
import com.vallenix.igaworks.IGAWorks;
import com.vallenix.igaworks.LiveOps;
import com.lanralor.Ads.Ads;
import com.lanralor.Ads.AdsListener;
import com.lanralor.Ads.VideoAds;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.Manager.Manager_사운드;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends BaseGameActivity {

	/**
	 * The single surface cocos2d draws into. It is created in onCreate and becomes the whole
	 * content view.
	 */
	CCGLSurfaceView		m_GLSurfaceView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stops the display from sleeping while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Volume keys then control the music stream even when nothing is playing. This matches the
		// stream that onKeyDown adjusts.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//매니저 세팅하기
		S.MainActivity		= this;
		// The singletons go into S first, because AceHelperSet, the save load and the scene calls
		// below all reach them through S.
		S.G					= G.GetInstance();
		S.U					= U.GetInstance();
		S.SceneManager		= Manager_Scene.GetInstance();
		S.ResourcesManager	= ResourcesManager.GetInstance();
		
		// 매니저에 Activity 셋팅하기
		AppManager.SetMainActivity( this );
		S.ResourcesManager.SetResources( getResources() );
		AppManager.DeviceInfoSet();
		
		// 라이브러리에 매니져 셋팅하기
		AceHelperSet();

		
		// The director is attached to the view before setContentView and before any scene starts.
		// It is sized to the B resolution and runs without the FPS overlay.
		m_GLSurfaceView	   = new CCGLSurfaceView(this);
		CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
		CCDirector.sharedDirector().setScreenSize(B.작업해상도_가로, B.작업해상도_세로);
		CCDirector.sharedDirector().setLandscape(false);
		CCDirector.sharedDirector().setDisplayFPS(false);
		// 1/60 s is about 16.7 ms per frame, which caps drawing at 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval( 1.0f / 60.0f );

		setContentView(m_GLSurfaceView);
		
		//게임데이터로드
		S.G.fn_세이브파일로드();
		
		// 에드온 라이브러리  생성
		fn_애드온라이브러리_Create();
		
		// 로딩씬 시작하기
		S.SceneManager.StartLoadingScene();
		
		//첫씬으로
		S.SceneManager.StartFirstScene();
		
	}
	
	/**
	 * Quits the app from any thread. On the UI thread it saves first, so the data is written
	 * before the process is killed, then runs the onDestroy teardown and finally kills its own
	 * process.
	 */
	public void fn_앱종료()
	{
		runOnUiThread(new Runnable() {	public void run() {
			
			S.G.fn_세이브파일저장();
			AppStartActivity.this.onDestroy();
			android.os.Process.killProcess(android.os.Process.myPid());
		} });
	}
	
	/**
	 * Teardown runs in this order: add-ons, sounds, director, the managers held in S, AppManager,
	 * then the movie view. super runs last.
	 */
	@Override
	public void onDestroy() 
	{
		// 에드온 라이브러리 종료
		fn_애드온라이브러리_Destroy();
		
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		
		CCDirector.sharedDirector().end();
		
		S.ResourcesManager.Destroy();
		S.U.Destroy();
		S.G.Destroy();
		
		AppManager.Destroy();
		
		// The movie view is null-checked and then cleared, so a second pass through onDestroy
		// skips it.
		if( m_MovieView != null )	{				m_MovieView.Destroy();			}
		m_MovieView		= null;
		
		super.onDestroy();
	}

	@Override
	protected void onStart() 
	{
		super.onStart();

		// 에드온 라이브러리 스타트
		fn_애드온라이브러리_Start();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		
		// 에드온 라이브러리 스탑
		fn_애드온라이브러리_Stop();
	}

	/**
	 * Pauses the add-ons, the director and the scene manager before super. onResume runs the same
	 * steps in reverse order, after super.
	 */
	@Override
	public void onPause()
	{
		// 에드온 라이브러리 페즈
		fn_애드온라이브러리_Pause();
		
		CCDirector.sharedDirector().pause();
		
		S.SceneManager.onPause();
		
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// 에드온 라이브러리 다시시작
		fn_애드온라이브러리_Resume();
		
		CCDirector.sharedDirector().resume();
		S.SceneManager.onResume();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Whatever the new configuration is, landscape orientation is requested again.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * Back goes to the scene manager, and the volume keys step STREAM_MUSIC with the system volume
	 * UI shown. All three return true, so the system never handles them. Every other key, and
	 * every non-ACTION_DOWN event, falls through to super.
	 */
	@Override 
    public boolean onKeyDown(int keyCode, KeyEvent event){ 
        boolean bFlag = true; 

        if (event.getAction() == KeyEvent.ACTION_DOWN) { 
            switch (keyCode){ 
            case KeyEvent.KEYCODE_BACK: 
                 S.SceneManager.onKeyBack();
                 return bFlag;
                 
            case KeyEvent.KEYCODE_VOLUME_UP:
            	// AUDIO_SERVICE is the Context constant, reached here through the subclass name.
            	AudioManager audioUp = (AudioManager) AppManager.GetMainContext().getSystemService(AppStartActivity.AUDIO_SERVICE);
            	audioUp.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            	return bFlag;
            	
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            	AudioManager audioDown = (AudioManager) AppManager.GetMainContext().getSystemService(AppStartActivity.AUDIO_SERVICE);
            	audioDown.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            	return bFlag;
            	
            default: 
            } 
        } 
        bFlag = super.onKeyDown(keyCode, event); 
        return bFlag; 
    }
	
	
	/////////////////////////////////////////////
	// 영상
	/////////////////////////////////////////////
	MovieView			m_MovieView;
	
	
	
	/////////////////////////////////////////////
	// 라이브러리 세팅
	/////////////////////////////////////////////
	public void AceHelperSet()
	{
		// 스크린 해상도
		AceHelper.SCREEN_WIDTH			= B.작업해상도_가로;
		// Screen size for AceHelper comes from the same B resolution given to the director.
		AceHelper.SCREEN_HEIGHT			= B.작업해상도_세로;
		
		// 알람 설정 유무
		AceHelper.ALARM_ENABLE			= false;
		
		// 씬매니저
		AceHelper.m_SceneManager		= S.SceneManager;
		// These are fields of the scene manager, so S.SceneManager must already be set. onCreate
		// assigns it before calling AceHelperSet.
		AceHelper.m_PopupManager		= S.SceneManager.m_PopupManager;
		AceHelper.m_ActionManager		= S.SceneManager.m_ActionManager;
		AceHelper.m_EffectManager		= S.SceneManager.m_EffectManager;
		
		// 버튼 & 팝업 아이디
		Manager_사운드.SetButtonResID();
		Manager_사운드.SetPopupResID();

	}

	/////////////////////////////////////////////
	// 애드온 라이브러리 설정
	/////////////////////////////////////////////
	public void fn_애드온라이브러리_Create()
	{
		//GPGS
		GooglePlayGameService.onCreate( this, 3 );
		// Turns on the game helper's connect-on-start option right after GooglePlayGameService is
		// created.
		getGameHelper().setConnectOnStart(true);
		
		//GooglePlus
		GooglePlusOneService.onCreate( this, "https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME", AppManager.LCD_WIDTH, AppManager.LCD_HEIGHT, B.작업해상도_가로, B.작업해상도_세로 );
		GooglePlusOneService.NewIcon(16, 490, false);
	
		//IGAworks
		IGAWorks.GetInstance().onCreate(this, AceHelper.m_sUID);
		
		//IGAworks - liveops
		LiveOps.GetInstance().onCreate( Integer.parseInt( B.빌드넘버 ) );
		// Sends the launch intent through the same onNewIntent path that later intents use, so
		// LiveOps also sees the intent that started the activity.
		onNewIntent( getIntent() );

		// 에드몹 Ads
		B.AdsSet();
		// Ads.onCreate passes the static 애드몹_전면광고키 to setAdUnitId, so that key must hold its value
		// before this call.
		Ads.GetInstance().onCreate(this);
		
		// VideoAds.onCreate reads the static 유니티키, so it must be set before this call.
		B.VideoAdsSet();
		VideoAds.GetInstance().onCreate(this);
	}

	/**
	 * Only the Plus One service and IGAWorks are called on teardown. The ads singletons keep their
	 * state.
	 */
	public void fn_애드온라이브러리_Destroy()
	{
		GooglePlusOneService.onDestroy();
		IGAWorks.GetInstance().onPause();
	}

	public void fn_애드온라이브러리_Start()
	{
		
	}

	public void fn_애드온라이브러리_Stop()
	{
		
	}

	public void fn_애드온라이브러리_Pause()
	{
		IGAWorks.GetInstance().onPause();
		VideoAds.GetInstance().onPause();
	}

	/**
	 * Resumes the add-ons that pause has a counterpart for, plus Plus One and LiveOps.
	 */
	public void fn_애드온라이브러리_Resume()
	{
		GooglePlusOneService.onResume();
		IGAWorks.GetInstance().onResume();
		LiveOps.GetInstance().onResume();
		VideoAds.GetInstance().onResume();
	}
	
	/**
	 * LiveOps sees each new intent, including the launch intent replayed from fn_애드온라이브러리_Create.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    
	    // check for the live event joining
	    LiveOps.GetInstance().onNewIntent(intent);
	}
	
	/////////////////////////////////////////////
	// 구글 Play Game service
	/////////////////////////////////////////////
	/** 로그인 성공시 호출된다 */
	@Override
	public void onSignInSucceeded()
	{
	}

	/** 로그인 실패시 호출된다 */
	@Override
	public void onSignInFailed()
	{
	}

	/**
	 * Only index 1 maps to an ID. Every other index, 0 included, returns null.
	 */
	public String GetLeaderBoardID( int nLeaderBoardIndex )
	{
		String		sFullID		= null;
		
		switch( nLeaderBoardIndex )
		{
			case	1:
						sFullID			= "YOUR_LEADERBOARD_ID";
						break;
		}
		
		return sFullID;
	}
	
	/**
	 * The switch has no cases, so every index yields null, and the achievement methods below pass
	 * that value on.
	 */
	public String GetAchievementID( int nAchievementIndex )
	{
		String		sFullID		= null;
		
		switch( nAchievementIndex )
		{
		}
		
		return sFullID;
	}

	
	/**
	 * Wraps the caller's listener in a CompleteListener. A null listener is allowed and is simply
	 * not called.
	 */
	public void LoadAchievements( final Listener	listener	)					// 게임 시작할때 업적상태 불러오기 -> 업적 달성상태 확인 변수에 셋팅
	{
		GooglePlayGameService.LoadAchievements( new CompleteListener()	{
			
			@Override public void onComplete() {
				if( listener != null )				{				listener.onComplete();				}
			}
		} );
	}

	public int GetCurrentSteps( int nAchievementIndex, int nDefault )		// 업적 증가된 수 가져오기
	{
		return GooglePlayGameService.GetCurrentSteps( GetAchievementID(nAchievementIndex), nDefault );
	}

	public boolean GetCurrentUnlockState( int nAchievementIndex, boolean bDefault )		// 업적 달성된 상태인지 가져오기
	{
		return GooglePlayGameService.GetCurrentUnlockState( GetAchievementID(nAchievementIndex), bDefault );
	}
	
	/**
	 * The first argument is an index, mapped through GetLeaderBoardID. For example, 1 selects the
	 * single defined ID, and any other index sends null.
	 */
	public void RegisterLeaderBoard( int nLeaderBoardID, long lScore )
	{
		GooglePlayGameService.RegisterLeaderBoardScore( GetLeaderBoardID( nLeaderBoardID	), lScore );
	}

	public boolean RegisterUnlock( int nAchievementIndex )		// 바로 달성시키는 업적 성공시키기
	{
		return GooglePlayGameService.RegisterAchievementUnlock( GetAchievementID(nAchievementIndex) );
	}

	public boolean RegisterStep( int nAchievementIndex, final int nAddStep )		// 업적 단계 증가시키기
	{
		return GooglePlayGameService.RegisterAchievementStep( GetAchievementID(nAchievementIndex), nAddStep );
	}

	/**
	 * Index 0 opens the full leaderboard list, and other indices open one board. When signed out,
	 * it starts a login instead and shows nothing afterwards.
	 */
	public void ShowLeaderBoard( int nLeaderBoardIndex )		// 리더보드 보여주기
	{
		if( isGoogleLogin() )			{
			if( nLeaderBoardIndex == 0 )			{
				GooglePlayGameService.ShowLeaderBoard();
			}
			else			{
				GooglePlayGameService.ShowLeaderBoard( GetLeaderBoardID(nLeaderBoardIndex) );
			}
		}
		else							{				GoogleLogin();				}
	}
	
	public void ShowAchievement()							// 성공 업적 리스트 보여주기
	{
		if( isGoogleLogin() )			{				GooglePlayGameService.ShowAchievement();				}
		else							{				GoogleLogin();				}
	}

	/**
	 * Login is only requested when not already signed in. GoogleLogout applies the mirror-image
	 * guard.
	 */
	public void GoogleLogin()			// 구글로그인
	{
		if( isGoogleLogin() == false )			{				GooglePlayGameService.Login();				}
	}
	
	public void GoogleLogout()			// 구글로그아웃
	{
		if( isGoogleLogin() )			{				GooglePlayGameService.LogOut();				}
	}
	
	public boolean isGoogleLogin()		// 로그인 되었는지 안되었는지
	{
		return GooglePlayGameService.isLogin();
	}
	
	////////////////////////////////////////////////////////= 전면 광고
	public void fn_전면광고로드()
	{
		Ads.GetInstance().LoadAD();
	}
	
	/**
	 * The listener's onClosed fires either when the ad closes or at once if no ad is loaded.
	 */
	public void fn_전면광고보기( AdsListener listener )
	{
		Ads.GetInstance().ShowAD(listener);
	}
	
}
