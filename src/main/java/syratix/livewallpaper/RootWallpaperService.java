/*
 * Gives each engine request a new FairyWallpaperEngine built from this service and its resources;
 * the lifecycle methods only call the base class.
 */
package syratix.livewallpaper;

import android.service.wallpaper.WallpaperService;

public class RootWallpaperService extends WallpaperService
{	
    @Override
	public void onCreate()
	{
		super.onCreate();
	}
	
	@Override
	public Engine onCreateEngine()
	{
		return new FairyWallpaperEngine(this, getResources());
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
