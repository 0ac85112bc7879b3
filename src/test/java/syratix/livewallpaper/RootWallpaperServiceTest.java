/*
 * Checks that the service creates a fresh engine on each request, and that the engine's animation
 * advances only while it is visible.
 */
package syratix.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.view.animation.Transformation;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RootWallpaperServiceTest {
	@Test
	public void eachEngineDrawsTurningFairyWhileVisible() {
		final var service = Robolectric.setupService(RootWallpaperService.class);
		final var engine = (FairyWallpaperEngine) service.onCreateEngine();
		assertNotSame(engine, service.onCreateEngine());
		// Forced through reflection; per the comment below, without drawing the pose would never
		// change.
		setField(engine, "mDrawingAllowed", true);
		// The fairy takes a pose only when drawn on the surface.
		final Transformation pose = getField(getField(engine, "fairy"), "transformation");
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		engine.onVisibilityChanged(true);
		final var firstPose = pose.getMatrix().toShortString();
		// One second of looper time runs about 25 posted frames at 40 ms each. After hiding, the
		// same second must leave the pose untouched.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		final var laterPose = pose.getMatrix().toShortString();
		assertNotEquals(firstPose, laterPose);
		engine.onVisibilityChanged(false);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(laterPose, pose.getMatrix().toShortString());
	}
}
