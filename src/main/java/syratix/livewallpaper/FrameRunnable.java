/*
 * Adapts the engine's drawFrame to a Runnable, calling it once per run.
 */
package syratix.livewallpaper;

final class FrameRunnable implements Runnable {
	FrameRunnable(final FairyWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void run() {
		engine.drawFrame();
	}
	
	private FairyWallpaperEngine engine;
} // FrameRunnable
