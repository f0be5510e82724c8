// Stands in for the studio's Play Games wrapper (com.vallenix.googleplayservice), not rebuilt here.
// A plain stand-in: sign-in state, best scores and achievements are kept in memory; the boards log.
package com.vallenix.googleplayservice;

import java.util.HashMap;
import java.util.HashSet;

import android.app.Activity;
import android.util.Log;

public class GooglePlayGameService
{
	static final String					TAG			= "PlayGames";

	static boolean						m_bLogin;
	static HashMap<String, Long>		m_BestScore	= new HashMap<String, Long>();
	static HashSet<String>				m_Unlocked	= new HashSet<String>();
	static HashMap<String, Integer>		m_Steps		= new HashMap<String, Integer>();

	public static void onCreate( Activity activity, int clients )
	{
	}

	public static void Login()			{		m_bLogin	= true;		Log.d( TAG, "signed in" );		}
	public static void LogOut()			{		m_bLogin	= false;	Log.d( TAG, "signed out" );		}
	public static boolean isLogin()		{		return m_bLogin;		}

	public static void LoadAchievements( CompleteListener listener )
	{
		if( listener != null )		listener.onComplete();
	}

	// 리더보드: 아이디별 최고 점수만 남긴다
	public static void RegisterLeaderBoardScore( String id, long score )
	{
		if( id == null )		return;
		Long	best	= m_BestScore.get(id);
		if( best == null || score > best )		m_BestScore.put(id, score);
	}

	public static boolean RegisterAchievementUnlock( String id )
	{
		if( id == null )		return false;
		m_Unlocked.add(id);
		return true;
	}

	public static boolean RegisterAchievementStep( String id, int add )
	{
		if( id == null )		return false;
		m_Steps.put(id, GetCurrentSteps(id, 0) + add);
		return true;
	}

	public static int GetCurrentSteps( String id, int def )
	{
		Integer		steps	= id == null ? null : m_Steps.get(id);
		return steps == null ? def : steps;
	}

	public static boolean GetCurrentUnlockState( String id, boolean def )
	{
		if( id != null && m_Unlocked.contains(id) )		return true;
		return def;
	}

	public static void ShowLeaderBoard()
	{
		Log.d( TAG, "leaderboards " + m_BestScore );
	}

	public static void ShowLeaderBoard( String id )
	{
		Log.d( TAG, "leaderboard " + id + " best " + (m_BestScore.containsKey(id) ? m_BestScore.get(id) : "none") );
	}

	public static void ShowAchievement()
	{
		Log.d( TAG, "achievements unlocked " + m_Unlocked + " steps " + m_Steps );
	}
}
