// Stand-in for cocos2d-android's CCAnimation (draws nothing): a named list of frame textures.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation
{
	public final String name;
	public final ArrayList<CCTexture2D> frames = new ArrayList<CCTexture2D>();

	protected CCAnimation(String name)
	{
		this.name = name;
	}

	public static CCAnimation animation(String name)
	{
		return new CCAnimation(name);
	}

	public void addFrame(String path)
	{
		frames.add(CCTextureCache.sharedTextureCache().addImage(path));
	}
}
