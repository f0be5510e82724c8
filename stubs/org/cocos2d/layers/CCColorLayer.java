// Stand-in for cocos2d-android's CCColorLayer (draws nothing): a layer of one colour and size.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer
{
	public CCColorLayer(ccColor4B color, float w, float h)
	{
		setContentSize(w, h);
		setColor(ccColor3B.ccc3(color.r, color.g, color.b));
		setOpacity(color.a);
	}

	public static CCColorLayer node(ccColor4B color, float w, float h)
	{
		return new CCColorLayer(color, w, h);
	}

	public float getWidth()		{		return contentSize.width;		}
	public float getHeight()	{		return contentSize.height;		}
}
