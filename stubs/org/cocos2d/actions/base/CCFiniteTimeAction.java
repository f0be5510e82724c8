// Stand-in for cocos2d-android's CCFiniteTimeAction (draws nothing): an action of a set duration
// that maps the elapsed share of it, 0 to 1, to update(t). Instant actions have duration 0.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCFiniteTimeAction extends CCAction
{
	protected float duration;
	protected float elapsed;
	private boolean started;

	protected CCFiniteTimeAction(float d)
	{
		duration = d;
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		elapsed = 0;
		started = false;
	}

	@Override
	public void step(float dt)
	{
		// The first step only begins the action, as a frame starts it.
		if(started)	elapsed += dt;
		started = true;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	@Override
	public boolean isDone()
	{
		return started && elapsed >= duration;
	}

	public float getDuration()
	{
		return duration;
	}

	public abstract void update(float t);
}
