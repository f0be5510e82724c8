/*
 * Gives each scene and popup layer empty lifecycle hooks, node-building helpers and
 * press-and-release button handling. The cocos2d touch callbacks hand the raw event to the scene
 * manager, which calls back onTouchDown, onTouchUp and onTouchMove with GL points. A subclass's
 * onTouchDown calls super first, which clears the pressed node. TouchDownCheck then records the
 * node that was hit, and ButtonDownEffect dims it. onTouchUp restores the dimmed node's opacity,
 * and TouchUpCheck counts a release only on the node pressed in that same touch.
 */
package com.vallenix.Framework;

import android.view.MotionEvent;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.Cocos2dManager;

/**
 * A scene's layer, and the base of the popups: the hooks that the scene manager calls, and the
 * helpers both use. Touches go to AceHelper.m_SceneManager, which turns them into onTouchDown,
 * onTouchUp and onTouchMove in GL coordinates.
 */
public class Scene_Base extends CCLayer
{
	public static final CCLabel.TextAlignment LEFT = CCLabel.TextAlignment.LEFT;
	public static final CCLabel.TextAlignment CENTER = CCLabel.TextAlignment.CENTER;
	public static final ccColor3B ccBLACK3 = ccColor3B.ccBLACK;
	public static final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	public static final ccColor3B ccYELLOW3 = ccColor3B.ccYELLOW;
	public static final ccColor4B ccBLACK4 = ccColor4B.ccBLACK;
	/**
	 * This is about half of the full opacity of 255. ButtonDownEffect applies it, and onTouchUp
	 * puts back the value saved in m_iButtonDownOpacity.
	 */
	public static final int BUTTON_DOWN_OPACITY = 128;

	// 터치 다운된 노드와 눌린 모양의 버튼
	private CCNode m_TouchDownNode;
	private CCNode m_ButtonDownNode;
	/**
	 * Holds the opacity the node had before dimming, so an already faded button returns to its own
	 * value rather than to 255.
	 */
	private int m_iButtonDownOpacity;

	//---------------------------------------------------------
	// 씬 매니저가 부르는 함수
	//---------------------------------------------------------
	public void onInit()						{		}
	public void onUpdate(float fDelta)			{		}
	public void onPause()						{		}
	public void onResume()						{		}
	public void onPausePopup()					{		}
	public void onResumePopup()					{		}
	public void onKeyBack()						{		}

	public void onTouchDown(float x, float y)
	{
		// Cleared so that a release can only match a node pressed in this same touch;
		// TouchDownCheck sets it again afterwards.
		m_TouchDownNode = null;
	}

	// 눌린 모양을 되돌린다. 터치 다운된 노드는 TouchUpCheck 를 위해 남겨둔다.
	public void onTouchUp(float x, float y)
	{
		// Runs even when the finger lifts off the button, so a dimmed button never stays dimmed.
		if(m_ButtonDownNode != null)	m_ButtonDownNode.setOpacity(m_iButtonDownOpacity);
		m_ButtonDownNode = null;
	}

	public void onTouchMove(float x, float y)	{		}

	@Override
	public void update(float dt)
	{
		onUpdate(dt);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// Returning true reports the touch as handled; the moved and ended callbacks take the same
		// path.
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	//---------------------------------------------------------
	// 만들기
	//---------------------------------------------------------
	public CCSprite MakeSprite(String path)
	{
		return CCSprite.sprite(path);
	}

	public CCLabel MakeLabel(String text, float w, float h, CCLabel.TextAlignment align, float fontSize, ccColor3B color)
	{
		return Cocos2dManager.MakeLabel(text, CGSize.make(w, h), align, fontSize, color);
	}

	public CCSpriteNum MakeSpriteNum(String path, int w, int h, int gap, int imageWidth)
	{
		return new CCSpriteNum(path, w, h, gap, imageWidth);
	}

	public CCColorLayer MakeColorLayer(ccColor4B color, float w, float h)
	{
		return CCColorLayer.node(color, w, h);
	}

	public CCColorLayer MakeColorLayer(ccColor4B color, float w, float h, int opacity)
	{
		CCColorLayer layer = CCColorLayer.node(color, w, h);
		layer.setOpacity(opacity);
		return layer;
	}

	public static ccColor4B ccc4(int r, int g, int b, int a)
	{
		return ccColor4B.ccc4(r, g, b, a);
	}

	public CCNode AddChild(CCNode parent, CCNode child)
	{
		return Cocos2dManager.AddChild(parent, child);
	}

	public CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		// y counts down from the parent's top. In a parent 540 high, y 100 becomes cocos2d y 440,
		// with the child's top-left anchored there.
		return Cocos2dManager.AddChild(parent, child, x, y);
	}

	public CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChildCenter(parent, child, x, y);
	}

	public void ChangeSpriteTexture(CCSprite sprite, String path)
	{
		// The texture rect is reset to the full size of the new image. Otherwise the sprite would
		// keep its old image's rect and show only that area of the new texture.
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(path);
		sprite.setTexture(texture);
		sprite.setTextureRect(CGRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	//---------------------------------------------------------
	// 터치
	//---------------------------------------------------------
	// (x, y) 는 GL 좌표: 노드의 화면상 박스 안인지
	public boolean TouchCheck(CCNode node, float x, float y)
	{
		// The world bounding box includes every parent's position and scale, so nested buttons
		// compare correctly with the screen point.
		return CGRect.containsPoint(node.getWorldBoundingBox(), CGPoint.ccp(x, y));
	}

	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		if(TouchCheck(node, x, y) == false) return false;
		m_TouchDownNode = node;
		return true;
	}

	// 버튼은 눌렸던 곳에서 떼어야만 눌린 것으로 친다.
	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		// Example: press Yes, slide to No, then release. The pressed node is Yes and the point
		// lies outside it, so neither button fires.
		return node == m_TouchDownNode && TouchCheck(node, x, y);
	}

	public void ButtonDownEffect(CCNode node, boolean bSound)
	{
		if(bSound)	Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
		m_ButtonDownNode = node;
		m_iButtonDownOpacity = node.getOpacity();
		node.setOpacity(BUTTON_DOWN_OPACITY);
	}
}
