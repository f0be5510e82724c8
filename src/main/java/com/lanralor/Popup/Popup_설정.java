/*
 * Full-screen settings page with an animated background, a title, a back button and two toggles
 * for background music and sound effects. Each toggle flips a static flag in AceHelper that other
 * code can read. Then fn_버튼이미지_변경 redraws both toggle images from those flags. onEnter starts the
 * background animation and fades the page in from black. Only the back button closes the page.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Game_백그라운드;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.Manager.Manager_사운드;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

public class Popup_설정 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	Game_백그라운드	m_백그라운드 	= new Game_백그라운드(); // 백그라운드
	
	/**
	 * The title comes from a 386×86 resource bitmap rather than the sprite atlas that MakeSprite
	 * uses.
	 */
	CCSprite				m_sprite타이틀 		= CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.title_setting, 386, 86), "title_setting");
	CCSprite				m_sprite이전 		= MakeSprite("sub/btn_back.png");
	CCSprite				m_sprite배경음 		= MakeSprite("sub/btn_music_on.png");
	CCSprite				m_sprite효과음 		= MakeSprite("sub/btn_soundeffect_on.png");
	
	public Popup_설정(PopupListener pl)
	{
		super(0, 0, pl);

		// 버튼 이미지 설정
		fn_버튼이미지_변경();
		
		// The background is added first among the children, ahead of the title and buttons.
		AddChild(this, m_백그라운드);
		
		AddChild(this, m_sprite타이틀, 288, 88);
		AddChild(this, m_sprite이전, 16, 12);
		AddChild(this, m_sprite배경음, 376, 238);
		AddChild(this, m_sprite효과음, 496, 238);
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		
		// 백그라운드 스프라이트 애니메이션
		 m_백그라운드.fn_시작();
		 
		 // 블라인드 액션
		 fn_블라인드액션();
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// Touch down only shows the pressed effect. The toggles and back act on touch up, and the
		// else-if chain lets one touch hit at most one button.
		if(TouchDownCheck(m_sprite이전, x, y))
		{
			ButtonDownEffect(m_sprite이전, true);
		}
		else if(TouchDownCheck(m_sprite배경음, x, y))
		{
			ButtonDownEffect(m_sprite배경음, true);
		}
		else if(TouchDownCheck(m_sprite효과음, x, y))
		{
			ButtonDownEffect(m_sprite효과음, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);
		
		if(TouchUpCheck(m_sprite이전, x, y))
		{
			onClose();
		}
		else if(TouchUpCheck(m_sprite배경음, x, y))
		{
			// Music starts or stops at once, so what plays matches the new flag. The effects
			// toggle below only flips its flag.
			AceHelper.m_bBGM = !AceHelper.m_bBGM;
			
			// BGM 설정 완료
			if(AceHelper.m_bBGM) {		
				Manager_사운드.fn_배경음악시작();
			}
			else {
				Manager_사운드.fn_배경음악중지();
			}

			// Redraw after the flip so the icon shows the new state.
			fn_버튼이미지_변경();
		}
		else if(TouchUpCheck(m_sprite효과음, x, y))
		{
			AceHelper.m_bSound = !AceHelper.m_bSound;
			
			fn_버튼이미지_변경();
		}
	}
	
	/**
	 * Covers the page with an opaque black layer at the working resolution and fades it out over
	 * 0.3 s, so the page appears to fade in.
	 */
	public void fn_블라인드액션()
	{
		// 블라인드 액션
		CCColorLayer pColorLayer = CCColorLayer.node(ccColor4B.ccBLACK, B.작업해상도_가로, B.작업해상도_세로);
		Cocos2dManager.AddChild(this, pColorLayer); // 알파 액션을 주기위한 layer
		CCFadeOut pFade = CCFadeOut.action(0.3f);
		pColorLayer.runAction(pFade);   // Run action
	}

	/**
	 * Picks the on or off texture for each toggle from the current AceHelper flags. The
	 * constructor calls it, so the "_on" images loaded in the field initialisers are replaced
	 * whenever a flag is already off.
	 */
	public void fn_버튼이미지_변경()
	{
		// 배경음 설정
		if(AceHelper.m_bBGM) {
			ChangeSpriteTexture(m_sprite배경음, "sub/btn_music_on.png");
		}
		else { // Off
			ChangeSpriteTexture(m_sprite배경음, "sub/btn_music_off.png");
		}
		
		// 효과음 설정
		if(AceHelper.m_bSound) {
			ChangeSpriteTexture(m_sprite효과음, "sub/btn_soundeffect_on.png");
		}
		else { // Off
			ChangeSpriteTexture(m_sprite효과음, "sub/btn_soundeffect_off.png");
		}
	}
}
