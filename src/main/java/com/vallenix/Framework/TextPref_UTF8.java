/*
 * Keeps settings as a UTF-8 properties file in the app's files folder, with one in-memory
 * Properties table shared by all calls. To read, call Ready, then the Read calls, then EndReady.
 * To write, call ReadyWrite, then the Write calls, then CommitWrite, which replaces the whole
 * file. Values are stored as text, so ints and booleans are parsed back when read.
 */
package com.vallenix.Framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import com.vallenix.Manager.AppManager;

/**
 * A save file of key=value lines in UTF-8 (keys may be Korean), in the app's files folder.
 * Ready reads it whole; ReadyWrite starts an empty one that CommitWrite writes over it. A missing
 * file or key reads as the default.
 */
public class TextPref_UTF8
{
	private File m_File;
	private Properties m_Pref = new Properties();

	public TextPref_UTF8(String fileName)
	{
		m_File = new File(AppManager.GetMainContext().getFilesDir(), fileName);
	}

	//---------------------------------------------------------
	// 읽기
	//---------------------------------------------------------
	public void Ready()
	{
		m_Pref.clear();
		// If there is no file yet, the table stays empty and every Read returns its default.
		if(m_File.exists() == false) return;
		try(Reader reader = new InputStreamReader(new FileInputStream(m_File), StandardCharsets.UTF_8))
		{
			m_Pref.load(reader);
		}
		catch(IOException e)
		{
			// I/O errors are rethrown as unchecked exceptions instead of being read as defaults.
			throw new RuntimeException(e);
		}
	}

	public String ReadString(String key, String def)
	{
		return m_Pref.getProperty(key, def);
	}

	public int ReadInt(String key, int def)
	{
		String value = m_Pref.getProperty(key);
		return value == null ? def : Integer.parseInt(value);
	}

	public boolean ReadBoolean(String key, boolean def)
	{
		String value = m_Pref.getProperty(key);
		// Any text other than "true" (in any case) reads as false rather than as the default; for
		// example, "yes" gives false.
		return value == null ? def : Boolean.parseBoolean(value);
	}

	public void EndReady()
	{
		m_Pref.clear();
	}

	//---------------------------------------------------------
	// 쓰기
	//---------------------------------------------------------
	public void ReadyWrite()
	{
		// Keys not written again before CommitWrite are dropped from the file.
		m_Pref.clear();
	}

	public void WriteString(String key, String value)
	{
		m_Pref.setProperty(key, value);
	}

	public void WriteInt(String key, int value)
	{
		m_Pref.setProperty(key, Integer.toString(value));
	}

	public void WriteBoolean(String key, boolean value)
	{
		m_Pref.setProperty(key, Boolean.toString(value));
	}

	public void CommitWrite()
	{
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(m_File), StandardCharsets.UTF_8))
		{
			// Through a Writer, non-Latin keys are stored as they are rather than escaped; the
			// test's search for the raw key in set.pref depends on this.
			m_Pref.store(writer, null);
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
		m_Pref.clear();
	}
}
