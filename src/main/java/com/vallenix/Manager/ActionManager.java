package com.vallenix.Manager;

/**
 * Manager_Scene pauses, resumes and resets it with the scene; the game hands it no work.
 */
public class ActionManager
{
	public void Pause()
	{
	}

	public void Resume()
	{
	}

	public void Reset()
	{
	}

	public void Destroy()
	{
	}
}
