/*
 * Runs one round of the game as two stages played in turn: the upper stage layer first, then the
 * lower one. `state` picks which layer gets frame updates and touches, and which row of arrows
 * blinks. onInit lays out the sprites and builds both stages. onEnter starts the background, the
 * arrow timer and the ready popup, whose completion starts play on the upper layer. fn_업스테이지_종료
 * hands play to the lower layer, and fn_다운스테이지_종료 or fn_스테이지_실패 end the round with a popup. The
 * `paused` flag pairs each pause with a single resume.
 */
package com.lanralor.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Ads.AdsListener;
import com.lanralor.Assist.D;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Game_백그라운드;
import com.lanralor.Game.Game_스테이지;
import com.lanralor.Game.Game_스테이지레이어;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.Popup.Popup_게임오버;
import com.lanralor.Popup.Popup_게임준비;
import com.lanralor.Popup.Popup_일시정지;
import com.lanralor.Popup.Popup_클리어;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class Scene_게임 extends Scene_Base
{
    /**
     * While state is NONE, touches and onUpdate skip both layers and the arrow blink stops
     * advancing.
     */
    public static final int NONE = 0;
    public static final int 업스테이지 = 1;
    public static final int 다운스테이지 = 2;

    AppStartActivity    MainActivity = S.MainActivity;
    Manager_Scene       SceneManager = S.SceneManager;
    G                   gameData = S.G;
    U                   aceUtil = S.U;

    Game_백그라운드              background = new Game_백그라운드();
    CCSprite            pauseSprite = MakeSprite("game/btn_pause.png");
    CCSprite            arrowSprite1 = MakeSprite("game/mark_arrow.png");
    CCSprite            arrowSprite2 = MakeSprite("game/mark_arrow.png");
    CCSprite            arrowSprite3 = MakeSprite("game/mark_arrow.png");
    CCSprite            arrowSprite4 = MakeSprite("game/mark_arrow.png");
    CCSprite            arrowSprite5 = MakeSprite("game/mark_arrow.png");
    CCSprite            arrowSprite6 = MakeSprite("game/mark_arrow.png");
    /**
     * The text is built when the field is created, so it shows the level set before this scene was
     * constructed.
     */
    CCLabel             levelLabel = MakeLabel(String.format("%s %d", S.GetString(R.string.level), S.G.m_i전체레벨), 380, 34, LEFT, 30, ccColor3B.ccWHITE);
    CCSpriteNum         heartFont = MakeSpriteNum("font/num_result.png",18, 22, 2, 234);
    Game_스테이지레이어     upStage = new Game_스테이지레이어(this, true);
    Game_스테이지레이어     downStage = new Game_스테이지레이어(this, false);

    boolean             paused;
    int                 state = NONE;
    /**
     * Holds the arrow blink step, cycling 1, 2, 3, 0.
     */
    int                 arrowCount;

    public void onInit( )
    {
        // The heart, space and x characters are registered before the first SetText, whose text
        // uses them.
        heartFont.AddChar(" \u2665x");
        heartFont.SetText(String.format("\u2665x%d", gameData.m_i하트));

        AddChild(this, background);
        // Arrows 1-3 step rightward (854, 884, 914) beside the upper layer at y 60, and arrows 4-6
        // step leftward (93, 63, 33) beside the lower layer at y 260.
        AddChild(this, arrowSprite1, 854, 116);
        AddChild(this, arrowSprite2, 884, 116);
        AddChild(this, arrowSprite3, 914, 116);
        AddChildCenter(this, arrowSprite4, 93, 356);
        AddChildCenter(this, arrowSprite5, 63, 356);
        AddChildCenter(this, arrowSprite6, 33, 356);
        AddChild(this, upStage, 0, 60);
        AddChild(this, downStage, 0, 260);
        AddChild(this, levelLabel, 10, 10);
        AddChild(this, heartFont, 362, 16);
        AddChild(this, pauseSprite, 908, 12);

        ccColor3B challengeColor = gameData.fn_챌린지컬러(gameData.m_i게임챌린지);

        arrowSprite1.setColor(challengeColor);
        arrowSprite2.setColor(challengeColor);
        arrowSprite3.setColor(challengeColor);
        arrowSprite4.setColor(challengeColor);
        arrowSprite5.setColor(challengeColor);
        arrowSprite6.setColor(challengeColor);

        // Flipping the lower arrows, together with their leftward placement, makes the 4→5→6 blink
        // mirror the upper 1→2→3 sweep.
        arrowSprite4.setRotation(180.0f);
        arrowSprite5.setRotation(180.0f);
        arrowSprite6.setRotation(180.0f);

        // 40 is the dim level; fn_화살표카운트 raises one arrow at a time to 255.
        arrowSprite1.setOpacity(40);
        arrowSprite2.setOpacity(40);
        arrowSprite3.setOpacity(40);
        arrowSprite4.setOpacity(40);
        arrowSprite5.setOpacity(40);
        arrowSprite6.setOpacity(40);

        fn_게임초기화();

        // On every fifth level (5, 10, 15…) the interstitial is loaded here, so it can be shown
        // when this level's clear popup takes the same modulo branch.
        if (gameData.m_i전체레벨 % 5 == 0)
            MainActivity.fn_전면광고로드();
    }

    public void onEnter()
    {
        super.onEnter();

        background.fn_시작();

        fn_화살표액션();

        fn_준비팝업_보기();
    }

    /**
     * The heart text is refreshed every frame, but only the layer named by state is advanced.
     */
    public void onUpdate(final float fDelta)
    {
        if (paused == true)
            return;

        if (state == NONE)
            return;

        heartFont.SetText(String.format("\u2665x%d", gameData.m_i하트));

        if (state == 업스테이지) {
            upStage.onUpdate();
        }
        else {
            downStage.onUpdate();
        }
    }

    /**
     * A repeated call while already paused does nothing, so only one pause popup can open.
     * Choosing YES leaves for the main menu without clearing `paused`; any other button unfreezes
     * the scene and both layers.
     */
    public void onPause()
    {
        if (paused == true)
            return;
        
        paused = true;

        pauseSchedulerAndActions();
        upStage.onPause();
        downStage.onPause();

        Popup.Show(new Popup_일시정지(new PopupListener() {
            public void onComplete(Popup_Base popup, int iButton)
            {
                if (iButton == Popup.BUTTON_YES) {
                    fn_메인메뉴화면();
                }
                else {
                    paused = false;

                    resumeSchedulerAndActions();
                    upStage.onResume();
                    downStage.onResume();
                }
            }
        }));
    }

    /**
     * Freezes the scene and both layers like onPause, but shows no popup; onResumePopup is its
     * counterpart.
     */
    public void onPausePopup()
    {
        if (paused == true)
            return;

        paused = true;

        pauseSchedulerAndActions();
        upStage.onPause();
        downStage.onPause();
    }

    public void onResume()
    {
        if (paused == false)
            return;

        // stays paused until the pause popup is closed
        pauseSchedulerAndActions();
        upStage.onPause();
        downStage.onPause();
    }

    /**
     * Only undoes a pause that is in effect, so a second call changes nothing.
     */
    public void onResumePopup()
    {
        if (paused == false)
            return;

        paused = false;

        resumeSchedulerAndActions();
        upStage.onResume();
        downStage.onResume();
    }

    public void onKeyBack()
    {
        onPause();
    }

    /**
     * The pause button takes the touch first and only gets its pressed effect here; pausing
     * happens on touch-up. Any other touch goes to the active layer alone.
     */
    public void onTouchDown(float x, float y)
    {
        super.onTouchDown(x, y);

        if (TouchDownCheck(pauseSprite, x, y) == true)
            ButtonDownEffect(pauseSprite, true);
        else {
            if (state == NONE)
                return;

            if (state == 업스테이지) {
                upStage.onTouchDown(x, y);
            }
            else {
                downStage.onTouchDown(x, y);
            }
        }
    }

    public void onTouchUp(float x, float y)
    {
        super.onTouchUp(x, y);

        if (TouchUpCheck(pauseSprite, x, y) == true)
            onPause();
    }

    /**
     * Resetting state to NONE keeps both layers idle until the ready popup closes. Each layer is
     * reset, given the challenge colour and its message (true for upper, false for lower), and
     * built. Colouring runs last, after the contents exist and m_Color3B is set.
     */
    public void fn_게임초기화()
    {
        state = NONE;

        upStage.fn_초기화();
        downStage.fn_초기화();

        upStage.m_Color3B = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);
        downStage.m_Color3B = S.G.fn_챌린지컬러(S.G.m_i게임챌린지);

        upStage.m_label메시지.setString(Game_스테이지.GetInstance().Make메시지(true));
        downStage.m_label메시지.setString(Game_스테이지.GetInstance().Make메시지(false));

        Game_스테이지.GetInstance().fn_스테이지_만들기(upStage, true);
        Game_스테이지.GetInstance().fn_스테이지_만들기(downStage, false);

        upStage.fn_색깔입히기();
        downStage.fn_색깔입히기();
    }

    public void fn_준비팝업_보기()
    {
        // Play starts only when this popup completes, whatever button closed it.
        Popup.ShowNoSound(new Popup_게임준비(new PopupListener() {
            public void onComplete(Popup_Base popup, int iButton)
            {
                fn_게임시작();
            }
        }));
    }

    public void fn_게임시작()
    {
        state = 업스테이지;
        upStage.fn_메시지인();
    }

    /**
     * From here updates, touches and the arrow blink move to the lower layer and arrows 4-6.
     */
    public void fn_업스테이지_종료()
    {
        state = 다운스테이지;
        downStage.fn_메시지인();
    }

    /**
     * State NONE and pausing both layers stop all play before the clear popup. The best level
     * changes only on a strict increase: with best 12, clearing level 13 records 13 and sets the
     * new-record flag, while clearing 12 again changes nothing.
     */
    public void fn_다운스테이지_종료()
    {
        state = NONE;

        upStage.onPause();
        downStage.onPause();

        gameData.m_b성공 = true;

        if (gameData.m_i전체레벨 > gameData.m_i최고레벨) {
            gameData.m_i최고레벨 = gameData.m_i전체레벨;
            gameData.m_b기록갱신 = true;

            MainActivity.RegisterLeaderBoard(1, gameData.m_i최고레벨);
        }
        
        Popup.ShowNoSound(new Popup_클리어(new PopupListener() {
            public void onComplete(Popup_Base popup, int iButton)
            {
                // The last level returns to the main menu. On a multiple of five, for example
                // level 10, the next level starts only when the interstitial closes. Any other
                // level goes straight to the next.
                if (gameData.m_i전체레벨 == G.전체레벨_개수)
                    S.SceneManager.CallScene(D.SCENE.메인메뉴);
                else if (gameData.m_i전체레벨 % 5 == 0) {
                    MainActivity.fn_전면광고보기(new AdsListener() {
                        public void onClosed() {
                            S.G.fn_다음레벨_게임시작();
                        }
                    });
                }
                else
                    S.G.fn_다음레벨_게임시작();
            }
        }));
    }

    /**
     * State NONE and the paused layers keep the failed stage frozen behind the game-over popup.
     */
    public void fn_스테이지_실패()
    {
        state = NONE;

        upStage.onPause();
        downStage.onPause();

        gameData.m_b성공 = false;

        Popup.ShowNoSound(new Popup_게임오버(new PopupListener() {
            public void onComplete(Popup_Base popup, int iButton)
            {
                if (iButton == Popup.BUTTON_YES)
                   fn_게임이어하기();
                else
                   fn_메인메뉴화면();
            }
        }));
    }

    public void fn_메인메뉴화면()
    {
        S.SceneManager.CallScene(D.SCENE.메인메뉴);
    }

    /**
     * The count is incremented before the switch, so the first continue gives 3 hearts, then 5,
     * 10, 20 and 30. The sixth and every later continue give 3 again. The game scene is then
     * called anew with those hearts.
     */
    public void fn_게임이어하기()
    {
        gameData.m_i이어하기++;

        // hearts granted depend on how many times the player has continued
        switch(gameData.m_i이어하기) {
        case 1:         gameData.m_i하트 = 3;           break;
        case 2:         gameData.m_i하트 = 5;           break;
        case 3:         gameData.m_i하트 = 10;          break;
        case 4:         gameData.m_i하트 = 20;          break;
        case 5:         gameData.m_i하트 = 30;          break;
        default:        gameData.m_i하트 = 3;           break;
        }

        S.SceneManager.CallScene(D.SCENE.게임);
    }

    /**
     * Every 0.1 s this calls fn_화살표카운트 forever. The callback is looked up by its name string, so
     * renaming that method breaks the blink.
     */
    public void fn_화살표액션()
    {
        CCDelayTime Action1 = CCDelayTime.action(0.1f);
        CCCallFunc Action2 = CCCallFunc.action(this, "fn_화살표카운트");
        CCSequence SequenceAction = CCSequence.actions(Action1, Action2);
        CCRepeatForever Action3 = CCRepeatForever.action( SequenceAction );
        runAction(Action3);
    }

    /**
     * Each tick dims all six arrows and lights one, chosen by the step and by state. At step 0 all
     * stay dim, so a full cycle is three lit ticks and one dark tick, 0.4 s in total.
     */
    public void fn_화살표카운트()
    {
        if (state == NONE)
            return;

        arrowCount++;

        if (arrowCount == 4)
            arrowCount = 0;

        arrowSprite1.setOpacity(40);
        arrowSprite2.setOpacity(40);
        arrowSprite3.setOpacity(40);
        arrowSprite4.setOpacity(40);
        arrowSprite5.setOpacity(40);
        arrowSprite6.setOpacity(40);

        if (arrowCount == 1) {
            if (state == 업스테이지)
                arrowSprite1.setOpacity(255);
            else
                arrowSprite4.setOpacity(255);
        }
        else if (arrowCount == 2) {
            if (state == 업스테이지)
                arrowSprite2.setOpacity(255);
            else
                arrowSprite5.setOpacity(255);
        }
        else if (arrowCount == 3) {
            if (state == 업스테이지)
               arrowSprite3.setOpacity(255);
            else
               arrowSprite6.setOpacity(255);
        }
    }
}
