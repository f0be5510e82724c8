/*
 * Dialog shown when every level is cleared: a dimmed screen and a panel with a title, a
 * yellow-tinted level-add button and a home label. Level-add opens the market address in a browser
 * and leaves the dialog open. The home label is the only way to close it, because the back key is
 * disabled. onEnter fades the dialog region in from black.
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
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

public class Popup_올클리어 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	CCSprite				m_sprite팝업 = MakeSprite("popup/panel.png");
	
	CCSprite				m_sprite레벨추가 = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_leveladd, 280, 72), "btn_leveladd");
	
	CCLabel					m_label타이틀 = MakeLabel(S.GetString(R.string.level_allclear), 410, 90, CENTER, 26, ccWHITE3);
	CCLabel					m_label홈으로 = MakeLabel(S.GetString(R.string.home_scene), 194, 40, CENTER, 30, ccWHITE3);

	public Popup_올클리어(PopupListener pl)
	{
		super(274, 106, pl);
		
		AddChild(this, MakeColorLayer(ccc4(0, 0, 0, 150), B.작업해상도_가로, B.작업해상도_세로));
		AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		AddChild(m_sprite팝업, m_sprite레벨추가, 66, 120);
		AddChild(m_sprite팝업, m_label홈으로, 108, 220);
		
		// Tinted yellow so the button stands out from the white text in the panel.
		m_sprite레벨추가.setColor(ccYELLOW3);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		fn_블라인드액션();
	}

	/**
	 * Empty on purpose: the back key cannot close this dialog, so the home label is the only exit.
	 */
	@Override
	public void onKeyBack()
	{
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// The home label is hit-tested like a button, so the text itself is the tap target.
		if(TouchDownCheck(m_sprite레벨추가, x, y))
		{
			ButtonDownEffect(m_sprite레벨추가, true);
		}
		else if(TouchDownCheck(m_label홈으로, x, y))
		{
			ButtonDownEffect(m_label홈으로, true);
		}
		
	}
	
	@Override
	public void onTouchUp(float x, float y){
		super.onTouchUp(x, y);
		
		// Going to the market does not call onClose, so the dialog is still showing when the
		// player returns.
		if(TouchUpCheck(m_sprite레벨추가, x, y))
		{
			// 마켓으로 이동
			U.CallWebBrowser(B.구글_마켓주소);
		}
		else if(TouchUpCheck(m_label홈으로, x, y))
		{
			onClose();
		}
	}

	public void fn_블라인드액션()
	{
		// 블라인드 액션
		CCColorLayer pColorLayer = CCColorLayer.node(ccColor4B.ccBLACK, 410, 298);
		AddChild(this, pColorLayer, DLG_X, DLG_Y); // 알파 액션을 주기위한 layer
		CCFadeOut pFade = CCFadeOut.action(0.3f);
		pColorLayer.runAction(pFade);   // Run action
	}
}
