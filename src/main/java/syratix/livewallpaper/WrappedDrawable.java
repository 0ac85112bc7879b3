/*
 * Forwards drawing, intrinsic size, opacity and paint settings to an inner drawable that may be
 * null, so every method checks for it first. Subclasses reach the inner drawable through
 * getDrawable.
 */
package syratix.livewallpaper;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class WrappedDrawable extends Drawable
{
	/**
	 * Set once in the constructor and never replaced, so every forwarding call acts on the same
	 * instance.
	 */
	private Drawable drawable;
	
	public WrappedDrawable(final Drawable drawable)
	{
		this.drawable = drawable;
	}
	
	public final Drawable getDrawable()
	{
		return this.drawable;
	}
	
	@Override
	public void draw(final Canvas canvas)
	{
		if (this.drawable != null)
			this.drawable.draw(canvas);
	}

	@Override
	public int getIntrinsicHeight() 
	{
		// With no inner drawable, -1 follows the Drawable convention for having no intrinsic
		// height.
		return (this.drawable != null) 
				? this.drawable.getIntrinsicHeight() 
						: -1;
	}

	@Override
	public int getIntrinsicWidth() 
	{
		return (this.drawable != null) 
				? this.drawable.getIntrinsicWidth()
						: -1;
	}

	@Override
	public int getOpacity() 
	{
		// A null inner drawable draws nothing, so it reports itself as fully transparent.
		return (this.drawable != null) 
				? this.drawable.getOpacity()
						: PixelFormat.TRANSPARENT;
	}

	@Override
	public void setAlpha(final int alpha)
	{
		if (this.drawable != null)
			this.drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilter)
	{
		if (this.drawable != null)
			this.drawable.setColorFilter(colorFilter);
	}

	@Override
	public void setDither(final boolean dither)
	{
		if (this.drawable != null)
			this.drawable.setDither(dither);
	}

	@Override
	public void setFilterBitmap(final boolean filterBitmap)
	{
		if (this.drawable != null)
			this.drawable.setFilterBitmap(filterBitmap);
	}
}
