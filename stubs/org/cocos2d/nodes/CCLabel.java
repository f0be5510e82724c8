// Stand-in for cocos2d-android's CCLabel (draws nothing): it keeps the text, the box it would be
// drawn in, the alignment, the font name and size.
package org.cocos2d.nodes;

import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite
{
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String string;
	public final TextAlignment alignment;
	public final String fontName;
	public final float fontSize;

	protected CCLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize)
	{
		super(null, CGRect.make(0, 0, dimensions.width, dimensions.height));
		this.string = string;
		this.alignment = alignment;
		this.fontName = fontName;
		this.fontSize = fontSize;
	}

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize)
	{
		return new CCLabel(string, dimensions, alignment, fontName, fontSize);
	}

	public void setString(String s)		{		string = s;			}
	public String getString()			{		return string;		}
}
