/*
 * Drives AppStartActivity under Robolectric from commands read on standard input, one per line.
 * main starts play through JUnit. play seeds the app's files directory from STORAGE, builds and
 * sets up the activity, and then loops: args checks each line, run carries it out, the main looper
 * is idled, and report prints the scene, popups, visible labels, music state, started intents and
 * new log lines. controller, activity and view are set only in play, and logCount is advanced only
 * in report. On quit, at end of input, or when the process kills itself, the files directory is
 * copied back to STORAGE.
 */
package com.lanralor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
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
import org.cocos2d.types.CGRect;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.S;
import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Sound;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the app from typed lines, doing the phone's part: Robolectric hosts AppStartActivity, and
 * each line is a touch, a key, some time passing, or a look at the screen (README lists them).
 * Not a test: main runs it through JUnit only so that Robolectric can host the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+land")
public class Launcher
{
	/**
	 * report prints a ShadowLog entry only when its tag is exactly one of these; all other log
	 * output is dropped.
	 */
	static final List<String> TAGS = Arrays.asList("AdsLog", "PlayGames", "GooglePlus", "UnityAds", "IGAWorks", "LiveOps", "CrossPromotion");

	/**
	 * A relative path, so it resolves against the working directory. Its plain files are copied
	 * into the app's files directory before launch and copied back after the run ends.
	 */
	static final File STORAGE = new File("target/phone/files");

	ActivityController<AppStartActivity> controller;
	AppStartActivity activity;
	View view;
	/**
	 * Index of the next ShadowLog entry that report has not yet looked at. It starts at 0 and only
	 * grows, so each entry is printed at most once.
	 */
	int logCount;

