/*
 * Keeps game progress in one lazily created instance: challenge, level, overall level, hearts and
 * continue count, plus the best level, the only one of these that is saved. The two save methods
 * move AceHelper's options and the best level between memory and the save file, and fn_다음레벨_게임시작
 * advances play and requests the next scene.
 */
package com.lanralor.Assist;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Manager.AppManager;
import com.lanralor.Manager.Manager_사운드;

import org.cocos2d.types.ccColor3B;

public final class G
{

	//---------------------------------------------------------
	// ⓐ---------------- 생성자
	//---------------------------------------------------------
	private static G m_instance; 
	private G()
	{
	}
	
	
	public static G GetInstance()
	{
		if (m_instance == null)
		{
			m_instance = new G();			
		}	
		return m_instance;				
	}
	
	
	public void Destroy()
	{
		
	}	
	
	
	//---------------------------------------------------------
	// ⓑ---------------- 변수모음
	//---------------------------------------------------------
	public static int 챌린지_개수 = 7;
	public static int 레벨_개수 = 15;
	/**
	 * Matches 7 challenges × 15 levels; m_i전체레벨 reaches 105 at challenge 7, level 15.
	 */
	public static int 전체레벨_개수 = 105;
	public static int 하트_개수 = 3;
	
	public int m_i게임챌린지 = 1;
	public int m_i게임레벨 = 1;
	public int m_i전체레벨 = 1;
	public int m_i최고레벨 = 0;
	public int m_i하트 = 하트_개수;
	public int m_i이어하기 = 0;
	public boolean m_b성공 = false;
	public boolean m_b기록갱신 = false;
	//---------------------------------------------------------
	// ⓒ---------------- 객체 함수
	//---------------------------------------------------------
	public void fn_세이브파일로드()
	{
		// Set first so that fn_세이브파일저장 knows the values in memory came from the file and may
		// overwrite it.
		AceHelper.m_bLoadSaveFile = true;
		
		//세이브 파일 초기화
		TextPref_UTF8 SetPref = new TextPref_UTF8(D.BASE.세이브_파일명);
		SetPref.Ready();
		
		AceHelper.m_sUID = SetPref.ReadString("m_sUID", null);		
		if(AceHelper.m_sUID==null)  {AceHelper.m_sUID = AppManager.GetUID();}
		
		AceHelper.m_iSaveVer = SetPref.ReadInt("m_iSaveVer",0);
		
		AceHelper.m_bMessageAlarm = SetPref.ReadBoolean("m_bMessageAlarm",true);
		AceHelper.m_bSound = SetPref.ReadBoolean("m_bSound",true);
		AceHelper.m_bBGM = SetPref.ReadBoolean("m_bBGM",true);
		AceHelper.m_bVibrate = SetPref.ReadBoolean("m_bVibrate",true);
		AceHelper.m_bReview = SetPref.ReadBoolean("m_bReview",false);
		
		AceHelper.m_iGameSpeed = SetPref.ReadInt("m_iGameSpeed",1);
		
		
		m_i최고레벨 = SetPref.ReadInt("m_i최고레벨",0);
		
		SetPref.EndReady();
	}
	


	public void fn_세이브파일저장()
	{
		// Before any load, this call only loads and writes nothing, so default values cannot
		// overwrite an existing file.
		if(AceHelper.m_bLoadSaveFile==false) fn_세이브파일로드();
		else
		{
			//세이브 파일 초기화
			TextPref_UTF8 SetPref = new TextPref_UTF8(D.BASE.세이브_파일명);
			SetPref.ReadyWrite();		

			SetPref.WriteString("m_sUID", AceHelper.m_sUID);			
			// Writes the current build number (101), parsed from B.빌드넘버, as the save version, so
			// that string must stay numeric.
			SetPref.WriteInt("m_iSaveVer",Integer.parseInt(B.빌드넘버));
			
			SetPref.WriteBoolean("m_bMessageAlarm",AceHelper.m_bMessageAlarm);
			SetPref.WriteBoolean("m_bSound",AceHelper.m_bSound);
			SetPref.WriteBoolean("m_bBGM",AceHelper.m_bBGM);
			SetPref.WriteBoolean("m_bVibrate",AceHelper.m_bVibrate);
			SetPref.WriteBoolean("m_bReview",AceHelper.m_bReview);
			
			SetPref.WriteInt("m_iGameSpeed",AceHelper.m_iGameSpeed);
			SetPref.WriteInt("m_i최고레벨",m_i최고레벨);
			
			SetPref.CommitWrite();
		}

	}


	//챌린지별 컬러
	public ccColor3B fn_챌린지컬러(int 챌린지)
	{
		// Challenges past 9 wrap, e.g. 11 gets the colour of 1; a negative argument leaves a
		// negative remainder and falls to white.
		챌린지 %= 10;
		switch (챌린지) {
		case 0:
			return ccColor3B.ccc3(255,32,0);
		case 1:
			return ccColor3B.ccc3(255,240,0);
		case 2:
			return ccColor3B.ccc3(190,150,250);
		case 3:
			return ccColor3B.ccc3(255,132,0);
		case 4:
			return ccColor3B.ccc3(255,54,220);
		case 5:
			return ccColor3B.ccc3(162,255,0);
		case 6:
			return ccColor3B.ccc3(255,170,224);
		case 7:
			return ccColor3B.ccc3(0,255,162);
		case 8:
			return ccColor3B.ccc3(0,108,255);
		case 9:
			return ccColor3B.ccc3(0,255,252);							
		default:
			return ccColor3B.ccc3(255,255,255);
		}
		
	}
	
	
	public void fn_다음레벨_게임시작()
	{
		int 이전챌린지 = m_i게임챌린지;
		int 다음챌린지 = m_i게임챌린지;
		int 다음레벨 = m_i게임레벨+1;		
		
		// Example: challenge 1, level 15 becomes challenge 2, level 1, giving overall level 15 ×
		// (2 − 1) + 1 = 16; after challenge 7, level 15 the main menu opens and the progress
		// fields stay unchanged.
		if(다음레벨 > 레벨_개수)
		{
			다음챌린지 += 1;
			다음레벨 = 1;
		}	
		
		if(다음챌린지 > 챌린지_개수) S.SceneManager.CallScene(D.SCENE.메인메뉴);	
		else
		{		
			m_i게임챌린지 = 다음챌린지;
			m_i게임레벨 = 다음레벨;			
			m_i전체레벨 = 레벨_개수*(m_i게임챌린지-1) + m_i게임레벨;
			m_i하트 = 하트_개수;

			// Music restarts only when the challenge changes, so one track plays across all of
			// that challenge's levels.
			if(다음챌린지!=이전챌린지)
			{
				Manager_사운드.fn_챌린지배경음악시작(m_i게임챌린지);
			}
			S.SceneManager.CallScene(D.SCENE.게임);				
		}	
	}
	

	public int fn_비디오시청후하트수()
	{
		int 하트수 = 3;
		
		// Continue count 1 gives 5 hearts, 2 gives 10, 3 gives 20, 4 gives 30; 0 or any other
		// value gives 3.
		if(m_i이어하기 == 1) 하트수 = 5;
		else if(m_i이어하기 == 2) 하트수 = 10;
		else if(m_i이어하기 == 3) 하트수 = 20;
		else if(m_i이어하기 == 4) 하트수 = 30;				
		
		return 하트수;
	}

}
