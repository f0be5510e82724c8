// Stand-in for cocos2d-android's CCTextureCache (draws nothing): textures by key, an asset
// image's size read with BitmapFactory from the app's assets.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache
{
	private static CCTextureCache instance;
	private HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache()
	{
		if(instance == null) instance = new CCTextureCache();
		return instance;
	}

	public CCTexture2D addImage(String path)
	{
		CCTexture2D texture = textures.get(path);
		if(texture != null) return texture;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This stub reads only the image's size, not its pixels; cocos2d's addImage loads the
		// whole image into a GL texture.
		options.inJustDecodeBounds = true;
		try
		{
			InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		}
		catch(IOException e)
		{
			throw new RuntimeException("no image " + path, e);
		}
		texture = new CCTexture2D(path, options.outWidth, options.outHeight);
		textures.put(path, texture);
		return texture;
	}

	public CCTexture2D addImage(Bitmap bitmap, String key)
	{
		CCTexture2D texture = new CCTexture2D(key, bitmap.getWidth(), bitmap.getHeight());
		textures.put(key, texture);
		return texture;
	}
}
