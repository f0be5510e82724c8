// Stand-in for cocos2d-android's CCTexture2D (draws nothing): an image's key and size.
package org.cocos2d.opengl;

public class CCTexture2D
{
	public final String key;
	private final float width;
	private final float height;

	public CCTexture2D(String key, float width, float height)
	{
		this.key = key;
		this.width = width;
		this.height = height;
	}

	public float getWidth()		{		return width;		}
	public float getHeight()	{		return height;		}
}
