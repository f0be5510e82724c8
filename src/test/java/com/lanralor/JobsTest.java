/*
 * Drives the whole app through AppStartActivity using design-point taps, key presses and a looper
 * clock. Each test checks one user-facing job: the main menu, the countdown, running and jumping,
 * hits, items, level clear and game over, the pause, settings and about popups, the privacy
 * button, the leaderboard, quitting with a save, persistence across launches, and the public
 * calls. Times given to pass add up within a test, so each later check is timed from launch or
 * from the last tap.
 */
package com.lanralor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import com.lanralor.Ads.AdsListener;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_스피드;
import com.lanralor.Popup.Popup_게임오버;
import com.lanralor.Popup.Popup_게임준비;
import com.lanralor.Popup.Popup_설정;
import com.lanralor.Popup.Popup_앱정보;
import com.lanralor.Popup.Popup_앱종료;
import com.lanralor.Popup.Popup_이어하기;
import com.lanralor.Popup.Popup_일시정지;
import com.lanralor.Popup.Popup_클리어;
import com.lanralor.Scene.Scene_게임;
import com.lanralor.Scene.Scene_메인메뉴;
import com.lanralor.arcade_SquareDash.R;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Sound;
import com.vallenix.googleplayservice.GooglePlayGameService;

import static org.junit.Assert.*;

/** One test for each thing the app does for a user, driven through AppStartActivity. */
public class JobsTest extends AppTestBase
{
	@Test
	public void launchShowsMainMenuWithHomeMusic()
	{
		// Raised before launch so that the new-record mark is shown and blinks.
		G.GetInstance().m_b기록갱신 = true;
		launch();
		assertTrue(scene() instanceof Scene_메인메뉴);
		assertNotNull(sprite("title_main"));
		assertTrue(played(R.raw.bgm_home));
		assertTrue(GooglePlayGameService.isLogin());
		String logs = logs();
		// Each of these start-up log lines must appear.
		for(String line : new String[] { "LiveOps: onCreate 101", "LiveOps: onNewIntent", "IGAWorks: onCreate uid " + AceHelper.m_sUID, "LiveOps: ShowNotiPopup popupspace", "CrossPromotion: ShowCrossPromotion adspace" })
			assertTrue(line, logs.contains(line));

		// the unit box turns once in 5 s and takes the next colour; the heart animates; the mark blinks
		CCSprite unit = sprite("main/unit_box.png"), heart = (CCSprite)unit.getChildren().get(0), mark = sprite("main/mark_new.png");
		// Before any turn, the box wears challenge 1's colour.
		assertEquals(rgb(S.G.fn_챌린지컬러(1)), rgb(unit.getColor()));
		pass(1.0);
		// One 360-degree turn in 5 s is 72 degrees per second, so after 1 s the angle is 72,
		// within 8.
		assertEquals(72, unit.getRotation(), 8);
		// Eight samples taken 0.1 s apart must show at least five different heart frames.
		assertTrue(sample(8, 0.1, () -> heart.getTexture().key).size() >= 5);
		assertEquals(Set.of(true, false), sample(10, 0.1, mark::getVisible));
		pass(3.2);
		// The clock so far is 1.0 + 0.8 + 1.0 + 3.2 = 6.0 s, past the first 5 s turn, so the
		// colour is now challenge 2's.
		assertEquals(rgb(S.G.fn_챌린지컬러(2)), rgb(unit.getColor()));
	}

	@Test
	public void playStartsChallengeOneLevelOneWithCountdown()
	{
		launch();
		// These are non-start values, so the check below proves that PLAY resets them.
		S.G.m_i게임챌린지 = 4;	S.G.m_i게임레벨 = 7;	S.G.m_i하트 = 1;	S.G.m_i이어하기 = 3;
		tap(PLAY);
		assertTrue(scene() instanceof Scene_게임);
		assertEquals(List.of(1, 1, 1, 3, 0), List.of(S.G.m_i게임챌린지, S.G.m_i게임레벨, S.G.m_i전체레벨, S.G.m_i하트, S.G.m_i이어하기));
		assertTrue(texts().containsAll(List.of("Level 1", "♥x3")));
		assertTrue(top() instanceof Popup_게임준비);
		pass(0.25);
		// Samples are taken at 0.25, 0.75, 1.25 and 1.75 s, one countdown step every 0.5 s.
		assertEquals(List.of("3", "2", "1", "GO"), List.copyOf(sample(4, 0.5, () -> texts(top()).get(0))));
		pass(0.1);
		// By 2.35 s the countdown popup has closed itself.
		assertTrue(popups().isEmpty());
	}

