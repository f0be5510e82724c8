// Stands in for the studio's Play Games wrapper (com.vallenix.googleplayservice), not rebuilt here.
// A plain stand-in: the callback the game passes to LoadAchievements.
package com.vallenix.googleplayservice;

public interface CompleteListener
{
	void onComplete();
}
