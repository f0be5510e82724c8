/*
 * Shows the game-over banner over a dimmed screen, then moves on either by a tap or by a 5-second
 * timer started in onEnter. Both paths check G.m_i이어하기: below 5 they open the continue popup,
 * otherwise they close this popup. The continue popup's answer decides m_iButton. A Yes choice
 * first plays a video ad, and the result is Yes only if the ad was watched to the end. Every path
 * ends in onClose.
 */
package com.lanralor.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Ads.VideoAds;
import com.lanralor.Ads.VideoAdsListener;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.Manager.Manager_사운드;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class Popup_게임오버 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	Manager_Scene SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	/**
	 * Full-screen layer at the working resolution, added first so the bar and label sit on top of
	 * it.
	 */
	CCColorLayer	m_layer팝업	= MakeColorLayer(ccBLACK4, B.작업해상도_가로, B.작업해상도_세로, 150);
	CCSprite			m_sprite바	= MakeSprite("popup/result_bar.png");
	CCLabel				m_label게임오버	= MakeLabel(S.GetString(R.string.game_over), 960, 138, CENTER, 100, ccBLACK3);

	/**
	 * Set the first time the continue popup opens, so a later tap or the timer cannot open a
	 * second one.
	 */
	boolean				m_b이어하기팝업	= false;

	public Popup_게임오버(PopupListener pl)
	{
		super(0, 0, pl);

		AddChild(this, m_layer팝업);
		
		AddChild(this, m_sprite바, 0, 182);
		AddChild(m_sprite바, m_label게임오버);

		
		// The bar takes the colour that G.fn_챌린지컬러 returns for the current challenge index.
		ccColor3B color = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
		m_sprite바.setColor(color);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		
		// 결과 사운드 출력
		Manager_사운드.fn_결과사운드();
		
		// CCCallFunc finds fn_이어하기팝업 or onClose by its name string, so renaming either stops this
		// 5-second timer from firing. Like a tap, it closes this popup once G.m_i이어하기 is 5 or more.
		runAction(CCSequence.actions(CCDelayTime.action(5.0f), CCCallFunc.action(this, G.m_i이어하기 < 5 ? "fn_이어하기팝업" : "onClose")));
	}
	
	/**
	 * Empty on purpose: the back key cannot dismiss this popup, so only a tap or the timer moves
	 * on.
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
		
			// The timer's target was fixed in onEnter, but a tap reads G.m_i이어하기 at the moment of
			// the tap.
			if(G.m_i이어하기 < 5)
			{
				fn_이어하기팝업();
			}
			else
			{
				onClose();
			}
	}

	public void fn_이어하기팝업()
	{
		if(m_b이어하기팝업 == false)
		{
			m_b이어하기팝업 = true;
			
			// Cancels the pending 5-second sequence so the timer cannot call fn_이어하기팝업 or onClose
			// after the continue popup is up.
			stopAllActions();
			
			Popup.Show(new Popup_이어하기(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base pb, int iButton)
				{
					// Any button other than Yes skips the ad and is treated as No.
					if(iButton == Popup.BUTTON_YES)
					{
						// 동영상 광고 팝업 호출
						VideoAds.GetInstance().Play(new VideoAdsListener(){
							@Override
							public void onVideoView(boolean isCompletedView)
							{
								// 동영상 광고 보기 완료인 경우
								if(isCompletedView) {
									// m_iButton is set before onClose in every branch, so the
									// close carries Yes only after a fully watched ad.
									Popup_게임오버.this.m_iButton = Popup.BUTTON_YES;
									Popup_게임오버.this.onClose();
								}
								else {
									Popup_게임오버.this.m_iButton = Popup.BUTTON_NO;
									Popup_게임오버.this.onClose();
								}
							}
						});
					}
					else
					{
						Popup_게임오버.this.m_iButton = Popup.BUTTON_NO;
						Popup_게임오버.this.onClose();
					}
				}
			}));
		}
	}
}
