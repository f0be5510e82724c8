/*
 * Pins down game rules by driving the launched app: level and challenge progression with its
 * music, retries and m_i하트, the continue popup's grants and timeouts, move items on obstacles,
 * speed types, routing of back and touches to the top popup, pausing, button release, save-file
 * defaults, interstitial timing and the all-clear popup. A typical test launches, taps PLAY or
 * calls startLevel, waits out the ready popup with pass(2.2), then sets S.G fields or calls scene
 * and stage methods directly. It then checks the scene, the popup stack and position(); gameOver
 * wraps the shared run to the game-over popup.
 */
package com.lanralor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import android.content.Intent;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Game_스테이지;
import com.lanralor.Game.Game_스테이지레이어;
import com.lanralor.Popup.Popup_게임오버;
import com.lanralor.Popup.Popup_게임준비;
import com.lanralor.Popup.Popup_설정;
import com.lanralor.Popup.Popup_앱종료;
import com.lanralor.Popup.Popup_올클리어;
import com.lanralor.Popup.Popup_이어하기;
import com.lanralor.Popup.Popup_일시정지;
import com.lanralor.Popup.Popup_클리어;
import com.lanralor.Scene.Scene_게임;
import com.lanralor.Scene.Scene_메인메뉴;
import com.lanralor.arcade_SquareDash.R;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup;

import static org.junit.Assert.*;

/** The rules, branches and error paths the jobs rest on. */
public class RulesTest extends AppTestBase
{
	/**
	 * Casts the current scene, so it throws ClassCastException if called anywhere but in a game
	 * scene.
	 */
	Scene_게임 game()		{	return (Scene_게임)scene();	}

	/**
	 * Reads m_i게임챌린지, m_i게임레벨, m_i전체레벨 and m_i하트 in that order, so a whole state compares against
	 * one List.of; the last test takes subList(0, 3) to leave m_i하트 out.
	 */
	List<Integer> position()	{	return List.of(S.G.m_i게임챌린지, S.G.m_i게임레벨, S.G.m_i전체레벨, S.G.m_i하트);	}

	// Plays until the ready popup is gone, then fails the upper stage at one heart.
	void gameOver(int continues)
	{
		tap(PLAY);
		S.G.m_i이어하기 = continues;
		// One left makes the retry below end the run instead of costing one, as
		// stageRetryCostsHeartUntilOneThenFails shows; m_i이어하기 is set first because it decides
		// what the game-over popup's tap does.
		S.G.m_i하트 = 1;
		pass(2.2);
		stage(0).fn_스테이지_다시하기();
		idle();
	}

	@Test
	public void levelWalkCrossesChallengeEndWithItsMusicAndStopsAfterTheLast()
	{
		launch();
		// Level 15 ends challenge 1: the next start moves to challenge 2 level 1, overall 16,
		// refills m_i하트 from 1 to 3 and starts bgm_lv16.
		S.G.m_i게임챌린지 = 1;	S.G.m_i게임레벨 = 15;	S.G.m_i전체레벨 = 15;	S.G.m_i하트 = 1;
		S.G.fn_다음레벨_게임시작();
		assertEquals(List.of(2, 1, 16, 3), position());
		assertTrue(played(R.raw.bgm_lv16));
		assertTrue(scene() instanceof Scene_게임);
		assertTrue(texts().contains("Level 16"));

		clearPlayed();
		S.G.fn_다음레벨_게임시작();		// within a challenge the music plays on
		assertEquals(List.of(2, 2, 17, 3), position());
		assertFalse(played(R.raw.bgm_lv16));
		assertTrue(texts().contains("Level 17"));

		// Challenge 7 level 15, overall 105, is the last: the next start returns to the main menu
		// and leaves all four values as they were, m_i하트 2 included.
		S.G.m_i게임챌린지 = 7;	S.G.m_i게임레벨 = 15;	S.G.m_i전체레벨 = 105;	S.G.m_i하트 = 2;
		S.G.fn_다음레벨_게임시작();
		assertTrue(scene() instanceof Scene_메인메뉴);
		assertEquals(List.of(7, 15, 105, 2), position());
	}

