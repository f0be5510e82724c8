// Stand-in for cocos2d-android's CCBlink (draws nothing): shows and hides its node the given number of times.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCBlink extends CCFiniteTimeAction
{
	private final int blinks;

	protected CCBlink(float d, int b)
	{
		super(d);
		blinks = b;
	}

	public static CCBlink action(float d, int b)
	{
		return new CCBlink(d, b);
	}

	@Override
	public void update(float t)
	{
		float slice = 1.0f / blinks;
		target.setVisible(t >= 1 || t % slice > slice / 2);
	}
}
