/*
 * Checks AnimatedDrawable and WrappedDrawable with a recording canvas and drawable, so that the
 * order of transforms and draws shows up as one string.
 */
package syratix.livewallpaper;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.*;
import android.view.animation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AnimatedDrawableTest {
	private final StringBuilder calls = new StringBuilder();
	/**
	 * Records every matrix concatenated onto the canvas, and the drawable records the save depth
	 * it is drawn at.
	 */
	private final Canvas canvas = new Canvas() {
		@Override
		public void concat(final Matrix matrix) {
			calls.append(matrix.toShortString());
		}
	};
	private final Drawable drawable = new ColorDrawable() {
		@Override
		public void draw(final Canvas canvas) {
			calls.append(" drawn at depth ").append(canvas.getSaveCount());
		}
	};

	@Test
	public void drawsUnderAnimationAtItsClockAndRestoresCanvas() {
		final var animation = new TranslateAnimation(0, 100, 0, 0);
		animation.setDuration(1000);
		// The animation started 500 ms into a 1000 ms run, so the translation should be halfway,
		// 50 of 100.
		animation.setStartTime(AnimationUtils.currentAnimationTimeMillis() - 500);
		animation.initialize(1, 1, 1, 1);
		new AnimatedDrawable(drawable, animation).draw(canvas);
		assertEquals("[1.0, 0.0, 50.0][0.0, 1.0, 0.0][0.0, 0.0, 1.0] drawn at depth 2", calls.toString());
		// The save count is back to 1, which proves the drawable restores the canvas after drawing
		// under the transform.
		assertEquals(1, canvas.getSaveCount());
	}

	@Test
	public void drawsPlainOrNothingAndWrapperForwardsOrReportsEmpty() {
		final var empty = new WrappedDrawable(null);
		new AnimatedDrawable(drawable, null).draw(canvas);
		new AnimatedDrawable(null, new TranslateAnimation(0, 1, 0, 1)).draw(canvas);
		empty.draw(canvas);
		new WrappedDrawable(drawable).draw(canvas);
		// Only two draws are recorded. A null animation still draws inside a save. A null drawable
		// and an empty wrapper draw nothing. The wrapper draws without saving.
		assertEquals(" drawn at depth 2 drawn at depth 1", calls.toString());
		assertEquals(-1, empty.getIntrinsicWidth());
		assertEquals(PixelFormat.TRANSPARENT, empty.getOpacity());
		final var full = new WrappedDrawable(RuntimeEnvironment.getApplication().getDrawable(R.drawable.fairy));
		assertEquals(64, full.getIntrinsicWidth());
		assertEquals(PixelFormat.TRANSLUCENT, full.getOpacity());
	}
}
