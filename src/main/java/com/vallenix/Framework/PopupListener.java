package com.vallenix.Framework;

/**
 * Gets the popup and the button it closed with (Popup.BUTTON_YES or Popup.BUTTON_NO).
 */
public interface PopupListener
{
	public void onComplete(Popup_Base popup, int iButton);
}
