// Stand-in for cocos2d-android's CCLayer (draws nothing): a screen-sized node, relative anchor
// point off, that can take touches from CCGLSurfaceView.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	private boolean isTouchEnabled;

	public CCLayer()
	{
		isRelativeAnchorPoint = false;
		anchorPoint.x = 0.5f;
		anchorPoint.y = 0.5f;
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public static CCLayer node()
	{
		return new CCLayer();
	}

	public void setIsTouchEnabled(boolean enabled)		{		isTouchEnabled = enabled;		}
	public boolean isTouchEnabled()						{		return isTouchEnabled;			}

	public boolean ccTouchesBegan(MotionEvent event)	{		return false;		}
	public boolean ccTouchesMoved(MotionEvent event)	{		return false;		}
	public boolean ccTouchesEnded(MotionEvent event)	{		return false;		}
}
