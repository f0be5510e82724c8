// Stand-in for cocos2d-android's CCDirector, with no renderer (it draws nothing): it keeps the
// scene stack and runs the frame loop on the main Looper, where each frame updates the running
// scene's scheduled nodes and steps their actions.
package org.cocos2d.nodes;

import java.util.ArrayList;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector
{
	private static CCDirector instance;

	private View openGLView;
	private CGSize winSize = CGSize.make(0, 0);
	private ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private double animationInterval = 1.0 / 60;
	private boolean isPaused;
	private long lastTime;
	private Handler handler;

	private final Runnable frame = new Runnable()
	{
		public void run()
		{
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastTime) / 1000.0f;
			lastTime = now;
			if(isPaused == false) mainLoop(dt);
			handler.postDelayed(this, Math.max(1, (long)(animationInterval * 1000)));
		}
	};

	public static CCDirector sharedDirector()
	{
		if(instance == null) instance = new CCDirector();
		return instance;
	}

	public void attachInView(View view)
	{
		openGLView = view;
		if(handler != null) handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastTime = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	public Context getActivity()				{		return openGLView.getContext();		}

	public void setScreenSize(float w, float h)	{		winSize = CGSize.make(w, h);		}
	public CGSize winSize()						{		return CGSize.make(winSize.width, winSize.height);	}
	/**
	 * Both setters ignore their argument in this stub; in cocos2d, setLandscape turns the display
	 * to landscape and setDisplayFPS shows a frame-rate counter.
	 */
	public void setLandscape(boolean b)			{		}
	public void setDisplayFPS(boolean b)		{		}
	public void setAnimationInterval(double interval)	{	animationInterval = interval;	}

	// A point in the view's pixels, y down, to design coordinates, y up.
	public CGPoint convertToGL(CGPoint p)
	{
		float w = openGLView.getWidth() > 0 ? openGLView.getWidth() : winSize.width;
		float h = openGLView.getHeight() > 0 ? openGLView.getHeight() : winSize.height;
		return CGPoint.ccp(p.x * winSize.width / w, winSize.height - p.y * winSize.height / h);
	}

	//---------------------------------------------------------
	// 씬 스택
	//---------------------------------------------------------
	public CCScene getRunningScene()
	{
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene)
	{
		pushScene(scene);
	}

	/**
	 * The scene switches at once in this stub, with the old scene's onExit and then the new one's
	 * onEnter; cocos2d's director switches to a pushed scene at the next frame.
	 */
	public void pushScene(CCScene scene)
	{
		CCScene old = getRunningScene();
		if(old != null) old.onExit();
		scenes.add(scene);
		scene.onEnter();
	}

	public void popScene()
	{
		CCScene old = getRunningScene();
		if(old == null) return;
		old.onExit();
		scenes.remove(scenes.size() - 1);
		if(getRunningScene() != null) getRunningScene().onEnter();
	}

	//---------------------------------------------------------
	// 프레임
	//---------------------------------------------------------
	public void pause()
	{
		isPaused = true;
	}

	// The paused time is not counted in the next frame's dt.
	public void resume()
	{
		isPaused = false;
		lastTime = SystemClock.uptimeMillis();
	}

	public void end()
	{
		if(handler != null) handler.removeCallbacks(frame);
		handler = null;
		CCScene running = getRunningScene();
		if(running != null) running.onExit();
		scenes.clear();
	}

	private void mainLoop(float dt)
	{
		CCScene running = getRunningScene();
		if(running == null) return;
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		collect(running, nodes);
		for(CCNode node : nodes) node.tick(dt, true);
		for(CCNode node : nodes) node.tick(dt, false);
	}

	private void collect(CCNode node, ArrayList<CCNode> nodes)
	{
		nodes.add(node);
		for(CCNode child : node.children) collect(child, nodes);
	}
}
