/*
 * fn_스테이지_만들기 resets the given Game_스테이지레이어 and hands it to one of seven challenge methods. Each
 * of these branches on the level and on 업스테이지, and places nodes through the helpers 장애물, 이동아이템 and
 * 속도아이템. Each helper builds its node with a Make method and passes it to the layer's matching
 * fn_..._추가 call, so placed nodes are held by the layer; this class keeps no reference to them.
 * Tags are the link between a movement item and its obstacles, and the action helpers attach
 * endless scale or move actions to an obstacle that 장애물 returned. fn_유니트_속성_변경 writes speed and
 * jump settings onto the layer, and GetInstance shares one instance.
 */
package com.lanralor.Game;

import com.lanralor.Assist.S;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

/**
 * Builds every stage layout from plain white boxes and sprites. Each stage method reads the
 * current challenge and level from S.G and places obstacles and items on the layer it is given.
 */
public class Game_스테이지 {
    /**
     * Height of the line box. The same value is added to the height of every obstacle that starts
     * collapsed with 타입_나타남.
     */
    public static float 라인_높이 = 5;
    /**
     * Side length of the square unit box built by Make유니트.
     */
    public static float 유니트_사이즈 = 20;
    public static float 아이템_사이즈 = 10;
    
    /**
     * Tag for obstacles that have no linked item.
     */
    public static int NONE = 0;
    /**
     * Obstacle and item tags are built as one of these type bases plus an item number, e.g.
     * 타입_아래로사라짐 + 아이템_원 = 1201. The bases are 100 apart, so item numbers must stay below 100 or
     * one type's tags would run into the next. Numbers up to 8 are used.
     */
    public static int 타입_위로사라짐 = 1100;
    public static int 타입_아래로사라짐 = 1200;
    public static int 타입_왼쪽으로사라짐 = 1300;
    public static int 타입_오른쪽으로사라짐 = 1400;
    /**
     * Every 타입_나타남 obstacle placed in this class is built 라인_높이 taller, then passed to
     * fn_장애물_중심좌표_좌하단으로_변경 and collapsed with setScaleY(0).
     */
    public static int 타입_나타남 = 2100;
    /**
     * 타입_이동 appears only in challenge 5, level 11, where each layout has one item and one obstacle
     * tagged 2201.
     */
    public static int 타입_이동 = 2200;
    
    /**
     * Item numbers only keep tags apart within one stage. Layouts also use the literals 4 to 8
     * past these names.
     */
    public static int 아이템_원 = 1;
    public static int 아이템_다이아 = 2;
    public static int 아이템_별 = 3;
    
    /**
     * Passed to 속도아이템 and fn_유니트_속성_변경. Used as a tag, these values (1 to 3) can never equal a
     * type-based tag, which is always 1100 or more.
     */
    public static int 속성_느리게 = 1;
    /**
     * No layout in this class places a 속성_보통 speed item; the layouts use only 속성_느리게 and 속성_빠르게.
     */
    public static int 속성_보통 = 2;
    public static int 속성_빠르게 = 3;

    
    
    
    /**
     * A static holder for GetInstance; nothing in this class resets it.
     */
    private static Game_스테이지 m_instance;
    /**
     * Created lazily on the first call. Every later call returns the same instance.
     */
    public static Game_스테이지 GetInstance() {
        if (m_instance == null) {
            m_instance = new Game_스테이지();
        }
        return m_instance;
    }
    /**
     * Stores the speed type and sets three movement values on the stage. Any value other than 1, 2
     * or 3 still updates m_i스피드타입 but leaves the speed and jump values as they were.
     */
    public void fn_유니트_속성_변경(Game_스테이지레이어 스테이지, int 속성) {
        스테이지.m_i스피드타입 = 속성;
        // The three settings raise jump distance and height together: 120/44, 200/80, 300/120. The
        // speed value falls as they rise: 4.5, 3, 1.5.
        if (속성 == 속성_느리게) {
            스테이지.m_f스피드 = 4.5f;
            스테이지.m_f점프거리 = 120;
            스테이지.m_f점프높이 = 44;
        } else if (속성 == 속성_보통) {
            스테이지.m_f스피드 = 3;
            스테이지.m_f점프거리 = 200;
            스테이지.m_f점프높이 = 80;
        } else if (속성 == 속성_빠르게) {
            스테이지.m_f스피드 = 1.5f;
            스테이지.m_f점프거리 = 300;
            스테이지.m_f점프높이 = 120;
        }
    }
    /**
     * Call this once, right before setScaleY(0), on obstacles that start collapsed. Scaling pivots
     * on the anchor, so with (0,0) the box grows from its bottom edge.
     */
    public void fn_장애물_중심좌표_좌하단으로_변경(CCColorLayer 장애물) {
        // The position is read before the anchor changes, because the new y is computed from it.
        CGPoint pos = 장애물.getPosition();
        // This overload takes two floats, while fn_장애물_액션_상하확대축소_반복 passes a CGPoint; both set the
        // same (0,0) anchor.
        장애물.setAnchorPoint(0, 0);
        // The anchor change does not move the box, so the position is lowered by the full height.
        // For example, a box 35 high at y = 155 ends up at y = 120.
        장애물.setPosition(pos.x, pos.y-장애물.getHeight());
    }
    /**
     * Makes the obstacle shrink and regrow vertically, forever. This method already re-anchors and
     * lowers the box itself, so calling fn_장애물_중심좌표_좌하단으로_변경 on the same box would lower it twice.
     */
    public void fn_장애물_액션_상하확대축소_반복(CCColorLayer 장애물, float 비율, float timeDown, float timeUp) {
        // With a (0,0) anchor the scale keeps the bottom edge fixed. Only the top edge moves.
        장애물.setAnchorPoint(CGPoint.ccp(0, 0));
        // Lowers y by getContentSize().getHeight(), so for the 60-high boxes of challenge 4, level
        // 1, y drops by 60. Calling this method twice on one box lowers it twice and stacks two
        // repeating scale actions.
        장애물.setPosition(장애물.getPosition().x, 장애물.getPosition().y-장애물.getContentSize().getHeight());
        // Only Y is scaled to 비율; X stays at 1. For example, 비율 0.5 on a box 60 high squeezes it
        // to 30.
        CCScaleTo scaleDown = CCScaleTo.action(timeDown, 1, 비율);
        // This single-value form sets both axes back to 1.
        CCScaleTo scaleUp = CCScaleTo.action(timeUp, 1);
        // One cycle lasts timeDown + timeUp. With 0.5 and 0.25 that is 0.75 seconds.
        CCSequence sequence = CCSequence.actions(scaleDown, scaleUp);
        // CCRepeatForever never finishes, so the box keeps cycling until its actions are stopped.
        CCRepeatForever repeatForever = CCRepeatForever.action(sequence);
        장애물.runAction(repeatForever);
    }    
    /**
     * Moves the obstacle right by 이동거리 and back again, forever. A negative distance moves it left
     * first.
     */
    public void fn_장애물_액션_좌우이동_반복(CCColorLayer 장애물, float 이동시간, float 이동거리) {
        // CCMoveBy is relative, so the sweep starts from wherever the box is when the action
        // begins, here the position fn_장애물_추가 left it at.
        CCMoveBy moveBy = CCMoveBy.action(이동시간, CGPoint.ccp(이동거리, 0));
        // The reverse brings the box back exactly to its start, so repeating does not drift. With
        // 1 second and 140 the box sweeps 140 units out and back every 2 seconds.
        CCSequence sequence = CCSequence.actions(moveBy, moveBy.reverse());
        CCRepeatForever repeatForever = CCRepeatForever.action(sequence);
        장애물.runAction(repeatForever);
    }    
    
    /**
     * Every box, line, unit and obstacle is an opaque white color layer of the given size.
     */
    public CCColorLayer Make박스(float 가로, float 세로) {
        // Each call makes a new layer, with 가로 and 세로 as its content size. Nothing in this class
        // changes the white color later.
        return CCColorLayer.node(ccColor4B.ccWHITE, 가로, 세로);
    }
    /**
     * The line is 960 wide. Layout x values stay within 0 to 960: a box 10 wide at x = 950 ends
     * exactly at 960.
     */
    public CCColorLayer Make라인() {
        // The height comes from 라인_높이, so changing that field also changes the extra height added
        // to collapsed obstacles.
        return Make박스(960, 라인_높이);
    }
    public CCColorLayer Make유니트() {
        // A square of 유니트_사이즈 on each side, 20 by 20 with the current value.
        return Make박스(유니트_사이즈, 유니트_사이즈);
    }
    /**
     * The tag is the link between an obstacle and the 이동아이템 that shares the same value. Plain
     * obstacles carry NONE.
     */
    public CCColorLayer Make장애물(int 타입, float 가로, float 세로) {
        CCColorLayer 박스 = Make박스(가로, 세로);
        // The tag is the only thing that marks an obstacle's type; size and color are built the
        // same way for every type.
        박스.setTag(타입);
        return 박스;
    }
    
    /**
     * Every movement item uses the same image, whatever its type. Only the tag tells items apart.
     */
    public CCSprite Make이동아이템(int 타입) {
        // A new sprite per call, so each item is its own node even when two items share a tag.
        CCSprite 아이템 = CCSprite.sprite("game/dia.png");
        아이템.setTag(타입);
        return 아이템;
    }
    /**
     * Callers pass 속성 values here, so the test against 아이템_별 (3) matches 속성_빠르게 (also 3). Fast
     * items get the star image; slow and normal items get the circle.
     */
    public CCSprite Make속도아이템(int 타입) {
        CCSprite sprite;
        // The star is chosen by the value 3 alone. If 아이템_별 and 속성_빠르게 stop being equal, the fast
        // items placed in challenges 5 to 7 get the circle.
        if (타입 == 아이템_별) {
            sprite = CCSprite.sprite("game/star.png");
        } else {
            sprite = CCSprite.sprite("game/circle.png");
        }
        // The tag stays the 속성 value (1 or 3 in the layouts here), not a type-plus-number tag.
        sprite.setTag(타입);
        return sprite;
    }
    
