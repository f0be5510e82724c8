/*
 * Static holder for the shared manager objects and the activity, plus string lookups through the
 * activity's resources. The fields start null, so GetString needs MainActivity set first; the
 * two-argument form passes the resource text to String.format, so that text must contain one
 * integer specifier such as %d.
 */
package com.lanralor.Assist;

import com.vallenix.Assist.U;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.lanralor.Activity.AppStartActivity;
import com.lanralor.Manager.Manager_Scene;

public final class S
{
	

	//클래스 모음
	public static G G;
	public static U U;
	public static Manager_Scene SceneManager;
	public static ResourcesManager ResourcesManager;
	public static MovieView MovieView;	
	   
    //액티비티 관련
    public static AppStartActivity MainActivity;
    
    
	//---------------------------------------------------------
	// ⓑ---------------- 사용함수
	//---------------------------------------------------------
	public static String GetString(int id)
	{
		return MainActivity.getString(id);
	}
	
	
	public static String GetString(int id,int 값)
	{
		String 문장 = MainActivity.getString(id);
		return String.format(문장, 값);
	}

}
