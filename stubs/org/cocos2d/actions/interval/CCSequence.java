// Stand-in for cocos2d-android's CCSequence (draws nothing): its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCFiniteTimeAction
{
	private final CCFiniteTimeAction[] actions;
	private int index;

	protected CCSequence(CCFiniteTimeAction... list)
	{
		super(0);
		actions = list;
		for(CCFiniteTimeAction action : list) duration += action.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction... list)
	{
		return new CCSequence(list);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		index = 0;
		actions[0].start(node);
	}

	@Override
	public void stop()
	{
		if(index < actions.length) actions[index].stop();
	}

	// When one action ends, the next starts in the same frame; instant ones run at once.
	@Override
	public void step(float dt)
	{
		while(index < actions.length)
		{
			actions[index].step(dt);
			dt = 0;
			if(actions[index].isDone() == false) return;
			actions[index].stop();
			index++;
			if(index < actions.length) actions[index].start(target);
		}
	}

	@Override
	public boolean isDone()
	{
		return index >= actions.length;
	}

	@Override
	public void update(float t)
	{
	}
}
