package com.vallenix.System;

/**
 * The movie view. The game never creates one (D.BASE.동영상뷰사용 is false); the activity only
 * lets go of it.
 */
public class MovieView
{
	public void Destroy()
	{
	}
}
