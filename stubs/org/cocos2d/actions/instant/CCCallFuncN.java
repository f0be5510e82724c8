// Stand-in for cocos2d-android's CCCallFuncN (draws nothing): calls a public method, found by its name, with the node as an Object.
package org.cocos2d.actions.instant;

public class CCCallFuncN extends CCCallFunc
{
	protected CCCallFuncN(Object t, String s)
	{
		super(t, s);
	}

	public static CCCallFuncN action(Object t, String s)
	{
		return new CCCallFuncN(t, s);
	}

	@Override
	public void update(float t)
	{
		invoke(new Class<?>[] { Object.class }, target);
	}
}