	@Test
	public void stageRetryCostsHeartUntilOneThenFails()
	{
		launch();
		tap(PLAY);
		pass(2.2);
		S.G.m_i하트 = 2;
		// From 2 a retry costs one and play goes on with no popup; at 1 the next retry keeps m_i하트
		// at 1, clears m_b성공 and opens the game-over popup.
		stage(0).fn_스테이지_다시하기();
		assertEquals(1, S.G.m_i하트);
		assertTrue(popups().isEmpty());
		stage(0).fn_스테이지_다시하기();
		assertEquals(1, S.G.m_i하트);
		assertFalse(S.G.m_b성공);
		assertTrue(top() instanceof Popup_게임오버);
	}

	@Test
	public void continuesGrantThreeFiveTenTwentyThirtyThenThreeHeartsAsOffered()
	{
		launch();
		tap(PLAY);
		int[] hearts = new int[6];
		// Each round reads the offer first and then continues, so the grant must match it; the
		// sixth value, 3 again, shows the grant falls back after the fifth, while m_i이어하기 counts
		// every continue up to 6.
		for(int i = 0; i < 6; i++)
		{
			int offered = S.G.fn_비디오시청후하트수();		// what the continue popup's title offers
			game().fn_게임이어하기();
			hearts[i] = S.G.m_i하트;
			assertEquals(offered, hearts[i]);
		}
		assertArrayEquals(new int[] { 3, 5, 10, 20, 30, 3 }, hearts);
		assertEquals(6, S.G.m_i이어하기);
		assertTrue(scene() instanceof Scene_게임);
		// Each continue restarts play, so the ready popup is on top again.
		assertTrue(top() instanceof Popup_게임준비);
	}

	@Test
	public void gameOverGoesHomeOnNoOnTimeoutAndOnTapFromFifthContinue()
	{
		launch();
		gameOver(0);
		tap(480, 300);		// a tap opens the continue popup before the 5 s
		assertTrue(top() instanceof Popup_이어하기);
		tap(PANEL_LEFT);	// no
		assertTrue(scene() instanceof Scene_메인메뉴);

		gameOver(0);
		// 5.5 s is past the game-over popup's 5 s, so the continue popup opens without a tap.
		pass(5.5);
		assertTrue(top() instanceof Popup_이어하기);
		pass(11);			// counts 10 to 0, then closes as no
		assertTrue(scene() instanceof Scene_메인메뉴);

		gameOver(5);
		tap(480, 300);		// from the fifth continue on, straight home
		assertTrue(scene() instanceof Scene_메인메뉴);
		// Going home this way also leaves no popup on the stack.
		assertTrue(popups().isEmpty());
	}

