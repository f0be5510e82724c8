/*
 * Full-screen info page with an animated background, title, version text, help image and three
 * buttons: back, review and contact. Review opens the market address in a browser. Contact builds
 * an ACTION_SEND intent with the enquiry address as recipient and hands it to the main activity.
 * Neither of those two closes the page; only back calls onClose. onEnter starts the background
 * animation and fades the page in from black.
 */
package com.lanralor.Popup;

import android.content.Intent;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Res;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Game_백그라운드;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

public class Popup_앱정보 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	Game_백그라운드	m_백그라운드 	= new Game_백그라운드(); // 백그라운드
	
	CCSprite				m_sprite타이틀 		= CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.help_title, 386, 60), "help_title");
	CCSprite				m_sprite이전 		= MakeSprite("sub/btn_back.png");
	
	/**
	 * The version text is a fixed literal, so it changes only when this string is edited.
	 */
	CCLabel					m_label버전			= MakeLabel("v1.0.1", 140, 22, CENTER, 18, ccWHITE3);
	
	CCSprite				m_sprite텍스트 		= CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.help_text, 548, 190), "help_text");
	
	CCSprite				m_sprite리뷰 		= CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_review, 224, 60), "btn_review");
	CCSprite				m_sprite이메일 		= CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_contact, 224, 60), "btn_contact");
	
	public Popup_앱정보(PopupListener pl)
	{
		super(0, 0, pl);

		// The background is added before the other children, which are laid out over it by
		// position.
		AddChild(this, m_백그라운드);
		
		AddChild(this, m_sprite타이틀, 288, 68);
		AddChild(this, m_label버전, 410, 146);
		AddChild(this, m_sprite텍스트, 206, 184);
		AddChild(this, m_sprite이전, 16, 12);
		AddChild(this, m_sprite리뷰, 244, 400);
		AddChild(this, m_sprite이메일, 492, 400);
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
		
		// Touch down only shows the pressed effect. The action happens in onTouchUp, and the
		// else-if chain handles at most one button per touch.
		if(TouchDownCheck(m_sprite이전, x, y))
		{
			ButtonDownEffect(m_sprite이전, true);
		}
		else if(TouchDownCheck(m_sprite리뷰, x, y))
		{
			ButtonDownEffect(m_sprite리뷰, true);
		}
		else if(TouchDownCheck(m_sprite이메일, x, y))
		{
			ButtonDownEffect(m_sprite이메일, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);
		
		if(TouchUpCheck(m_sprite이전, x, y))
		{
			onClose();
		}
		else if(TouchUpCheck(m_sprite리뷰, x, y))
		{
			// 마켓으로 이동
			U.CallWebBrowser(B.구글_마켓주소);
		}
		else if(TouchUpCheck(m_sprite이메일, x, y))
		{
			// 이메일 이동
			String[] recipient = new String[] {B.문의메일주소};
			// Intent.EXTRA_EMAIL expects a String array, which is why the single address is
			// wrapped in one.
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("plain/text");
			intent.putExtra(Intent.EXTRA_EMAIL, recipient);
			// The subject comes from the app_name string in the com.vallenix.cocos2d resources, not
			// this package's R.
			intent.putExtra(Intent.EXTRA_SUBJECT, Res.GetString(com.vallenix.cocos2d.R.string.app_name));
			// The page stays open behind the mail app, so returning to the game lands back here.
			MainActivity.startActivity(intent);
		}
	}
	
	/**
	 * Adds an opaque black layer the size of the working resolution and fades it out over 0.3 s to
	 * reveal the page.
	 */
	public void fn_블라인드액션()
	{
		// 블라인드 액션
		CCColorLayer pColorLayer = CCColorLayer.node(ccColor4B.ccBLACK, B.작업해상도_가로, B.작업해상도_세로);
		AddChild(this, pColorLayer); // 알파 액션을 주기위한 layer
		CCFadeOut pFade = CCFadeOut.action(0.3f);
		pColorLayer.runAction(pFade);   // Run action
	}
}
