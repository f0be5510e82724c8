// Stands in for the studio's IGAWorks cross-promotion wrapper (com.vallenix.igaworks), not rebuilt here.
// A plain stand-in: each call is logged with its arguments and does nothing else.
package com.vallenix.igaworks;

import android.util.Log;

public class CrossPromotion
{
	static final String				TAG		= "CrossPromotion";
	private static CrossPromotion	m_instance;

	public static CrossPromotion GetInstance()		{		if( m_instance == null )		m_instance	= new CrossPromotion();		return m_instance;		}
	private CrossPromotion() {}

	public void ShowCrossPromotion( String space )
	{
		Log.d( TAG, "ShowCrossPromotion " + space );
	}
}
