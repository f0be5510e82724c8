package com.vallenix.Framework;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

import com.vallenix.Manager.Cocos2dManager;

/**
 * A number font cut from one image of equal cells in a row: 0 to 9, then the chars AddChar adds.
 * SetText shows each char as its cell, m_iGap apart.
 */
public class CCSpriteNum extends CCNode
{
	private CCTexture2D m_Texture;
	private int m_iWidth;
	private int m_iHeight;
	private int m_iGap;
	private int m_iCellCount;
	private String m_sChars = "0123456789";
	private String m_sText = "";

	public CCSpriteNum(String path, int w, int h, int gap, int imageWidth)
	{
		m_Texture = CCTextureCache.sharedTextureCache().addImage(path);
		m_iWidth = w;
		m_iHeight = h;
		m_iGap = gap;
		m_iCellCount = imageWidth / w;
		setContentSize(0, h);
	}

	public void AddChar(String chars)
	{
		m_sChars += chars;
	}

	// 이미지에 없는 글자는 건너뛴다.
	public void SetText(String text)
	{
		if(text.equals(m_sText)) return;
		m_sText = text;
		removeAllChildren(true);

		float x = 0;
		for(int i = 0; i < text.length(); i++)
		{
			int index = m_sChars.indexOf(text.charAt(i));
			if(index < 0 || index >= m_iCellCount) continue;
			CCSprite cell = CCSprite.sprite(m_Texture, CGRect.make(index * m_iWidth, 0, m_iWidth, m_iHeight));
			Cocos2dManager.AddChild(this, cell, x, 0);
			x += m_iWidth + m_iGap;
		}
		setContentSize(Math.max(0, x - m_iGap), m_iHeight);
	}

	public String GetText()
	{
		return m_sText;
	}
}