	public static void main(String[] args)
	{
		// Request.method limits the run to play. Each failure's stack trace is printed, and the
		// exit status is 0 only if the run succeeded.
		Result result = new JUnitCore().run(Request.method(Launcher.class, "play"));
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception
	{
		// The phone keeps the app's files (set.pref) from one launch to the next.
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		// Copied before buildActivity, so the files are already in place when the activity's
		// creation callbacks run during setup.
		copy(STORAGE, files);
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
		// This first child of the content frame is the view whose size touch scales by and to
		// which touches are sent.
		view = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		// The phone's music volume starts half way.
		AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
		report();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while((line = in.readLine()) != null)
		{
			// Trimming comes first, so leading spaces don't yield an empty first word; a blank
			// line still splits to one empty word, which the next check skips.
			String[] w = line.trim().split("\\s+");
			if(w[0].isEmpty() || w[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			if(w[0].equals("quit")) break;
			// run is reached only when args accepts the words. For tap, down and up, run still
			// performs the touch when extra words follow and then returns false, so the usage line
			// prints after the touch has happened.
			if(args(w) == false || run(w) == false) System.out.println("? commands: tap X Y, down X Y, up X Y, wait S, back, volup, voldown, pause, resume, look, quit");
			// Runs main-looper tasks that are due, so work posted by the command has happened
			// before the kill check and the report.
			idle(0);
			// When the app has killed its own process, the lifecycle is not torn down here; the
			// state is reported and the files are saved as they are.
			if(ShadowProcess.wasKilled(android.os.Process.myPid()))
			{
				report();
				copy(files, STORAGE);
				System.out.println("the app ended itself");
				return;
			}
			report();
		}
		// Pause, stop and destroy run before the copy, so whatever the app writes to its files in
		// those callbacks is saved too.
		controller.pause().stop().destroy();
		copy(files, STORAGE);
		System.out.println("the app was closed");
	}

	static void copy(File from, File to) throws IOException
	{
		File[] list = from.listFiles();
		// listFiles gives null when the source is missing or is not a directory, as on a first run
		// with no STORAGE yet; nothing is copied then.
		if(list == null) return;
		to.mkdirs();
		// Only plain files at the top level are copied. Subdirectories are skipped, and a file of
		// the same name at the target is replaced.
		for(File file : list)
			if(file.isFile()) Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	// A touch needs numbers X and Y, a wait a number S.
	static boolean args(String[] w)
	{
		// need counts the command word too: wait needs 2 words, tap, down and up need 3, anything
		// else 1. For example, "tap 100" has 2 words and fails. Unknown commands pass here and are
		// turned down by run.
		int need = w[0].equals("wait") ? 2 : Arrays.asList("tap", "down", "up").contains(w[0]) ? 3 : 1;
		if(w.length < need) return false;
		// Parsing only checks the numbers; run and touch parse the same words again. Words past
		// need are not checked.
		try { for(int i = 1; i < need; i++) Double.parseDouble(w[i]); }
		catch(NumberFormatException e) { return false; }
		return true;
	}

	boolean run(String[] w)
	{
		switch(w[0])
		{
			case "tap":		touch(MotionEvent.ACTION_DOWN, w);		touch(MotionEvent.ACTION_UP, w);		return w.length == 3;
			case "down":	touch(MotionEvent.ACTION_DOWN, w);		return w.length == 3;
			case "up":		touch(MotionEvent.ACTION_UP, w);		return w.length == 3;
			// Seconds become milliseconds with truncation, so "wait 1.5" idles 1500 ms. A result
			// of 0 or less, as for "wait 0", only runs tasks already due.
			case "wait":	idle((long)(Double.parseDouble(w[1]) * 1000));		return true;
			case "back":	key(KeyEvent.KEYCODE_BACK);				return true;
			case "volup":	key(KeyEvent.KEYCODE_VOLUME_UP);		return true;
			case "voldown":	key(KeyEvent.KEYCODE_VOLUME_DOWN);		return true;
			case "pause":	controller.pause().stop();				return true;
			// pause leaves the activity stopped; restart then resume is the lifecycle order that
			// follows a stop.
			case "resume":	controller.restart().resume();			return true;
			case "look":	look(CCDirector.sharedDirector().getRunningScene());		return true;
			default:		return false;
		}
	}

	// Design point (x, y), top-left origin on 960 x 540, to the view's pixels.
	void touch(int action, String[] w)
	{
		// Scales by the view's current size: with a view 1920 wide, x = 480 becomes 960 pixels. y
		// is scaled the same way with no flip, because both MotionEvent and the design points
		// count from the top.
		float x = Float.parseFloat(w[1]) * view.getWidth() / 960;
		float y = Float.parseFloat(w[2]) * view.getHeight() / 540;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		idle(0);
	}

	void key(int code)
	{
		// Only a key-down is sent, straight to onKeyDown; no key-up follows and the view hierarchy
		// is bypassed.
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		if(code != KeyEvent.KEYCODE_BACK)
		{
			AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
			System.out.println("music volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}

	void idle(long ms)
	{
		// idleFor moves the looper clock forward by ms and runs every task that falls due; idle
		// runs only what is due now, without moving the clock.
		if(ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		else shadowOf(Looper.getMainLooper()).idle();
	}

	// The running scene, the open popups, the visible labels, and what the app started or logged.
	void report()
	{
		StringBuilder popups = new StringBuilder();
		List<String> labels = new ArrayList<String>();
		// Popups and labels come from the director's running scene, while the scene name printed
		// below comes from S.SceneManager; the two lookups are separate.
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		if(scene != null)
		{
			// Only direct children of the scene are checked for popups, so a Popup_Base nested
			// deeper is not listed.
			for(CCNode node : scene.getChildren())
				if(node instanceof Popup_Base) popups.append(" ").append(node.getClass().getSimpleName());
			texts(scene, labels);
		}
		System.out.println("scene " + (S.SceneManager.GetScene() == null ? "none" : S.SceneManager.GetScene().getClass().getSimpleName())
				+ " | popups" + (popups.length() == 0 ? " none" : popups) + " | labels " + labels + " | music " + (Sound.isPlayBgm() ? "on" : "off"));
		Intent intent;
		// Each call takes one intent off the queue of started activities, so an intent shows up in
		// one report only.
		while((intent = shadowOf(activity).getNextStartedActivity()) != null)
		{
			StringBuilder extras = new StringBuilder();
			Bundle bundle = intent.getExtras();
			if(bundle != null)
				for(String key : bundle.keySet())
				{
					Object value = bundle.get(key);
					extras.append(" ").append(key).append("=").append(value instanceof String[] ? Arrays.toString((String[])value) : value);
				}
			System.out.println("started " + intent.getAction() + " " + intent.getData() + extras);
		}
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for(; logCount < logs.size(); logCount++)
			if(TAGS.contains(logs.get(logCount).tag)) System.out.println("log " + logs.get(logCount).tag + ": " + logs.get(logCount).msg);
	}

	void texts(CCNode node, List<String> labels)
	{
		// A hidden node hides its whole subtree, so its children are not visited.
		if(node.getVisible() == false) return;
		float[] box = box(node);
		// An overlap test against the 960 x 540 design screen. For a box at x = -50 with width 40,
		// the right edge is -10, so the box is off screen. Children of an off-screen node are
		// still checked.
		boolean onScreen = box[0] < 960 && box[0] + box[2] > 0 && box[1] < 540 && box[1] + box[3] > 0;
		// Empty labels are skipped, but a CCSpriteNum is listed even when its text is empty.
		if(onScreen && node instanceof CCLabel && ((CCLabel)node).getString().length() > 0) labels.add(((CCLabel)node).getString());
		if(onScreen && node instanceof CCSpriteNum) labels.add(((CCSpriteNum)node).GetText());
		for(CCNode child : node.getChildren()) texts(child, labels);
	}

	// Every visible node: its kind, what it shows, its box in design coordinates (top-left origin).
	void look(CCNode node)
	{
		if(node.getVisible() == false) return;
		String what = "";
		if(node instanceof CCLabel) what = "\"" + ((CCLabel)node).getString() + "\"";
		else if(node instanceof CCSprite) what = ((CCSprite)node).getTexture().key;
		else if(node instanceof CCSpriteNum) what = "\"" + ((CCSpriteNum)node).GetText() + "\"";
		// Color and opacity are added for sprites and color layers, so a color layer with no text
		// still gets a line.
		if(node instanceof CCSprite || node instanceof CCColorLayer)
			what += String.format(" #%02x%02x%02x a%d", node.getColor().r, node.getColor().g, node.getColor().b, node.getOpacity());
		float[] box = box(node);
		if(what.length() > 0)
			System.out.println(String.format("  %s %s at %.0f,%.0f %.0fx%.0f", node.getClass().getSimpleName(), what, box[0], box[1], box[2], box[3]));
		for(CCNode child : node.getChildren()) look(child);
	}

	// x, y (top-left origin), width and height of the node's box on the design screen.
	static float[] box(CCNode node)
	{
		CGRect r = node.getWorldBoundingBox();
		// Flips y from the bounding box's bottom-left origin: a box at y = 100 with height 40 has
		// its top 540 - 100 - 40 = 400 from the top.
		return new float[] { r.origin.x, 540 - r.origin.y - r.size.height, r.size.width, r.size.height };
	}
}
