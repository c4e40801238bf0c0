/* Stand-in for libGDX's AndroidApplication: an Activity that fills the Gdx statics, feeds input from its
   view, and runs the listener on the main looper (create on the first frame, render every 16 ms). */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

public class AndroidApplication extends Activity {
    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private c_2 listener;
    private View view;
    private com.badlogic.gdx.p processor;
    private boolean catchBack;
    private boolean created;
    private boolean running;
    private long lastFrameMillis;
    private float deltaSeconds;
    private long fpsWindowStart;
    private int framesInWindow;
    private int fps;

    public AndroidApplication() {
    }

    public View initializeForView(c_2 listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        GL20 gl = new Gl();
        com.badlogic.gdx.g.a = new Application() {
            @Override
            public com.badlogic.gdx.r a(String name) {
                return new com.badlogic.gdx.r(getSharedPreferences(name, MODE_PRIVATE));
            }

            @Override
            public void d() {
                finish();
            }
        };
        com.badlogic.gdx.g.b = new Graphics() {
            @Override
            public GL20 a() {
                return gl;
            }

            @Override
            public int b() {
                return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
            }

            @Override
            public int c() {
                return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
            }

            @Override
            public float d() {
                return deltaSeconds;
            }

            @Override
            public int e() {
                return fps;
            }
        };
        com.badlogic.gdx.g.d = new Input() {
            @Override
            public void a(com.badlogic.gdx.p p) {
                processor = p;
            }

            @Override
            public void c() {
                catchBack = true;
            }
        };
        com.badlogic.gdx.g.e = new Files() {
            @Override
            public FileHandle b(String path) {
                return new FileHandle(path);
            }
        };
        com.badlogic.gdx.g.g = gl;
        view = new GameView(this);
        view.setKeepScreenOn(config.k);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null) {
            return;
        }
        if (created) {
            listener.c();
        }
        running = true;
        lastFrameMillis = SystemClock.uptimeMillis();
        fpsWindowStart = lastFrameMillis;
        framesInWindow = 0;
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        // Unlike libGDX, pausing calls no pause method on the listener; the frame loop just stops.
        running = false;
        handler.removeCallbacks(frame);
        super.onPause();
    }

    /**
     * Frames run as posts on the main looper every 16 ms, whereas libGDX renders on the
     * GLSurfaceView's own GL thread, so here create and render advance only as the main looper
     * runs.
     */
    private void frame() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        deltaSeconds = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        framesInWindow++;
        if (now - fpsWindowStart >= 1000) {
            fps = framesInWindow;
            framesInWindow = 0;
            fpsWindowStart = now;
        }
        if (!created) {
            created = true;
            listener.a();
        } else {
            listener.b();
        }
        if (running) {
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    /** The GL: keeps the clear colour, clears nothing. */
    private static final class Gl implements GL20 {
        private final float[] clearColor = new float[4];

        @Override
        public void glClearColor(float red, float green, float blue, float alpha) {
            clearColor[0] = red;
            clearColor[1] = green;
            clearColor[2] = blue;
            clearColor[3] = alpha;
        }

        /**
         * This method is empty, whereas OpenGL's glClear clears the bound framebuffer.
         */
        @Override
        public void glClear(int mask) {
        }
    }

    /** The game's view: focusable, feeds touches and keys to the input processor. */
    private final class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            com.badlogic.gdx.p p = processor;
            if (p == null) {
                return true;
            }
            int index = event.getActionIndex();
            int x = (int) event.getX(index);
            int y = (int) event.getY(index);
            int pointer = event.getPointerId(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    p.a(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        p.a((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    p.b(x, y, pointer, 0);
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            com.badlogic.gdx.p p = processor;
            if (p != null) {
                p.a(keyCode);
                int unicode = event.getUnicodeChar();
                if (unicode != 0) {
                    p.a((char) unicode);
                }
            }
            return (keyCode == KeyEvent.KEYCODE_BACK && catchBack) || super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            com.badlogic.gdx.p p = processor;
            if (p != null) {
                p.b(keyCode);
            }
            return (keyCode == KeyEvent.KEYCODE_BACK && catchBack) || super.onKeyUp(keyCode, event);
        }
    }
}
