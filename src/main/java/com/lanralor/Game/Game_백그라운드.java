/*
 * Builds the moving backdrop. The constructor sizes the node to the 960x540 working resolution and
 * adds the background image and nine stick sprites in file order, and fn_시작 then sets each stick
 * sliding in an endless loop. The constructor must run first, since fn_시작 reads list indexes 0 to
 * 8.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.B;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Game_백그라운드 extends CCNode
{

	ArrayList<CCSprite> m_스틱리스트 =  new ArrayList<CCSprite>();

	public Game_백그라운드()
	{
		this.setContentSize(B.작업해상도_가로,B.작업해상도_세로);
		int i;		
		Cocos2dManager.AddChild(this, "main/bg.jpg");	
		
		CCSprite pSprite;
		for(i=0;i<9;i++)
		{
			pSprite = CCSprite.sprite(String.format("main/bg_stick_%d.png", i+1));
			m_스틱리스트.add(pSprite);
			Cocos2dManager.AddChild(this, pSprite);
		}
		
	}
	
	
	public void fn_시작()
	{
		// The arguments after the duration are start X, start Y, end X and end Y; this stick stays
		// at x 124 and moves from y 916 down to 0 in 8 seconds.
		fn_애니메이션시작(m_스틱리스트.get(0),8.0f,124.0f,960-44.0f,124.0f,0);
		fn_애니메이션시작(m_스틱리스트.get(1),8.0f,300.0f,0,300.0f,960-44.0f);
		fn_애니메이션시작(m_스틱리스트.get(2),10.0f,-376.0f,430.0f,960,430.0f);
		fn_애니메이션시작(m_스틱리스트.get(3),6.0f,-376.0f,252.0f,960,252.0f);
		fn_애니메이션시작(m_스틱리스트.get(4),12.0f,-376.0f,52.0f,960,52.0f);
		fn_애니메이션시작(m_스틱리스트.get(5),12.0f,960,522.0f,-376.0f,522.0f);
		fn_애니메이션시작(m_스틱리스트.get(6),10.0f,960,188.0f,-376.0f,188.0f);
		fn_애니메이션시작(m_스틱리스트.get(7),8.0f,944-44.0f-64,960-44.0f,944-44.0f-64,0);
		fn_애니메이션시작(m_스틱리스트.get(8),6.0f,686.0f,0,686.0f,960-44.0f);
		
	}
	
	
	private void fn_애니메이션시작(CCSprite pSprite,float 이동시간, float 시작X, float 시작Y, float 종료X, float 종료Y)
	{
		CCPlace pPlace = CCPlace.action(CGPoint.ccp(시작X, 시작Y));
		CCMoveTo pMove = CCMoveTo.action(이동시간, CGPoint.ccp(종료X, 종료Y));
		// CCPlace jumps back to the start before every move, so each loop restarts from the same
		// point instead of continuing from where the last move ended.
		CCSequence pSequence = CCSequence.actions(pPlace,pMove);
		CCRepeatForever pRepeat = CCRepeatForever.action(pSequence);
		pSprite.runAction(pRepeat);
	}
	

}
