// Stand-in for cocos2d-android's CCDelayTime (draws nothing): waits for its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCDelayTime extends CCFiniteTimeAction
{
	protected CCDelayTime(float d)
	{
		super(d);
	}

	public static CCDelayTime action(float d)
	{
		return new CCDelayTime(d);
	}

	@Override
	public void update(float t)
	{
	}
}
