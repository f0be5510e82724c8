/*
 * Shows a pause panel tinted with the current challenge color, with toggles for background music
 * and sound effects and two labels that close it. Touch-down only plays the press effect. Touch-up
 * on a toggle flips the matching AceHelper flag and calls fn_버튼이미지_변경 to show the on or off image,
 * while the two labels set m_iButton and close, leaving the next step to the listener.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.Manager.Manager_사운드;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_일시정지 extends Popup_Base {
	
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G gameData = S.G;
	U aceUtil = S.U;
	
	CCSprite panelSprite = MakeSprite("popup/panel.png");
	CCSprite musicSprite = MakeSprite("popup/btn_music2_on.png");
	CCSprite soundSprite = MakeSprite("popup/btn_soundeffect2_on.png");
	CCLabel titleLabel = MakeLabel(S.GetString(R.string.pause_game), 410, 40, CENTER, 36, ccWHITE3);
	CCLabel homeLabel = MakeLabel(S.GetString(R.string.home_scene), 194, 40, CENTER, 30, ccWHITE3);
	CCLabel resumeLabel = MakeLabel(S.GetString(R.string.continue_game), 194, 30, CENTER, 30, ccWHITE3);
	
	/**
	 * Computed once from the current challenge when the popup is built, and reused by fn_버튼이미지_변경
	 * after every texture swap.
	 */
	ccColor3B m_color = gameData.fn_챌린지컬러(S.G.m_i게임챌린지);
	
	public Popup_일시정지(PopupListener listener)
	{
		super(274, 106, listener);
		
		AddChild(this, MakeColorLayer(ccc4(0, 0, 0, 150), B.작업해상도_가로, B.작업해상도_세로));
		
		AddChild(this, panelSprite, DLG_X, DLG_Y);
		AddChild(panelSprite, titleLabel,0, 24);
		AddChild(panelSprite, musicSprite,102, 100);
		AddChild(panelSprite, soundSprite,208, 100);
		AddChild(panelSprite, homeLabel, 10, 220);
		AddChild(panelSprite, resumeLabel, 206, 220);
		
		panelSprite.setColor(m_color);
		titleLabel.setColor(m_color);
		musicSprite.setColor(m_color);
		soundSprite.setColor(m_color);
		homeLabel.setColor(m_color);
		resumeLabel.setColor(m_color);
		
	    // The sprites are created with the on images, so this call replaces them with the off
	    // images when the current flags are false, before the popup is shown.
	    fn_버튼이미지_변경();
	}


	@Override
	public void onEnter() {
		super.onEnter();
		
		fn_블라인드액션();
	}
	
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		if (TouchDownCheck(musicSprite, x, y)) {
			ButtonDownEffect(musicSprite, true);
		}
		else if (TouchDownCheck(soundSprite, x, y)) {
			ButtonDownEffect(soundSprite, true);
		}
		else if (TouchDownCheck(homeLabel, x, y)) {
			ButtonDownEffect(homeLabel, true);
		}
		else if (TouchDownCheck(resumeLabel, x, y)) {
			ButtonDownEffect(resumeLabel, true);
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if (TouchUpCheck(musicSprite, x, y)) {
			// Turning music on restarts the current challenge's background track, and turning it
			// off stops playback at once.
			AceHelper.m_bBGM = !AceHelper.m_bBGM;
			if(AceHelper.m_bBGM)
				Manager_사운드.fn_챌린지배경음악시작(S.G.m_i게임챌린지);
			else
				Manager_사운드.fn_배경음악중지();
			fn_버튼이미지_변경();
		}
		else if (TouchUpCheck(soundSprite, x, y)) {
			// Only the flag and the image change here, and nothing is played or stopped.
			AceHelper.m_bSound = !AceHelper.m_bSound;		
			fn_버튼이미지_변경();
		}
		else if (TouchUpCheck(homeLabel, x, y)) {
			// Home closes with BUTTON_YES and resume with BUTTON_NO.
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if (TouchUpCheck(resumeLabel, x, y)) {
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}
	
//------------------------------------------------------------------------------
// 특수 메소드 정의
//------------------------------------------------------------------------------	
	public void fn_블라인드액션()
	{
		// Same 0.3 s blind as the continue popup: an opaque black layer over the 410 by 298 panel
		// area fades out so the panel appears to fade in.
		CCColorLayer blind = CCColorLayer.node(ccColor4B.ccBLACK, 410, 298);
		AddChild(this, blind, DLG_X, DLG_Y);
		CCFadeOut fadeOut = CCFadeOut.action(0.3f);
		blind.runAction(fadeOut);
	}
		
	public void fn_버튼이미지_변경()
	{
		if(AceHelper.m_bBGM)
			ChangeSpriteTexture(musicSprite, "popup/btn_music2_on.png");
		else
			ChangeSpriteTexture(musicSprite, "popup/btn_music2_off.png");
		
		if(AceHelper.m_bSound)
			ChangeSpriteTexture(soundSprite, "popup/btn_soundeffect2_on.png");
		else
			ChangeSpriteTexture(soundSprite, "popup/btn_soundeffect2_off.png");
		
		// The tint is set again after the texture change so both toggles keep m_color whichever
		// image is shown.
		musicSprite.setColor(m_color);
		soundSprite.setColor(m_color);
	}
}