	@Test
	public void moveItemsShrinkTheirObstacleToItsSideKeepingItsBox()
	{
		launch();
		// challenge, level, stage, tag, the edge that stays: 0 top, 1 bottom, 2 left, 3 right
		int[][] cases = { { 3, 4, 1, 1101, 0 }, { 3, 1, 0, 1201, 1 }, { 3, 2, 1, 1301, 2 }, { 3, 2, 0, 1401, 3 } };
		for(int[] c : cases)
		{
			startLevel(c[0], c[1]);
			pass(2.2);
			Game_스테이지레이어 stage = stage(c[2]);
			CCNode box = obstacle(stage, c[3]);
			float[] before = box(box);
			stage.fn_이동아이템_사용(c[3]);
			// Right after the call the box is unchanged; the shrink only shows once frames run.
			assertArrayEquals("tag " + c[3], before, box(box), 0.01f);
			// At 0.12 s the shrink is under way, so the changing side must be between 0.2 and 0.8
			// of its old size.
			pass(0.12);
			float[] mid = box(box);
			// Each entry is how far one edge moved, with y growing downward: top is y, bottom y +
			// height, left x, right x + width. For a box { 100, 200, 60, 40 } whose top stays and
			// whose height falls to 20, edge is { 0, -20, 0, 0 }.
			float[] edge = { mid[1] - before[1], mid[1] + mid[3] - before[1] - before[3], mid[0] - before[0], mid[0] + mid[2] - before[0] - before[2] };
			assertEquals("tag " + c[3], 0, edge[c[4]], 0.01f);
			// Keeping the top or bottom edge means the height shrinks; keeping left or right means
			// the width does.
			float shrink = c[4] < 2 ? mid[3] / before[3] : mid[2] / before[2];
			assertTrue("tag " + c[3], shrink > 0.2 && shrink < 0.8);
			// By 0.42 s in all, the upper obstacle has left the node tree.
			pass(0.3);
			assertNull("tag " + c[3], box.getParent());
		}

		startLevel(4, 9);	// lower: 2101 starts flat and grows up from its bottom edge, and stays
		pass(2.2);
		CCNode box = obstacle(stage(1), 2101);
		assertEquals(0, box(box)[3], 0.01f);
		stage(1).fn_이동아이템_사용(2101);
		pass(0.4);
		assertArrayEquals(new float[] { 360, 415, 100, 35 }, box(box), 0.01f);
		assertNotNull(box.getParent());
	}

	@Test
	public void moveItemMovesItsObstacleOnlyInChallengeFiveLevelEleven()
	{
		launch();
		startLevel(5, 11);
		pass(2.2);
		CCNode box = obstacle(stage(0), 2201);
		assertArrayEquals(new float[] { 610, 205, 60, 30 }, box(box), 0.01f);
		// Only m_i게임레벨 changes between the two uses while the stage built for level 11 stays, so
		// the value counts when the item is used: at 10 nothing moves, at 11 the box slides 180 to
		// the right, 610 to 790, keeping its y and size.
		S.G.m_i게임레벨 = 10;
		stage(0).fn_이동아이템_사용(2201);
		pass(0.4);
		assertArrayEquals(new float[] { 610, 205, 60, 30 }, box(box), 0.01f);
		S.G.m_i게임레벨 = 11;
		stage(0).fn_이동아이템_사용(2201);
		pass(0.4);
		assertArrayEquals(new float[] { 790, 205, 60, 30 }, box(box), 0.01f);
		assertNotNull(box.getParent());
	}

	@Test
	public void speedTypesSetSpeedAndJumpAndOthersKeepThem()
	{
		launch();
		tap(PLAY);
		Game_스테이지레이어 stage = stage(0);
		// Rows are m_f스피드, m_f점프거리 and m_f점프높이 per type; type 7 follows type 3, so equal values
		// mean it left the three fields as they were while m_i스피드타입 still became 7.
		float[][] expected = { { 4.5f, 120, 44 }, { 3, 200, 80 }, { 1.5f, 300, 120 }, { 1.5f, 300, 120 } };
		int[] types = { 1, 2, 3, 7 };
		for(int i = 0; i < 4; i++)
		{
			Game_스테이지.GetInstance().fn_유니트_속성_변경(stage, types[i]);
			assertEquals(types[i], stage.m_i스피드타입);
			assertArrayEquals("type " + types[i], expected[i], new float[] { stage.m_f스피드, stage.m_f점프거리, stage.m_f점프높이 }, 0);
		}
	}

	@Test
	public void backGoesToTheTopPopupWhichMayIgnoreIt()
	{
		launch();
		tap(PLAY);
		back();				// the ready popup ignores it, and the scene does not get it
		assertEquals(1, popups().size());
		assertTrue(top() instanceof Popup_게임준비);
		pass(2.2);
		back();				// no popup: the scene pauses
		assertTrue(top() instanceof Popup_일시정지);
		back();				// the pause popup closes
		assertTrue(popups().isEmpty());

		// One left makes this retry end the game, as in gameOver.
		S.G.m_i하트 = 1;
		stage(0).fn_스테이지_다시하기();
		// The game-over popup ignores back, as the continue popup does below.
		back();
		assertTrue(top() instanceof Popup_게임오버);
		// The tap stacks the continue popup over the game-over popup, giving two.
		tap(480, 300);
		assertEquals(2, popups().size());
		assertTrue(top() instanceof Popup_이어하기);
		back();
		assertEquals(2, popups().size());
		tap(PANEL_LEFT);	// the top popup gets the touch
		assertTrue(scene() instanceof Scene_메인메뉴);
	}

