/*
 * Holds an Android Bitmap, either created blank or decoded from an app asset, and exposes it, its
 * size and a Canvas for drawing on it.
 */
package com.melrozo.deeprockmissiongenerator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.InputStream;

public class Image
{
	private Bitmap image;

	public Image(int width, int height, Bitmap.Config config) {
		image = Bitmap.createBitmap(width, height, config);
	}

	public Image(String filePath, Object context) throws Exception
	{
		// The context arrives typed as Object, so anything other than an Android Context throws
		// instead of loading.
		if (context instanceof Context)
		{
			// try-with-resources closes the asset stream once decoding finishes.
			try (InputStream stream = ((Context)context).getResources().getAssets().open(filePath))
			{
				image = BitmapFactory.decodeStream(stream);
			}
		}
		else
		{
			throw new Exception("Invalid context provided when loading image! File Path: " + filePath);
		}
	}

	Canvas getCanvas()
	{
		// Each call makes a new Canvas that draws straight into the held bitmap.
		return new Canvas(image);
	}

	public Bitmap getImage()
	{
		return image;
	}

	public int getWidth()
	{
		return image.getWidth();
	}

	public int getHeight()
	{
		return image.getHeight();
	}
}
