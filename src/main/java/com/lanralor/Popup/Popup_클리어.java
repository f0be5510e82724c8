/*
 * Shows a full-screen dimmed layer with a bar tinted in the current challenge color and a
 * level-clear label, and plays the result sound when it enters. The back key is ignored, and the
 * first touch-up anywhere ends it. Normally it closes at once, but after the last level it first
 * shows Popup_올클리어 and closes itself only from that popup's listener.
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
import com.lanralor.Manager.Manager_사운드;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class Popup_클리어 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G gameData = S.G;
	U aceUtil = S.U;
	
	CCColorLayer panelLayer = MakeColorLayer(ccBLACK4, B.작업해상도_가로, B.작업해상도_세로, 150);
	CCSprite barSprite = MakeSprite("popup/result_bar.png");
	CCLabel clearLabel = MakeLabel(S.GetString(R.string.level_clear), 960, 138, CENTER, 100, ccBLACK3);
	
	public Popup_클리어(PopupListener listener)
	{
		super(0, 0, listener);
		
		AddChild(this, panelLayer);
		AddChild(this, barSprite,0, 182);
		AddChild(barSprite, clearLabel);
		
		ccColor3B color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		barSprite.setColor(color);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		Manager_사운드.fn_결과사운드();
	}

	@Override
	public void onKeyBack() {		
		// nothing
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		// When m_i전체레벨 equals G.전체레벨_개수, onClose is deferred until Popup_올클리어 completes.
		// Popup_클리어.this is needed because a plain this inside the anonymous listener refers to
		// the listener.
		if(gameData.m_i전체레벨 == G.전체레벨_개수) {
			Popup.Show(new Popup_올클리어(
					new PopupListener() {
						@Override
						public void onComplete(Popup_Base popup, int iButton) {
							Popup_클리어.this.onClose();
						}
					}
				)
			);
		}
		else
			onClose();
	}
}
