/*
 * Integer constants for the three scenes and the three transition states, plus app-mode flags and
 * the save file name. Manager_Scene switches on the scene IDs and stores them as node tags, it
 * sets the state values during each switch, and G opens the save file by the name in BASE.
 */
package com.lanralor.Assist;

public final class D
{
	
	public static final class SCENE
	{
		public static final int 로딩 = 0;
		public static final int 메인메뉴 = 1;
		public static final int 게임 = 2;
		
	}
	
	public static final class SCENESTATE
	{
		public final static int INIT = 0;		
		public final static int DESTROY = 1;
		public final static int RUNNING = 2;			
	}
	
	//---------------------------------------------------------
	// ⓓ---------------- 앱 설정 
	//---------------------------------------------------------		
    public static final class BASE
    {
        //App Mode    
        public final static boolean 알림사용 = false;
        public final static boolean 동영상뷰사용 = false;
     
        //세이브 파일명       
        public final static String 세이브_파일명 = "set.pref";

    }
	
}
