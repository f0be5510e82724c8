/*
 * Holds the app's fixed settings as static constants: identifiers, build numbers, store and
 * contact strings and the 960x540 working resolution that Game_백그라운드 sizes itself to. Two setters
 * write the advertising keys into static fields of Ads and VideoAds. The build number string must
 * stay a plain integer, because G.fn_세이브파일저장 parses it with Integer.parseInt when saving.
 */
package com.lanralor.Assist;

import com.lanralor.Ads.Ads;
import com.lanralor.Ads.VideoAds;

public final class B
{
	//---------------------------------------------------------
	// ⓐ---------------- App 환경정보	
    //---------------------------------------------------------
	//App 설정
	public static final String 앱아이디 = "203";
	//빌드넘버
	public static final String 빌드넘버 = "101";
	//빌드버전 
	public static final String 빌드버전 = "1.0.1";
	//패키지명
	public static final String 패키지명 = "com.lanralor.arcade_SquareDash";
    //애드스페이스키
    public static final String 애드스페이스키 = "adspace"; 
    //공지스페이스키
    public static final String 공지스페이스키 = "popupspace"; 
    
	//작업해상도 가로 사이즈(픽셀단위)
	public final static float 작업해상도_가로 = 960.0f;
	//작업해상도 세로 사이즈(픽셀단위) 
	public final static float 작업해상도_세로 = 540.0f;
	
	//각종 URL
	public static final String 구글_마켓주소 = "market://details?id=com.lanralor.arcade_SquareDash";
	public static final String 구글_웹주소 = "https://play.google.com/store/apps/details?id=com.lanralor.arcade_SquareDash";
	public static final String 구글_마켓검색 = "market://search?q=pub:Example Studio";
	
	//개인정보처리 방침 주소
	public static final String 개인정보처리방침주소 = "https://privacy.example/policy";
	
	//메일주소
	public static final String 문의메일주소 = "support@studio.example";
    
	//---------------------------------------------------------
	// ⓒ---------------- 광고 설정
	//---------------------------------------------------------
	//애드몹 전면광고키
	public static void AdsSet()
	{
		// Ads holds this key in its own static field, so the key only reaches Ads when this method
		// runs.
		Ads.애드몹_전면광고키 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	}
	//유니티 광고키
	public static void VideoAdsSet()
	{
		// Sets the game key and the zone together in VideoAds' static fields, overwriting whatever
		// they held before.
		VideoAds.유니티키 = "YOUR_UNITY_GAME_ID";
		VideoAds.유니티존  = "video";
	}

}
