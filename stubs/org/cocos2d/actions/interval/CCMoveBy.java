// Stand-in for cocos2d-android's CCMoveBy (draws nothing): moves its node by a distance over its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCFiniteTimeAction
{
	protected CGPoint delta;
	protected CGPoint startPosition;

	protected CCMoveBy(float d, CGPoint p)
	{
		super(d);
		delta = CGPoint.ccp(p.x, p.y);
	}

	public static CCMoveBy action(float d, CGPoint p)
	{
		return new CCMoveBy(d, p);
	}

	public CCMoveBy reverse()
	{
		return new CCMoveBy(duration, CGPoint.ccp(-delta.x, -delta.y));
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		startPosition = node.getPosition();
	}

	@Override
	public void update(float t)
	{
		target.setPosition(startPosition.x + delta.x * t, startPosition.y + delta.y * t);
	}
}
