package com.lanralor.Ads;

/**
 * Gets onClosed once per ShowAD, either when the ad closes or at once if no ad was loaded.
 */
public abstract class AdsListener
{
	public abstract void 		onClosed();		//광고가 닫힐 때 호출
}
