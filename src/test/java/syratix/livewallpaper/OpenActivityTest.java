/*
 * Checks that the activity shows a toast, opens the live wallpaper chooser for a result, and
 * finishes once the chooser answers.
 */
package syratix.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
	@Test
	public void opensChooserAndFinishesOnItsResult() {
		final var activity = Robolectric.setupActivity(OpenActivity.class);
		assertEquals("Fairy", ShadowToast.getTextOfLatestToast());
		final var chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", chooser.intent.getAction());
		assertEquals(1, chooser.requestCode);
		// A result for another request code must be ignored. A cancelled chooser result still
		// finishes the activity.
		activity.onActivityResult(2, Activity.RESULT_OK, null);
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}
}
