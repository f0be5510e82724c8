// Stands in for the studio's Play Games wrapper (com.vallenix.googleplayservice), not rebuilt here.
// A plain stand-in: with connect-on-start set, onStart signs in (in memory) and reports success.
package com.vallenix.googleplayservice;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity
{
	GameHelper		m_GameHelper	= new GameHelper();

	public GameHelper getGameHelper()
	{
		return m_GameHelper;
	}

	public abstract void onSignInSucceeded();
	public abstract void onSignInFailed();

	@Override
	protected void onStart()
	{
		super.onStart();

		// 자동 로그인
		if( m_GameHelper.getConnectOnStart() && GooglePlayGameService.isLogin() == false )
		{
			GooglePlayGameService.Login();
			onSignInSucceeded();
		}
	}
}
