// Stand-in for cocos2d-android's CCNode: the scene-graph node, with no renderer (it draws
// nothing). It keeps the tree, the transform, visibility, colour, opacity and the node's actions,
// which CCDirector's frame loop steps.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode
{
	protected ArrayList<CCNode> children = new ArrayList<CCNode>();
	protected CCNode parent;
	protected CGPoint position = CGPoint.ccp(0, 0);
	protected CGPoint anchorPoint = CGPoint.ccp(0, 0);
	protected boolean isRelativeAnchorPoint = true;
	protected CGSize contentSize = CGSize.make(0, 0);
	protected float scaleX = 1;
	protected float scaleY = 1;
	protected float rotation;
	protected boolean visible = true;
	protected ccColor3B color = ccColor3B.ccWHITE;
	protected int opacity = 255;
	protected int tag = -1;
	boolean isRunning;
	boolean isPaused;
	boolean isUpdateScheduled;
	ArrayList<CCAction> actions = new ArrayList<CCAction>();

	public static CCNode node()
	{
		return new CCNode();
	}

	//---------------------------------------------------------
	// 트리
	//---------------------------------------------------------
	public CCNode addChild(CCNode child)
	{
		children.add(child);
		child.parent = this;
		// A child added to a running parent enters at once.
		if(isRunning) child.onEnter();
		return this;
	}

	public void removeChild(CCNode child, boolean cleanup)
	{
		if(children.remove(child) == false) return;
		if(child.isRunning) child.onExit();
		if(cleanup) child.cleanup();
		child.parent = null;
	}

	public void removeAllChildren(boolean cleanup)
	{
		for(CCNode child : new ArrayList<CCNode>(children)) removeChild(child, cleanup);
	}

	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if(parent != null) parent.removeChild(this, cleanup);
	}

	public ArrayList<CCNode> getChildren()		{		return children;		}
	public CCNode getParent()					{		return parent;			}

	public void onEnter()
	{
		// This stub's onEnter leaves isPaused as it is, so a node paused with
		// pauseSchedulerAndActions stays paused after it leaves and enters again; cocos2d's
		// onEnter resumes the node's scheduler and actions.
		isRunning = true;
		for(CCNode child : new ArrayList<CCNode>(children)) child.onEnter();
	}

	public void onExit()
	{
		isRunning = false;
		for(CCNode child : new ArrayList<CCNode>(children)) child.onExit();
	}

	public void cleanup()
	{
		stopAllActions();
		isUpdateScheduled = false;
		for(CCNode child : children) child.cleanup();
	}

	//---------------------------------------------------------
	// 속성
	//---------------------------------------------------------
	public void setTag(int t)					{		tag = t;				}
	public int getTag()							{		return tag;				}

	public void setPosition(CGPoint p)			{		position = CGPoint.ccp(p.x, p.y);		}
	public void setPosition(float x, float y)	{		position = CGPoint.ccp(x, y);			}
	// A copy: changing it does not move the node.
	public CGPoint getPosition()				{		return CGPoint.ccp(position.x, position.y);	}

	public void setAnchorPoint(CGPoint p)		{		anchorPoint = CGPoint.ccp(p.x, p.y);	}
	public void setAnchorPoint(float x, float y){		anchorPoint = CGPoint.ccp(x, y);		}

	public void setRelativeAnchorPoint(boolean b)	{	isRelativeAnchorPoint = b;	}

	public void setContentSize(CGSize s)		{		contentSize = CGSize.make(s.width, s.height);	}
	public void setContentSize(float w, float h){		contentSize = CGSize.make(w, h);		}
	public CGSize getContentSize()				{		return CGSize.make(contentSize.width, contentSize.height);	}

	public void setScale(float s)				{		scaleX = s;		scaleY = s;		}
	public void setScaleX(float s)				{		scaleX = s;		}
	public void setScaleY(float s)				{		scaleY = s;		}
	public float getScaleX()					{		return scaleX;	}
	public float getScaleY()					{		return scaleY;	}

	public void setRotation(float r)			{		rotation = r;			}
	public float getRotation()					{		return rotation;		}

	public void setVisible(boolean v)			{		visible = v;			}
	public boolean getVisible()					{		return visible;			}

	public void setColor(ccColor3B c)			{		color = ccColor3B.ccc3(c.r, c.g, c.b);	}
	public ccColor3B getColor()					{		return color;			}
	public void setOpacity(int o)				{		opacity = o;			}
	public int getOpacity()						{		return opacity;			}

	//---------------------------------------------------------
	// 좌표 변환
	//---------------------------------------------------------
	// A point of the content rect in the parent's coordinates: scale and rotation (clockwise, in
	// degrees) pivot on the anchor; with the relative anchor point off, position is the origin.
	public CGPoint convertToParentSpace(float x, float y)
	{
		float ax = anchorPoint.x * contentSize.width;
		float ay = anchorPoint.y * contentSize.height;
		float px = (x - ax) * scaleX;
		float py = (y - ay) * scaleY;
		double rad = Math.toRadians(rotation);
		float cos = (float)Math.cos(rad);
		float sin = (float)Math.sin(rad);
		float rx = px * cos + py * sin;
		float ry = -px * sin + py * cos;
		if(isRelativeAnchorPoint == false)	{		rx += ax;		ry += ay;		}
		return CGPoint.ccp(position.x + rx, position.y + ry);
	}

	public CGPoint convertToWorldSpace(float x, float y)
	{
		CGPoint p = CGPoint.ccp(x, y);
		for(CCNode node = this; node != null; node = node.parent) p = node.convertToParentSpace(p.x, p.y);
		return p;
	}

	// The axis-aligned box of the content rect in the parent's coordinates.
	public CGRect getBoundingBox()
	{
		return box(false);
	}

	// The same box on the screen, in GL coordinates: what a touch check needs.
	public CGRect getWorldBoundingBox()
	{
		return box(true);
	}

	private CGRect box(boolean world)
	{
		float w = contentSize.width, h = contentSize.height;
		CGPoint[] corners = world
				? new CGPoint[] {	convertToWorldSpace(0, 0), convertToWorldSpace(w, 0), convertToWorldSpace(0, h), convertToWorldSpace(w, h)	}
				: new CGPoint[] {	convertToParentSpace(0, 0), convertToParentSpace(w, 0), convertToParentSpace(0, h), convertToParentSpace(w, h)	};
		float minX = corners[0].x, maxX = corners[0].x, minY = corners[0].y, maxY = corners[0].y;
		for(CGPoint p : corners)
		{
			minX = Math.min(minX, p.x);		maxX = Math.max(maxX, p.x);
			minY = Math.min(minY, p.y);		maxY = Math.max(maxY, p.y);
		}
		return CGRect.make(minX, minY, maxX - minX, maxY - minY);
	}

	//---------------------------------------------------------
	// 액션 & 스케줄
	//---------------------------------------------------------
	public CCAction runAction(CCAction action)
	{
		action.start(this);
		actions.add(action);
		return action;
	}

	public void stopAllActions()
	{
		ArrayList<CCAction> stopped = new ArrayList<CCAction>(actions);
		actions.clear();
		for(CCAction action : stopped) action.stop();
	}

	// Only this node: its children keep running.
	public void pauseSchedulerAndActions()		{		isPaused = true;		}
	public void resumeSchedulerAndActions()		{		isPaused = false;		}

	public void scheduleUpdate()				{		isUpdateScheduled = true;		}

	public void update(float dt)
	{
	}

	// One frame for this node: its update, then each of its actions still held.
	void tick(float dt, boolean doUpdate)
	{
		if(isRunning == false || isPaused) return;
		if(doUpdate)
		{
			if(isUpdateScheduled) update(dt);
			return;
		}
		for(CCAction action : new ArrayList<CCAction>(actions))
		{
			if(actions.contains(action) == false) continue;
			action.step(dt);
			if(action.isDone() && actions.remove(action)) action.stop();
		}
	}
}
