/*
 * Counts down over the dimmed screen from 3 to "GO" at 0.5-second steps, then closes itself. Each
 * tick runs fn_카운트, which lowers the counter, updates the label and schedules the next tick. Taps
 * and the back key do nothing.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_Scene;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class Popup_게임준비 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	CCColorLayer	m_layer팝업	= MakeColorLayer(ccBLACK4, B.작업해상도_가로, B.작업해상도_세로, 150);
	CCSprite			m_sprite바	= MakeSprite("popup/result_bar.png");
	CCLabel				m_label카운트	= MakeLabel("3", 960, 138, CENTER, 100, ccBLACK3);

	/**
	 * Starts at 3 to match the label's initial text. It runs 3→2→1→0 ("GO")→-1, and the popup
	 * closes at -1.
	 */
	int							m_iCount		= 3;

	public Popup_게임준비(PopupListener pl)
	{
		super(0, 0, pl);

		AddChild(this, m_layer팝업);
		
		AddChild(this, m_sprite바, 0, 182);
		AddChild(m_sprite바, m_label카운트);

		
		ccColor3B color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		m_sprite바.setColor(color);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		
		// The first tick comes 0.5 s after entry. CCCallFunc finds fn_카운트 by its name, so renaming
		// the method silently stops the countdown.
		runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCCallFunc.action(this, "fn_카운트")));
	}

	/**
	 * Back key ignored so the countdown always runs to the end.
	 */
	@Override
	public void onKeyBack()
	{
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
	}
	
	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);
	}

	public void fn_카운트()
	{
		// Worked timing: ticks at 0.5, 1.0, 1.5 and 2.0 s show 2, 1, GO and then close, so the
		// popup lasts about 2 seconds.
		m_iCount--;
		
		if(m_iCount >= 0)
		{
			if(m_iCount == 0)
			{
				m_label카운트.setString("GO");
			}
			else
			{
				m_label카운트.setString(Integer.toString(m_iCount));
			}

			// Clears any running sequence before scheduling the next one, so only one tick is ever
			// pending.
			stopAllActions();
			runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCCallFunc.action(this, "fn_카운트")));
		}
		else
		{
			// 팝업 닫기
			stopAllActions();
			onClose();
		}
	}
}
