/* Stand-in for libGDX's Texture.TextureFilter (obfuscated name p). */
package com.badlogic.gdx.graphics;

public enum p {
    Linear
}
