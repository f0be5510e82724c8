// Stands in for the studio's Play Games wrapper (com.vallenix.googleplayservice), not rebuilt here.
// A plain stand-in: only keeps the connect-on-start flag.
package com.vallenix.googleplayservice;

public class GameHelper
{
	boolean		m_bConnectOnStart;

	public void setConnectOnStart( boolean connectOnStart )
	{
		m_bConnectOnStart	= connectOnStart;
	}

	public boolean getConnectOnStart()
	{
		return m_bConnectOnStart;
	}
}
