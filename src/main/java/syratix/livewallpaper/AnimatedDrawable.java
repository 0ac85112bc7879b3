/*
 * Draws a wrapped drawable under the current transform of an optional Animation. The transform is
 * sampled from the animation clock on every draw call and applies to the canvas for that one draw
 * only.
 */
package syratix.livewallpaper;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public final class AnimatedDrawable extends WrappedDrawable
{
	private Animation animation;
	private Transformation transformation = new Transformation();
	
	public AnimatedDrawable(final Drawable drawable, final Animation animation)
	{
		super(drawable);
		this.animation = animation;
	}

	@Override
	public final void draw(final Canvas canvas)
	{
		final Drawable drawable = getDrawable();
		if (null != drawable) {
			// Saving before the concat and restoring afterwards keeps the animation matrix from
			// carrying over to whatever the caller draws next on this canvas.
			final int saveCount = canvas.save();
			if (null != this.animation) {
				this.animation.getTransformation(
						AnimationUtils.currentAnimationTimeMillis(),
						this.transformation);
				canvas.concat(this.transformation.getMatrix());
			}
			drawable.draw(canvas);
			canvas.restoreToCount(saveCount);
		}
	}
}