	@Test
	public void firstPopupPausesSceneAndLastCloseResumesIt()
	{
		launch();
		CCSprite unit = sprite("main/unit_box.png");
		// Back on the main menu opens the exit popup, and the menu unit's rotation then stays put
		// over 0.5 s.
		back();
		float r = unit.getRotation();
		pass(0.5);
		assertEquals(r, unit.getRotation(), 0);
		// A second popup on top takes back first, and the scene stays paused while the exit popup
		// remains.
		Popup.Show(new Popup_설정(null));
		back();				// closes the settings popup on top
		assertTrue(top() instanceof Popup_앱종료);
		pass(0.5);
		assertEquals(r, unit.getRotation(), 0);
		tap(EXIT_NO);
		// Once the last popup closes, rotation resumes: 36 degrees in 0.5 s, within 4.
		pass(0.5);
		assertEquals(r + 36, unit.getRotation(), 4);

		tap(PLAY);			// in game, leaving the app pauses it until the pause popup closes
		pass(3.0);
		// Stopping and restarting the activity during play must leave exactly one popup, the pause
		// popup.
		controller.pause().stop();
		controller.restart().resume();
		idle();
		assertEquals(1, popups().size());
		assertTrue(top() instanceof Popup_일시정지);
		// unit(0) keeps its x while paused, then moves more than 50 within 0.3 s after back closes
		// the pause popup.
		float x = box(unit(0))[0];
		pass(0.5);
		assertEquals(x, box(unit(0))[0], 0);
		back();
		pass(0.3);
		assertTrue(box(unit(0))[0] > x + 50);
	}

	@Test
	public void buttonCountsOnlyWhenReleasedWhereItWentDown()
	{
		launch();
		CCSprite play = sprite("btn_play");
		// Pressing at (478, 400) dims btn_play to 128; releasing away from it restores 255 without
		// starting a game.
		down(478, 400);
		assertEquals(128, play.getOpacity());
		up(478, 300);
		assertEquals(255, play.getOpacity());
		// Each pair below goes down and up at different spots and the tap at (200, 300) hits no
		// button, so nothing may follow: same scene, no popup, no intent.
		down(478, 300);
		up(478, 400);
		down(870, 500);
		up(478, 400);
		tap(200, 300);
		assertTrue(scene() instanceof Scene_메인메뉴);
		assertTrue(popups().isEmpty());
		assertNull(nextIntent());

		back();
		// Down on no, up on yes: neither button fires, the exit popup stays and the process is not
		// killed.
		down(EXIT_NO[0], EXIT_NO[1]);
		up(EXIT_YES[0], EXIT_YES[1]);
		assertTrue(top() instanceof Popup_앱종료);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		tap(EXIT_NO);
		tap(PLAY);
		assertTrue(scene() instanceof Scene_게임);
	}

