/*
 * Scales a value by the game-speed option; higher options give smaller results.
 */
package com.lanralor.Manager;

import com.vallenix.Assist.AceHelper;

public final class Manager_스피드
{

	public final static float SPEED_2 = 0.8f;
	public final static float SPEED_3 = 0.6f;
	public final static float SPEED_4 = 0.4f;
	

	
	public static float GetSpeed(float 속도)
	{
		// Speed 1 keeps the value; any value other than 1, 2 or 3 uses SPEED_4, e.g. 10 becomes 4.
		if(AceHelper.m_iGameSpeed==1) {;}
		else if(AceHelper.m_iGameSpeed==2) 속도 *= SPEED_2;
		else if(AceHelper.m_iGameSpeed==3) 속도 *= SPEED_3;
		else 속도 *= SPEED_4;
		
		return 속도;
	}
	
	
	
}
