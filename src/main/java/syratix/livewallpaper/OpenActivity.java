/*
 * Shows a long toast, opens the system live wallpaper chooser, then finishes when that chooser
 * returns a result under the stored request code.
 */
package syratix.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class OpenActivity extends Activity
{
	private int requestCode = 1;
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result, including a cancelled choice, closes
        // the activity.
        if (requestCode == this.requestCode)
        	this.finish();
    }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "Fairy", Toast.LENGTH_LONG).show();

		final Intent intent = new Intent();
		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		startActivityForResult(intent, this.requestCode);
	}
}
