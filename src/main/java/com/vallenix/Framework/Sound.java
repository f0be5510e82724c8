/*
 * Plays looped background music and one-shot effects through cocos2d's SoundEngine, each gated by
 * an AceHelper flag. Two static flags track the music state, so PauseBgm acts only while music is
 * playing and ResumeBgm acts only after a pause.
 */
package com.vallenix.Framework;

import org.cocos2d.sound.SoundEngine;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

/**
 * Background music (looped, only while AceHelper.m_bBGM is on) and effects (only while
 * AceHelper.m_bSound is on).
 */
public final class Sound
{
	private static boolean m_bPlayBgm = false;
	private static boolean m_bPauseBgm = false;

	public static void PlayBgm(int resId)
	{
		// With music switched off, the flags are left unchanged, so a later PauseBgm does nothing.
		if(AceHelper.m_bBGM == false) return;
		SoundEngine.sharedEngine().playSound(AppManager.GetMainContext(), resId, true);
		m_bPlayBgm = true;
		m_bPauseBgm = false;
	}

	public static void StopBgm()
	{
		SoundEngine.sharedEngine().stopSound();
		m_bPlayBgm = false;
		m_bPauseBgm = false;
	}

	public static void PauseBgm()
	{
		if(m_bPlayBgm == false) return;
		SoundEngine.sharedEngine().pauseSound();
		m_bPauseBgm = true;
	}

	public static void ResumeBgm()
	{
		// Resumes only after a PauseBgm that found music playing.
		if(m_bPauseBgm == false) return;
		SoundEngine.sharedEngine().resumeSound();
		m_bPauseBgm = false;
	}

	public static boolean isPlayBgm()
	{
		return m_bPlayBgm;
	}

	public static void PlayEffect(int resId)
	{
		if(AceHelper.m_bSound == false) return;
		SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), resId);
	}
}
