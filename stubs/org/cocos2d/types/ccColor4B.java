// Stand-in for cocos2d-android's ccColor4B (draws nothing): an RGBA colour, 0 to 255 each.
package org.cocos2d.types;

public class ccColor4B
{
	public static final ccColor4B ccWHITE = new ccColor4B(255, 255, 255, 255);
	public static final ccColor4B ccBLACK = new ccColor4B(0, 0, 0, 255);

	public int r;
	public int g;
	public int b;
	public int a;

	public ccColor4B(int r, int g, int b, int a)
	{
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public static ccColor4B ccc4(int r, int g, int b, int a)
	{
		return new ccColor4B(r, g, b, a);
	}
}
