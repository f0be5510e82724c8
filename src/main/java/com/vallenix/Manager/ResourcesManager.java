/*
 * A lazily created singleton that holds the app's Resources (set through SetResources) and decodes
 * drawables from them at a requested size.
 */
package com.vallenix.Manager;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Singleton that decodes the app's drawables.
 */
public class ResourcesManager
{
	private static ResourcesManager m_instance;
	private Resources m_Resources;

	private ResourcesManager()
	{
	}

	public static ResourcesManager GetInstance()
	{
		if(m_instance == null)	m_instance = new ResourcesManager();
		return m_instance;
	}

	public void SetResources(Resources resources)
	{
		m_Resources = resources;
	}

	// 드로어블을 w x h 로 맞춘 비트맵
	public Bitmap GetResBitmap(int resId, int w, int h)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(m_Resources, resId);
		// Decodes at natural size, then filters to exactly w by h with no regard for aspect ratio;
		// for example, a 100x50 drawable asked for at 200x200 is stretched.
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}

	public void Destroy()
	{
		m_Resources = null;
		// A later GetInstance builds a new instance, which needs SetResources again.
		m_instance = null;
	}
}
