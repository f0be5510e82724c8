// Stand-in for cocos2d-android's CCScene (draws nothing): the screen-sized root of a scene.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode
{
	public CCScene()
	{
		isRelativeAnchorPoint = false;
		anchorPoint.x = 0.5f;
		anchorPoint.y = 0.5f;
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public static CCScene node()
	{
		return new CCScene();
	}
}
