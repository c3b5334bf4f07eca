/*
 * Drives MainActivity under Robolectric with mounted external storage. Tests click views, menu
 * items and dialog buttons, running queued main-looper work after each. They then check the shown
 * resource id, the image matrix scale, files under dir, the latest toast and the wallpaper shadow.
 * dir is the app folder that both saving and the downloads list use, so tests create it, fill it
 * or block it to reach each branch.
 */
package com.evmenex.wg1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	private MainActivity activity;
	private File dir;

	@Before
	public void start() {
		// This is the default for every test; saveFailsWithoutStorageOrFolder switches it to
		// read-only to reach the no-storage branch.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		dir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.dir_name));
	}

	private void idle() {
		// Fragment transactions and dialog results run later on the main looper; draining it makes
		// their effects visible before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private void answer(int button) {
		// Takes the newest dialog, so a test must open one first; with no dialog this throws
		// NullPointerException.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private void section(int number) {
		// Selects the options item whose id is number, the same index MainActivity uses for its
		// sections.
		shadowOf(activity).clickMenuItem(number);
		idle();
	}

	private TouchImageView image() {
		return activity.findViewById(R.id.image_disp);
	}

	private int shownResId() {
		// Gives the resource id the shown drawable was loaded from, so tests can compare it with
		// Lists.images_full entries.
		return shadowOf(image().getDrawable()).getCreatedFromResId();
	}

	private byte[] bundled(int position) throws Exception {
		// The raw bytes of a bundled image let a test check that a saved copy matches byte for
		// byte.
		try (InputStream in = activity.getResources().openRawResource(Lists.images_full[position])) {
			return in.readAllBytes();
		}
	}

	private MotionEvent pinch(int action, float half) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// The two fingers sit symmetric about (160, 200), 2*half apart: half 100 gives a
			// 200-pixel span and half 200 gives 400.
			coords[i].x = 160 + (i == 0 ? -half : half);
			coords[i].y = 200;
		}
		// Every event carries the same two pointer ids, so the detector reads the moves as one
		// continued pinch.
		return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private float scale() {
		float[] values = new float[9];
		image().getImageMatrix().getValues(values);
		// Index 0 of the 3x3 matrix is the x scale; it equals the zoom because nothing rotates the
		// image.
		return values[0];
	}

	@Test
	public void startShowsFirstImageBrowser() {
		assertEquals((int) Lists.images_full[0], shownResId());
		assertEquals(activity.getString(R.string.title_section1), activity.getTitle());
	}

	@Test
	public void buttonsStepThroughImagesAndWrapAtBothEnds() {
		click(R.id.left_button);
		assertEquals((int) Lists.images_full[Lists.images_full.length - 1], shownResId());
		click(R.id.right_button);
		assertEquals((int) Lists.images_full[0], shownResId());
		click(R.id.right_button);
		assertEquals((int) Lists.images_full[1], shownResId());
	}

	@Test
	public void pinchZoomsAndNextImageIsShownUnzoomed() {
		float fitted = scale();
		// Pointer index 1 goes down at a 200-pixel span, and the moves widen it to 300 and then
		// 400. That is a doubling, of which the assertion needs only more than 1.2.
		image().dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
		image().dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 150));
		image().dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 200));
		assertTrue(scale() > fitted * 1.2f);
		click(R.id.right_button);
		// Stepping to another image must restore the fitted scale, to within 0.001.
		assertEquals(fitted, scale(), 0.001f);
	}

	@Test
	public void saveConfirmedWritesImageAndNoOnlyCloses() throws Exception {
		// Moving to position 1 makes the expected name and bytes those of images_full[1].
		click(R.id.right_button);
		click(R.id.save_button);
		answer(DialogInterface.BUTTON_NEGATIVE);
		// Declining must not even create the folder.
		assertFalse(dir.exists());

		click(R.id.save_button);
		answer(DialogInterface.BUTTON_POSITIVE);
		// The saved name is "image", then the position, then ".JPEG".
		assertArrayEquals(bundled(1), Files.readAllBytes(new File(dir, "image1.JPEG").toPath()));
		assertEquals(activity.getString(R.string.saved) + "/" + activity.getString(R.string.dir_name),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveFailsWithoutStorageOrFolder() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		click(R.id.save_button);
		// With read-only storage no confirmation dialog opens; this is the test's first dialog, so
		// the latest one is null.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(activity.getString(R.string.ext_storage_miss), ShadowToast.getTextOfLatestToast());

		// A file where the folder should be makes the copy fail.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// createNewFile returns true only if nothing was there, which proves the blocking file is
		// new.
		assertTrue(dir.createNewFile());
		click(R.id.save_button);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.err_saved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setWallpaperConfirmedHandsOnTheShownResource() {
		click(R.id.set_wall);
		answer(DialogInterface.BUTTON_POSITIVE);
		// A bundled image is handed over by resource id; at start that is images_full[0].
		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(Lists.images_full[0]));
		assertEquals(activity.getString(R.string.wall_set), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadsListsSavedNamesOrNoDownloads() throws Exception {
		section(1);
		// With no folder at all, the list shows no_dwnld.
		assertEquals(activity.getString(R.string.no_dwnld), ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());

		assertTrue(dir.mkdirs());
		section(1);
		// An empty folder also shows no_dwnld.
		assertEquals(activity.getString(R.string.no_dwnld), ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());

		Files.write(new File(dir, "image0.JPEG").toPath(), bundled(0));
		Files.write(new File(dir, "image2.JPEG").toPath(), bundled(2));
		section(1);
		assertEquals(activity.getString(R.string.title_section2), activity.getTitle());
		assertEquals(dir.getPath() + " :", ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());
		ListView list = activity.findViewById(R.id.list);
		// The names are compared as sets because the folder listing has no fixed order.
		assertEquals(new HashSet<>(Arrays.asList("image0.JPEG", "image2.JPEG")),
				new HashSet<>(Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1))));

		section(0);
		// Returning to section 0 restarts the browser at the first image.
		assertEquals((int) Lists.images_full[0], shownResId());
	}

	@Test
	public void downloadedImageOpensAndBecomesWallpaper() throws Exception {
		assertTrue(dir.mkdirs());
		Files.write(new File(dir, "image3.JPEG").toPath(), bundled(3));
		section(1);
		ListView list = activity.findViewById(R.id.list);
		// Row 0 is image3.JPEG, the only file; a null view and id 0 still reach the item listener
		// with position 0.
		list.performItemClick(null, 0, 0);
		idle();

		// A downloaded image is shown as a decoded bitmap rather than by resource id.
		Bitmap shown = ((BitmapDrawable) image().getDrawable()).getBitmap();
		assertEquals(240, shown.getWidth());
		click(R.id.set_wall);
		answer(DialogInterface.BUTTON_POSITIVE);
		// The very same Bitmap object shown on screen becomes the system wallpaper.
		assertSame(shown, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(activity.getString(R.string.wall_set), ShadowToast.getTextOfLatestToast());

		// DwnldIVFrag was put on the back stack, so Back pops it and the downloads list returns.
		activity.onBackPressed();
		idle();
		assertEquals("image3.JPEG", ((ListView) activity.findViewById(R.id.list)).getAdapter().getItem(0));
	}
}
