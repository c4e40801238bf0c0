package com.lanbevio.game.widgets;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.t;

public final class GroundBackdrop
{
	// instance variables
	private ab texture;
	int bandHeight = 650;
	float baseY = 0, bandHeightAlt = 650;
	
	private com.badlogic.gdx.graphics.h camera;
	private int tileCount;
	private int rowCount;

	float tileWidth; // width of the background texture
	float originX; // fixed reference for horizontal offset
	private float scrollFactor; // scroll factor
	private float speedFactor; // speed factor for scrolling
	boolean alternateDraw;
	
	private float drawWidth, drawHeight;
	
	// constructor
	public GroundBackdrop(ab texture, com.badlogic.gdx.graphics.h camera)
	{
		this.texture = texture;
		this.camera = camera;
		this.speedFactor = 0.7f;
		this.scrollFactor = 0.6f;
		
		// One tile more than 800 units of width so the wrapped start never shows a gap.
		this.tileCount = 800/texture.n() + 1; // 800 hard-coded screen width
		this.rowCount = 1;
		alternateDraw = false;
		
		drawWidth = 800; // 800 hard-coded screen width
		drawHeight = 480;
		tileWidth = texture.n();
	}
	
	
	public void render(t batch)
	{
		baseY = 650;
		bandHeightAlt = 500;
		// render the background at the current offset
		
		if (!alternateDraw) // draw default repeating background
		{
			// originX is never changed here, so the strip moves only with the camera, at
			// speedFactor of its rate.
			float startX = (originX + camera.j/2 - camera.a.a) * speedFactor % tileWidth;
	
			// A positive start leaves the left edge bare, so the row begins one tile earlier.
			int firstTile = startX > 0 ? -1 : 0;
	
			for(int i = 0; i < rowCount; i++)
				for (int j = 0; j < tileCount; j++)
						{
								float x = startX + (j + firstTile) * texture.n();
								// Sinks one unit for every 20 the camera rises, e.g. camera y 400
								// gives y = 30.
								float y = 50 - camera.a.b/20;
								batch.a(texture, x, y, drawWidth+2, drawHeight);
						}
			}
		else // draw shifted-by-band repeating background
		{
			float startX = (originX + camera.j/2 - camera.a.a) * speedFactor % tileWidth;

			int firstTile = startX > 0 ? -1 : 0;

			for(int i = 0; i < rowCount; i++)
				for (int j = 0; j < tileCount; j++)
						{
								float x = startX + (j + firstTile) * texture.n();
								// Pinned to the bottom of the view whatever the camera height.
								float y = 0;
								batch.a(texture, x, y, drawWidth+10, drawHeight);
						}
		}
	}
	
}
