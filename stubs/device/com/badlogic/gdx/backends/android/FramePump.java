/*
 * Stand-in for the GPU and the GL thread, on the test class path only. The GPU is a GL20 that
 * takes every call, compiles and links every shader and hands out fresh ids; the pump makes the
 * surface callbacks of a 800x480 screen and then draws one frame per call, with the frame time
 * the caller asks for. It also gives the audio device the media info that every track needs.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class FramePump {
	public static final int WIDTH = 800, HEIGHT = 480;
	private final AndroidGraphics graphics;
	private final GL10 gl10;

	/** Every track is one second long and prepares at once; call it before the activity starts. */
	public static void installAudio() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	public FramePump(Activity activity) {
		graphics = (AndroidGraphics) ((AndroidApplication) activity).getGraphics();
		AtomicInteger ids = new AtomicInteger();
		graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					String name = method.getName();
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer)
						((IntBuffer) args[2]).put(0, 1);
					if (name.startsWith("glGen") && args != null && args.length == 2 && args[1] instanceof IntBuffer)
						((IntBuffer) args[1]).put(0, ids.incrementAndGet());
					Class<?> type = method.getReturnType();
					if (type == String.class)
						return "";
					if (type == int.class)
						return name.startsWith("glGen") || name.startsWith("glCreate") ? ids.incrementAndGet() : 0;
					if (type == boolean.class)
						return false;
					if (type == float.class)
						return 0f;
					return null;
				}));
		gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
	}

	/** Draws one frame that took the given seconds. */
	public void frame(float seconds) {
		graphics.lastFrameTime = System.nanoTime() - (long) (seconds * 1e9);
		graphics.onDrawFrame(gl10);
	}
}
