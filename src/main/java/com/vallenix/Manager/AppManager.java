package com.vallenix.Manager;

import java.util.UUID;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The main activity and the device's screen size.
 */
public final class AppManager
{
	public static int LCD_WIDTH;
	public static int LCD_HEIGHT;

	private static Activity m_MainActivity;

	public static void SetMainActivity(Activity activity)
	{
		m_MainActivity = activity;
	}

	public static Context GetMainContext()
	{
		return m_MainActivity;
	}

	public static void DeviceInfoSet()
	{
		DisplayMetrics metrics = m_MainActivity.getResources().getDisplayMetrics();
		LCD_WIDTH = metrics.widthPixels;
		LCD_HEIGHT = metrics.heightPixels;
	}

	// 새로운 고유 아이디 (G 가 세이브 파일에 보관한다)
	public static String GetUID()
	{
		return UUID.randomUUID().toString();
	}

	public static void Destroy()
	{
		m_MainActivity = null;
	}
}
