/*
 * Implements a textured, clickable rectangle centred on (centerX, centerY). update reads the
 * shared AudioManager touch position, latches a click when a new touch lands inside, and adjusts
 * the texture or the scale. render draws the current texture at that scale, with a label when one
 * is set. The click flag stays set until clearClick, so callers poll isClicked after update and
 * reset it themselves.
 */
package com.lanbevio.game.widgets;

import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Sound;

public final class Button
{
	boolean shrinking;
	com.badlogic.gdx.graphics.g2d.b font;
	float scale;
	boolean growing;
	boolean scaleOnPress;
	float maxScale, scaleStep;
	private float centerY, labelOffsetY, centerX, labelOffsetX;
	boolean hoverEffect = false;
	boolean pulsing;
	private boolean clicked;
	k touchPoint;
	private com.badlogic.gdx.graphics.h camera;
	private String label;
	int scaleXFactor = 1;
	private ab normalTexture, pressedTexture, currentTexture;
	private float width, height;

	/**
	 * Uses the normal texture for pressed as well and turns on scaleOnPress, so the only press
	 * feedback is a change of scale. The size is fixed at 120 by 120, and centerY starts at -100
	 * until setCenter moves it.
	 */
	public Button(ab normal, float centerX, com.badlogic.gdx.graphics.h camera)
	{
		this.normalTexture = normal;
		this.currentTexture = normal;
		this.pressedTexture = normal;
		this.centerX = centerX;
		this.centerY = -100;
		this.camera = camera;
		scaleOnPress = true;
		width = 120;
		height = 120;
		touchPoint = new k();
		scale = 1f;
		font = Assets.instance.menuAssets.defaultFont;
	}
	
	/**
	 * Also fixes the label's vertical offset at 10.
	 */
	public void setLabelOffsetX(float offset)
	{
		this.labelOffsetX = offset;
		this.labelOffsetY = 10;
	}

	public Button(ab normal, ab pressed, float cx, float cy, float w, float h, com.badlogic.gdx.graphics.h cam)
	{
		this.normalTexture = normal;
		this.currentTexture = normal;
		this.pressedTexture = pressed;
		this.centerX = cx;
		this.centerY = cy;
		this.camera = cam;
		this.width = w;
		this.height = h;
		touchPoint = new k();
		scaleOnPress = false;
		scale = 1f;
		font = Assets.instance.menuAssets.defaultFont;
	}
	
	public void setCenter(float x, float y)
	{
		this.centerX = x;
		this.centerY = y;
		
	}
	
	public void render(t batch)
	{
		batch.b();

		// drawn centered on (centerX, centerY), scaled around its middle
		batch.a(currentTexture, centerX - width/2, centerY - height/2, width/2, height/2, width, height, scale*scaleXFactor, scale, 0);
		if (label != null)
		{
			font.a(batch, label, centerX+labelOffsetX, centerY+labelOffsetY);
		}
		batch.c();
	}

	public boolean isClicked()
	{
		return clicked;
	}

	public void clearClick()
	{
		clicked = false;
	}

	public void update()
	{

		// touchPoint is refilled from AudioManager and passed to camera.a before any hit test
		// below reads its a and b fields.
		touchPoint.a(AudioManager.x, AudioManager.y, 0);
		camera.a(touchPoint);

		if (pulsing)
		{
			if (scale <= 1)
				growing = true;
			else if (scale > maxScale)
				growing = false;

			if (growing)
			{
				scale += scaleStep;
			}
			else
				scale -= scaleStep;
		}

		if (AudioManager.justTouched())
			if (touchPoint.a > centerX - width / 2
					&& touchPoint.a < centerX + width / 2
					&& touchPoint.b > centerY - height / 2
					&& touchPoint.b < centerY + height / 2)
			{
				Sound.play(Assets.instance.screenAssets.click);
				clicked = true;
			}

		// Without scaleOnPress, a touch held inside shows pressedTexture at scale 1; any other
		// case shows normalTexture.
		if (!scaleOnPress)
			if (AudioManager.isTouched())
				if (touchPoint.a > centerX - width / 2
						&& touchPoint.a < centerX + width / 2
						&& touchPoint.b > centerY - height / 2
						&& touchPoint.b < centerY + height / 2)
				{
					currentTexture = pressedTexture;
					scale = 1;
				}
				else
					currentTexture = normalTexture;
			else
				currentTexture = normalTexture;
		else if (AudioManager.isTouched())
		{
			if (touchPoint.a > centerX - width / 2
					&& touchPoint.a < centerX + width / 2
					&& touchPoint.b > centerY - height / 2
					&& touchPoint.b < centerY + height / 2)
			{
				// With scaleOnPress, a touch held inside grows the scale by 0.02 per update, from
				// 1 to about 1.06, because 1.04 still passes the check. Otherwise the scale
				// shrinks back by 0.02 while it is above 1.
				if (scale < 1.05f)
					scale += 0.02f;
			}
			else if (scale > 1)
				scale -= 0.02f;
		}
		else if (scale > 1)
			scale -= 0.02f;

		if (hoverEffect)
		{
			if (scale > 1.0f)
				shrinking = false;
			if (scale < 0.9f)
				shrinking = true;

			if (shrinking)
				scale += 0.005f;
			else
				scale -= 0.005f;
		}

	}
}
