package com.vallenix.Manager;

import java.util.ArrayList;

import org.cocos2d.nodes.CCDirector;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;

/**
 * The open popups over the running scene, the last opened on top. Keys and touches go to the top
 * one; the first to open pauses the scene (onPausePopup) and the last to close resumes it
 * (onResumePopup).
 */
public class PopupManager
{
	private ArrayList<Popup_Base> m_PopupList = new ArrayList<Popup_Base>();

	public void Add(Popup_Base popup)
	{
		m_PopupList.add(popup);
		CCDirector.sharedDirector().getRunningScene().addChild(popup);
		if(m_PopupList.size() == 1)	AceHelper.m_SceneManager.onPausePopup();
	}

	public void Remove(Popup_Base popup)
	{
		if(m_PopupList.remove(popup) == false) return;
		popup.removeFromParentAndCleanup(true);
		if(m_PopupList.isEmpty())	AceHelper.m_SceneManager.onResumePopup();
	}

	public boolean IsPopup()
	{
		return m_PopupList.isEmpty() == false;
	}

	private Popup_Base Top()
	{
		return m_PopupList.get(m_PopupList.size() - 1);
	}

	public void KeyBack()						{		Top().onKeyBack();				}
	public void TouchDownCheck(float x, float y)	{		Top().onTouchDown(x, y);		}
	public void TouchUpCheck(float x, float y)		{		Top().onTouchUp(x, y);			}
	public void TouchMoveCheck(float x, float y)	{		Top().onTouchMove(x, y);		}

	// 팝업의 액션 (카운트다운) 멈추기
	public void Pause()
	{
		for(Popup_Base popup : m_PopupList)	popup.pauseSchedulerAndActions();
	}

	public void Resume()
	{
		for(Popup_Base popup : m_PopupList)	popup.resumeSchedulerAndActions();
	}

	// 씬이 바뀔 때: 모두 내린다.
	public void Reset()
	{
		for(Popup_Base popup : m_PopupList)	popup.removeFromParentAndCleanup(true);
		m_PopupList.clear();
	}

	public void Destroy()
	{
		Reset();
	}
}