	@Test
	public void stageRunsUpperThenLowerWithJumpAndBlinkingArrows()
	{
		launch();
		tap(PLAY);
		// The countdown is over and the upper run is under way.
		pass(2.7);
		CCNode unit = unit(0);
		float x = box(unit)[0];
		List<CCSprite> arrows = sprites("game/mark_arrow.png");
		// Over 0.6 s, upper arrows 0 to 2 light in turn; -1 marks a moment when none is fully lit.
		assertEquals(Set.of(-1, 0, 1, 2), sample(12, 0.05, () -> lit(arrows)));
		// At 980 px per 3 s, about 196 px pass in 0.6 s, which is more than 150.
		assertTrue(box(unit)[0] > x + 150);

		// Tapping any point on the screen makes the unit jump.
		tap(480, 300);
		pass(0.3);
		// The resting top is at 225; mid-jump the unit is more than 40 px higher.
		assertTrue(box(unit)[1] < 225 - 40);
		assertTrue(unit.getRotation() > 30 && unit.getRotation() < 150);
		assertTrue(played(R.raw.eff_jump));
		pass(0.4);
		// After 0.7 s the unit has landed back at rest, with its half turn complete.
		assertEquals(225, box(unit)[1], 0.5);
		assertEquals(180, unit.getRotation(), 0.5);
		// There is one heart sprite for each stage's unit.
		assertEquals(2, sprites("game/heart1.png").size());

		pass(2.8);	// the lower stage runs, right to left
		// Once its run ends, the upper unit stays parked at the right edge.
		assertEquals(960, box(unit)[0], 0.5);
		assertTrue(box(unit(1))[0] < 900);
		assertTrue(texts().contains("♥x3"));
		// Only the lower arrows, 3 to 5, light now.
		assertEquals(Set.of(-1, 3, 4, 5), sample(12, 0.05, () -> lit(arrows)));
	}

	static int lit(List<CCSprite> arrows)
	{
		// Returns the index of the first arrow at full opacity 255, or -1 when none is.
		for(int i = 0; i < arrows.size(); i++) if(arrows.get(i).getOpacity() == 255) return i;
		return -1;
	}

	@Test
	public void hittingObstacleCostsHeartAndRestartsStageAfterOneSecond()
	{
		launch();
		tap(PLAY);
		pass(7.9);	// the lower stage's box at x 500..540 is hit at about 7.65 s
		// The hit costs one of the three hearts.
		assertEquals(2, S.G.m_i하트);
		assertTrue(texts().contains("♥x2"));
		assertTrue(played(R.raw.eff_crash));
		assertTrue(sprites("game/heart2.png").stream().anyMatch(CCNode::getVisible));
		// The lower unit goes back to its start at the right edge and waits there.
		assertEquals(960, box(unit(1))[0], 0.5);
		pass(0.6);
		assertEquals(960, box(unit(1))[0], 0.5);
		pass(0.6);
		// About a second after the hit it moves again, with no popup open.
		assertTrue(box(unit(1))[0] < 930);
		assertTrue(popups().isEmpty());
	}

