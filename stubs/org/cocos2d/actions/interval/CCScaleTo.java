// Stand-in for cocos2d-android's CCScaleTo (draws nothing): scales its node to one scale, or to x and y scales.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCFiniteTimeAction
{
	private final float endX;
	private final float endY;
	private float startX;
	private float startY;

	protected CCScaleTo(float d, float sx, float sy)
	{
		super(d);
		endX = sx;
		endY = sy;
	}

	public static CCScaleTo action(float d, float s)
	{
		return new CCScaleTo(d, s, s);
	}

	public static CCScaleTo action(float d, float sx, float sy)
	{
		return new CCScaleTo(d, sx, sy);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		startX = node.getScaleX();
		startY = node.getScaleY();
	}

	@Override
	public void update(float t)
	{
		target.setScaleX(startX + (endX - startX) * t);
		target.setScaleY(startY + (endY - startY) * t);
	}
}
