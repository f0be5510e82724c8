// Stand-in for cocos2d-android's CCHide (draws nothing): hides its node.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCHide extends CCFiniteTimeAction
{
	protected CCHide()
	{
		super(0);
	}

	public static CCHide action()
	{
		return new CCHide();
	}

	@Override
	public void update(float t)
	{
		target.setVisible(false);
	}
}
