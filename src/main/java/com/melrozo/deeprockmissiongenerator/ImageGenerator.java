/*
 * Composites images: copies the tile set into a new bitmap of the same size, then draws further
 * images onto it at pixel offsets through one shared Canvas.
 */
package com.melrozo.deeprockmissiongenerator;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ImageGenerator
{
	private Image image;
	private Canvas canvas;

	public ImageGenerator(Image tileSet)
	{
		Bitmap tileSetBitmap = tileSet.getImage();

		image = new Image(tileSetBitmap.getWidth(), tileSetBitmap.getHeight(), tileSetBitmap.getConfig());

		canvas = image.getCanvas();
		canvas.drawBitmap(tileSetBitmap, 0, 0, null);
	}

	public void drawImage(Image image, int posX, int posY)
	{
		canvas.drawBitmap(image.getImage(), posX, posY, null);
	}

	public Image getImage() {
		return image;
	}
}
