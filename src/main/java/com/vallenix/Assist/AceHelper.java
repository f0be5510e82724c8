package com.vallenix.Assist;

import com.vallenix.Interface.SceneManager_Interface;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;

/**
 * The settings and joins that the framework and the game share. The save file fills the
 * settings (G.fn_세이브파일로드) and AppStartActivity.AceHelperSet the joins.
 */
public final class AceHelper
{
	// 스크린 해상도
	public static float SCREEN_WIDTH = 960.0F;
	public static float SCREEN_HEIGHT = 540.0F;
	public static boolean ALARM_ENABLE = false;

	// 매니저
	public static SceneManager_Interface m_SceneManager;
	public static PopupManager m_PopupManager;
	public static ActionManager m_ActionManager;
	public static EffectManager m_EffectManager;

	// 세이브 데이타
	public static String m_sUID;
	public static int m_iSaveVer;
	public static boolean m_bLoadSaveFile = false;
	public static boolean m_bMessageAlarm = true;
	public static boolean m_bSound = true;
	public static boolean m_bBGM = true;
	public static boolean m_bVibrate = true;
	public static boolean m_bReview = false;
	public static int m_iGameSpeed = 1;

	// 버튼 & 팝업 사운드
	public static int m_iButtonSoundResID;
	public static int m_iPopupSoundResID;
}
