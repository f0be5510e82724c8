// Stand-in for cocos2d-android's CCMoveTo (draws nothing): moves its node to a point over its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCMoveBy
{
	private final CGPoint endPosition;

	protected CCMoveTo(float d, CGPoint p)
	{
		super(d, p);
		endPosition = CGPoint.ccp(p.x, p.y);
	}

	public static CCMoveTo action(float d, CGPoint p)
	{
		return new CCMoveTo(d, p);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		delta = CGPoint.ccp(endPosition.x - startPosition.x, endPosition.y - startPosition.y);
	}
}
