/*
 * Runs a live wallpaper engine that paints a centred, animated fairy on a black background. Each
 * surface size change places the drawable and sizes the animation. drawFrame then paints and
 * reposts itself on the handler every 40 ms while visible. Hiding, surface loss or destruction
 * cancels the pending frame.
 */
package syratix.livewallpaper;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class FairyWallpaperEngine extends WallpaperService.Engine {
	FairyWallpaperEngine(final WallpaperService service, final Resources resources) {
		service.super();
		this.animation = AnimationUtils.loadAnimation(service, R.anim.fairy);
		this.fairy = new AnimatedDrawable(resources.getDrawable(R.drawable.fairy, null), this.animation);
	}

	@Override
	public final void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
		final int w = fairy.getIntrinsicWidth(), h = fairy.getIntrinsicHeight();
		// Centres the drawable: on a 480-wide surface a 64-wide fairy spans (480-64)/2 = 208 to
		// (480+64)/2 = 272.
		fairy.getDrawable().setBounds((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
		animation.initialize(w, h, width, height);
		drawFrame();
	}

	@Override
	public final void onVisibilityChanged(final boolean visible) {
		this.visible = visible;
		if (visible)
			drawFrame();
		else
			handler.removeCallbacks(frame);
	}

	@Override
	public final void onSurfaceDestroyed(final SurfaceHolder holder) {
		onVisibilityChanged(false);
	}

	@Override
	public final void onDestroy() {
		onVisibilityChanged(false);
	}

	final void drawFrame() {
		// Clearing first keeps at most one frame pending, whichever path called drawFrame.
		handler.removeCallbacks(frame);
		final SurfaceHolder holder = getSurfaceHolder();
		final Canvas canvas = holder.lockCanvas();
		// lockCanvas may give null before the surface is ready; drawing is skipped, but the loop
		// still continues while visible.
		if (null != canvas) {
			canvas.drawColor(Color.BLACK);
			fairy.draw(canvas);
			holder.unlockCanvasAndPost(canvas);
		}
		if (visible)
			handler.postDelayed(frame, 40);
	}

	private final Handler handler = new Handler();
	private final FrameRunnable frame = new FrameRunnable(this);
	private final Animation animation;
	private final AnimatedDrawable fairy;
	private boolean visible;
}
