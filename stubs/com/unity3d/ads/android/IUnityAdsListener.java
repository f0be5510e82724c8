// Stands in for the Unity Ads SDK listener (com.unity3d.ads.android), which no registry serves.
// A plain stand-in: only the callbacks the game implements.
package com.unity3d.ads.android;

public interface IUnityAdsListener
{
	void onFetchCompleted();
	void onFetchFailed();
	void onShow();
	void onHide();
	void onVideoStarted();
	void onVideoCompleted(String itemKey, boolean skipped);
}
