/*
 * Shows a tinted panel with yes and no labels and a number that counts down from 10 once a second,
 * and closes with BUTTON_NO when the count runs out. onEnter starts the blind fade and the first
 * one-second delay, and fn_카운트 then reschedules itself with the same delay-and-call sequence,
 * sharing m_iCount and countLabel. A touch on either label stops all actions on the node before
 * closing, so no queued fn_카운트 call can close the popup a second time.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_이어하기 extends Popup_Base{
	
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G gameData = S.G;
	U aceUtil = S.U;
		
	CCSprite panelSprite = MakeSprite("popup/panel.png");
	CCLabel titleLabel = MakeLabel(S.GetString(R.string.video_watch, gameData.fn_비디오시청후하트수()), 410, 90, CENTER, 26, ccWHITE3);
	CCLabel yesLabel = MakeLabel(S.GetString(R.string.btn_yes), 194, 40, CENTER, 30, ccWHITE3);
	CCLabel noLabel = MakeLabel(S.GetString(R.string.btn_no), 194, 40, CENTER, 30, ccWHITE3);
	CCLabel countLabel = MakeLabel("10", 140, 100, CENTER, 90, ccWHITE3);
	
	ccColor3B m_color = gameData.fn_챌린지컬러(S.G.m_i게임챌린지);
	/**
	 * Starts at 10 to match the text countLabel is created with, and fn_카운트 lowers it before each
	 * display.
	 */
	int m_iCount = 10;
	
	public Popup_이어하기(PopupListener listener)
	{
		super(274, 106, listener);
		
		// Dims the whole working resolution behind the panel with a black layer of alpha 150.
		AddChild(this, MakeColorLayer(ccc4(0, 0, 0, 150), B.작업해상도_가로, B.작업해상도_세로));
		
		AddChild(this, panelSprite, DLG_X, DLG_Y);
		AddChild(panelSprite, titleLabel,0, 16);
		AddChild(panelSprite, countLabel,136, 106);
		AddChild(panelSprite, noLabel, 10, 220);
		AddChild(panelSprite, yesLabel, 206, 220);
		
		panelSprite.setColor(m_color);
		titleLabel.setColor(m_color);
		countLabel.setColor(m_color);
		noLabel.setColor(m_color);
		yesLabel.setColor(m_color);
	}


	@Override
	public void onEnter() {
		super.onEnter();
		
		fn_블라인드액션();
		
		// fn_카운트 is invoked by name through CCCallFunc
		runAction(CCSequence.actions(CCDelayTime.action(1),  CCCallFunc.action(this, "fn_카운트")));
	}	
	
	@Override
	public void onKeyBack()
	{
		// nothing
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
				
		if (TouchDownCheck(noLabel, x, y)) {
			ButtonDownEffect(noLabel, true);
		}
		else if (TouchDownCheck(yesLabel, x, y)) {
			ButtonDownEffect(yesLabel, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if (TouchUpCheck(noLabel, x, y)) {
			// Cancels the queued fn_카운트 sequence before closing, so the timer cannot later
			// overwrite m_iButton or call onClose again.
			stopAllActions();
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
		else if (TouchUpCheck(yesLabel, x, y)) {
			stopAllActions();
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
	}
	
//------------------------------------------------------------------------------
// 특수 메소드 정의
//------------------------------------------------------------------------------	
	public void fn_블라인드액션()
	{
		// An opaque black layer covering the panel's 410 by 298 area sits on top of it and fades
		// out over 0.3 s, so the panel appears to fade in.
		CCColorLayer blind = CCColorLayer.node(ccColor4B.ccBLACK, 410, 298);
		AddChild(this, blind, DLG_X, DLG_Y);
		CCFadeOut fadeOut = CCFadeOut.action(0.3f);
		blind.runAction(fadeOut);
	}

	public void fn_카운트()
	{		
		// Trace: the label shows 10 on entry, 9 after one second and 0 after ten; on the eleventh
		// call m_iCount becomes -1 and the else branch closes with BUTTON_NO.
		this.m_iCount--;
		if(m_iCount >= 0) {
			countLabel.setString(Integer.toString(this.m_iCount));
			// Clears the finished sequence and any other action on this node, so only the newly
			// queued delayed call remains.
			stopAllActions();
			runAction(CCSequence.actions(CCDelayTime.action(1),  CCCallFunc.action(this, "fn_카운트")));
		}
		else {
			stopAllActions();
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}
}
