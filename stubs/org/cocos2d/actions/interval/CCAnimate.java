// Stand-in for cocos2d-android's CCAnimate (draws nothing): shows an animation's frames on its sprite over its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class CCAnimate extends CCFiniteTimeAction
{
	private final CCAnimation animation;
	private final boolean restoreOriginalFrame;
	private CCTexture2D originalFrame;

	protected CCAnimate(float d, CCAnimation anim, boolean restore)
	{
		super(d);
		animation = anim;
		restoreOriginalFrame = restore;
	}

	public static CCAnimate action(float d, CCAnimation anim, boolean restore)
	{
		return new CCAnimate(d, anim, restore);
	}

	@Override
	public void start(CCNode node)
	{
		super.start(node);
		originalFrame = ((CCSprite)node).getTexture();
	}

	@Override
	public void stop()
	{
		if(restoreOriginalFrame) ((CCSprite)target).setTexture(originalFrame);
	}

	@Override
	public void update(float t)
	{
		// This stub swaps whole textures; cocos2d-android shows sprite frames through
		// setDisplayFrame instead.
		int count = animation.frames.size();
		((CCSprite)target).setTexture(animation.frames.get(Math.min(count - 1, (int)(t * count))));
	}
}
