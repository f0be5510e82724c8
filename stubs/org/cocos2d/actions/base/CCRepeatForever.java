// Stand-in for cocos2d-android's CCRepeatForever (draws nothing): restarts its action each time
// it ends, and never ends itself.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction
{
	private final CCFiniteTimeAction other;

	protected CCRepeatForever(CCFiniteTimeAction action)
	{
		other = action;
	}

	public static CCRepeatForever action(CCFiniteTimeAction action)
	{
		return new CCRepeatForever(action);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		other.start(node);
	}

	@Override
	public void stop()
	{
		other.stop();
	}

	@Override
	public void step(float dt)
	{
		other.step(dt);
		if(other.isDone())
		{
			other.stop();
			other.start(target);
		}
	}

	@Override
	public boolean isDone()
	{
		return false;
	}
}
