package com.vallenix.Interface;

import android.view.MotionEvent;

/**
 * What the activity, the popups and the scenes hand on to the game's scene manager.
 */
public interface SceneManager_Interface
{
	public void onPause();
	public void onPausePopup();		// 첫 팝업이 열릴 때
	public void onResume();
	public void onResumePopup();		// 마지막 팝업이 닫힐 때
	public void onKeyBack();
	public void onTouchEvent(MotionEvent event);
}
