/*
 * Static wrappers that play the game's music and effects through the framework's Sound class, and
 * hand the popup and button sound IDs to AceHelper. Each music starter stops any playing track
 * before starting its own.
 */
package com.lanralor.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Sound;
import com.lanralor.arcade_SquareDash.R;

public final class Manager_사운드
{
	//---------------------------------------------------------
	// ⓐ---------------- 진동
	//---------------------------------------------------------
	public static int VIBRATE_TIME = 100;

	
	//---------------------------------------------------------
	// ⓑ---------------- 사운드
	//---------------------------------------------------------
	public static void SetPopupResID()
	{
		// Stores the resource ID in AceHelper's shared field rather than playing it.
		AceHelper.m_iPopupSoundResID = R.raw.eff_popup;
	}
		
	public static void SetButtonResID()
	{
		AceHelper.m_iButtonSoundResID = R.raw.eff_button;
	}	
    
	
	public static boolean isPlayBgm()
	{
        return Sound.isPlayBgm();       	
	}
	
	
    public static void fn_배경음악시작()
    {
    	if(isPlayBgm()) fn_배경음악중지();
	    Sound.PlayBgm(R.raw.bgm_home);
    }
    
    public static void fn_챌린지배경음악시작(int 챌린지)
    {
    	// Any playing track is stopped first, so a challenge outside 1 to 7 leaves no music
    	// playing.
    	if(isPlayBgm()) fn_배경음악중지();
    	
		// Challenges 1 to 7 each have their own track; G.fn_다음레벨_게임시작 calls this only when the
		// challenge number changes.
		if(챌린지==1) 		Sound.PlayBgm(R.raw.bgm_lv1);
		else if(챌린지==2) 	Sound.PlayBgm(R.raw.bgm_lv16);
		else if(챌린지==3) 	Sound.PlayBgm(R.raw.bgm_lv31);
		else if(챌린지==4) 	Sound.PlayBgm(R.raw.bgm_lv46);
		else if(챌린지==5) 	Sound.PlayBgm(R.raw.bgm_lv61);
		else if(챌린지==6) 	Sound.PlayBgm(R.raw.bgm_lv76);
		else if(챌린지==7) 	Sound.PlayBgm(R.raw.bgm_lv91);

    }
    
    public static void fn_배경음악중지()
    {
    	Sound.StopBgm();
    }  
    
    
    public static void fn_카운트사운드()
    {
	    Sound.PlayEffect(R.raw.eff_start);
    } 
    
    public static void fn_점프사운드()
    {
	    Sound.PlayEffect(R.raw.eff_jump);
    } 

    public static void fn_충돌사운드()
    {
	    Sound.PlayEffect(R.raw.eff_crash);
    } 


    public static void fn_다이아사운드()
    {
	    Sound.PlayEffect(R.raw.eff_dia);
    } 


    public static void fn_별사운드()
    {
	    Sound.PlayEffect(R.raw.eff_star);
    } 
    

    public static void fn_원사운드()
    {
	    Sound.PlayEffect(R.raw.eff_circle);
    } 
    
    public static void fn_결과사운드()
    {
	    Sound.PlayEffect(R.raw.eff_clear);
    } 

}