	@Test
	public void itemsShrinkLinkedObstacleAndChangeSpeed()
	{
		launch();
		startLevel(3, 1);	// upper: dia at 370 linked to the 40x110 box at 690,75 (tag 1201, shrinks down)
		CCNode box = obstacle(stage(0), 1201);
		// In design points the box is at x 690 with its top at 135, and it is 40 wide by 110 high.
		assertArrayEquals(new float[] { 690, 135, 40, 110 }, box(box), 0.5f);
		pass(3.75);
		assertTrue(played(R.raw.eff_dia));
		// 135 + 110 = 245, so the bottom edge stays put while the height shrinks.
		assertEquals(245, box(box)[1] + box(box)[3], 0.5);		// shrinking to its bottom edge
		assertTrue(box(box)[3] < 100);
		pass(1.5);
		// The box is gone from the stage once fully shrunk, and no heart was lost.
		assertNull(box.getParent());
		assertEquals(3, S.G.m_i하트);

		startLevel(6, 1);	// upper: fast (star) item at 235
		pass(2.7);
		CCNode unit = unit(0);
		float x = box(unit)[0];
		pass(0.2);
		// 980 / 3 ≈ 326.7 px/s, times 0.2 s, gives about 65 px.
		assertEquals(65, box(unit)[0] - x, 8);		// 980 px in 3 s
		pass(0.5);
		assertTrue(played(R.raw.eff_star));
		// The star item sets the upper stage's m_f스피드 to 1.5.
		assertEquals(1.5f, stage(0).m_f스피드, 0);
		x = box(unit)[0];
		pass(0.2);
		// 980 / 1.5 ≈ 653.3 px/s, times 0.2 s, gives about 131 px, double the earlier pace.
		assertEquals(131, box(unit)[0] - x, 8);		// 980 px in 1.5 s
	}

	@Test
	public void levelClearSavesBestAndStartsNextLevel()
	{
		launch();
		tap(PLAY);
		// 7.45 s is just before the lower box's hit at about 7.65 s, so the tap clears it.
		pass(7.45);
		tap(480, 300);		// jumps the lower stage's box
		pass(2.6);
		// At about 10.05 s the level is cleared, with all hearts kept.
		assertTrue(top() instanceof Popup_클리어);
		assertTrue(texts(top()).contains("Level Clear"));
		assertTrue(played(R.raw.eff_clear));
		assertEquals(3, S.G.m_i하트);
		// The best level becomes 1 and m_b기록갱신 is raised.
		assertEquals(1, S.G.m_i최고레벨);
		assertTrue(S.G.m_b기록갱신);
		GooglePlayGameService.ShowLeaderBoard("YOUR_LEADERBOARD_ID");
		// The leaderboard log line shows the best score that the clear submitted.
		assertTrue(logs().contains("leaderboard YOUR_LEADERBOARD_ID best 1\n"));

		// Tapping the clear popup starts level 2 with a new countdown.
		tap(480, 300);
		assertEquals(2, S.G.m_i게임레벨);
		assertTrue(texts().contains("Level 2"));
		assertTrue(top() instanceof Popup_게임준비);
	}

	@Test
	public void gameOverOffersVideoThatContinuesWithHearts()
	{
		launch();
		tap(PLAY);
		// With one heart left, the hit at about 7.65 s ends the game.
		S.G.m_i하트 = 1;
		pass(7.9);
		assertTrue(top() instanceof Popup_게임오버);
		assertTrue(texts(top()).contains("Game Over"));
		pass(5.1);
		// 5.1 s after the game-over popup, the continue offer replaces it and counts down from 10.
		assertTrue(top() instanceof Popup_이어하기);
		assertTrue(texts(top()).containsAll(List.of("Watch a video for 3 hearts?", "10")));
		pass(1.0);
		assertTrue(texts(top()).contains("9"));

		tap(PANEL_RIGHT);	// yes: the Unity Ads stand-in reports the video watched
		idle();
		assertTrue(logs().contains("UnityAds: video shown, zone video"));
		// One continue is used, hearts are back to 3, the level is unchanged, and only the
		// countdown popup is open.
		assertEquals(1, S.G.m_i이어하기);
		assertEquals(3, S.G.m_i하트);
		assertEquals(1, S.G.m_i게임레벨);
		assertTrue(top() instanceof Popup_게임준비);
		assertEquals(1, popups().size());

		S.G.m_i이어하기 = 5;	S.G.m_i하트 = 1;	// no more continues: the timer goes home too
		pass(7.9);
		assertTrue(top() instanceof Popup_게임오버);
		pass(5.1);
		// The game-over popup's timer sends the app back to the main menu.
		assertTrue(scene() instanceof Scene_메인메뉴);
	}

