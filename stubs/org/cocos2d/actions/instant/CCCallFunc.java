// Stand-in for cocos2d-android's CCCallFunc (draws nothing): calls a public method, found by its name, on a target object.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCCallFunc extends CCFiniteTimeAction
{
	protected final Object targetCallback;
	protected final String selector;

	protected CCCallFunc(Object t, String s)
	{
		super(0);
		targetCallback = t;
		selector = s;
	}

	public static CCCallFunc action(Object t, String s)
	{
		return new CCCallFunc(t, s);
	}

	@Override
	public void update(float t)
	{
		invoke(new Class<?>[0]);
	}

	protected void invoke(Class<?>[] types, Object... args)
	{
		// A missing method or throwing callback is rethrown here; cocos2d-android prints the stack
		// trace and goes on.
		try
		{
			Method method = targetCallback.getClass().getMethod(selector, types);
			method.invoke(targetCallback, args);
		}
		catch(InvocationTargetException e)
		{
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
			throw new RuntimeException(e.getCause());
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
