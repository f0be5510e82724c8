/*
 * Shows a loading screen that holds only the loading image, built at 540 by 88 from an app
 * resource and centred on the 960 by 540 working area.
 */
package com.lanralor.Scene;

import com.vallenix.Framework.Scene_Base;
import com.lanralor.Assist.S;
import com.lanralor.arcade_SquareDash.R;

import org.cocos2d.nodes.CCSprite;

public class Scene_로딩 extends Scene_Base
{
    CCSprite loadingSprite = CCSprite.sprite(S.ResourcesManager.GetResBitmap(R.drawable.loading, 540, 88), "loading");

    public void onInit()
    {
        // Shows only the loading image, centred at 480,270.
        AddChildCenter(this, loadingSprite, 480, 270);
    }
}
