/*
 * Draws one horizontally repeating row of a texture, positioned from an internal offset and the
 * camera and scaled by parallax horizontally and by speedFactor vertically. update integrates the
 * offset from the speed that scrollLeft sets. render tiles enough copies to span an 800-wide
 * screen, either at the computed height or lifted by baseY.
 */
package com.lanbevio.game.widgets;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.t;

public final class ScrollBackground
{
	// instance variables
	private ab texture;
	int bandHeight = 650;
	float baseY = 0, bandHeightLast = 650;
	
	private com.badlogic.gdx.graphics.h camera;
	private float offsetX, offsetY, speedX, speedY; // speed per second
	private int tileCount;
	private int rowCount;

	float tileWidth; // width of the background texture
	private float parallax; // parallax effect multiplier
	private float speedFactor; // speed factor for scrolling
	boolean alternateDraw;
	
	private float drawWidth, drawHeight;
	
	// constructor
	public ScrollBackground(ab texture, com.badlogic.gdx.graphics.h camera, float parallax, float speedFactor, float height)
	{
		this.texture = texture;
		this.camera = camera;
		this.parallax = parallax;
		this.speedFactor = speedFactor;
		
		// Uses integer division: a tileWidth of 400 or 300 both give 3 tiles, and the extra tile
		// covers the gap left when the row is shifted left.
		this.tileCount = 800/texture.n() + 1; // 800 hard-coded screen width
		this.rowCount = 1;
		alternateDraw = false;
		
		drawWidth = 800; // 800 hard-coded screen width
		drawHeight = height;
		tileWidth = texture.n();
	}
	
	public void scrollLeft()
	{
		speedX = -20;
		speedY = 0;
	}
	// advance the scroll offset by the current speed
	public void update(float deltaTime)
	{
		// With scrollLeft, a parallax of 0.5 and a 1/60 s frame, offsetX drops by 20 × 0.5 / 60 ≈
		// 0.17 per update.
		offsetX += speedX * parallax * deltaTime;
		offsetY += speedY * speedFactor * deltaTime;
	}
	
	
	public void render(t batch)
	{
		baseY = 650;
		bandHeightLast = 500; 
		// render the background at the current offset
		batch.b();

		if (!alternateDraw) // draw default repeating background
		{
		// Java float % keeps the sign of the dividend, so startX lies in (-tileWidth, tileWidth).
		// A positive value starts one tile to the left: with tileWidth 400 and startX 150, tiles
		// are drawn at -250, 150 and 550.
		float startX = (offsetX + camera.j/2 - camera.a.a) * parallax % tileWidth;
		float startY = (offsetY + camera.k/2 - camera.a.b) * speedFactor;

		int firstTile = startX > 0 ? -1 : 0;
		int firstRow = startY > 0 ? -1 : 0;

		for (int i = 0; i < rowCount; i++)
			{
				for (int j = 0; j < tileCount; j++)
						{
								float x = startX + (j + firstTile) * texture.n();
								float y = startY + (i + firstRow) * texture.o();
								batch.a(texture, x, y, drawWidth+2, drawHeight);
						}
			}
		}
		else // draw shifted-by-band repeating background
		{
			float startX = (offsetX + camera.j/2 - camera.a.a) * parallax % tileWidth;
			float startY = (offsetY + camera.k/2 - camera.a.b) * speedFactor;

			int firstTile = startX > 0 ? -1 : 0;
			int firstRow = startY > 0 ? -1 : 0;

			for (int i = 0; i < rowCount; i++)
				{
					for (int j = 0; j < tileCount; j++)
							{
									float x = startX + (j + firstTile) * texture.n();
									float y = startY + (i + firstRow) * texture.o();
									batch.a(texture, x, baseY+y, drawWidth+10, drawHeight);
							}
				}
		}

		batch.c();
	}
}
