// Stand-in for cocos2d-android's CCFadeOut (draws nothing): fades its node's opacity from 255 to 0.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCFadeOut extends CCFiniteTimeAction
{
	protected CCFadeOut(float d)
	{
		super(d);
	}

	public static CCFadeOut action(float d)
	{
		return new CCFadeOut(d);
	}

	@Override
	public void update(float t)
	{
		target.setOpacity((int)(255 * (1 - t)));
	}
}
