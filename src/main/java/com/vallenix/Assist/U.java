package com.vallenix.Assist;

import java.util.Random;

import android.content.Intent;
import android.net.Uri;

import com.vallenix.Manager.AppManager;

/**
 * Singleton of small utilities.
 */
public class U
{
	private static U m_instance;
	private Random m_Random = new Random();

	private U()
	{
	}

	public static U GetInstance()
	{
		if(m_instance == null)	m_instance = new U();
		return m_instance;
	}

	public void Destroy()
	{
		m_instance = null;
	}

	// 웹브라우저 (마켓 주소도 같은 방법으로 열린다)
	public void CallWebBrowser(String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		AppManager.GetMainContext().startActivity(intent);
	}

	// min 부터 max 까지, 양 끝 포함
	public int GetRandom(int min, int max)
	{
		return min + m_Random.nextInt(max - min + 1);
	}
}
