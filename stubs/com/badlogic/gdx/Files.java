/* Stand-in for libGDX's Files (the type of Gdx.files): internal files. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    FileHandle b(String path);
}
