/*
 * Runs one stage strip: a unit crosses a 960-wide layer, left to right on an up stage and right to
 * left on a down stage, while touches make it jump obstacles and pick up items. A message label
 * slides in, and its finishing callback starts play. From then on, onUpdate, polled by the owner,
 * tests the goal, move items, speed items and obstacles against the unit. Reaching the far end
 * slides the message out and reports completion to Scene_게임. Hitting an obstacle bursts hearts,
 * then either spends a heart and restarts after a second or reports failure. m_i상태 and m_b점프
 * decide which calls take effect, so touches and updates do nothing outside the game state.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_사운드;
import com.lanralor.Scene.Scene_게임;

import java.util.ArrayList;
import java.util.Iterator;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCHide;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCJumpBy;
import org.cocos2d.actions.interval.CCJumpTo;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Game_스테이지레이어 extends CCColorLayer
{
	/**
	 * Several targets here are written as 레이어_높이 minus a y, as in fn_장애물액션_이동, the jump-line dots
	 * and the heart landing height.
	 */
	public static float 레이어_높이 = 200;
	/**
	 * Size of the heart pool built in the constructor; fn_이펙트_충돌 reads that many sprites by index,
	 * so raising it after a layer is built would read past the pool.
	 */
	public static int 충돌이펙트_개수 = 20;
	/**
	 * Equals 970 - (-10), the full run between the two end positions.
	 */
	public static float 총이동거리 = 980;
	public static float 라인_Y = 185;
	public static float 유니트_Y = 175;
	public static float 장애물_이동속도 = 0.25f;
	/**
	 * Seconds for a full 총이동거리 crossing; move and jump durations both scale it by distance / 980.
	 */
	public float m_f스피드;
	public float m_f점프높이;
	public float m_f점프거리;
	/**
	 * Property type handed to Game_스테이지.fn_유니트_속성_변경 at each start; reset to 속성_보통 on every retry
	 * and stage reset.
	 */
	public int m_i스피드타입;
	/**
	 * True from a jump's start until fn_유니트_점프_완료 or fn_초기화; blocks a second jump and stops
	 * fn_유니트_이동 from cutting a jump short.
	 */
	boolean m_b점프;
	CCSprite m_sprite하트 = CCSprite.sprite("game/heart1.png");
	CCColorLayer m_라인 = Game_스테이지.GetInstance().Make라인();
	CCColorLayer m_유니트 = Game_스테이지.GetInstance().Make유니트();
	CCNode m_node점프라인 = CCNode.node();
	CCNode m_node장애물 = CCNode.node();
	CCNode m_node이동아이템 = CCNode.node();
	CCNode m_node속도아이템 = CCNode.node();
	CCNode m_node충돌이펙트 = CCNode.node();
	CCNode m_node별이펙트 = CCNode.node();
	CCNode m_node다이아이펙트 = CCNode.node();
	CCNode m_node원이펙트 = CCNode.node();
	ArrayList<CCColorLayer> m_점프라인리스트 = new ArrayList<CCColorLayer>();
	ArrayList<CCColorLayer> m_장애물리스트 = new ArrayList<CCColorLayer>();
	ArrayList<CCSprite> m_이동아이템리스트 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_속도아이템리스트 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_충돌이펙트리스트 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_별이펙트리스트 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_다이아이펙트리스트 = new ArrayList<CCSprite>();
	ArrayList<CCSprite> m_원이펙트리스트 = new ArrayList<CCSprite>();
	public ccColor3B m_Color3B = ccColor3B.ccWHITE;
	/**
	 * Holds one of the state constants below; onUpdate and onTouchDown act only in 게임.
	 */
	int m_i상태 = 0;
	/**
	 * Dots are dropped along the jump path only while this is true.
	 */
	boolean m_b점프라인 = false;
	public static final int NONE = 0;
	public static final int 메시지인 = 1;
	public static final int 게임 = 2;
	public static final int 충돌 = 3;
	public static final int 종료 = 4;
	public static final int 메시지아웃 = 5;
	Scene_게임 m_Scene;
	boolean m_b업스테이지;
	float m_f시작위치;
	float m_f종료위치;
	public CCLabel m_label메시지;

	/**
	 * Builds the fixed node tree and the effect pools once; stage content arrives later through
	 * the fn_..._추가 methods.
	 */
	public Game_스테이지레이어(Scene_게임 scene, boolean 업스테이지)
	{
		super(ccColor4B.ccc4(0, 0, 0, 0), 960, 레이어_높이);
		m_Scene = scene;
		m_b업스테이지 = 업스테이지;
		m_node점프라인.setContentSize(960, 레이어_높이);
		m_node장애물.setContentSize(960, 레이어_높이);
		m_node이동아이템.setContentSize(960, 레이어_높이);
		m_node속도아이템.setContentSize(960, 레이어_높이);
		m_node충돌이펙트.setContentSize(960, 레이어_높이);
		m_node별이펙트.setContentSize(Game_스테이지.유니트_사이즈, Game_스테이지.유니트_사이즈);
		m_node다이아이펙트.setContentSize(Game_스테이지.유니트_사이즈, Game_스테이지.유니트_사이즈);
		m_node원이펙트.setContentSize(Game_스테이지.유니트_사이즈, Game_스테이지.유니트_사이즈);
		
		// Both ends lie 10 px beyond the layer's edges, so the unit starts and finishes off the
		// visible strip.
		if(업스테이지)
		{
			m_f시작위치 = -10;
			m_f종료위치 = 970;
		}
		else
		{
			m_f시작위치 = 970;
			m_f종료위치 = -10;
		}
		
		// Alignment follows the side the label enters from: left for the up stage, which slides in
		// from -960, and right for the down stage.
		if(업스테이지)
			m_label메시지 = Cocos2dManager.MakeLabel("", CGSize.make(960, 42), CCLabel.TextAlignment.LEFT, 30, ccColor3B.ccWHITE);
		else
			m_label메시지 = Cocos2dManager.MakeLabel("", CGSize.make(960, 42), CCLabel.TextAlignment.RIGHT, 30, ccColor3B.ccWHITE);

		// Children added later draw above earlier ones at equal z, so this order stacks jump dots,
		// items, obstacles, hearts, unit, item effects and, last, the message.
		Cocos2dManager.AddChild(this, m_라인, 0, 라인_Y);	
		Cocos2dManager.AddChild(this, m_node점프라인);
		Cocos2dManager.AddChild(this, m_node이동아이템);
		Cocos2dManager.AddChild(this, m_node속도아이템);
		Cocos2dManager.AddChild(this, m_node장애물);
		Cocos2dManager.AddChild(this, m_node충돌이펙트);
		Cocos2dManager.AddChildCenter(this, m_유니트, m_f시작위치, 유니트_Y);	
		Cocos2dManager.AddChildCenter(m_유니트, m_sprite하트, 10, 10);
		Cocos2dManager.AddChild(this, m_node별이펙트);
		Cocos2dManager.AddChild(this, m_node원이펙트);
		Cocos2dManager.AddChild(this, m_node다이아이펙트);
		// The label waits off-screen until fn_메시지인 slides it in.
		Cocos2dManager.AddChild(this, m_label메시지, -960, 0);
		fn_시작메시지액션_종료();
		CCSprite sprite;

		// Six sprites per item-effect kind, matching the six offsets fn_이펙트_아이템 reads by index 0
		// to 5.
		for(int i = 0; i < 6; ++i)
		{
			sprite = CCSprite.sprite("game/star.png");
			sprite.setVisible(false);
			Cocos2dManager.AddChildCenter(m_node별이펙트, sprite, 10, 10);
			m_별이펙트리스트.add(sprite);
		}

		for(int i = 0; i < 6; ++i)
		{
			sprite = CCSprite.sprite("game/circle.png");
			sprite.setVisible(false);
			Cocos2dManager.AddChildCenter(m_node원이펙트, sprite, 10, 10);
			m_원이펙트리스트.add(sprite);
		}

		for(int i = 0; i < 6; ++i)
		{
			sprite = CCSprite.sprite("game/dia.png");
			sprite.setVisible(false);
			Cocos2dManager.AddChildCenter(m_node다이아이펙트, sprite, 10, 10);
			m_다이아이펙트리스트.add(sprite);
		}

		// Hearts get a centred anchor but no position; fn_이펙트_충돌 places and resets them on each
		// burst.
		for(int i = 0; i < 충돌이펙트_개수; ++i)
		{
			sprite = CCSprite.sprite("game/heart2.png");
			sprite.setRelativeAnchorPoint(true);
			sprite.setAnchorPoint(0.5f, 0.5f);
			sprite.setVisible(false);
			m_node충돌이펙트.addChild(sprite);
			m_충돌이펙트리스트.add(sprite);
		}
	}

	public void onUpdate()
	{
		// Nothing is tested outside the game state, so message slides and the retry wait see no
		// hits.
		if(m_i상태 == 게임)
		{
			// 점프 중에는 지나간 자리에 점을 찍어 궤적을 남김
			if(m_b점프 && m_b점프라인)
			{
				float x = m_유니트.getPosition().x;
				float y = 레이어_높이 - m_유니트.getPosition().y;
				fn_점프라인_추가(x, y);
			}

			// The move action ends exactly at m_f종료위치, so the >= and <= tests catch arrival.
			if(m_b업스테이지)
			{
				if(m_유니트.getPosition().x >= m_f종료위치)
				{
					fn_메시지아웃();
					return;
				}
			}
			else
			{
				if(m_유니트.getPosition().x <= m_f종료위치)
				{
					fn_메시지아웃();
					return;
				}
			}

			CCSprite 타겟;
			// At most one pickup or hit is handled per call; each branch returns at once, which
			// also keeps the iterator from advancing after its list changed.
			Iterator itor = m_이동아이템리스트.iterator();

			while(itor.hasNext())
			{
				타겟 = (CCSprite)itor.next();
				if(CGRect.intersects(타겟.getBoundingBox(), m_유니트.getBoundingBox()))
				{
					fn_이동아이템_사용(타겟.getTag());
					타겟.setVisible(false);
					fn_이펙트_아이템(타겟.getPosition(), Game_스테이지.아이템_다이아);
					// Move items leave their list for good, while speed items below are only
					// hidden, so fn_초기화 can show them again.
					m_node이동아이템.removeChild(타겟, true);
					m_이동아이템리스트.remove(타겟);
					return;
				}
			}

			itor = m_속도아이템리스트.iterator();

			while(itor.hasNext())
			{
				타겟 = (CCSprite)itor.next();
				// A hidden speed item was already taken this attempt and is skipped.
				if(타겟.getVisible())
				{
					if(CGRect.intersects(타겟.getBoundingBox(), m_유니트.getBoundingBox()))
					{
						Game_스테이지.GetInstance().fn_유니트_속성_변경(this, 타겟.getTag());
						타겟.setVisible(false);
						fn_이펙트_아이템(타겟.getPosition(), 타겟.getTag());

						// Restarting the move recomputes its duration from the remaining distance;
						// during a jump, fn_유니트_점프_완료 does this instead.
						if(m_b점프 == false)
							fn_유니트_이동();

						return;
					}
				}
			}

			CGRect 유니트;
			CCColorLayer 장애물;
			itor = m_장애물리스트.iterator();

			while(itor.hasNext())
			{
				장애물 = (CCColorLayer)itor.next();
				// The hit box keeps its origin and trims the far edges, by 4 px while jumping and
				// 1 px while running, so bare edge contact is no hit; a 20 by 20 box becomes 16 by
				// 16 mid-jump.
				if(m_b점프)
					유니트 = CGRect.make
						(m_유니트.getBoundingBox().origin.x, m_유니트.getBoundingBox().origin.y, m_유니트.getBoundingBox().size.width - 4, m_유니트.getBoundingBox().size.height - 4);
				else
					유니트 = CGRect.make
						(m_유니트.getBoundingBox().origin.x, m_유니트.getBoundingBox().origin.y, m_유니트.getBoundingBox().size.width - 1, m_유니트.getBoundingBox().size.height - 1);
				if(CGRect.intersects(장애물.getBoundingBox(), 유니트))
				{
					// The effect must run before fn_스테이지_다시하기, whose fn_초기화 clears m_b점프 and moves
					// the unit, both of which the effect reads.
					fn_이펙트_충돌(m_유니트.getPosition(), 장애물.getPosition());
					fn_스테이지_다시하기();
					return;
				}
			}
		}
	}

	/**
	 * Freezes every node this class animates; it runs no actions on items or jump dots, so they
	 * are left out.
	 */
	public void onPause()
	{
		// The layer's own actions too: the one-second wait of fn_충돌후다시시작.
		pauseSchedulerAndActions();
		m_유니트.pauseSchedulerAndActions();
		m_label메시지.pauseSchedulerAndActions();
		CCColorLayer 장애물;
		CCSprite 충돌이펙트;
		CCSprite 별이펙트;
		CCSprite 원이펙트;
		CCSprite 다이아이펙트;
		Iterator itor;
		itor = m_장애물리스트.iterator();

		while(itor.hasNext())
		{
			장애물 = (CCColorLayer)itor.next();
			장애물.pauseSchedulerAndActions();
		}

		itor = m_충돌이펙트리스트.iterator();

		while(itor.hasNext())
		{
			충돌이펙트 = (CCSprite)itor.next();
			충돌이펙트.pauseSchedulerAndActions();
		}

		itor = m_별이펙트리스트.iterator();

		while(itor.hasNext())
		{
			별이펙트 = (CCSprite)itor.next();
			별이펙트.pauseSchedulerAndActions();
		}

		itor = m_원이펙트리스트.iterator();

		while(itor.hasNext())
		{
			원이펙트 = (CCSprite)itor.next();
			원이펙트.pauseSchedulerAndActions();
		}

		itor = m_다이아이펙트리스트.iterator();

		while(itor.hasNext())
		{
			다이아이펙트 = (CCSprite)itor.next();
			다이아이펙트.pauseSchedulerAndActions();
		}
	}

	/**
	 * Mirrors onPause and must resume the same set of nodes, or some stay frozen.
	 */
	public void onResume()
	{
		resumeSchedulerAndActions();
		m_유니트.resumeSchedulerAndActions();
		m_label메시지.resumeSchedulerAndActions();
		CCColorLayer 장애물;
		CCSprite 충돌이펙트;
		CCSprite 별이펙트;
		CCSprite 원이펙트;
		CCSprite 다이아이펙트;
		Iterator itor;
		itor = m_장애물리스트.iterator();

		while(itor.hasNext())
		{
			장애물 = (CCColorLayer)itor.next();
			장애물.resumeSchedulerAndActions();
		}

		itor = m_충돌이펙트리스트.iterator();

		while(itor.hasNext())
		{
			충돌이펙트 = (CCSprite)itor.next();
			충돌이펙트.resumeSchedulerAndActions();
		}

		itor = m_별이펙트리스트.iterator();

		while(itor.hasNext())
		{
			별이펙트 = (CCSprite)itor.next();
			별이펙트.resumeSchedulerAndActions();
		}

		itor = m_원이펙트리스트.iterator();

		while(itor.hasNext())
		{
			원이펙트 = (CCSprite)itor.next();
			원이펙트.resumeSchedulerAndActions();
		}

		itor = m_다이아이펙트리스트.iterator();

		while(itor.hasNext())
		{
			다이아이펙트 = (CCSprite)itor.next();
			다이아이펙트.resumeSchedulerAndActions();
		}
	}

	/**
	 * Touch coordinates are ignored; any touch during play tries a jump.
	 */
	public void onTouchDown(float x, float y)
	{
		if(m_i상태 == 게임)
			fn_유니트_점프();
	}

	public void fn_유니트_초기화()
	{
		// Stopping first keeps a running move or jump from driving the unit after the reset;
		// rotation is zeroed because each jump turns it 180 degrees.
		m_유니트.stopAllActions();
		Cocos2dManager.SetPosition(this, m_유니트, m_f시작위치, 유니트_Y);
		m_유니트.setRotation(0);
	}

	/**
	 * Clears everything a stage places, whereas fn_초기화 keeps the layout and only resets one
	 * attempt.
	 */
	public void fn_스테이지_초기화()
	{
		m_node장애물.removeAllChildren(true);
		m_장애물리스트.clear();
		m_node이동아이템.removeAllChildren(true);
		m_이동아이템리스트.clear();
		m_node속도아이템.removeAllChildren(true);
		m_속도아이템리스트.clear();
		m_node점프라인.removeAllChildren(true);
		m_점프라인리스트.clear();
		m_i스피드타입 = Game_스테이지.속성_보통;
	}

	/**
	 * Obstacles are placed by corner through AddChild, and items below by centre through
	 * AddChildCenter; each is listed so onUpdate can test it.
	 */
	public CCColorLayer fn_장애물_추가(CCColorLayer 장애물, float x, float y)
	{
		m_장애물리스트.add((CCColorLayer)Cocos2dManager.AddChild(m_node장애물, 장애물, x, y));
		return 장애물;
	}

	public CCSprite fn_이동아이템_추가(CCSprite 아이템, float x, float y)
	{
		m_이동아이템리스트.add((CCSprite)Cocos2dManager.AddChildCenter(m_node이동아이템, 아이템, x, y));
		return 아이템;
	}

	public CCSprite fn_속도아이템_추가(CCSprite 아이템, float x, float y)
	{
		m_속도아이템리스트.add((CCSprite)Cocos2dManager.AddChildCenter(m_node속도아이템, 아이템, x, y));
		return 아이템;
	}

	public void fn_점프라인_추가(float x, float y)
	{
		// Each dot is a 2 by 2 box in the current m_Color3B; fn_색깔입히기 does not recolour dots
		// already drawn.
		CCColorLayer line = Game_스테이지.GetInstance().Make박스(2, 2);
		line.setColor(m_Color3B);
		m_점프라인리스트.add((CCColorLayer)(Cocos2dManager.AddChild(m_node점프라인, line, x, y)));
	}

	public void fn_색깔입히기()
	{
		CCColorLayer 장애물;
		CCSprite 아이템;
		CCSprite 충돌이펙트;
		CCSprite 별이펙트;
		CCSprite 원이펙트;
		CCSprite 다이아이펙트;
		Iterator itor;
		m_label메시지.setColor(m_Color3B);
		m_라인.setColor(m_Color3B);
		m_유니트.setColor(m_Color3B);
		itor = m_장애물리스트.iterator();

		while(itor.hasNext())
		{
			장애물 = (CCColorLayer)itor.next();
			장애물.setColor(m_Color3B);
		}

		itor = m_이동아이템리스트.iterator();

		while(itor.hasNext())
		{
			아이템 = (CCSprite)itor.next();
			아이템.setColor(m_Color3B);
		}

		itor = m_속도아이템리스트.iterator();

		while(itor.hasNext())
		{
			아이템 = (CCSprite)itor.next();
			아이템.setColor(m_Color3B);
		}

		itor = m_충돌이펙트리스트.iterator();

		while(itor.hasNext())
		{
			충돌이펙트 = (CCSprite)itor.next();
			충돌이펙트.setColor(m_Color3B);
		}

		itor = m_별이펙트리스트.iterator();

		while(itor.hasNext())
		{
			별이펙트 = (CCSprite)itor.next();
			별이펙트.setColor(m_Color3B);
		}

		itor = m_원이펙트리스트.iterator();

		while(itor.hasNext())
		{
			원이펙트 = (CCSprite)itor.next();
			원이펙트.setColor(m_Color3B);
		}

		itor = m_다이아이펙트리스트.iterator();

		while(itor.hasNext())
		{
			다이아이펙트 = (CCSprite)itor.next();
			다이아이펙트.setColor(m_Color3B);
		}
	}

	/**
	 * State NONE halts onUpdate and touches. m_b점프 is cleared because stopping the unit's actions
	 * means fn_유니트_점프_완료 never runs for an interrupted jump.
	 */
	public void fn_초기화()
	{
		m_i상태 = NONE;
		m_b점프 = false;
		m_i스피드타입 = Game_스테이지.속성_보통;
		fn_유니트_초기화();
		Iterator itor;
		CCSprite 타겟 = null;
		itor = m_속도아이템리스트.iterator();

		while(itor.hasNext())
		{
			타겟 = (CCSprite)itor.next();
			타겟.setVisible(true);
		}

		fn_시작메시지액션_종료();
	}

	public void fn_메시지인()
	{
		// The label slides 0.4 s from off-screen to rest, and only its arrival calls fn_게임시작.
		m_i상태 = 메시지인;
		if(m_b업스테이지)
			Cocos2dManager.SetPosition(this, m_label메시지, -960, 0);
		else
			Cocos2dManager.SetPosition(this, m_label메시지, 960, 0);


		CCMoveTo to = CCMoveTo.action(0.4f, 
				(m_b업스테이지 
				 ? CGPoint.ccp(5, 레이어_높이)
				 : CGPoint.ccp(-5, 레이어_높이)));
		// The callback is looked up by its name string, so renaming fn_게임시작 without this string
		// breaks the start.
		CCCallFunc callFunc = CCCallFunc.action(this, "fn_게임시작");
		CCSequence sequence = CCSequence.actions(to, callFunc);
		m_label메시지.runAction(sequence);
	}

	public void fn_탭해서시작()
	{
	}

	/**
	 * Also the target of the one-second retry wait. The state must become 게임 before fn_유니트_이동,
	 * which otherwise does nothing.
	 */
	public void fn_게임시작()
	{
		fn_시작메시지액션_종료();
		Game_스테이지.GetInstance().fn_유니트_속성_변경(this, m_i스피드타입);
		m_i상태 = 게임;
		fn_유니트_이동();
	}

	public void fn_메시지아웃()
	{
		// Leaving the game state stops further tests while the label slides out, then fn_게임종료 is
		// called by name.
		m_i상태 = 메시지아웃;
		Cocos2dManager.SetPosition(this, m_label메시지, 0, 0);
		CCMoveTo to = (m_b업스테이지 ? 
				CCMoveTo.action(0.4f, CGPoint.ccp(960, 레이어_높이)) 
				: CCMoveTo.action(0.4f, CGPoint.ccp(-960, 레이어_높이)));
		CCCallFunc callFunc = CCCallFunc.action(this, "fn_게임종료");
		CCSequence sequence = CCSequence.actions(to, callFunc);
		m_label메시지.runAction(sequence);
	}

	public void fn_게임종료()
	{
		m_i상태 = 종료;

		// The scene gets a separate completion call for each stage direction.
		if(m_b업스테이지)
		{
			m_Scene.fn_업스테이지_종료();
			
		}
		else
		{
			m_Scene.fn_다운스테이지_종료();
		}
	}

	public void fn_스테이지_다시하기()
	{
		// A heart is spent only while more than one remains: with 3 hearts a hit leaves 2 and
		// retries, and a hit with 1 left fails the stage.
		if(S.G.m_i하트 > 1)
		{
			S.G.m_i하트--;
			fn_초기화();
			fn_탭해서시작();
			fn_충돌후다시시작();
			
			
		}
		else
			m_Scene.fn_스테이지_실패();
	}

	public void fn_유니트_이동()
	{
		// Skipped mid-jump so the move cannot cancel the jump; fn_유니트_점프_완료 calls back here when
		// it lands.
		if(m_i상태 == 게임 && m_b점프 == false)
		{
			m_유니트.stopAllActions();
			float 거리 = Math.abs((m_f종료위치 - m_유니트.getPosition().x));
			// With m_f스피드 4 and the unit at x 480 on an up stage, 970 - 480 = 490, so 4 × 490 /
			// 980 = 2 s.
			float 시간 = (m_f스피드 * 거리) / 총이동거리;
			CCMoveTo to = CCMoveTo.action(시간, CGPoint.ccp(m_f종료위치,  m_유니트.getPosition().y));
			m_유니트.runAction(to);
		}
	}

	public void fn_유니트_점프()
	{
		if(m_i상태 == 게임 && m_b점프 == false)
		{
			m_b점프 = true;
			m_유니트.stopAllActions();
			// Same rate as running, so jumping keeps the horizontal speed: a jump of 98 at speed 4
			// takes 98 × 4 / 980 = 0.4 s.
			float 시간 = (m_f점프거리 * m_f스피드) / 총이동거리;
			CGPoint 위치 = m_유니트.getPosition();

		if (m_b업스테이지)
			위치.x += m_f점프거리;
		else
			위치.x -= m_f점프거리;
			
		CCJumpTo jumpTo = CCJumpTo.action(시간, 위치, m_f점프높이, 1);
		// The unit turns half a turn toward its travel direction during the single hop.
		CCSpawn spawn = CCSpawn.actions(jumpTo, (m_b업스테이지 ? 
											CCRotateBy.action(시간, 180) : 
											CCRotateBy.action(시간, -180)));
		CCCallFunc callFunc = CCCallFunc.action(this, "fn_유니트_점프_완료");				 				
		CCSequence sequence = CCSequence.actions(spawn, callFunc);
		
			m_유니트.runAction(sequence);
			Manager_사운드.fn_점프사운드();
		}
	}

	public void fn_유니트_점프_완료()
	{
		m_b점프 = false;
		fn_유니트_이동();
	}

	/**
	 * The kind's container moves to the item. Each sprite restarts at (10, 10) at full opacity,
	 * hops to its own fixed offset while fading for 0.5 s, then hides. Types other than 아이템_원 and
	 * 아이템_다이아 use stars.
	 */
	public void fn_이펙트_아이템(CGPoint 아이템위치, int 아이템타입)
	{
		CCSprite 이펙트;

		for(int i = 0; i < 6; ++i)
		{
			CGPoint dst;
			
			if (i == 0)
				dst = CGPoint.ccp(-2, 48);
			else if(i == 1)
				dst = CGPoint.ccp(48, 16);
			else if(i == 2)
				dst = CGPoint.ccp(44, -32);
			else if(i == 3)
				dst = CGPoint.ccp(-4, -52);
			else if(i == 4)
				dst = CGPoint.ccp(-46, -24);
			else
				dst = CGPoint.ccp(-44, 24);
			
			CCJumpBy jumpBy = CCJumpBy.action(0.5f, dst, 15, 1);
			CCFadeOut fadeOut = CCFadeOut.action(0.5f);
			CCSpawn spawn = CCSpawn.actions(jumpBy, fadeOut);
			CCHide hide = CCHide.action();
			CCSequence sequence = CCSequence.actions(spawn, hide);

			if(아이템타입 == Game_스테이지.아이템_원)
			{
				이펙트 = m_원이펙트리스트.get(i);
				m_node원이펙트.setPosition(아이템위치);
				Manager_사운드.fn_원사운드();
			}
			else if(아이템타입 == Game_스테이지.아이템_다이아)
			{
				이펙트 = m_다이아이펙트리스트.get(i);
				m_node다이아이펙트.setPosition(아이템위치);
				Manager_사운드.fn_다이아사운드();
			}
			else
			{
				이펙트 = m_별이펙트리스트.get(i);
				m_node별이펙트.setPosition(아이템위치);
				Manager_사운드.fn_별사운드();
			}

			// Stopping first lets a new pickup restart sprites still mid-burst from an earlier
			// one.
			이펙트.stopAllActions();
			이펙트.setPosition(10, 10);
			이펙트.setOpacity(255);
			이펙트.setVisible(true);
			이펙트.runAction(sequence);
		}
	}

	public void fn_이펙트_충돌(CGPoint 충돌위치, CGPoint 장애물위치)
	{
		// The burst point is half a unit size from the unit toward the obstacle horizontally, and
		// vertically too while jumping; jumping at (300, 60) into (320, 40) gives (300 + size/2,
		// 60 - size/2).
		CGPoint point;

		if(m_b점프)
		{
			if(충돌위치.x < 장애물위치.x)
			{
				if(충돌위치.y < 장애물위치.y)
					point = CGPoint.ccp(충돌위치.x + Game_스테이지.유니트_사이즈 / 2, 충돌위치.y + Game_스테이지.유니트_사이즈 / 2);
				else
					point = CGPoint.ccp(충돌위치.x + Game_스테이지.유니트_사이즈 / 2, 충돌위치.y - Game_스테이지.유니트_사이즈 / 2);
			}
			else
			{
				if(충돌위치.y < 장애물위치.y)
					point = CGPoint.ccp(충돌위치.x - Game_스테이지.유니트_사이즈 / 2, 충돌위치.y + Game_스테이지.유니트_사이즈 / 2);
				else
					point = CGPoint.ccp(충돌위치.x - Game_스테이지.유니트_사이즈 / 2, 충돌위치.y - Game_스테이지.유니트_사이즈 / 2);
			}
		}
		else
		{
			if(충돌위치.x < 장애물위치.x)
				point = CGPoint.ccp(충돌위치.x + Game_스테이지.유니트_사이즈 / 2, 충돌위치.y);
			else
				point = CGPoint.ccp(충돌위치.x - Game_스테이지.유니트_사이즈 / 2, 충돌위치.y);
		}

		Manager_사운드.fn_충돌사운드();

		for(int i = 0; i < 충돌이펙트_개수; ++i)
		{
			int 거리 = S.U.GetRandom(5, 150);
			int 높이 = S.U.GetRandom(5, 100);
			// Each heart lands at y 레이어_높이 - 라인_Y = 15, a random 5 to 150 left or right, arcing 5
			// to 100 high; the spawn lasts the longer 2 s fade before hiding.
			CGPoint dst = CGPoint.ccp(point.x, 레이어_높이 - 라인_Y);
			if(S.U.GetRandom(0, 1) == 0)
				dst.x += -거리;
			else
				dst.x += 거리;
				
			CCJumpTo jumpTo = CCJumpTo.action(1.5f, dst, 높이, 1);
			CCFadeOut fadeOut = CCFadeOut.action(2);
			CCSpawn spawn = CCSpawn.actions(jumpTo, fadeOut);
			CCHide hide = CCHide.action();
			CCSequence sequence = CCSequence.actions(spawn, hide);
			CCSprite 충돌이펙트 = m_충돌이펙트리스트.get(i);
			충돌이펙트.stopAllActions();
			충돌이펙트.setPosition(point);
			충돌이펙트.setRotation(0);
			충돌이펙트.setOpacity(255);
			충돌이펙트.setVisible(true);
			충돌이펙트.runAction(sequence);
		}
	}

	public void fn_이동아이템_사용(int tag)
	{
		// 태그의 백 단위 이상이 장애물 동작 타입
		int 동작타입 = tag - tag % 100;
		CCColorLayer 장애물;
		Iterator itor = m_장애물리스트.iterator();

		while(itor.hasNext())
		{
			장애물 = (CCColorLayer)itor.next();
			// Only the first obstacle with the exact tag acts: tag 1203 gives type 1200 and
			// matches an obstacle tagged 1203.
			if(장애물.getTag() == tag)
			{
				// Each type scales height or width to zero, or back to full for 타입_나타남; the down
				// and right types first set a corner anchor and shift the position by the height
				// or width.
				if(동작타입 == Game_스테이지.타입_위로사라짐)
				{
					fn_장애물액션_인아웃(장애물, 1, 0);
				}
				else if(동작타입 == Game_스테이지.타입_아래로사라짐)
				{
					CGPoint pos = 장애물.getPosition();
					장애물.setAnchorPoint(0, 0);
					장애물.setPosition(pos.x, pos.y - 장애물.getHeight());
					fn_장애물액션_인아웃(장애물, 1, 0);
				}
				else if(동작타입 == Game_스테이지.타입_왼쪽으로사라짐)
				{
					fn_장애물액션_인아웃(장애물, 0, 1);
				}
				else if(동작타입 == Game_스테이지.타입_오른쪽으로사라짐)
				{
					CGPoint pos = 장애물.getPosition();
					장애물.setAnchorPoint(1, 1);
					장애물.setPosition(pos.x + 장애물.getWidth(), pos.y);
					fn_장애물액션_인아웃(장애물, 0, 1);
				}
				else if(동작타입 == Game_스테이지.타입_나타남)
				{
					fn_장애물액션_인아웃(장애물, 1, 1);
				}
				else if(동작타입 == Game_스테이지.타입_이동)
				{
					// 타입_이동 moves an obstacle only on this challenge and level, to a fixed spot
					// chosen by stage direction.
					if(S.G.m_i게임챌린지 == 5 && S.G.m_i게임레벨 == 11)
					{
						if(m_b업스테이지)
							fn_장애물액션_이동(장애물, 790, 145);
						else
							fn_장애물액션_이동(장애물, 110, 145);
					}
				}
				return;
			}
		}
	}
	
	public void fn_장애물액션_인아웃(CCColorLayer 장애물, float sx, float sy)
	{
		// The action lasts 장애물_이동속도 s, then fn_장애물액션_종료 receives the obstacle node by name.
		CCScaleTo scaleTo = CCScaleTo.action(장애물_이동속도, sx, sy);
		CCCallFuncN callFuncN = CCCallFuncN.action(this, "fn_장애물액션_종료");
		CCSequence sequence = CCSequence.actions(scaleTo, callFuncN);

		장애물.runAction(sequence);
	}

	public void fn_장애물액션_이동(CCColorLayer 장애물, float x, float y)
	{
		CCMoveTo moveTo = CCMoveTo.action(장애물_이동속도, CGPoint.ccp(x, 레이어_높이 - y));
		CCCallFuncN callFuncN = CCCallFuncN.action(this, "fn_장애물액션_종료");
		CCSequence sequence = CCSequence.actions(moveTo, callFuncN);

		장애물.runAction(sequence);
	}

	public void fn_장애물액션_종료(Object obj)
	{
		CCColorLayer 장애물 = (CCColorLayer)obj;
		// Obstacles tagged below 2000 leave the list and layer when their action ends, so they no
		// longer collide; higher tags stay and keep colliding.
		if(장애물.getTag() < 2000)
		{
			m_장애물리스트.remove(장애물);
			m_node장애물.removeChild(장애물, true);
		}
	}

	public void fn_시작메시지액션_시작()
	{
	}

	public void fn_시작메시지액션_종료()
	{
	}

	public void fn_충돌후다시시작()
	{
		// For one second the unit sits at its start with onUpdate idle in state NONE, then fn_게임시작
		// restarts play.
		runAction(CCSequence.actions
				(CCDelayTime.action(1), CCCallFunc.action(this, "fn_게임시작")));
		
	}
}
