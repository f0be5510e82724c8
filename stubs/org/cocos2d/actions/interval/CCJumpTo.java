// Stand-in for cocos2d-android's CCJumpTo (draws nothing): jumps its node to a point.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCJumpTo extends CCJumpBy
{
	private final CGPoint endPosition;

	protected CCJumpTo(float d, CGPoint p, float h, int j)
	{
		super(d, p, h, j);
		endPosition = CGPoint.ccp(p.x, p.y);
	}

	public static CCJumpTo action(float d, CGPoint p, float h, int j)
	{
		return new CCJumpTo(d, p, h, j);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		delta = CGPoint.ccp(endPosition.x - startPosition.x, endPosition.y - startPosition.y);
	}
}