    /**
     * Only challenge 1, level 1 has a message, chosen by direction. Every other challenge and
     * level yields no message text.
     */
    public String Make메시지(boolean 업스테이지) {
        String msg = "";
        if (S.G.m_i게임챌린지 == 1 && S.G.m_i게임레벨 == 1) {
            // The text comes from string resources through S.GetString, and the up and down
            // layouts get different strings.
            if (업스테이지) {msg = S.GetString(R.string.ch1_lv1_u);}
            else {msg = S.GetString(R.string.ch1_lv1_d);}
        }
        return msg;
    }

    /**
     * Returns whatever fn_장애물_추가 returns. Callers attach actions and anchor changes to that
     * returned layer.
     */
    public CCColorLayer 장애물(Game_스테이지레이어 스테이지, int 타입, float 가로, float 세로, float x, float y) {
        // 장애물 and the two item helpers differ only in which builder and which layer method they
        // pair, and only 장애물 returns what it placed.
        return 스테이지.fn_장애물_추가(Make장애물(타입, 가로, 세로), x, y);
    }
    
    /**
     * The tag given here should equal the tag of the obstacle or obstacles this item is meant to
     * act on.
     */
    public void 이동아이템(Game_스테이지레이어 스테이지, int 타입, float x, float y) {
        // Nothing is returned, so a layout method cannot give an item actions or re-anchor it.
        스테이지.fn_이동아이템_추가(Make이동아이템(타입), x, y);
    }
    /**
     * 타입 is a 속성 value, and it also becomes the sprite's tag.
     */
    public void 속도아이템(Game_스테이지레이어 스테이지, int 타입, float x, float y) {
        // Make속도아이템 picks the image from the same value that is passed here.
        스테이지.fn_속도아이템_추가(Make속도아이템(타입), x, y);
    }

    /**
     * The stage is initialized before anything is placed. A challenge outside 1 to 7 leaves it
     * initialized but empty.
     */
    public void fn_스테이지_만들기(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        스테이지.fn_스테이지_초기화();
        // Only S.G.m_i게임챌린지 is read here; the level is read inside each challenge method, so both
        // values must be set before this call.
        switch (S.G.m_i게임챌린지) {
            case 1:
                fn_챌린지1_스테이지(스테이지, 업스테이지);
                break;
            case 2:
                fn_챌린지2_스테이지(스테이지, 업스테이지);
                break;
            case 3:
                fn_챌린지3_스테이지(스테이지, 업스테이지);
                break;
            case 4:
                fn_챌린지4_스테이지(스테이지, 업스테이지);
                break;
            case 5:
                fn_챌린지5_스테이지(스테이지, 업스테이지);
                break;
            case 6:
                fn_챌린지6_스테이지(스테이지, 업스테이지);
                break;
            case 7:
                fn_챌린지7_스테이지(스테이지, 업스테이지);
                break;
        }
    }
    
    /**
     * In every challenge method, 업스테이지 selects one of two layouts per level. A level outside 1 to
     * 15 places nothing.
     */
    public void fn_챌린지1_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        // The up layout of level 1 places nothing; only the down layout has an obstacle.
        if (S.G.m_i게임레벨 == 1) {
            if (!업스테이지) {
                // Most fixed obstacles are placed so that y + height = 185, e.g. 145 + 40, 155 +
                // 30, 125 + 60.
                장애물(스테이지, NONE, 40, 40, 500, 145);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                // The down obstacle sits at 270, not at the mirrored 960 - 690 - 60 = 210, so this
                // level does not follow the mirror rule.
                장애물(스테이지, NONE, 60, 30, 690, 155);
            } else {
                장애물(스테이지, NONE, 60, 30, 270, 155);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                // Mirroring would give 960 - 770 - 20 = 170, but the down layout uses 190.
                장애물(스테이지, NONE, 20, 50, 770, 135);
            } else {
                장애물(스테이지, NONE, 20, 50, 190, 135);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                // Many down layouts mirror the up layout as x' = 960 − x − width, e.g. 960 − 430 −
                // 40 = 490 and 960 − 760 − 40 = 160. Not every level follows this.
                장애물(스테이지, NONE, 40, 40, 430, 145);
                장애물(스테이지, NONE, 40, 40, 760, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 490, 145);
                장애물(스테이지, NONE, 40, 40, 160, 145);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                // The down layout of level 9 repeats this level's down layout exactly; the up
                // layouts differ only in the first x (200 here, 220 there).
                장애물(스테이지, NONE, 30, 60, 200, 125);
                장애물(스테이지, NONE, 30, 60, 600, 125);
            } else {
                장애물(스테이지, NONE, 30, 60, 650, 125);
                장애물(스테이지, NONE, 30, 60, 350, 125);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                장애물(스테이지, NONE, 60, 30, 375, 155);
                장애물(스테이지, NONE, 40, 40, 665, 145);
            } else {
                장애물(스테이지, NONE, 60, 30, 525, 155);
                장애물(스테이지, NONE, 40, 40, 255, 145);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                // This level follows the mirror rule: 960 - 555 - 100 = 305.
                장애물(스테이지, NONE, 100, 40, 555, 145);
            } else {
                장애물(스테이지, NONE, 100, 40, 305, 145);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                // Both directions use the same obstacle at this level.
                장애물(스테이지, NONE, 10, 75, 475, 110);
            } else {
                장애물(스테이지, NONE, 10, 75, 475, 110);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                장애물(스테이지, NONE, 30, 60, 220, 125);
                장애물(스테이지, NONE, 30, 60, 600, 125);
            } else {
                장애물(스테이지, NONE, 30, 60, 650, 125);
                장애물(스테이지, NONE, 30, 60, 350, 125);
            }
        }
        
