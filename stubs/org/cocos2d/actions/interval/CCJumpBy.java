// Stand-in for cocos2d-android's CCJumpBy (draws nothing): moves its node by a distance in jumps, a parabola of the given height each.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCJumpBy extends CCFiniteTimeAction
{
	protected CGPoint delta;
	protected CGPoint startPosition;
	protected float height;
	protected int jumps;

	protected CCJumpBy(float d, CGPoint p, float h, int j)
	{
		super(d);
		delta = CGPoint.ccp(p.x, p.y);
		height = h;
		jumps = j;
	}

	public static CCJumpBy action(float d, CGPoint p, float h, int j)
	{
		return new CCJumpBy(d, p, h, j);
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
		float frac = (t * jumps) % 1.0f;
		float y = height * 4 * frac * (1 - frac) + delta.y * t;
		target.setPosition(startPosition.x + delta.x * t, startPosition.y + y);
	}
}
