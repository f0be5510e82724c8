/*
 * Builds and runs the main menu: a background, a title, a box that turns once every 5 s with a new
 * colour each turn, a looping heart animation inside it, and the play, rank, settings, about and
 * privacy buttons. Touches are hit-tested in onTouchDown for the press effect and acted on in
 * onTouchUp, except privacy, which opens the browser at once. Play resets the run in G and
 * switches to the game scene, and rank shows the leaderboard and clears the new-best mark. A black
 * blind layer covers everything and fades out on entry and after the settings or about popup
 * closes.
 */
package com.lanralor.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.vallenix.igaworks.CrossPromotion;
import com.vallenix.igaworks.LiveOps;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Assist.B;
import com.lanralor.Assist.D;
import com.lanralor.Assist.G;
import com.lanralor.Assist.S;
import com.lanralor.Game.Game_백그라운드;
import com.lanralor.Manager.Manager_Scene;
import com.lanralor.Popup.Popup_설정;
import com.lanralor.Popup.Popup_앱정보;
import com.lanralor.Popup.Popup_앱종료;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class Scene_메인메뉴 extends Scene_Base
{
    AppStartActivity    MainActivity = S.MainActivity;
    Manager_Scene       SceneManager = S.SceneManager;
    G                   gameData = S.G;
    U                   aceUtil = S.U;

    /**
     * Starts at 0, so the first spin uses colour 1. After that it cycles 1 to 10.
     */
    int                 colorIndex;

    Game_백그라운드           background = new Game_백그라운드();
    CCSprite            titleSprite = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.title_main, 526, 110), "title_main");
    CCSprite            unitSprite = MakeSprite("main/unit_box.png");
    CCSprite            heartSprite = MakeSprite("main/heart_1.png");
    CCSprite            playButton = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_play, 224, 60), "btn_play");
    CCSprite            rankButton = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.btn_rank, 224, 60), "btn_rank");
    CCSprite            newMarkSprite = MakeSprite("main/mark_new.png");
    CCSprite            settingButton = MakeSprite("main/btn_setting.png");
    CCSprite            aboutButton = MakeSprite("main/btn_about.png");
    CCSprite            privacyButton = MakeSprite("main/btn_privacy.png");
    /**
     * Covers the whole working area, so until it fades the menu behind it is hidden.
     */
    CCColorLayer        blindLayer = MakeColorLayer(ccBLACK4, B.작업해상도_가로, B.작업해상도_세로);

    public void onInit()
    {
        AddChild(this, background);
        AddChild(this, titleSprite, 218, 52);
        AddChildCenter(this, unitSprite, 480, 250);
        // The heart is a child of the box, so it turns and scales with it, and the 0.7 scale below
        // shrinks both.
        AddChildCenter(unitSprite, heartSprite, 86, 86);
        AddChild(this, playButton, 366, 370);
        AddChild(this, rankButton, 366, 440);
        AddChild(this, newMarkSprite, 592, 456);
        AddChild(this, settingButton, 848, 478);
        AddChild(this, aboutButton, 898, 478);
        AddChild(this, privacyButton, 716, 492);
        // Added last so it covers everything. It fades out on enter and whenever a settings or
        // about popup closes.
        AddChild(this, blindLayer);

        unitSprite.setScale(0.7f);

        // The mark blinks only after a new best level. Pressing the rank button clears it.
        if (gameData.m_b기록갱신 == true) {
            // This blink keeps running until the rank button calls stopAllActions on the mark.
            newMarkSprite.runAction(Cocos2dManager.MakeActionBlinkForever(1.0f, 2));
        }
        else
            newMarkSprite.setVisible(false);
    }

    public void onEnter()
    {
        super.onEnter();

        background.fn_시작();

        // The blind fade runs first so the menu appears while the box and heart animations start.
        fn_블라인드액션();
        fn_유니트액션_시작();
        fn_하트액션_시작();

        // The notice and the cross-promotion are requested on every entry to this scene, using the
        // keys in B.
        LiveOps.GetInstance().ShowNotiPopup(B.공지스페이스키);
        CrossPromotion.GetInstance().ShowCrossPromotion(B.애드스페이스키);
    }

    /**
     * Only the unit and heart animations stop while a popup is open.
     */
    public void onPausePopup()
    {
        unitSprite.pauseSchedulerAndActions();
        heartSprite.pauseSchedulerAndActions();
    }

    public void onResumePopup()
    {
        unitSprite.resumeSchedulerAndActions();
        heartSprite.resumeSchedulerAndActions();
    }

    public void onKeyBack()
    {
        // Only YES ends the app. Any other button just closes the popup and the menu stays.
        Popup.Show(new Popup_앱종료(new PopupListener() {
            public void onComplete(Popup_Base popup, int iButton)
            {
                if (iButton == Popup.BUTTON_YES)
                    S.MainActivity.fn_앱종료();
            }
        }));
    }

    public void onTouchDown(float x, float y)
    {
        super.onTouchDown(x, y);

        // The first button hit wins, so overlapping touches affect one button only. Privacy opens
        // the browser on touch down and gets no press effect.
        if (TouchDownCheck(playButton, x, y) == true)
            ButtonDownEffect(playButton, true);
        else if (TouchDownCheck(rankButton, x, y) == true)
            ButtonDownEffect(rankButton, true);
        else if (TouchDownCheck(settingButton, x, y) == true)
            ButtonDownEffect(settingButton, true);
        else if (TouchDownCheck(aboutButton, x, y) == true)
            ButtonDownEffect(aboutButton, true);
        else if (TouchDownCheck(privacyButton, x, y) == true)
            S.U.CallWebBrowser(B.개인정보처리방침주소);
    }

    public void onTouchUp(float x, float y)
    {
        super.onTouchUp(x, y);

        if (TouchUpCheck(playButton, x, y) == true) {
            // Play starts a fresh run at level 1 with full hearts. The continue count is reset so
            // fn_게임이어하기 counts from 1 again.
            gameData.m_i게임챌린지 = 1;
            gameData.m_i게임레벨 = 1;
            gameData.m_i전체레벨 = 1;
            gameData.m_i하트 = G.하트_개수;
            gameData.m_i이어하기 = 0;

            S.SceneManager.CallScene(D.SCENE.게임);
        }
        else if (TouchUpCheck(rankButton, x, y) == true) {
            // Leaderboard 1 is the same one Scene_게임 posts the best level to when a new best is
            // set.
            MainActivity.ShowLeaderBoard(1);
            // Clearing the flag keeps the mark hidden the next time onInit builds the menu.
            gameData.m_b기록갱신 = false;
            newMarkSprite.stopAllActions();
            newMarkSprite.setVisible(false);
        }
        else if (TouchUpCheck(settingButton, x, y) == true) {
            // The listener ignores which button closed the popup and only fades the blind back
            // out.
            Popup.Show(new Popup_설정(new PopupListener() {
                public void onComplete(Popup_Base popup, int iButton)
                {
                    fn_블라인드액션();
                }
            }));

            // The screen is blacked out behind the popup. fn_블라인드액션 fades it back in over 0.3 s
            // when the popup completes.
            blindLayer.setOpacity(255);
        }
        else if (TouchUpCheck(aboutButton, x, y) == true) {
            Popup.Show(new Popup_앱정보(new PopupListener() {
                public void onComplete(Popup_Base popup, int iButton)
                {
                    fn_블라인드액션();
                }
            }));

            blindLayer.setOpacity(255);
        }
    }

    public void fn_블라인드액션()
    {
        // CCFadeOut takes the layer to fully transparent over 0.3 s. It only hides the menu again
        // after a handler sets the opacity back to 255.
        CCFadeOut Action = CCFadeOut.action(0.3f);
        blindLayer.runAction(Action);
    }

    public void fn_유니트액션_시작()
    {
        // One turn takes 5 s. The callback is found by its name string and starts the next turn
        // with the next colour.
        CCRotateBy Action1 = CCRotateBy.action(5.0f, 360);
        CCCallFunc Action2 = CCCallFunc.action(this, "fn_유니트액션_종료");
        CCSequence Action3 = CCSequence.actions(Action1, Action2);

        // colorIndex keeps its value between turns, for example 10 goes to 11, which resets to 1.
        colorIndex++;
        if (colorIndex > 10)
            colorIndex = 1;

        // The colour comes from the same table the game uses for challenge colours, indexed 1 to
        // 10.
        unitSprite.setColor(S.G.fn_챌린지컬러(colorIndex));
        // Reset to 0 so every turn starts from the same angle.
        unitSprite.setRotation(0);
        unitSprite.runAction(Action3);
    }

    /**
     * Called by name from the CCCallFunc once a turn ends, so each turn starts the next and the
     * loop never ends. A new colour can be chosen each turn, which CCRepeatForever could not do.
     */
    public void fn_유니트액션_종료()
    {
        fn_유니트액션_시작();
    }

    public void fn_하트액션_시작()
    {
        CCAnimation animation = CCAnimation.animation("Heart_Ani");

        // Six frames, heart_1 to heart_6, over 0.6 s, which gives 0.1 s per frame, repeated
        // forever.
        for (int i = 0; i < 6; ++i)
            animation.addFrame(String.format("main/heart_%d.png", i + 1));

        CCAnimate Action1 = CCAnimate.action(0.6f, animation, true);
        CCRepeatForever Action2 = CCRepeatForever.action(Action1);

        // onPausePopup pauses this endless animation and onResumePopup resumes it.
        heartSprite.runAction(Action2);
    }
}
