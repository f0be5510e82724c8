// Stand-in for cocos2d-android's CGSize (draws nothing): a plain width, height pair.
package org.cocos2d.types;

public class CGSize
{
	public float width;
	public float height;

	public CGSize(float w, float h)
	{
		width = w;
		height = h;
	}

	public static CGSize make(float w, float h)
	{
		return new CGSize(w, h);
	}

	public float getWidth()		{		return width;		}
	public float getHeight()	{		return height;		}
}
