/*
 * Runs scene changes and forwards app lifecycle, back-key and touch events to the current scene or
 * to its open popup. StartLoadingScene runs the loading scene as the director's first scene,
 * StartFirstScene pushes the main menu over it, and CallScene later swaps the top scene on the UI
 * thread by popping and pushing. m_iSceneState marks each switch, and every forwarding method acts
 * only while it is RUNNING, so events that arrive mid-switch are dropped.
 */
package com.lanralor.Manager;

import android.view.MotionEvent;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.Sound;
import com.vallenix.Interface.SceneManager_Interface;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;
import com.lanralor.Assist.D;
import com.lanralor.Assist.S;
import com.lanralor.Scene.Scene_게임;
import com.lanralor.Scene.Scene_로딩;
import com.lanralor.Scene.Scene_메인메뉴;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class Manager_Scene implements SceneManager_Interface
{
    private static Manager_Scene      m_instance;
    private Scene_로딩 m_SceneLoading;    
    private Scene_Base       m_Scene;
    
	/**
	 * Holds one of the D.SCENESTATE values; it starts at 0 (INIT), so nothing is forwarded until
	 * the first scene switch finishes.
	 */
	public int m_iSceneState = 0;
    public PopupManager m_PopupManager = new PopupManager();	
    public ActionManager m_ActionManager = new ActionManager();
    public EffectManager m_EffectManager = new EffectManager();     
    public boolean m_bTouchEnable = true;
    public boolean m_bKeyDownEnable = true;
    
    //---------------------------------------------------------
    // ⓐ---------------- 생성자
    //---------------------------------------------------------
    private Manager_Scene()
    {
            
    }

    public static Manager_Scene GetInstance()
    {
        if (m_instance == null)
            m_instance = new Manager_Scene();

        return m_instance;
    }

    //메모리 해제
    public void Destroy()
    {
        m_PopupManager.Destroy();
        m_PopupManager = null;
        m_ActionManager.Destroy();
        m_ActionManager = null;
        m_EffectManager.Destroy();
        m_EffectManager = null;           
        // Clearing the singleton means the next GetInstance builds a fresh manager with new popup,
        // action and effect managers.
        m_instance = null;
    }
    
    //---------------------------------------------------------
    // ⓒ---------------- 액티비티 기능 연결
    //---------------------------------------------------------      
    public Scene_Base GetScene()
    {
        return m_Scene;
    }
    public int GetSceneID()
    {    	
    	return m_Scene.getTag();
    }
    
    private CCScene NewScene(int iSceneID)
    {
    	// Each new scene starts with scene touches enabled, whatever the previous scene left set.
    	m_bTouchEnable = true;
    	
        CCScene scene = CCScene.node();
       
        m_Scene = null;
        switch (iSceneID)
        {
            case D.SCENE.로딩:       m_Scene = new Scene_로딩();   break;        	
            case D.SCENE.메인메뉴:   m_Scene = new Scene_메인메뉴();   break;
            case D.SCENE.게임:   	m_Scene = new Scene_게임();  break;               
        }
        if( m_Scene != null )
        {
            // The tag stores the scene ID so that GetSceneID can read it back.
            m_Scene.setTag(iSceneID);
            m_Scene.scheduleUpdate();
            m_Scene.setIsTouchEnabled(true);
            m_Scene.onInit();
        }
                

        scene.addChild(m_Scene);
        return scene;
    }
    

    
    public void SoundBgmPlay(int iSceneID)
    {
    	switch (iSceneID)
        {
            case D.SCENE.메인메뉴:   Manager_사운드.fn_배경음악시작();   break;
               
        }    	
    }
    
    //---------------------------------------------------------
    // ⓓ---------------- 씬 관리
    //---------------------------------------------------------    	

    //최초로 로딩씬 띄우기
    public void StartLoadingScene()
    {
        CCScene scene = NewScene(D.SCENE.로딩);
        // runWithScene starts the director with this scene at the bottom of the stack; later
        // scenes are pushed over it.
        CCDirector.sharedDirector().runWithScene(scene);                  
        m_SceneLoading = (Scene_로딩)m_Scene;
    }
    
   
    //최초에 방석을 까는 작업
    public void StartFirstScene()
    {
    	m_iSceneState = D.SCENESTATE.INIT;
        PushScene(D.SCENE.메인메뉴);
        m_iSceneState = D.SCENESTATE.RUNNING;        		

    }
    

    public void CallScene(final int iSceneID)
    {
		Runnable runnable = new Runnable()
		{		
			public void run()
			{
		    	// DESTROY blocks forwarding while the old scene is popped. The stack goes from
		    	// loading plus old scene, back to loading alone, then to loading plus the new
		    	// scene, so its depth stays at two.
		    	m_iSceneState = D.SCENESTATE.DESTROY;
				PopScene();				
				CacheClear();
		    	m_iSceneState = D.SCENESTATE.INIT;
				PushScene(iSceneID);
		    	m_iSceneState = D.SCENESTATE.RUNNING;
			}
		};	

		// Posted to the UI thread, so the switch happens after the caller returns rather than
		// inside it; the scene ID is captured as a final parameter for that reason.
		S.MainActivity.runOnUiThread(runnable);
    }
    
    
   private void PopScene()
    {
        m_Scene.stopAllActions();
        // Passing true cleans up the children as they are removed, which also stops their running
        // actions.
        m_Scene.removeAllChildren(true);//액션도 날아가게된다.
        
        // The popup, action and effect managers are reset so nothing from the old scene carries
        // into the next one.
        m_PopupManager.Reset();
        m_ActionManager.Reset();
        m_EffectManager.Reset();
        
        CCDirector.sharedDirector().popScene();
    }
    
    private void PushScene(int iSceneID)
    {
        CCScene scene = NewScene(iSceneID);
        
        CCDirector.sharedDirector().pushScene(scene);   
        // Only the main menu gets music here; game music is started by G.fn_다음레벨_게임시작 when the
        // challenge changes.
        SoundBgmPlay(iSceneID);
    }


    
    //---------------------------------------------------------
    // ⓔ---------------- 메모리 캐쉬
    //---------------------------------------------------------       
    public void CacheClear()
    {
    	
    }  
    
    
    //---------------------------------------------------------
    // ⓕ---------------- 상태
    //---------------------------------------------------------    
    @Override
    public void onPause()
    {
    	if(m_Scene!=null && m_iSceneState == D.SCENESTATE.RUNNING)
    	{
    		Sound.PauseBgm();
    		m_PopupManager.Pause();
    		m_ActionManager.Pause();
    		m_EffectManager.Pause();

    		m_Scene.onPause();
    		
    	}
    }


	@Override
	public void onPausePopup()
	{
    	if(m_Scene!=null && m_iSceneState == D.SCENESTATE.RUNNING)
    	{    		
    		m_Scene.onPausePopup();    		
    	}
	}
    
    @Override
    public void onResume()
    {
    	if(m_Scene!=null && m_iSceneState == D.SCENESTATE.RUNNING)
    	{
    		Sound.ResumeBgm();
    		m_PopupManager.Resume();
    		m_ActionManager.Resume();
    		m_EffectManager.Resume();
    		
    		m_Scene.onResume();
    		
    	}     	
    }


	@Override
	public void onResumePopup()
	{
    	if(m_Scene!=null && m_iSceneState == D.SCENESTATE.RUNNING)
    	{
    		m_Scene.onResumePopup();   		
    	}
	}
	
    
    @Override
    public void onKeyBack()
    {
    	if(m_bKeyDownEnable && m_Scene!=null && m_iSceneState == D.SCENESTATE.RUNNING)
    	{
    		// An open popup takes the back key instead of the scene.
    		if(m_PopupManager.IsPopup()) m_PopupManager.KeyBack();
    		else m_Scene.onKeyBack();		
    	}        	
    }    

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(m_Scene!=null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			int action = event.getAction();


			//스크린 상의 좌표를 OpenGL 기준 좌표로 바꾼다.
			CCDirector pdir = CCDirector.sharedDirector();
			// Android reports touches with the origin at the top left; convertToGL flips them to
			// the bottom-left origin that cocos2d positions use.
			CGPoint convertedTouches = pdir.convertToGL(CGPoint.ccp(event.getX(),event.getY()));
			
			// Popups receive touches even when m_bTouchEnable is false; that flag only gates the
			// scene itself.
			if(m_PopupManager.IsPopup())
			{
		        if (action == MotionEvent.ACTION_DOWN)	 {m_PopupManager.TouchDownCheck(convertedTouches.x, convertedTouches.y);}
		        else if (action == MotionEvent.ACTION_UP)   {m_PopupManager.TouchUpCheck(convertedTouches.x, convertedTouches.y);}
		        else if (action == MotionEvent.ACTION_MOVE) {m_PopupManager.TouchMoveCheck(convertedTouches.x, convertedTouches.y);}				
			}
			else
			{
				if(m_bTouchEnable)
				{
			        // Only down, up and move are forwarded; other actions, such as ACTION_CANCEL,
			        // are ignored.
			        if (action == MotionEvent.ACTION_DOWN)		{m_Scene.onTouchDown(convertedTouches.x, convertedTouches.y);}
			        else if (action == MotionEvent.ACTION_UP)   {m_Scene.onTouchUp(convertedTouches.x, convertedTouches.y);}
			        else if (action == MotionEvent.ACTION_MOVE) {m_Scene.onTouchMove(convertedTouches.x, convertedTouches.y);}					
				}
			}					        			
		}  
		
		
	}

}
