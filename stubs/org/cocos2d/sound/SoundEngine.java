// Stand-in for cocos2d-android's SoundEngine, over android.media.SoundPool (no renderer is
// involved): background music as one looped stream, effects as one-shot plays.
package org.cocos2d.sound;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundEngine
{
	private static SoundEngine instance;

	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
	private HashMap<Integer, Integer> effectIds = new HashMap<Integer, Integer>();
	private int musicStream;
	private int pendingMusic;

	public static SoundEngine sharedEngine()
	{
		if(instance == null) instance = new SoundEngine();
		return instance;
	}

	private SoundPool pool()
	{
		if(soundPool == null)
		{
			soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			// A sound that was not loaded yet when asked for starts once it is.
			soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
			{
				public void onLoadComplete(SoundPool pool, int sampleId, int status)
				{
					if(status == 0 && sampleId == pendingMusic)	musicStream = pool.play(sampleId, 1, 1, 1, -1, 1);
					pendingMusic = 0;
				}
			});
		}
		return soundPool;
	}

	private int load(HashMap<Integer, Integer> ids, Context context, int resId)
	{
		Integer id = ids.get(resId);
		if(id == null)
		{
			id = pool().load(context, resId, 1);
			ids.put(resId, id);
		}
		return id;
	}

	public void playSound(Context context, int resId, boolean loop)
	{
		stopSound();
		int id = load(soundIds, context, resId);
		// This stub plays music through SoundPool, where play gives 0 for a sample that is not
		// loaded yet; cocos2d's SoundEngine plays music with MediaPlayer.
		musicStream = pool().play(id, 1, 1, 1, loop ? -1 : 0, 1);
		if(musicStream == 0) pendingMusic = id;
	}

	public void pauseSound()
	{
		if(musicStream != 0) pool().pause(musicStream);
	}

	public void resumeSound()
	{
		if(musicStream != 0) pool().resume(musicStream);
	}

	public void stopSound()
	{
		if(musicStream != 0) pool().stop(musicStream);
		musicStream = 0;
		pendingMusic = 0;
	}

	public void playEffect(Context context, int resId)
	{
		pool().play(load(effectIds, context, resId), 1, 1, 0, 0, 1);
	}

	public void realesAllSounds()
	{
		stopSound();
		for(int id : soundIds.values()) pool().unload(id);
		soundIds.clear();
	}

	public void realesAllEffects()
	{
		for(int id : effectIds.values()) pool().unload(id);
		effectIds.clear();
	}
}