        else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                // Three equal boxes 240 apart (220, 460, 700); the down layout places the same
                // three in reverse order.
                장애물(스테이지, NONE, 40, 40, 220, 145);
                장애물(스테이지, NONE, 40, 40, 460, 145);
                장애물(스테이지, NONE, 40, 40, 700, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 700, 145);
                장애물(스테이지, NONE, 40, 40, 460, 145);
                장애물(스테이지, NONE, 40, 40, 220, 145);
            }
            
        } else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                // An exact mirror: 960 - 390 - 10 = 560 and 960 - 630 - 10 = 320, the two down
                // positions. These 10 x 70 posts at y = 115 reach 185.
                장애물(스테이지, NONE, 10, 70, 390, 115);
                장애물(스테이지, NONE, 10, 70, 630, 115);
            } else {
                장애물(스테이지, NONE, 10, 70, 560, 115);
                장애물(스테이지, NONE, 10, 70, 320, 115);
            }
        } else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                // 960 - 440 - 100 = 420 and 960 - 710 - 100 = 150, so the down layout mirrors this
                // one.
                장애물(스테이지, NONE, 100, 30, 440, 155);
                장애물(스테이지, NONE, 100, 30, 710, 155);
            } else {
                장애물(스테이지, NONE, 100, 30, 420, 155);
                장애물(스테이지, NONE, 100, 30, 150, 155);
            }
        } else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                // Heights grow 30, 45, 60 while y falls 155, 140, 125, so every top stays at 185.
                장애물(스테이지, NONE, 30, 30, 150, 155);
                장애물(스테이지, NONE, 30, 45, 350, 140);
                장애물(스테이지, NONE, 30, 60, 550, 125);
            } else {
                장애물(스테이지, NONE, 30, 30, 800, 155);
                장애물(스테이지, NONE, 30, 45, 600, 140);
                장애물(스테이지, NONE, 30, 60, 400, 125);
            }
        } else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                // The 20-high box at y = 165 and the 30-high box at y = 155 both reach 185.
                장애물(스테이지, NONE, 110, 20, 450, 165);
                장애물(스테이지, NONE, 110, 30, 700, 155);
            } else {
                장애물(스테이지, NONE, 110, 20, 500, 165);
                장애물(스테이지, NONE, 110, 30, 280, 155);
            }
        } else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                // Three 50-wide boxes 300 apart; the down layout spaces its boxes 300 and 225
                // apart instead.
                장애물(스테이지, NONE, 50, 60, 250, 125);
                장애물(스테이지, NONE, 50, 60, 550, 125);
                장애물(스테이지, NONE, 50, 60, 850, 125);
            } else {
                장애물(스테이지, NONE, 50, 60, 710, 125);
                장애물(스테이지, NONE, 50, 60, 410, 125);
                장애물(스테이지, NONE, 50, 60, 185, 125);
            }
        }
    }

    /**
     * Like challenge 1, this method places only NONE obstacles, two layouts for each of the 15
     * levels.
     */
    public void fn_챌린지2_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        if (S.G.m_i게임레벨 == 1) {
            if (업스테이지) {
                // 960 - 285 - 30 = 645 and 960 - 615 - 30 = 315 are the two down positions, so
                // this level mirrors.
                장애물(스테이지, NONE, 30, 45, 285, 140);
                장애물(스테이지, NONE, 30, 60, 615, 125);
            } else {
                장애물(스테이지, NONE, 30, 45, 645, 140);
                장애물(스테이지, NONE, 30, 60, 315, 125);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                장애물(스테이지, NONE, 60, 30, 525, 155);
                // The 50 x 50 box at y = 135 reaches 185, like the 60 x 30 one at 155. Mirror
                // check: 960 - 525 - 60 = 375 and 960 - 780 - 50 = 130.
                장애물(스테이지, NONE, 50, 50, 780, 135);
            } else {
                장애물(스테이지, NONE, 60, 30, 375, 155);
                장애물(스테이지, NONE, 50, 50, 130, 135);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                // Thin boxes 5 or 10 high sit at y = 180 or 175, which keeps y + height = 185.
                장애물(스테이지, NONE, 120, 5, 100, 180);
            } else {
                장애물(스테이지, NONE, 120, 10, 740, 175);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                // Mirror check: 960 - 335 - 40 = 585 and 960 - 525 - 40 = 395.
                장애물(스테이지, NONE, 40, 40, 335, 145);
                장애물(스테이지, NONE, 40, 40, 525, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 585, 145);
                장애물(스테이지, NONE, 40, 40, 395, 145);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                // The up box is 140 x 5 and the down box 130 x 10, both at x = 410, so the two
                // directions differ in size, not in place.
                장애물(스테이지, NONE, 140, 5, 410, 180);
            } else {
                장애물(스테이지, NONE, 130, 10, 410, 175);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                // Mirror check: 960 - 200 - 120 = 640 and 960 - 585 - 140 = 235.
                장애물(스테이지, NONE, 120, 10, 200, 175);
                장애물(스테이지, NONE, 140, 5, 585, 180);
            } else {
                장애물(스테이지, NONE, 120, 10, 640, 175);
                장애물(스테이지, NONE, 140, 5, 235, 180);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                // The down layout uses 130 x 5 boxes instead of 120 x 10, at 630 and 200.
                장애물(스테이지, NONE, 120, 10, 200, 175);
                장애물(스테이지, NONE, 120, 10, 750, 175);
            } else {
                장애물(스테이지, NONE, 130, 5, 630, 180);
                장애물(스테이지, NONE, 130, 5, 200, 180);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                // Heights 25, 30, 45 at y = 160, 155, 140 keep the tops at 185. Mirror check: 960
                // - 115 - 30 = 815, 960 - 315 - 30 = 615, 960 - 695 - 30 = 235.
                장애물(스테이지, NONE, 30, 25, 115, 160);
                장애물(스테이지, NONE, 30, 30, 315, 155);
                장애물(스테이지, NONE, 30, 45, 695, 140);
            } else {
                장애물(스테이지, NONE, 30, 25, 815, 160);
                장애물(스테이지, NONE, 30, 30, 615, 155);
                장애물(스테이지, NONE, 30, 45, 235, 140);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                장애물(스테이지, NONE, 40, 40, 195, 145);
                // 650 wide at x = 310 ends at 960, and 40 high at y = 125 tops out at 165, below
                // the 185 of the 40 x 40 box before it. The down layout widens it to 660 from x =
                // 300, which also ends at 960.
                장애물(스테이지, NONE, 650, 40, 310, 125);
            } else {
                장애물(스테이지, NONE, 660, 40, 300, 125);
                장애물(스테이지, NONE, 40, 40, 195, 145);
            }
        } else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                // A 55-high box at 130, a 10-high one at 175 and a 60-high one at 125 all reach
                // 185.
                장애물(스테이지, NONE, 30, 55, 150, 130);
                장애물(스테이지, NONE, 130, 10, 450, 175);
                장애물(스테이지, NONE, 20, 60, 750, 125);
            } else {
                장애물(스테이지, NONE, 30, 55, 800, 130);
                장애물(스테이지, NONE, 150, 10, 550, 175);
                장애물(스테이지, NONE, 20, 60, 295, 125);
            }
        } else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                // Widths grow 10, 20, 30 at an equal spacing of 260; all three are 50 high at y =
                // 135.
                장애물(스테이지, NONE, 10, 50, 210, 135);
                장애물(스테이지, NONE, 20, 50, 470, 135);
                장애물(스테이지, NONE, 30, 50, 730, 135);
            } else {
                장애물(스테이지, NONE, 10, 50, 740, 135);
                장애물(스테이지, NONE, 20, 50, 470, 135);
                장애물(스테이지, NONE, 30, 50, 200, 135);
            }
        } else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                // The same three boxes in both directions, listed in reverse order.
                장애물(스테이지, NONE, 30, 30, 165, 155);
                장애물(스테이지, NONE, 120, 10, 420, 175);
                장애물(스테이지, NONE, 30, 30, 765, 155);
            } else {
                장애물(스테이지, NONE, 30, 30, 765, 155);
                장애물(스테이지, NONE, 120, 10, 420, 175);
                장애물(스테이지, NONE, 30, 30, 165, 155);
            }
        } else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                // The left edges here are 160 and 205 apart; the down layout uses 165 and 200.
                장애물(스테이지, NONE, 40, 40, 240, 145);
                장애물(스테이지, NONE, 40, 40, 400, 145);
                장애물(스테이지, NONE, 40, 40, 605, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 680, 145);
                장애물(스테이지, NONE, 40, 40, 515, 145);
                장애물(스테이지, NONE, 40, 40, 315, 145);
            }
        } else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                // The same three boxes in both directions, in reverse order; the 10 x 65 posts at
                // y = 120 reach 185.
                장애물(스테이지, NONE, 140, 10, 170, 175);
                장애물(스테이지, NONE, 10, 65, 480, 120);
                장애물(스테이지, NONE, 10, 65, 700, 120);
            } else {
                장애물(스테이지, NONE, 10, 65, 700, 120);
                장애물(스테이지, NONE, 10, 65, 480, 120);
                장애물(스테이지, NONE, 140, 10, 170, 175);
            }
        } else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                // The 120 x 10 and 140 x 10 boxes at 175 and the 30 x 30 at 155 all reach 185. The
                // last one, 140 wide at x = 790, ends at 930.
                장애물(스테이지, NONE, 120, 10, 140, 175);
                장애물(스테이지, NONE, 30, 30, 370, 155);
                장애물(스테이지, NONE, 120, 10, 510, 175);
                장애물(스테이지, NONE, 140, 10, 790, 175);
            } else {
                장애물(스테이지, NONE, 140, 10, 680, 175);
                장애물(스테이지, NONE, 120, 10, 400, 175);
                장애물(스테이지, NONE, 30, 30, 260, 155);
                장애물(스테이지, NONE, 120, 10, 30, 175);
            }
        }
    }
    
    /**
     * From this challenge on, many levels pair each 이동아이템 with obstacles that carry the same
     * type-plus-number tag.
     */
    public void fn_챌린지3_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        if (S.G.m_i게임레벨 == 1) {
            if (업스테이지) {
                // This item and the next obstacle share the tag 1201, which is what links them.
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 370, 175);
                // 40 x 110 at y = 75 reaches 185, so this box covers the full height from 75 to
                // 185.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 110, 690, 75);
            } else {
                // The down item is at y = 90 while the up item is at 175; the obstacle keeps the
                // same size and height.
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 600, 90);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 110, 150, 75);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_오른쪽으로사라짐+아이템_원, 200, 175);
                // A box 660 wide at x = 300 ends at 960, the right end of the line.
                장애물(스테이지, 타입_오른쪽으로사라짐+아이템_원, 660, 10, 300, 175);
            } else {
                이동아이템(스테이지, 타입_왼쪽으로사라짐+아이템_원, 760, 175);
                // Here the same 660 box starts at 0 and the type changes to left, so the item and
                // the obstacle change together.
                장애물(스테이지, 타입_왼쪽으로사라짐+아이템_원, 660, 10, 0, 175);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                장애물(스테이지, NONE, 40, 40, 165, 145);
                장애물(스테이지, NONE, 415, 30, 385, 135);
            } else {
                장애물(스테이지, NONE, 40, 40, 755, 145);
                장애물(스테이지, NONE, 415, 30, 160, 135);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 180, 175);
                // Two pairs in one level: 1201 goes with the box at 765 and 1202 with the box at
                // 815, 50 apart.
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 425, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 120, 765, 65);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 40, 120, 815, 65);
            } else {
                // The down layout switches both items and both obstacles to 타입_위로사라짐, giving 1101
                // and 1102.
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 780, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 535, 175);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 40, 120, 155, 65);
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 40, 120, 105, 65);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                장애물(스테이지, NONE, 100, 30, 380, 155);
                장애물(스테이지, NONE, 100, 30, 640, 155);
            } else {
                장애물(스테이지, NONE, 100, 30, 480, 155);
                장애물(스테이지, NONE, 100, 30, 220, 155);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                // Only the box at 700 is linked. The NONE box at 600 is 100 wide, so the two touch
                // at 700.
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 200, 175);
                장애물(스테이지, NONE, 100, 30, 600, 155);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 700, 155);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 760, 175);
                // Here the tagged box at 360 and the NONE box at 260 also touch (260 + 100 = 360),
                // with the linked one nearer the item at 760.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 360, 155);
                장애물(스테이지, NONE, 100, 30, 260, 155);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                장애물(스테이지, NONE, 40, 40, 300, 145);
                장애물(스테이지, NONE, 40, 40, 550, 145);
                장애물(스테이지, NONE, 40, 40, 800, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 650, 145);
                장애물(스테이지, NONE, 40, 40, 430, 145);
                장애물(스테이지, NONE, 40, 40, 210, 145);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 373, 175);
                // The tagged box spans 0 to 120 and the NONE box 120 to 185, one column of the
                // two. The down layout uses 타입_아래로사라짐 for the same stack.
                장애물(스테이지, 타입_위로사라짐+아이템_원, 40, 120, 690, 0);
                장애물(스테이지, NONE, 40, 65, 690, 120);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 600, 90);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 120, 230, 0);
                장애물(스테이지, NONE, 40, 65, 230, 120);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 255, 90);
                // The linked 100 x 120 box runs from 35 up to 155, with the NONE 100 x 30 box from
                // 155 to 185 above it.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 120, 530, 35);
                장애물(스테이지, NONE, 100, 30, 530, 155);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 700, 90);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 120, 330, 35);
                장애물(스테이지, NONE, 100, 30, 330, 155);
            }
        }
        
        else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                // Both directions use 타입_오른쪽으로사라짐; only the item's x (200 or 600) and the order of
                // placement change.
                이동아이템(스테이지, 타입_오른쪽으로사라짐+아이템_원, 200, 175);
                // The tagged 100 x 40 box at 125 and the 40 x 20 box at 165 stack to 185, and the
                // 460-wide box from 500 ends at 960.
                장애물(스테이지, 타입_오른쪽으로사라짐+아이템_원, 100, 40, 400, 125);
                장애물(스테이지, NONE, 40, 20, 400, 165);
                장애물(스테이지, NONE, 460, 40, 500, 125);
            } else {
                이동아이템(스테이지, 타입_오른쪽으로사라짐+아이템_원, 600, 175);
                장애물(스테이지, NONE, 460, 40, 500, 125);
                장애물(스테이지, 타입_오른쪽으로사라짐+아이템_원, 100, 40, 400, 125);
                장애물(스테이지, NONE, 40, 20, 400, 165);
            }
        }
        
        else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                // The same four boxes both ways, in reverse order. The 120-wide ones at y = 125
                // reach 165, and the 60-wide ones at 145 reach 185.
                장애물(스테이지, NONE, 60, 40, 170, 145);
                장애물(스테이지, NONE, 120, 40, 300, 125);
                장애물(스테이지, NONE, 60, 40, 550, 145);
                장애물(스테이지, NONE, 120, 40, 740, 125);
            } else {
                장애물(스테이지, NONE, 120, 40, 740, 125);
                장애물(스테이지, NONE, 60, 40, 550, 145);
                장애물(스테이지, NONE, 120, 40, 300, 125);
                장애물(스테이지, NONE, 60, 40, 170, 145);
            }
        }
        
        else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                // The up layout has three plain boxes 200 apart and no items; only the down layout
                // has linked obstacles.
                장애물(스테이지, NONE, 100, 30, 400, 155);
                장애물(스테이지, NONE, 100, 30, 600, 155);
                장애물(스테이지, NONE, 100, 30, 800, 155);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 565, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 345, 90);
                // Five 100-wide boxes 110 apart (515 down to 75); the second and fourth are linked
                // to 1201 and 1202.
                장애물(스테이지, NONE, 100, 30, 515, 155);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 405, 155);
                장애물(스테이지, NONE, 100, 30, 295, 155);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 100, 30, 185, 155);
                장애물(스테이지, NONE, 100, 30, 75, 155);
            }
        }

        else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                // Mirror check: 960 - 195 - 140 = 625, 960 - 450 - 120 = 390, 960 - 695 - 100 =
                // 165.
                장애물(스테이지, NONE, 140, 5, 195, 180);
                장애물(스테이지, NONE, 120, 10, 450, 175);
                장애물(스테이지, NONE, 100, 30, 695, 155);
            } else {
                장애물(스테이지, NONE, 140, 5, 625, 180);
                장애물(스테이지, NONE, 120, 10, 390, 175);
                장애물(스테이지, NONE, 100, 30, 165, 155);
            }
        }

        else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 140, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 245, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 605, 90);
                // Literal 4 continues the item numbering past 아이템_별. It gives tag 1204, distinct
                // from 1201 to 1203.
                이동아이템(스테이지, 타입_아래로사라짐+4, 710, 175);
                // Each linked 40 x 110 box has a 40 x 40 NONE box beside it: 290, 330 and 370 form
                // one 120-wide block, and 755, 795 and 835 another.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 110, 290, 75);
                장애물(스테이지, NONE, 40, 40, 330, 145);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 40, 110, 370, 75);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 40, 110, 755, 75);
                장애물(스테이지, NONE, 40, 40, 795, 145);
                장애물(스테이지, 타입_아래로사라짐+4, 40, 110, 835, 75);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 820, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 715, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 355, 90);
                이동아이템(스테이지, 타입_아래로사라짐+4, 250, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 110, 630, 75);
                장애물(스테이지, NONE, 40, 40, 590, 145);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 40, 110, 550, 75);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 40, 110, 165, 75);
                장애물(스테이지, NONE, 40, 40, 125, 145);
                장애물(스테이지, 타입_아래로사라짐+4, 40, 110, 85, 75);
            }
        }
        
        else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                // The same four boxes both ways, in reverse order. The 90 x 10 box at y = 155 tops
                // out at 165, not 185.
                장애물(스테이지, NONE, 10, 70, 160, 115);
                장애물(스테이지, NONE, 140, 10, 335, 175);
                장애물(스테이지, NONE, 90, 10, 535, 155);
                장애물(스테이지, NONE, 140, 10, 690, 175);
            } else {
                장애물(스테이지, NONE, 140, 10, 690, 175);
                장애물(스테이지, NONE, 90, 10, 535, 155);
                장애물(스테이지, NONE, 140, 10, 335, 175);
                장애물(스테이지, NONE, 10, 70, 160, 115);
            }
        }
    }    
    

    /**
     * hurdle1 and hurdle2 hold returned layers only in the levels that need actions or
     * re-anchoring.
     */
    public void fn_챌린지4_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        // Declared without values; each branch assigns the ones it uses before using them.
        CCColorLayer hurdle1, hurdle2;
        
        if (S.G.m_i게임레벨 == 1) {
            if (업스테이지) {
                hurdle1 = 장애물(스테이지, NONE, 30, 60, 495, 125);
                hurdle2 = 장애물(스테이지, NONE, 30, 60, 780, 125);
                // Ratio 0.5, 0.5 seconds down and 0.25 seconds up, so these boxes squeeze from 60
                // to 30 every 0.75 seconds.
                fn_장애물_액션_상하확대축소_반복(hurdle1, 0.5f, 0.5f, 0.25f);
                fn_장애물_액션_상하확대축소_반복(hurdle2, 0.5f, 0.5f, 0.25f);
            } else {
                hurdle1 = 장애물(스테이지, NONE, 30, 60, 470, 125);
                hurdle2 = 장애물(스테이지, NONE, 30, 60, 190, 125);
                fn_장애물_액션_상하확대축소_반복(hurdle1, 0.5f, 0.5f, 0.25f);
                fn_장애물_액션_상하확대축소_반복(hurdle2, 0.5f, 0.5f, 0.25f);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                // 100 x 5 at y = 180 reaches 185. Mirror check: 960 - 455 - 100 = 405.
                장애물(스테이지, NONE, 100, 5, 455, 180);
                // The 10-wide box at 950 reaches 960; on the down side it sits at 0, the other
                // end.
                장애물(스테이지, NONE, 10, 5, 950, 180);
            } else {
                장애물(스테이지, NONE, 100, 5, 405, 180);
                장애물(스테이지, NONE, 10, 5, 0, 180);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_오른쪽으로사라짐+아이템_원, 190, 90);
                // Along y = 125, the linked 85-wide box (465 to 550) and the 410-wide NONE box
                // (550 to 960) form one strip, with a 30 x 30 box on its left end from 155 to 185.
                장애물(스테이지, 타입_오른쪽으로사라짐+아이템_원, 85, 30, 465, 125);
                장애물(스테이지, NONE, 30, 30, 465, 155);
                장애물(스테이지, NONE, 410, 30, 550, 125);
            } else {
                // Here the type turns to 타입_왼쪽으로사라짐 and the strip runs from 0: the NONE box to
                // 410, then the linked box from 410 to 495.
                이동아이템(스테이지, 타입_왼쪽으로사라짐+아이템_원, 770, 90);
                장애물(스테이지, 타입_왼쪽으로사라짐+아이템_원, 85, 30, 410, 125);
                장애물(스테이지, NONE, 30, 30, 465, 155);
                장애물(스테이지, NONE, 410, 30, 0, 125);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                // A 130 x 30 box at y = 125 reaches only 155, between two 30 x 30 boxes that reach
                // 185. Mirror check: 960 - 360 - 30 = 570, 960 - 450 - 130 = 380, 960 - 645 - 30 =
                // 285.
                장애물(스테이지, NONE, 30, 30, 360, 155);
                장애물(스테이지, NONE, 130, 30, 450, 125);
                장애물(스테이지, NONE, 30, 30, 645, 155);
            } else {
                장애물(스테이지, NONE, 30, 30, 570, 155);
                장애물(스테이지, NONE, 130, 30, 380, 125);
                장애물(스테이지, NONE, 30, 30, 285, 155);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                // Mirror check: 960 - 140 - 100 = 720, 960 - 405 - 40 = 515, 960 - 710 - 130 =
                // 120.
                장애물(스테이지, NONE, 100, 40, 140, 145);
                장애물(스테이지, NONE, 40, 60, 405, 125);
                장애물(스테이지, NONE, 130, 10, 710, 175);
            } else {
                장애물(스테이지, NONE, 100, 40, 720, 145);
                장애물(스테이지, NONE, 40, 60, 515, 125);
                장애물(스테이지, NONE, 130, 10, 120, 175);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                hurdle1 = 장애물(스테이지, NONE, 100, 30, 410, 155);
                // Sweeps 140 units to the right over 1 second, then returns.
                fn_장애물_액션_좌우이동_반복(hurdle1, 1, 140);
            } else {
                // The down box starts at 480 and, with the same positive 140, also moves right
                // first.
                hurdle1 = 장애물(스테이지, NONE, 100, 30, 480, 155);
                fn_장애물_액션_좌우이동_반복(hurdle1, 1, 140);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                // Mirror check: 960 - 120 - 10 = 830 and 960 - 665 - 30 = 265.
                장애물(스테이지, NONE, 10, 60, 120, 125);
                장애물(스테이지, NONE, 30, 60, 665, 125);
            } else {
                장애물(스테이지, NONE, 10, 60, 830, 125);
                장애물(스테이지, NONE, 30, 60, 265, 125);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 200, 90);
                // The linked 260 x 10 box at 175 spans 560 to 820, between two 40 x 60 posts at
                // 500 and 840.
                장애물(스테이지, NONE, 40, 60, 500, 125);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 260, 10, 560, 175);
                장애물(스테이지, NONE, 40, 60, 840, 125);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 760, 175);
                장애물(스테이지, NONE, 40, 60, 420, 125);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 260, 10, 140, 175);
                장애물(스테이지, NONE, 40, 60, 80, 125);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 160, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 370, 90);
                장애물(스테이지, NONE, 100, 30, 500, 155);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 100, 30, 600, 155);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 700, 155);
            } else {
                // The down layout swaps to 타입_나타남, so its two items match obstacles that start
                // collapsed, while the up layout's items match boxes of 타입_아래로사라짐.
                이동아이템(스테이지, 타입_나타남+아이템_원, 800, 175);
                이동아이템(스테이지, 타입_나타남+아이템_다이아, 590, 90);
                // Obstacles that appear are built 라인_높이 taller than the visible 30, then
                // re-anchored and collapsed to zero height below.
                hurdle1 = 장애물(스테이지, 타입_나타남+아이템_원, 100, 30+라인_높이, 360, 155);
                hurdle2 = 장애물(스테이지, 타입_나타남+아이템_다이아, 100, 30+라인_높이, 260, 155);
                장애물(스테이지, NONE, 100, 30, 160, 155);
                // Re-anchor first, then collapse. Setting the scale first would leave the box's
                // pivot at the old anchor.
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                // Scale 0 hides the box until something scales it back up; it then grows from its
                // bottom edge.
                hurdle1.setScaleY(0);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle2);
                hurdle2.setScaleY(0);
            }
        }
        
        else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                // Four equal boxes with left edges 230, 215 and 230 apart. The down layout mirrors
                // them, for example 960 - 135 - 40 = 785 and 960 - 810 - 40 = 110.
                장애물(스테이지, NONE, 40, 40, 135, 145);
                장애물(스테이지, NONE, 40, 40, 365, 145);
                장애물(스테이지, NONE, 40, 40, 580, 145);
                장애물(스테이지, NONE, 40, 40, 810, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 785, 145);
                장애물(스테이지, NONE, 40, 40, 555, 145);
                장애물(스테이지, NONE, 40, 40, 340, 145);
                장애물(스테이지, NONE, 40, 40, 110, 145);
            }
        }
        
        else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_나타남+아이템_원, 165, 175);
                // Same pattern with a 65-high box: 65 + 5 = 70 built, and the position is lowered
                // by 70 before collapsing.
                hurdle1 = 장애물(스테이지, 타입_나타남+아이템_원, 30, 65+라인_높이, 540, 120);
                // The NONE 30 x 65 box at 735 is placed as it is and is not collapsed.
                장애물(스테이지, NONE, 30, 65, 735, 120);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            } else {
                이동아이템(스테이지, 타입_나타남+아이템_원, 795, 175);
                장애물(스테이지, NONE, 30, 65, 390, 120);
                hurdle1 = 장애물(스테이지, 타입_나타남+아이템_원, 30, 65+라인_높이, 190, 120);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            }
        }
        
        else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 190, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 330, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 470, 175);
                // These three boxes stack into one column from 0 to 185 (0 + 50, 50 + 85, 135 +
                // 50). Only the tagged middle or top part is linked to an item.
                장애물(스테이지, NONE, 50, 50, 650, 0);
                // The 650 column holds 1101 in its middle; the 700 column holds 1102 in its middle
                // and 1203 on top.
                장애물(스테이지, 타입_위로사라짐+아이템_원, 50, 85, 650, 50);
                장애물(스테이지, NONE, 50, 50, 650, 135);
                장애물(스테이지, NONE, 50, 50, 700, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 50, 85, 700, 50);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 50, 50, 700, 135);
            } else {
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 770, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 630, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 490, 175);
                장애물(스테이지, NONE, 50, 50, 260, 0);
                // In the down layout the column at 210 has 1101 in its middle and 1203 on top, and
                // the column at 260 has 1102 in its middle.
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 50, 85, 260, 50);
                장애물(스테이지, NONE, 50, 50, 260, 135);
                장애물(스테이지, NONE, 50, 50, 210, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 50, 85, 210, 50);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 50, 50, 210, 135);
            }
        }

        else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                // The last box is 30 high at y = 140, so its top is 170 rather than 185.
                장애물(스테이지, NONE, 30, 30, 175, 155);
                장애물(스테이지, NONE, 30, 30, 395, 155);
                장애물(스테이지, NONE, 30, 30, 535, 155);
                장애물(스테이지, NONE, 30, 30, 775, 140);
            } else {
                장애물(스테이지, NONE, 30, 30, 755, 155);
                장애물(스테이지, NONE, 30, 30, 535, 155);
                장애물(스테이지, NONE, 30, 30, 395, 155);
                장애물(스테이지, NONE, 30, 30, 155, 140);
            }
        }

        else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 140, 90);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 600, 90);
                장애물(스테이지, NONE, 50, 50, 340, 0);
                // Each column stacks 0 to 50, 50 to 135 and 135 to 185; here the middle of the 340
                // column is 1201 and the middle of the 800 column is 1102.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 50, 85, 340, 50);
                장애물(스테이지, NONE, 50, 50, 340, 135);
                장애물(스테이지, NONE, 50, 50, 800, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 50, 85, 800, 50);
                장애물(스테이지, NONE, 50, 50, 800, 135);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 800, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 800, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 350, 175);
                이동아이템(스테이지, 타입_위로사라짐+4, 350, 90);
                // In the down layout the bottom boxes are linked too: 1102 and 1104 at the bottom,
                // 1201 and 1203 in the middles, with four items to match.
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 50, 50, 550, 0);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 50, 85, 550, 50);
                장애물(스테이지, NONE, 50, 50, 550, 135);
                장애물(스테이지, 타입_위로사라짐+4, 50, 50, 100, 0);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 50, 85, 100, 50);
                장애물(스테이지, NONE, 50, 50, 100, 135);
            }
        }

        else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                // Heights alternate: the 40-high boxes at y = 105 reach 145, and the ones at 145
                // reach 185. The first starts at 0 and the last ends at 740 + 220 = 960.
                장애물(스테이지, NONE, 215, 40, 0, 105);
                장애물(스테이지, NONE, 60, 40, 320, 145);
                장애물(스테이지, NONE, 115, 40, 420, 105);
                장애물(스테이지, NONE, 60, 40, 580, 145);
                장애물(스테이지, NONE, 220, 40, 740, 105);
            } else {
                // The down layout is an exact mirror: 960 - 0 - 215 = 745, 960 - 320 - 60 = 580,
                // 960 - 420 - 115 = 425, 960 - 580 - 60 = 320, 960 - 740 - 220 = 0.
                장애물(스테이지, NONE, 215, 40, 745, 105);
                장애물(스테이지, NONE, 60, 40, 580, 145);
                장애물(스테이지, NONE, 115, 40, 425, 105);
                장애물(스테이지, NONE, 60, 40, 320, 145);
                장애물(스테이지, NONE, 220, 40, 0, 105);
            }
        }
        
    }
    

    /**
     * Challenge 5 introduces 타입_이동 tags and speed items alongside the earlier types.
     */
    public void fn_챌린지5_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        
        if (S.G.m_i게임레벨 == 1) {
            if (업스테이지) {
                // The same three boxes both ways, in reverse order.
                장애물(스테이지, NONE, 40, 50, 165, 135);
                장애물(스테이지, NONE, 100, 30, 470, 155);
                장애물(스테이지, NONE, 40, 50, 800, 135);
            } else {
                장애물(스테이지, NONE, 40, 50, 800, 135);
                장애물(스테이지, NONE, 100, 30, 470, 155);
                장애물(스테이지, NONE, 40, 50, 165, 135);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                // Mirror check: 960 - 285 - 100 = 575 and 960 - 735 - 80 = 145.
                장애물(스테이지, NONE, 100, 40, 285, 145);
                장애물(스테이지, NONE, 80, 40, 735, 145);
            } else {
                장애물(스테이지, NONE, 100, 40, 575, 145);
                장애물(스테이지, NONE, 80, 40, 145, 145);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                // Mirror check: 960 - 425 - 40 = 495 and 960 - 590 - 100 = 270.
                장애물(스테이지, NONE, 40, 40, 425, 145);
                장애물(스테이지, NONE, 100, 10, 590, 175);
            } else {
                장애물(스테이지, NONE, 40, 40, 495, 145);
                장애물(스테이지, NONE, 100, 10, 270, 175);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                장애물(스테이지, NONE, 40, 40, 685, 145);
                // The 80 x 40 box at 790 ends at 870 and reaches only 145. The down x values 235
                // and 90 are the mirrored positions, but with the widths exchanged: the 80-wide
                // box goes to 235 and the 40-wide one to 90.
                장애물(스테이지, NONE, 80, 40, 790, 105);
            } else {
                장애물(스테이지, NONE, 80, 40, 235, 105);
                장애물(스테이지, NONE, 40, 40, 90, 145);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                // Two 20-high boxes: one at 145 reaching 165, one at 165 reaching 185.
                장애물(스테이지, NONE, 130, 20, 225, 145);
                장애물(스테이지, NONE, 80, 20, 445, 165);
            } else {
                장애물(스테이지, NONE, 130, 20, 575, 145);
                장애물(스테이지, NONE, 80, 20, 435, 165);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                // Mirror check: 960 - 450 - 40 = 470 and 960 - 620 - 40 = 300.
                장애물(스테이지, NONE, 40, 50, 450, 135);
                장애물(스테이지, NONE, 40, 50, 620, 135);
            } else {
                장애물(스테이지, NONE, 40, 50, 470, 135);
                장애물(스테이지, NONE, 40, 50, 300, 135);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                // Mirror check: 960 - 115 - 60 = 785, 960 - 255 - 50 = 655, 960 - 720 - 50 = 190,
                // 960 - 850 - 60 = 50.
                장애물(스테이지, NONE, 60, 40, 115, 105);
                장애물(스테이지, NONE, 50, 40, 255, 145);
                장애물(스테이지, NONE, 50, 40, 720, 145);
                장애물(스테이지, NONE, 60, 40, 850, 105);
            } else {
                장애물(스테이지, NONE, 60, 40, 785, 105);
                장애물(스테이지, NONE, 50, 40, 655, 145);
                장애물(스테이지, NONE, 50, 40, 190, 145);
                장애물(스테이지, NONE, 60, 40, 50, 105);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                장애물(스테이지, NONE, 100, 30, 245, 155);
                // Heights 30, 40, 50 with tops at 185. Mirror check: 960 - 245 - 100 = 615, while
                // 960 - 470 - 90 = 400 (the down layout uses 390) and 960 - 695 - 80 = 185 (it
                // uses 165).
                장애물(스테이지, NONE, 90, 40, 470, 145);
                장애물(스테이지, NONE, 80, 50, 695, 135);
            } else {
                장애물(스테이지, NONE, 100, 30, 615, 155);
                장애물(스테이지, NONE, 90, 40, 390, 145);
                장애물(스테이지, NONE, 80, 50, 165, 135);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                // Both directions place the same three boxes in the same order.
                장애물(스테이지, NONE, 50, 50, 370, 135);
                장애물(스테이지, NONE, 50, 50, 585, 135);
                장애물(스테이지, NONE, 50, 50, 805, 135);
            } else {
                장애물(스테이지, NONE, 50, 50, 370, 135);
                장애물(스테이지, NONE, 50, 50, 585, 135);
                장애물(스테이지, NONE, 50, 50, 805, 135);
            }
        } else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                // Mirror check: 960 - 365 - 50 = 545 and 960 - 525 - 100 = 335.
                장애물(스테이지, NONE, 50, 40, 365, 145);
                장애물(스테이지, NONE, 100, 30, 525, 155);
            } else {
                장애물(스테이지, NONE, 50, 40, 545, 145);
                장애물(스테이지, NONE, 100, 30, 335, 155);
            }
        }
        
        else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                // 타입_이동 + 아이템_원 = 2201 links this item to the second of the two obstacles placed
                // next to it.
                이동아이템(스테이지, 타입_이동+아이템_원, 140, 175);
                // 60 x 30 at y = 145 reaches 175. The two boxes touch: 550 + 60 = 610.
                장애물(스테이지, NONE, 60, 30, 550, 145);
                장애물(스테이지, 타입_이동+아이템_원, 60, 30, 610, 145);
            } else {
                이동아이템(스테이지, 타입_이동+아이템_원, 820, 90);
                장애물(스테이지, NONE, 60, 30, 350, 145);
                장애물(스테이지, 타입_이동+아이템_원, 60, 30, 290, 145);
            }
        }
        
        else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                // The same four boxes both ways, in reverse order, and all four reach 185.
                장애물(스테이지, NONE, 20, 50, 120, 135);
                장애물(스테이지, NONE, 60, 40, 290, 145);
                장애물(스테이지, NONE, 30, 60, 550, 125);
                장애물(스테이지, NONE, 50, 50, 810, 135);
            } else {
                장애물(스테이지, NONE, 50, 50, 810, 135);
                장애물(스테이지, NONE, 30, 60, 550, 125);
                장애물(스테이지, NONE, 60, 40, 290, 145);
                장애물(스테이지, NONE, 20, 50, 120, 135);
            }
        }

        else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 40, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 140, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 240, 175);
                이동아이템(스테이지, 타입_아래로사라짐+4, 515, 175);
                이동아이템(스테이지, 타입_아래로사라짐+5, 615, 90);
                이동아이템(스테이지, 타입_아래로사라짐+6, 715, 175);
                // Four 30-high boxes stack from 65 to 185. Three carry separate tags, so each is
                // linked to its own item.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 355, 65);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 100, 30, 355, 95);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 100, 30, 355, 125);
                장애물(스테이지, NONE, 100, 30, 355, 155);
                장애물(스테이지, 타입_아래로사라짐+4, 100, 30, 725, 65);
                장애물(스테이지, 타입_아래로사라짐+5, 100, 30, 725, 95);
                장애물(스테이지, 타입_아래로사라짐+6, 100, 30, 725, 125);
                장애물(스테이지, NONE, 100, 30, 725, 155);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 920, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 820, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 720, 175);
                이동아이템(스테이지, 타입_아래로사라짐+4, 445, 175);
                이동아이템(스테이지, 타입_아래로사라짐+5, 345, 90);
                이동아이템(스테이지, 타입_아래로사라짐+6, 245, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 505, 65);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 100, 30, 505, 95);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 100, 30, 505, 125);
                장애물(스테이지, NONE, 100, 30, 505, 155);
                장애물(스테이지, 타입_아래로사라짐+4, 100, 30, 135, 65);
                장애물(스테이지, 타입_아래로사라짐+5, 100, 30, 135, 95);
                장애물(스테이지, 타입_아래로사라짐+6, 100, 30, 135, 125);
                장애물(스테이지, NONE, 100, 30, 135, 155);
            }
        }
        
        else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                // 속성_빠르게 equals 아이템_별, so this speed item gets the star image.
                속도아이템(스테이지, 속성_빠르게, 130, 90);
                이동아이템(스테이지, 타입_오른쪽으로사라짐+아이템_원, 385, 55);
                장애물(스테이지, 타입_오른쪽으로사라짐+아이템_원, 85, 30, 495, 125);
                장애물(스테이지, NONE, 30, 30, 495, 155);
                // The 85 + 380 strip from 495 to 960 sits at y = 125, with a 30 x 30 box above its
                // left end. Unlike challenge 4, level 3, the down layout keeps 타입_오른쪽으로사라짐.
                장애물(스테이지, NONE, 380, 30, 580, 125);
            } else {
                속도아이템(스테이지, 속성_빠르게, 830, 90);
                이동아이템(스테이지, 타입_오른쪽으로사라짐+아이템_원, 575, 55);
                장애물(스테이지, 타입_오른쪽으로사라짐+아이템_원, 85, 30, 380, 125);
                장애물(스테이지, NONE, 30, 30, 435, 155);
                장애물(스테이지, NONE, 380, 30, 0, 125);
            }
        }
        
        else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                // Eight items 50 apart, alternating 타입_위로사라짐 and 타입_아래로사라짐, are matched by eight
                // 50-wide full-height boxes from 560 to 960.
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 475, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 525, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_별, 575, 175);
                이동아이템(스테이지, 타입_아래로사라짐+4, 625, 175);
                이동아이템(스테이지, 타입_위로사라짐+5, 675, 175);
                이동아이템(스테이지, 타입_아래로사라짐+6, 725, 175);
                이동아이템(스테이지, 타입_위로사라짐+7, 775, 175);
                이동아이템(스테이지, 타입_아래로사라짐+8, 825, 175);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 50, 185, 560, 0);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 50, 185, 610, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_별, 50, 185, 660, 0);
                장애물(스테이지, 타입_아래로사라짐+4, 50, 185, 710, 0);
                장애물(스테이지, 타입_위로사라짐+5, 50, 185, 760, 0);
                장애물(스테이지, 타입_아래로사라짐+6, 50, 185, 810, 0);
                // Tags +8 and +7 are placed in this order, so the box at x = 860 carries +8. Each
                // still matches the item with the same tag.
                장애물(스테이지, 타입_아래로사라짐+8, 50, 185, 860, 0);
                장애물(스테이지, 타입_위로사라짐+7, 50, 185, 910, 0);
            } else {
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 485, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 435, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_별, 385, 175);
                이동아이템(스테이지, 타입_아래로사라짐+4, 335, 175);
                이동아이템(스테이지, 타입_위로사라짐+5, 285, 175);
                이동아이템(스테이지, 타입_아래로사라짐+6, 235, 175);
                이동아이템(스테이지, 타입_위로사라짐+7, 185, 175);
                이동아이템(스테이지, 타입_아래로사라짐+8, 135, 175);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 50, 185, 350, 0);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 50, 185, 300, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_별, 50, 185, 250, 0);
                장애물(스테이지, 타입_아래로사라짐+4, 50, 185, 200, 0);
                장애물(스테이지, 타입_위로사라짐+5, 50, 185, 150, 0);
                장애물(스테이지, 타입_아래로사라짐+6, 50, 185, 100, 0);
                // In the down layout the last two boxes are 165 high, and the 100 x 20 NONE box
                // over them, from 165 to 185, closes the top.
                장애물(스테이지, 타입_위로사라짐+7, 50, 165, 50, 0);
                장애물(스테이지, 타입_아래로사라짐+8, 50, 165, 0, 0);
                장애물(스테이지, NONE, 100, 20, 0, 165);
            }
        }
        
    }
    
    
    
    
    /**
     * Most levels here add a 속성_빠르게 speed item ahead of the obstacles.
     */
    public void fn_챌린지6_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        
        if (S.G.m_i게임레벨 == 1) {
            if (업스테이지) {
                // The speed item's tag is 3, which cannot collide with any obstacle tag placed
                // here (all 0 or at least 1100).
                속도아이템(스테이지, 속성_빠르게, 235, 175);
                // 160 x 50 at 135 reaches 185. Mirror check: 960 - 525 - 160 = 275.
                장애물(스테이지, NONE, 160, 50, 525, 135);
            } else {
                속도아이템(스테이지, 속성_빠르게, 725, 175);
                장애물(스테이지, NONE, 160, 50, 275, 135);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 220, 175);
                // A 20 x 90 post at y = 95 reaches 185. Mirror check: 960 - 595 - 20 = 345.
                장애물(스테이지, NONE, 20, 90, 595, 95);
            } else {
                속도아이템(스테이지, 속성_빠르게, 740, 175);
                장애물(스테이지, NONE, 20, 90, 345, 95);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                // The same four boxes both ways, in reverse order; the last runs from 780 to 960
                // at y = 105.
                장애물(스테이지, NONE, 60, 40, 190, 145);
                장애물(스테이지, NONE, 60, 40, 430, 145);
                장애물(스테이지, NONE, 60, 40, 670, 145);
                장애물(스테이지, NONE, 180, 40, 780, 105);
            } else {
                장애물(스테이지, NONE, 180, 40, 780, 105);
                장애물(스테이지, NONE, 60, 40, 670, 145);
                장애물(스테이지, NONE, 60, 40, 430, 145);
                장애물(스테이지, NONE, 60, 40, 190, 145);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 280, 90);
                // The speed item's x, 280, falls within the 40 x 40 box's span of 260 to 300. The
                // 240 x 15 box at 170 reaches 185.
                장애물(스테이지, NONE, 40, 40, 260, 145);
                장애물(스테이지, NONE, 240, 15, 600, 170);
            } else {
                속도아이템(스테이지, 속성_빠르게, 680, 90);
                장애물(스테이지, NONE, 40, 40, 660, 145);
                장애물(스테이지, NONE, 240, 15, 120, 170);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 210, 90);
                // Mirror check: 960 - 590 - 220 = 150 and 960 - 855 - 105 = 0. The 105 x 15 box
                // reaches 960 and only 165 in height.
                장애물(스테이지, NONE, 220, 15, 590, 170);
                장애물(스테이지, NONE, 105, 15, 855, 150);
            } else {
                속도아이템(스테이지, 속성_빠르게, 750, 90);
                장애물(스테이지, NONE, 220, 15, 150, 170);
                장애물(스테이지, NONE, 105, 15, 0, 150);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 145, 175);
                // Three boxes 200 apart. Mirror check: 960 - 390 - 50 = 520, 960 - 590 - 50 = 320,
                // 960 - 790 - 50 = 120.
                장애물(스테이지, NONE, 50, 40, 390, 145);
                장애물(스테이지, NONE, 50, 40, 590, 145);
                장애물(스테이지, NONE, 50, 40, 790, 145);
            } else {
                속도아이템(스테이지, 속성_빠르게, 815, 175);
                장애물(스테이지, NONE, 50, 40, 520, 145);
                장애물(스테이지, NONE, 50, 40, 320, 145);
                장애물(스테이지, NONE, 50, 40, 120, 145);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                // Mirror check on the obstacles: 960 - 315 - 40 = 605, 960 - 650 - 50 = 260, 960 -
                // 750 - 50 = 160.
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 165, 90);
                속도아이템(스테이지, 속성_빠르게, 335, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 40, 315, 145);
                장애물(스테이지, NONE, 50, 60, 650, 125);
                장애물(스테이지, NONE, 50, 60, 750, 125);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 795, 90);
                속도아이템(스테이지, 속성_빠르게, 625, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 40, 605, 145);
                장애물(스테이지, NONE, 50, 60, 260, 125);
                장애물(스테이지, NONE, 50, 60, 160, 125);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                // 140 x 5 at 180 reaches 185. Mirror check: 960 - 300 - 140 = 520 and 960 - 795 -
                // 30 = 135.
                장애물(스테이지, NONE, 140, 5, 300, 180);
                장애물(스테이지, NONE, 30, 50, 795, 135);
            } else {
                장애물(스테이지, NONE, 140, 5, 520, 180);
                장애물(스테이지, NONE, 30, 50, 135, 135);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 125, 175);
                // Two 150 x 50 boxes. Mirror check: 960 - 405 - 150 = 405, the same x, and 960 -
                // 715 - 150 = 95.
                장애물(스테이지, NONE, 150, 50, 405, 135);
                장애물(스테이지, NONE, 150, 50, 715, 135);
            } else {
                속도아이템(스테이지, 속성_빠르게, 835, 175);
                장애물(스테이지, NONE, 150, 50, 405, 135);
                장애물(스테이지, NONE, 150, 50, 95, 135);
            }
        } else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 165, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 445, 175);
                // 1201 goes with the 30 x 30 box and 1202 with the second 50 x 50 box; the first
                // 50 x 50 box is NONE.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 30, 30, 430, 155);
                장애물(스테이지, NONE, 50, 50, 630, 135);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 50, 50, 740, 135);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 795, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 515, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 30, 30, 500, 155);
                장애물(스테이지, NONE, 50, 50, 280, 135);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 50, 50, 170, 135);
            }
        } else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 355, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 595, 90);
                // From 285 the boxes touch end to end: 285 + 140 = 425, + 100 = 525, + 140 = 665,
                // + 100 = 765, + 150 = 915. The 10-high boxes at 175 and the 30-high linked ones
                // at 155 all reach 185.
                장애물(스테이지, NONE, 140, 10, 285, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 425, 155);
                장애물(스테이지, NONE, 140, 10, 525, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 100, 30, 665, 155);
                장애물(스테이지, NONE, 150, 10, 765, 175);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 605, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 365, 90);
                장애물(스테이지, NONE, 140, 10, 535, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 30, 435, 155);
                장애물(스테이지, NONE, 140, 10, 295, 175);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 100, 30, 195, 155);
                장애물(스테이지, NONE, 150, 10, 45, 175);
            }
        }
        
        else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 155, 90);
                // Two pairs of 50 x 60 boxes, 110 apart within a pair. Mirror check: 960 - 375 -
                // 50 = 535, 960 - 485 - 50 = 425, 960 - 680 - 50 = 230, 960 - 790 - 50 = 120.
                장애물(스테이지, NONE, 50, 60, 375, 125);
                장애물(스테이지, NONE, 50, 60, 485, 125);
                장애물(스테이지, NONE, 50, 60, 680, 125);
                장애물(스테이지, NONE, 50, 60, 790, 125);
            } else {
                속도아이템(스테이지, 속성_빠르게, 805, 90);
                장애물(스테이지, NONE, 50, 60, 535, 125);
                장애물(스테이지, NONE, 50, 60, 425, 125);
                장애물(스테이지, NONE, 50, 60, 230, 125);
                장애물(스테이지, NONE, 50, 60, 120, 125);
            }
        }

        else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                // Heights grow 30, 40, 50, 60, with every top at 185.
                장애물(스테이지, NONE, 60, 30, 150, 155);
                장애물(스테이지, NONE, 60, 40, 335, 145);
                장애물(스테이지, NONE, 60, 50, 575, 135);
                장애물(스테이지, NONE, 60, 60, 795, 125);
            } else {
                장애물(스테이지, NONE, 60, 60, 750, 125);
                장애물(스테이지, NONE, 60, 50, 565, 135);
                장애물(스테이지, NONE, 60, 40, 325, 145);
                장애물(스테이지, NONE, 60, 30, 105, 155);
            }
        }

        else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                // The same three boxes both ways, in reverse order; the 445-wide box starts at 0
                // and sits from 125 to 155.
                장애물(스테이지, NONE, 445, 30, 0, 125);
                장애물(스테이지, NONE, 30, 30, 515, 155);
                장애물(스테이지, NONE, 30, 30, 855, 155);
            } else {
                장애물(스테이지, NONE, 30, 30, 855, 155);
                장애물(스테이지, NONE, 30, 30, 515, 155);
                장애물(스테이지, NONE, 445, 30, 0, 125);
            }
        }

        else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 235, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 340, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 435, 175);
                이동아이템(스테이지, 타입_아래로사라짐+4, 480, 175);
                이동아이템(스테이지, 타입_아래로사라짐+5, 585, 90);
                // Five linked 40-wide boxes touch from 610 to 810. The last is 70 high (75 to
                // 145), with a 40 x 40 NONE box above it reaching 185.
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 110, 610, 75);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 40, 110, 650, 75);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 40, 110, 690, 75);
                장애물(스테이지, 타입_아래로사라짐+4, 40, 110, 730, 75);
                장애물(스테이지, 타입_아래로사라짐+5, 40, 70, 770, 75);
                장애물(스테이지, NONE, 40, 40, 770, 145);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 725, 175);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_다이아, 620, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_별, 525, 175);
                이동아이템(스테이지, 타입_아래로사라짐+4, 480, 175);
                // Only the fifth pair uses 타입_위로사라짐 in the down layout; its box at 190 sits from
                // 105 to 185 on a NONE box from 65 to 105.
                이동아이템(스테이지, 타입_위로사라짐+5, 375, 90);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 40, 80, 350, 105);
                장애물(스테이지, 타입_아래로사라짐+아이템_다이아, 40, 80, 310, 105);
                장애물(스테이지, 타입_아래로사라짐+아이템_별, 40, 80, 270, 105);
                장애물(스테이지, 타입_아래로사라짐+4, 40, 80, 230, 105);
                장애물(스테이지, NONE, 40, 40, 190, 65);
                장애물(스테이지, 타입_위로사라짐+5, 40, 80, 190, 105);
            }
        }
        
    }
    
    
    /**
     * Challenge 7 mixes slow and fast speed items with linked obstacles, and some levels place two
     * speed items.
     */
    public void fn_챌린지7_스테이지(Game_스테이지레이어 스테이지, boolean 업스테이지) {
        
        if (S.G.m_i게임레벨 == 1) {
            if (업스테이지) {
                // 속성_느리게 is 1, which differs from 아이템_별, so this item gets the circle image.
                속도아이템(스테이지, 속성_느리게, 260, 175);
                // A 20 x 110 box from 0 and a 20 x 30 box from 155 leave an open gap from 110 to
                // 155 in this column.
                장애물(스테이지, NONE, 20, 110, 700, 0);
                장애물(스테이지, NONE, 20, 30, 700, 155);
            } else {
                속도아이템(스테이지, 속성_느리게, 700, 175);
                장애물(스테이지, NONE, 20, 110, 240, 0);
                장애물(스테이지, NONE, 20, 30, 240, 155);
            }
        } else if (S.G.m_i게임레벨 == 2) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 125, 175);
                // Two 10 x 90 posts from 95 to 185. Mirror check: 960 - 470 - 10 = 480 and 960 -
                // 780 - 10 = 170.
                장애물(스테이지, NONE, 10, 90, 470, 95);
                장애물(스테이지, NONE, 10, 90, 780, 95);
            } else {
                속도아이템(스테이지, 속성_빠르게, 835, 175);
                장애물(스테이지, NONE, 10, 90, 480, 95);
                장애물(스테이지, NONE, 10, 90, 170, 95);
            }
        } else if (S.G.m_i게임레벨 == 3) {
            if (업스테이지) {
                // Mirror check: 960 - 280 - 40 = 640, 960 - 440 - 40 = 480, 960 - 700 - 40 = 220.
                장애물(스테이지, NONE, 40, 40, 280, 145);
                장애물(스테이지, NONE, 40, 40, 440, 145);
                장애물(스테이지, NONE, 40, 40, 700, 145);
            } else {
                장애물(스테이지, NONE, 40, 40, 640, 145);
                장애물(스테이지, NONE, 40, 40, 480, 145);
                장애물(스테이지, NONE, 40, 40, 220, 145);
            }
        } else if (S.G.m_i게임레벨 == 4) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 150, 90);
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 450, 55);
                // The linked 20 x 85 box fills 0 to 85 and the NONE 20 x 100 box 85 to 185, in one
                // column.
                장애물(스테이지, 타입_위로사라짐+아이템_원, 20, 85, 775, 0);
                장애물(스테이지, NONE, 20, 100, 775, 85);
            } else {
                속도아이템(스테이지, 속성_빠르게, 810, 90);
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 510, 55);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 20, 85, 165, 0);
                장애물(스테이지, NONE, 20, 100, 165, 85);
            }
        } else if (S.G.m_i게임레벨 == 5) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_느리게, 100, 175);
                이동아이템(스테이지, 타입_나타남+아이템_원, 300, 175);
                장애물(스테이지, NONE, 70, 10, 550, 175);
                // Built 10 + 5 = 15 high; re-anchoring then lowers it from 175 to 160 before it is
                // collapsed.
                CCColorLayer hurdle1 = 장애물(스테이지, 타입_나타남+아이템_원, 70, 10+라인_높이, 620, 175);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            } else {
                속도아이템(스테이지, 속성_느리게, 860, 175);
                이동아이템(스테이지, 타입_나타남+아이템_원, 660, 175);
                CCColorLayer hurdle1 = 장애물(스테이지, 타입_나타남+아이템_원, 70, 10+라인_높이, 270, 175);
                장애물(스테이지, NONE, 70, 10, 200, 175);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            }
        } else if (S.G.m_i게임레벨 == 6) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 150, 175);
                속도아이템(스테이지, 속성_빠르게, 400, 90);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 30, 60, 385, 65);
                장애물(스테이지, NONE, 30, 60, 385, 125);
                장애물(스테이지, NONE, 20, 110, 765, 75);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 810, 90);
                속도아이템(스테이지, 속성_빠르게, 560, 90);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 30, 60, 545, 65);
                장애물(스테이지, NONE, 30, 60, 545, 125);
                장애물(스테이지, NONE, 20, 110, 175, 75);
            }
        } else if (S.G.m_i게임레벨 == 7) {
            if (업스테이지) {
                장애물(스테이지, NONE, 100, 40, 335, 145);
                장애물(스테이지, NONE, 100, 40, 550, 145);
                장애물(스테이지, NONE, 100, 40, 765, 145);
            } else {
                장애물(스테이지, NONE, 100, 40, 765, 145);
                장애물(스테이지, NONE, 100, 40, 550, 145);
                장애물(스테이지, NONE, 100, 40, 335, 145);
            }
        } else if (S.G.m_i게임레벨 == 8) {
            if (업스테이지) {
                // The up layout links its item to a 타입_아래로사라짐 box, while the down layout uses
                // 타입_나타남 with a collapsed box. Both layouts put the movement item and the speed
                // item at the same x.
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 210, 175);
                속도아이템(스테이지, 속성_느리게, 210, 90);
                장애물(스테이지, NONE, 50, 40, 515, 145);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 100, 40, 710, 145);
            } else {
                속도아이템(스테이지, 속성_느리게, 750, 90);
                이동아이템(스테이지, 타입_나타남+아이템_원, 750, 175);
                장애물(스테이지, NONE, 50, 40, 395, 145);
                CCColorLayer hurdle1 = 장애물(스테이지, 타입_나타남+아이템_원, 100, 40+라인_높이, 150, 145);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            }
        } else if (S.G.m_i게임레벨 == 9) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_느리게, 195, 175);
                // The 400 x 20 box from 560 ends at 960 and spans heights 90 to 110; two 25 x 30
                // boxes sit above it from 155 to 185.
                장애물(스테이지, NONE, 400, 20, 560, 90);
                장애물(스테이지, NONE, 25, 30, 560, 155);
                장애물(스테이지, NONE, 25, 30, 735, 155);
            } else {
                속도아이템(스테이지, 속성_느리게, 765, 175);
                장애물(스테이지, NONE, 400, 20, 0, 90);
                장애물(스테이지, NONE, 25, 30, 200, 155);
                장애물(스테이지, NONE, 25, 30, 375, 155);
            }
        } else if (S.G.m_i게임레벨 == 10) {
            if (업스테이지) {
                // Mirror check: 960 - 110 - 50 = 800 and 960 - 780 - 50 = 130, but 960 - 275 - 100
                // = 585, while the down layout has 555.
                장애물(스테이지, NONE, 50, 30, 110, 155);
                장애물(스테이지, NONE, 100, 40, 275, 145);
                장애물(스테이지, NONE, 100, 40, 555, 145);
                장애물(스테이지, NONE, 50, 30, 780, 155);
            } else {
                장애물(스테이지, NONE, 50, 30, 800, 155);
                장애물(스테이지, NONE, 100, 40, 555, 145);
                장애물(스테이지, NONE, 100, 40, 305, 145);
                장애물(스테이지, NONE, 50, 30, 130, 155);
            }
        }
        
        else if (S.G.m_i게임레벨 == 11) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_느리게, 300, 90);
                // Three 40 x 20 boxes 115 apart at y = 165, with tops at 185. Mirror check: 960 -
                // 525 - 40 = 395.
                장애물(스테이지, NONE, 40, 20, 525, 165);
                장애물(스테이지, NONE, 40, 20, 640, 165);
                장애물(스테이지, NONE, 40, 20, 755, 165);
            } else {
                속도아이템(스테이지, 속성_느리게, 660, 90);
                장애물(스테이지, NONE, 40, 20, 395, 165);
                장애물(스테이지, NONE, 40, 20, 280, 165);
                장애물(스테이지, NONE, 40, 20, 165, 165);
            }
        }
        
        else if (S.G.m_i게임레벨 == 12) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_느리게, 190, 90);
                // The column at 770 stacks 0 to 110, the linked part from 110 to 155, and 155 to
                // 185. The up layout uses 타입_위로사라짐 for the linked part and the down layout
                // 타입_아래로사라짐.
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 660, 135);
                장애물(스테이지, NONE, 60, 10, 630, 175);
                장애물(스테이지, NONE, 20, 110, 770, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 20, 45, 770, 110);
                장애물(스테이지, NONE, 20, 30, 770, 155);
            } else {
                속도아이템(스테이지, 속성_느리게, 770, 90);
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 300, 135);
                장애물(스테이지, NONE, 60, 10, 270, 175);
                장애물(스테이지, NONE, 20, 110, 170, 0);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 20, 45, 170, 110);
                장애물(스테이지, NONE, 20, 30, 170, 155);
            }
        }

        else if (S.G.m_i게임레벨 == 13) {
            if (업스테이지) {
                // Two speed items of different 속성 in one level. The 20-wide column at 940 ends at
                // 960 and leaves a gap from 110 to 155.
                속도아이템(스테이지, 속성_빠르게, 130, 90);
                속도아이템(스테이지, 속성_느리게, 730, 55);
                장애물(스테이지, NONE, 50, 60, 325, 125);
                장애물(스테이지, NONE, 50, 60, 435, 125);
                장애물(스테이지, NONE, 20, 110, 940, 0);
                장애물(스테이지, NONE, 20, 30, 940, 155);
            } else {
                속도아이템(스테이지, 속성_빠르게, 830, 90);
                속도아이템(스테이지, 속성_느리게, 230, 55);
                장애물(스테이지, NONE, 50, 60, 585, 125);
                장애물(스테이지, NONE, 50, 60, 475, 125);
                장애물(스테이지, NONE, 20, 110, 0, 0);
                장애물(스테이지, NONE, 20, 30, 0, 155);
            }
        }

        else if (S.G.m_i게임레벨 == 14) {
            if (업스테이지) {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 135, 90);
                속도아이템(스테이지, 속성_빠르게, 285, 175);
                이동아이템(스테이지, 타입_나타남+아이템_다이아, 560, 55);
                // Two boxes occupy the same 30 × 30 spot with different tags. This one is built
                // 라인_높이 taller, re-anchored and collapsed below; the other stays visible.
                CCColorLayer hurdle1 = 장애물(스테이지, 타입_나타남+아이템_다이아, 30, 30+라인_높이, 855, 75);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 30, 30, 855, 75);
                장애물(스테이지, NONE, 100, 30, 820, 105);
                장애물(스테이지, NONE, 150, 50, 795, 135);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            } else {
                이동아이템(스테이지, 타입_아래로사라짐+아이템_원, 825, 90);
                속도아이템(스테이지, 속성_빠르게, 675, 175);
                이동아이템(스테이지, 타입_나타남+아이템_다이아, 400, 55);
                CCColorLayer hurdle1 = 장애물(스테이지, 타입_나타남+아이템_다이아, 30, 30+라인_높이, 75, 75);
                장애물(스테이지, 타입_아래로사라짐+아이템_원, 30, 30, 75, 75);
                장애물(스테이지, NONE, 100, 30, 40, 105);
                장애물(스테이지, NONE, 150, 50, 15, 135);
                fn_장애물_중심좌표_좌하단으로_변경(hurdle1);
                hurdle1.setScaleY(0);
            }
        }

        else if (S.G.m_i게임레벨 == 15) {
            if (업스테이지) {
                속도아이템(스테이지, 속성_빠르게, 120, 175);
                // Six items 100 apart, each matched to a full-height box; the boxes touch from 310
                // to 960, the last being 150 wide.
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 220, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 320, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_별, 420, 175);
                이동아이템(스테이지, 타입_위로사라짐+4, 520, 175);
                이동아이템(스테이지, 타입_위로사라짐+5, 620, 175);
                이동아이템(스테이지, 타입_위로사라짐+6, 720, 175);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 100, 185, 310, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 100, 185, 410, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_별, 100, 185, 510, 0);
                장애물(스테이지, 타입_위로사라짐+4, 100, 185, 610, 0);
                장애물(스테이지, 타입_위로사라짐+5, 100, 185, 710, 0);
                장애물(스테이지, 타입_위로사라짐+6, 150, 185, 810, 0);
            } else {
                이동아이템(스테이지, 타입_위로사라짐+아이템_원, 840, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_다이아, 740, 175);
                이동아이템(스테이지, 타입_위로사라짐+아이템_별, 640, 175);
                이동아이템(스테이지, 타입_위로사라짐+4, 540, 175);
                이동아이템(스테이지, 타입_위로사라짐+5, 440, 175);
                이동아이템(스테이지, 타입_위로사라짐+6, 340, 175);
                속도아이템(스테이지, 속성_빠르게, 240, 175);
                장애물(스테이지, 타입_위로사라짐+아이템_원, 100, 185, 550, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_다이아, 100, 185, 450, 0);
                장애물(스테이지, 타입_위로사라짐+아이템_별, 100, 185, 350, 0);
                장애물(스테이지, 타입_위로사라짐+4, 100, 185, 250, 0);
                장애물(스테이지, 타입_위로사라짐+5, 100, 185, 150, 0);
                // On the down side the last tall box is shortened to 135, and a 50-high box above
                // it completes the 185 column.
                장애물(스테이지, 타입_위로사라짐+6, 150, 135, 0, 0);
                장애물(스테이지, NONE, 150, 50, 0, 135);
            }
        }
        
    }
    
}