	@Test
	public void saveFileMissingOrMissingKeysGiveDefaultsAndKoreanKeyReads() throws Exception
	{
		File pref = new File(RuntimeEnvironment.getApplication().getFilesDir(), "set.pref");
		assertFalse(pref.exists());
		// These get non-default values before launch, so the checks after it show a missing
		// set.pref assigns defaults rather than keeping old values: m_bBGM false to true,
		// m_iGameSpeed 3 to 1, m_iSaveVer 7 to 0, m_i최고레벨 50 to 0, m_sUID null to a value.
		AceHelper.m_bBGM = false;	AceHelper.m_iGameSpeed = 3;	AceHelper.m_sUID = null;	AceHelper.m_iSaveVer = 7;
		G.GetInstance().m_i최고레벨 = 50;
		launch();
		assertTrue(AceHelper.m_bBGM && AceHelper.m_bSound && AceHelper.m_bMessageAlarm && AceHelper.m_bVibrate);
		assertFalse(AceHelper.m_bReview);
		assertEquals(List.of(1, 0, 0), List.of(AceHelper.m_iGameSpeed, AceHelper.m_iSaveVer, S.G.m_i최고레벨));
		assertNotNull(AceHelper.m_sUID);
		close();

		// Only three keys are written, in UTF-8, so the rest must take defaults and the Korean key
		// m_i최고레벨 must still be matched.
		Files.write(pref.toPath(), "m_sUID=abc\nm_bSound=false\nm_i최고레벨=37\n".getBytes(StandardCharsets.UTF_8));
		launch();
		assertEquals("abc", AceHelper.m_sUID);
		assertFalse(AceHelper.m_bSound);
		assertTrue(AceHelper.m_bBGM);
		assertEquals(List.of(1, 0, 37), List.of(AceHelper.m_iGameSpeed, AceHelper.m_iSaveVer, S.G.m_i최고레벨));
	}

	@Test
	public void everyFifthLevelLoadsAnInterstitialAndShowsItBeforeTheNext()
	{
		launch();
		startLevel(1, 5);
		// Starting level 5 asks for an interstitial at once.
		assertTrue(logs().contains("AdsLog: 애드몹 로드 요청"));
		pass(2.2);
		// A best of 50, above level 5, means this clear sets no new record.
		S.G.m_i최고레벨 = 50;
		game().fn_다운스테이지_종료();
		assertTrue(top() instanceof Popup_클리어);
		assertEquals(50, S.G.m_i최고레벨);		// not a new best
		assertFalse(S.G.m_b기록갱신);
		// The ad is not shown when the clear popup opens but on the tap that moves on; with
		// nothing loaded it fails and play still goes on to challenge 1 level 6 with 3 in m_i하트.
		assertFalse(logs().contains("애드몹 보기"));
		tap(480, 300);
		assertTrue(logs().contains("AdsLog: 애드몹 보기 실패 - 로드된 광고가 없음"));
		assertEquals(List.of(1, 6, 6, 3), position());
		assertTrue(top() instanceof Popup_게임준비);
		// Splitting with limit -1 keeps trailing empty parts, so n occurrences always give n + 1
		// pieces, even at the string's end; one means only level 5 asked for an ad.
		assertEquals(1, logs().split("로드 요청", -1).length - 1);
	}

	@Test
	public void lastLevelClearShowsAllClearPopupWithStoreAndHome()
	{
		launch();
		startLevel(7, 15);
		pass(2.2);
		game().fn_다운스테이지_종료();
		// Clearing the last level records 105 in m_i최고레벨.
		assertEquals(105, S.G.m_i최고레벨);
		// Back leaves the clear popup up.
		back();
		assertTrue(top() instanceof Popup_클리어);
		// The tap stacks the all-clear popup over the clear popup.
		tap(480, 300);
		assertEquals(2, popups().size());
		assertTrue(top() instanceof Popup_올클리어);
		assertTrue(texts(top()).contains("All levels cleared!"));
		// The all-clear popup ignores back too; the store tap sends a market intent and leaves
		// both popups up.
		back();
		tap(480, 262);		// the store button
		Intent store = nextIntent();
		assertEquals("market://details?id=com.lanralor.arcade_SquareDash", store.getDataString());
		assertEquals(2, popups().size());
		tap(479, 346);		// home
		assertTrue(scene() instanceof Scene_메인메뉴);
		// Going home keeps m_i게임챌린지, m_i게임레벨 and m_i전체레벨 at the last level.
		assertEquals(List.of(7, 15, 105), position().subList(0, 3));
	}
}
