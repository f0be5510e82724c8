package com.lanralor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Game_스테이지레이어;
import com.lanralor.Manager.Manager_Scene;
import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.googleplayservice.GooglePlayGameService;

import static org.robolectric.Shadows.shadowOf;

/** Runs AppStartActivity under Robolectric and drives it at the layouts' design points (960x540, y down). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+land")
public abstract class AppTestBase
{
	// Design points: main menu buttons, and the buttons of the popups with a panel at 274,106.
	static final float[] PLAY = { 478, 400 }, RANK = { 478, 470 }, SETTINGS = { 870, 500 }, ABOUT = { 920, 500 }, PAUSE = { 928, 32 };
	static final float[] EXIT_NO = { 392, 316 }, EXIT_YES = { 564, 316 };
	static final float[] PANEL_LEFT = { 381, 346 }, PANEL_RIGHT = { 577, 346 };	// home or no, resume or yes
	static final float[] SET_MUSIC = { 426, 288 }, SET_EFFECTS = { 546, 288 }, SUB_BACK = { 56, 42 };

	protected ActivityController<AppStartActivity> controller;
	protected AppStartActivity activity;
	protected View view;
	protected boolean ended;	// the app ended itself (fn_앱종료): no second destroy

	// The singletons outlive a test, so each test starts them from a known state.
	@Before
	public void resetSingletons()
	{
		G g = G.GetInstance();
		g.m_i게임챌린지 = 1;	g.m_i게임레벨 = 1;	g.m_i전체레벨 = 1;	g.m_i하트 = 3;
		g.m_i이어하기 = 0;	g.m_i최고레벨 = 0;	g.m_b기록갱신 = false;
		GooglePlayGameService.LogOut();
		((Map<?, ?>)field(GooglePlayGameService.class, null, "m_BestScore")).clear();
		if(pool() != null) shadowOf(pool()).clearPlayed();
	}

	// Ends the activity (unless it ended itself) and drops the scene manager, so the next gets a fresh one.
	@After
	public void close()
	{
		if(controller != null && ended == false) controller.pause().stop().destroy();
		Manager_Scene.GetInstance().Destroy();
	}

	protected void launch()
	{
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
		view = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		ended = false;
		idle();
	}

	// Starts level lv of challenge ch through the app's own level walk.
	protected void startLevel(int ch, int lv)
	{
		S.G.m_i게임챌린지 = ch;
		S.G.m_i게임레벨 = lv - 1;
		S.G.fn_다음레벨_게임시작();
		idle();
	}

	//---------------------------------------------------------
	// input and time
	//---------------------------------------------------------
	protected void down(float x, float y)	{	touch(MotionEvent.ACTION_DOWN, x, y);	}
	protected void up(float x, float y)		{	touch(MotionEvent.ACTION_UP, x, y);		}
	protected void tap(float x, float y)	{	down(x, y);		up(x, y);	}
	protected void tap(float[] p)			{	tap(p[0], p[1]);	}

	void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * view.getWidth() / 960, y * view.getHeight() / 540, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	protected boolean key(int code)
	{
		boolean used = activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
		return used;
	}

	protected void back()				{	key(KeyEvent.KEYCODE_BACK);		}
	protected void idle()				{	shadowOf(Looper.getMainLooper()).idle();	}
	protected void pass(double s)		{	shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(s * 1000)));	}

	// What `what` gives at n moments, step seconds apart, in order of first sight.
	protected <T> Set<T> sample(int n, double step, Supplier<T> what)
	{
		Set<T> seen = new LinkedHashSet<T>();
		for(int i = 0; i < n; i++)	{	seen.add(what.get());	pass(step);	}
		return seen;
	}

	//---------------------------------------------------------
	// what the app shows
	//---------------------------------------------------------
	protected Scene_Base scene()		{	return S.SceneManager.GetScene();	}

	protected List<Popup_Base> popups()
	{
		List<Popup_Base> list = new ArrayList<Popup_Base>();
		for(CCNode n : CCDirector.sharedDirector().getRunningScene().getChildren())
			if(n instanceof Popup_Base) list.add((Popup_Base)n);
		return list;
	}

	protected Popup_Base top()
	{
		List<Popup_Base> list = popups();
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}

	// Every node of the type under root, depth first.
	protected static <T> List<T> all(CCNode root, Class<T> type)
	{
		List<T> list = new ArrayList<T>();
		if(type.isInstance(root)) list.add(type.cast(root));
		for(CCNode child : root.getChildren()) list.addAll(all(child, type));
		return list;
	}

	protected <T> List<T> all(Class<T> type)	{	return all(CCDirector.sharedDirector().getRunningScene(), type);	}

	// Sprites showing the image (asset path or bitmap key).
	protected List<CCSprite> sprites(String key)
	{
		List<CCSprite> list = new ArrayList<CCSprite>();
		for(CCSprite s : all(CCSprite.class))
			if(s.getTexture() != null && key.equals(s.getTexture().key)) list.add(s);
		return list;
	}

	protected CCSprite sprite(String key)
	{
		List<CCSprite> list = sprites(key);
		return list.isEmpty() ? null : list.get(0);
	}

	// The strings of the labels and number fonts under root.
	protected static List<String> texts(CCNode root)
	{
		List<String> list = new ArrayList<String>();
		for(CCLabel l : all(root, CCLabel.class)) list.add(l.getString());
		for(CCSpriteNum n : all(root, CCSpriteNum.class)) list.add(n.GetText());
		return list;
	}

	protected List<String> texts()			{	return texts(CCDirector.sharedDirector().getRunningScene());	}

	protected Game_스테이지레이어 stage(int i)	{	return all(Game_스테이지레이어.class).get(i);	}

	// The stage's obstacle with the tag that links it to its move item.
	protected static CCNode obstacle(Game_스테이지레이어 stage, int tag)
	{
		return all(stage, CCColorLayer.class).stream().filter(n -> n.getTag() == tag).findFirst().get();
	}

	// The running unit box of the upper (0) or lower (1) stage: the parent of its heart.
	protected CCNode unit(int i)			{	return sprites("game/heart1.png").get(i).getParent();	}

	// x, y (top-left), width and height of the node's box on the design screen.
	protected static float[] box(CCNode node)
	{
		CGRect r = node.getWorldBoundingBox();
		return new float[] { r.origin.x, 540 - r.origin.y - r.size.height, r.size.width, r.size.height };
	}

	// Log lines of the stand-ins and the ads, as "tag: message".
	protected String logs()
	{
		StringBuilder sb = new StringBuilder();
		for(ShadowLog.LogItem item : ShadowLog.getLogs()) sb.append(item.tag).append(": ").append(item.msg).append('\n');
		return sb.toString();
	}

	protected static int rgb(ccColor3B c)	{	return c.r << 16 | c.g << 8 | c.b;	}

	protected Intent nextIntent()		{	return shadowOf(activity).getNextStartedActivity();	}

	// A private field of a stand-in: what it keeps across tests, or what it plays into.
	static Object field(Class<?> type, Object of, String name)
	{
		try
		{
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(of);
		}
		catch(ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	// Music and effects go through SoundEngine's one SoundPool.
	static SoundPool pool()		{	return (SoundPool)field(SoundEngine.class, SoundEngine.sharedEngine(), "soundPool");	}

	protected boolean played(int resId)	{	return pool() != null && shadowOf(pool()).wasResourcePlayed(resId);	}
	protected void clearPlayed()		{	shadowOf(pool()).clearPlayed();	}
}