	@Test
	public void pausePopupFreezesGameTogglesSoundAndResumesOrGoesHome()
	{
		launch();
		tap(PLAY);
		pass(3.0);
		tap(PAUSE);
		assertTrue(top() instanceof Popup_일시정지);
		float x = box(unit(0))[0];
		pass(1.0);
		// While the pause popup is open, the unit does not move at all.
		assertEquals(x, box(unit(0))[0], 0);

		tap(426, 256);		// music off, then on with the challenge's music
		assertFalse(AceHelper.m_bBGM);
		assertFalse(Sound.isPlayBgm());
		tap(426, 256);
		assertTrue(AceHelper.m_bBGM);
		// Turning music back on during a game plays challenge 1's track, not the home track.
		assertTrue(played(R.raw.bgm_lv1));
		tap(532, 256);
		assertFalse(AceHelper.m_bSound);
		// The effects button now shows its off image.
		assertNotNull(sprite("popup/btn_soundeffect2_off.png"));

		tap(PANEL_RIGHT);	// resume
		assertTrue(popups().isEmpty());
		pass(0.3);
		// After resuming, the unit moves again: about 98 px in 0.3 s at 980 px per 3 s.
		assertTrue(box(unit(0))[0] > x + 50);
		tap(PAUSE);
		tap(PANEL_LEFT);	// home
		assertTrue(scene() instanceof Scene_메인메뉴);
	}

	@Test
	public void settingsTogglesHomeMusicAndEffects()
	{
		launch();
		tap(SETTINGS);
		assertTrue(top() instanceof Popup_설정);
		// The scene's last child is the blind layer behind the popup.
		CCNode blind = scene().getChildren().get(scene().getChildren().size() - 1);
		assertEquals(255, blind.getOpacity());
		tap(SET_MUSIC);
		assertFalse(AceHelper.m_bBGM);
		assertFalse(Sound.isPlayBgm());
		assertNotNull(sprite("sub/btn_music_off.png"));
		// Cleared so that the next check proves the music starts afresh.
		clearPlayed();
		tap(SET_MUSIC);
		assertTrue(AceHelper.m_bBGM);
		assertTrue(played(R.raw.bgm_home));
		tap(SET_EFFECTS);
		assertFalse(AceHelper.m_bSound);
		assertNotNull(sprite("sub/btn_soundeffect_off.png"));
		tap(SUB_BACK);
		assertTrue(popups().isEmpty());
		pass(0.4);
		// After back, the blind fades to fully clear within 0.4 s.
		assertEquals(0, blind.getOpacity());
	}

	@Test
	public void aboutShowsVersionAndOpensReviewAndContact()
	{
		launch();
		tap(ABOUT);
		assertTrue(top() instanceof Popup_앱정보);
		assertTrue(texts(top()).contains("v1.0.1"));
		// The review button opens the app's store page.
		tap(356, 430);
		Intent review = nextIntent();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("market://details?id=com.lanralor.arcade_SquareDash", review.getDataString());
		// The contact button starts a mail with the address and subject filled in.
		tap(604, 430);
		Intent mail = nextIntent();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@studio.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Square Run", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		tap(SUB_BACK);
		assertTrue(popups().isEmpty());
	}

	@Test
	public void privacyButtonOpensPolicyInBrowser()
	{
		launch();
		// The privacy button opens the policy page in a browser, with no popup.
		tap(776, 507);
		Intent intent = nextIntent();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://privacy.example/policy", intent.getDataString());
		assertTrue(popups().isEmpty());
	}

	@Test
	public void rankButtonShowsLeaderboardAndClearsNewMark()
	{
		G.GetInstance().m_b기록갱신 = true;
		launch();
		CCSprite mark = sprite("main/mark_new.png");
		tap(RANK);
		assertTrue(logs().contains("PlayGames: leaderboard YOUR_LEADERBOARD_ID"));
		assertFalse(S.G.m_b기록갱신);
		// The mark stays hidden for the whole second.
		assertEquals(Set.of(false), sample(10, 0.1, mark::getVisible));
	}

