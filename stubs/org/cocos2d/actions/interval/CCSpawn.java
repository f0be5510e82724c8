// Stand-in for cocos2d-android's CCSpawn (draws nothing): its actions side by side, done when all are.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCFiniteTimeAction
{
	private final CCFiniteTimeAction[] actions;

	protected CCSpawn(CCFiniteTimeAction... list)
	{
		super(0);
		actions = list;
		for(CCFiniteTimeAction action : list) duration = Math.max(duration, action.getDuration());
	}

	public static CCSpawn actions(CCFiniteTimeAction... list)
	{
		return new CCSpawn(list);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		for(CCFiniteTimeAction action : actions) action.start(node);
	}

	@Override
	public void stop()
	{
		for(CCFiniteTimeAction action : actions) action.stop();
	}

	@Override
	public void step(float dt)
	{
		for(CCFiniteTimeAction action : actions)
		{
			if(action.isDone() == false) action.step(dt);
		}
	}

	@Override
	public boolean isDone()
	{
		for(CCFiniteTimeAction action : actions)
		{
			if(action.isDone() == false) return false;
		}
		return true;
	}

	/**
	 * update does nothing in this stub, unlike cocos2d, where CCSpawn's update drives its actions;
	 * here step moves each unfinished action on by itself.
	 */
	@Override
	public void update(float t)
	{
	}
}
