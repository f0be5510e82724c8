/*
 * Opens a popup by adding it to the popup manager, either after playing the shared popup sound or
 * silently.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

public final class Popup
{
	public static final int BUTTON_NO = 0;
	public static final int BUTTON_YES = 1;

	// 팝업 사운드와 함께 띄우기
	public static void Show(Popup_Base popup)
	{
		Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		ShowNoSound(popup);
	}

	public static void ShowNoSound(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Add(popup);
	}
}
