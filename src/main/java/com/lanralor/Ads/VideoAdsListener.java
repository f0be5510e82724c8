/*
 * Callback that takes true only when the video counted as fully watched.
 */
package com.lanralor.Ads;

public abstract class VideoAdsListener
{
	public abstract void 	onVideoView( boolean bFullyWatched );
}