	@Test
	public void backOnMainMenuAsksToQuitAndYesSavesAndEnds() throws Exception
	{
		launch();
		back();
		assertTrue(top() instanceof Popup_앱종료);
		assertTrue(texts(top()).contains("Quit the game?"));
		tap(EXIT_NO);
		assertTrue(popups().isEmpty());
		assertTrue(scene() instanceof Scene_메인메뉴);

		back();
		S.G.m_i최고레벨 = 9;
		tap(EXIT_YES);
		// Yes kills the process; recording that keeps close from destroying the activity a second
		// time.
		ended = ShadowProcess.wasKilled(android.os.Process.myPid());
		ShadowProcess.clearKilledProcesses();
		assertTrue(ended);
		// The save was written before the app ended, and the best level is in set.pref.
		String pref = new String(Files.readAllBytes(new File(activity.getFilesDir(), "set.pref").toPath()), StandardCharsets.UTF_8);
		assertTrue(pref.contains("m_i최고레벨=9"));
	}

	@Test
	public void settingsAndBestLevelPersistAcrossLaunches()
	{
		launch();
		String uid = AceHelper.m_sUID;
		tap(SETTINGS);	tap(SET_MUSIC);	tap(SET_EFFECTS);	tap(SUB_BACK);
		AceHelper.m_iGameSpeed = 3;
		S.G.m_i최고레벨 = 23;
		back();
		tap(EXIT_YES);
		// Clears the kill record and ends this run by hand, as a killed process would have.
		ShadowProcess.clearKilledProcesses();
		ended = true;
		close();

		// a new process: its statics start from their defaults
		AceHelper.m_bBGM = AceHelper.m_bSound = true;
		AceHelper.m_iGameSpeed = 1;
		AceHelper.m_sUID = null;
		S.G.m_i최고레벨 = 0;
		clearPlayed();
		launch();
		// The saved uid, sound switches, speed and best level are all read back, along with save
		// version 101.
		assertEquals(uid, AceHelper.m_sUID);
		assertFalse(AceHelper.m_bBGM);
		assertFalse(AceHelper.m_bSound);
		assertEquals(3, AceHelper.m_iGameSpeed);
		assertEquals(23, S.G.m_i최고레벨);
		assertEquals(101, AceHelper.m_iSaveVer);
		// Music was saved as off, so the home track must not start.
		assertFalse(played(R.raw.bgm_home));
	}

	@Test
	public void backGoesToOpenPopupFirstAndVolumeKeysChangeMusicVolume()
	{
		launch();
		tap(SETTINGS);
		// Back goes to the open popup first and closes it; the next back asks to quit.
		back();
		assertTrue(popups().isEmpty());
		back();
		assertTrue(top() instanceof Popup_앱종료);

		AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		// The activity handles the volume keys and moves the music stream one step: from 3 to 4,
		// then back to 3.
		assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void publicCallsReachPlayGamesAdsAndSpeedSetting()
	{
		launch();
		// Registering a best of 500 on board 1 shows up in the leaderboard log line.
		activity.RegisterLeaderBoard(1, 500);
		activity.ShowLeaderBoard(1);
		activity.ShowAchievement();
		assertTrue(logs().contains("PlayGames: leaderboard YOUR_LEADERBOARD_ID best 500"));
		assertTrue(logs().contains("PlayGames: achievements"));
		activity.GoogleLogout();
		assertFalse(activity.isGoogleLogin());
		activity.ShowLeaderBoard(0);	// not signed in: signs in instead
		// No leaderboard list was shown, yet the user is signed in afterwards.
		assertFalse(logs().contains("PlayGames: leaderboards"));
		assertTrue(activity.isGoogleLogin());

		activity.fn_전면광고로드();
		idle();
		assertTrue(logs().contains("AdsLog: 애드몹 로드 요청"));
		boolean[] closed = { false };
		// The interstitial listener's onClosed has run by the time the looper goes idle.
		activity.fn_전면광고보기(new AdsListener() { public void onClosed() { closed[0] = true; } });
		idle();
		assertTrue(closed[0]);

		AceHelper.m_iGameSpeed = 3;
		// At game speed 3, GetSpeed maps 10 to 6.
		assertEquals(6f, Manager_스피드.GetSpeed(10f), 1e-4f);
	}
}
