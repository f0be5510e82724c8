// Stand-in for cocos2d-android's CCSprite (draws nothing): a node sized by its texture or by a
// sub-rect of it.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

public class CCSprite extends CCNode
{
	private CCTexture2D texture;

	public CCSprite(CCTexture2D tex, CGRect rect)
	{
		anchorPoint.x = 0.5f;
		anchorPoint.y = 0.5f;
		texture = tex;
		setTextureRect(rect);
	}

	public static CCSprite sprite(String path)
	{
		return sprite(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public static CCSprite sprite(Bitmap bitmap, String key)
	{
		return sprite(CCTextureCache.sharedTextureCache().addImage(bitmap, key));
	}

	public static CCSprite sprite(CCTexture2D tex)
	{
		return new CCSprite(tex, CGRect.make(0, 0, tex.getWidth(), tex.getHeight()));
	}

	public static CCSprite sprite(CCTexture2D tex, CGRect rect)
	{
		return new CCSprite(tex, rect);
	}

	public void setTexture(CCTexture2D tex)		{		texture = tex;			}
	public CCTexture2D getTexture()				{		return texture;			}

	public void setTextureRect(CGRect rect)
	{
		// This stub keeps only the rect's size; cocos2d's setTextureRect also sets which part of
		// the texture is drawn.
		setContentSize(rect.size.width, rect.size.height);
	}
}
