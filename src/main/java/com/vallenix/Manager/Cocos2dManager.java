package com.vallenix.Manager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Places nodes by the layouts' top-left coordinates (y down) in their parent: y is turned into
 * cocos2d's (parent height - y, y up).
 */
public final class Cocos2dManager
{
	public static final String FONT_NAME = "DroidSans";

	// 좌상단을 (0, 0) 에
	public static CCNode AddChild(CCNode parent, CCNode child)
	{
		return AddChild(parent, child, 0, 0);
	}

	public static CCSprite AddChild(CCNode parent, String path)
	{
		return (CCSprite)AddChild(parent, CCSprite.sprite(path), 0, 0);
	}

	// 좌상단을 (x, y) 에
	public static CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return AddChild(parent, child, 0, 1, x, y);
	}

	// 중심을 (x, y) 에
	public static CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return AddChild(parent, child, 0.5f, 0.5f, x, y);
	}

	// 앵커 (ax, ay) 를 (x, y) 에
	private static CCNode AddChild(CCNode parent, CCNode child, float ax, float ay, float x, float y)
	{
		child.setRelativeAnchorPoint(true);
		child.setAnchorPoint(ax, ay);
		SetPosition(parent, child, x, y);
		parent.addChild(child);
		return child;
	}

	// 앵커는 그대로 두고 위치만
	public static void SetPosition(CCNode parent, CCNode child, float x, float y)
	{
		child.setPosition(x, parent.getContentSize().height - y);
	}

	public static CCLabel MakeLabel(String text, CGSize size, CCLabel.TextAlignment align, float fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, size, align, FONT_NAME, fontSize);
		label.setColor(color);
		return label;
	}

	// seconds 동안 blinks 번 깜빡이기를 반복
	public static CCRepeatForever MakeActionBlinkForever(float seconds, int blinks)
	{
		return CCRepeatForever.action(CCBlink.action(seconds, blinks));
	}
}
