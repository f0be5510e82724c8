/*
 * A callback interface with a single no-argument onComplete method.
 */
package com.vallenix.Framework;

public interface Listener
{
	public void onComplete();
}
