/*
 * Exit-confirmation dialog: a dimmed full screen with a panel holding a message and Yes/No
 * buttons, placed at the dialog origin given to the base constructor. The buttons are stored in
 * the inherited m_spriteYes and m_spriteNo fields, and this class overrides no touch or back-key
 * handlers, so responding to them is left to Popup_Base. onEnter fades the dialog region in from
 * black.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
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
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_앱종료 extends Popup_Base
{
	AppStartActivity	MainActivity	= S.MainActivity;
	Manager_Scene		SceneManager	= S.SceneManager;
	G							G				= S.G;
	U							U				= S.U;

	CCSprite					m_sprite팝업		= CCSprite.sprite("popup/panel.png");
	CCLabel					m_label텍스트		= MakeLabel(S.GetString(R.string.exit_text), 410, 40, CENTER, 36, ccColor3B.ccWHITE);

	public Popup_앱종료(PopupListener pl)
	{
		super(274, 106, pl);

		// Assigned after super because these are fields of Popup_Base.
		m_spriteYes = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_yes, 120, 92), "btn_yes");
		m_spriteNo = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_no, 120, 92), "btn_no");
		
		AddChild(this, MakeColorLayer(ccc4(0, 0, 0, 150), B.작업해상도_가로, B.작업해상도_세로));
		AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_label텍스트, 0, 70);
		// Yes sits to the right (x 230) of No (x 58) inside the panel.
		AddChild(m_sprite팝업, m_spriteYes, 230, 164);
		AddChild(m_sprite팝업, m_spriteNo, 58, 164);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		fn_블라인드액션();
	}

	public void fn_블라인드액션()
	{
		// 블라인드 액션
		CCColorLayer pColorLayer = CCColorLayer.node(ccColor4B.ccBLACK, 410, 298);
		Cocos2dManager.AddChild(this, pColorLayer, DLG_X, DLG_Y); // 알파 액션을 주기위한 layer
		CCFadeOut pFade = CCFadeOut.action(0.3f);
		pColorLayer.runAction(pFade);   // Run action
	}
}
