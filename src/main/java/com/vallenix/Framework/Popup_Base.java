package com.vallenix.Framework;

import org.cocos2d.nodes.CCSprite;

import com.vallenix.Assist.AceHelper;

/**
 * A popup over the running scene. DLG_X and DLG_Y are the panel's top-left; the base handles the
 * touches on m_spriteYes and m_spriteNo when a popup sets them, and onClose hands m_iButton to
 * the listener.
 */
public class Popup_Base extends Scene_Base
{
	public float DLG_X;
	public float DLG_Y;
	public int m_iButton = Popup.BUTTON_NO;
	public CCSprite m_spriteYes;
	public CCSprite m_spriteNo;
	protected PopupListener m_Listener;

	public Popup_Base(float x, float y, PopupListener pl)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = pl;
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		if(m_spriteYes != null && TouchDownCheck(m_spriteYes, x, y))		ButtonDownEffect(m_spriteYes, true);
		else if(m_spriteNo != null && TouchDownCheck(m_spriteNo, x, y))		ButtonDownEffect(m_spriteNo, true);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if(m_spriteYes != null && TouchUpCheck(m_spriteYes, x, y))
		{
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if(m_spriteNo != null && TouchUpCheck(m_spriteNo, x, y))
		{
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}

	// 백키는 NO 로 닫는다.
	@Override
	public void onKeyBack()
	{
		m_iButton = Popup.BUTTON_NO;
		onClose();
	}

	// 팝업을 내리고 나서 리스너를 부른다.
	public void onClose()
	{
		AceHelper.m_PopupManager.Remove(this);
		if(m_Listener != null)	m_Listener.onComplete(this, m_iButton);
	}
}
