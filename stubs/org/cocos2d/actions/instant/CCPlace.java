// Stand-in for cocos2d-android's CCPlace (draws nothing): puts its node at a point.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;

public class CCPlace extends CCFiniteTimeAction
{
	private final CGPoint position;

	protected CCPlace(CGPoint p)
	{
		super(0);
		position = CGPoint.ccp(p.x, p.y);
	}

	public static CCPlace action(CGPoint p)
	{
		return new CCPlace(p);
	}

	@Override
	public void update(float t)
	{
		target.setPosition(position);
	}
}
