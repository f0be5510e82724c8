// Stand-in for cocos2d-android's CCGLSurfaceView: a plain View with no GL thread (it draws
// nothing). Its touches go to the running scene's touch-enabled layers.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if(scene == null) return false;
		for(CCNode node : scene.getChildren().toArray(new CCNode[0]))
		{
			if(node instanceof CCLayer && ((CCLayer)node).isTouchEnabled())
			{
				CCLayer layer = (CCLayer)node;
				int action = event.getActionMasked();
				if(action == MotionEvent.ACTION_DOWN)		layer.ccTouchesBegan(event);
				else if(action == MotionEvent.ACTION_MOVE)	layer.ccTouchesMoved(event);
				else if(action == MotionEvent.ACTION_UP)	layer.ccTouchesEnded(event);
			}
		}
		return true;
	}
}
