/*
 * Builds MainActivity from the package's launch intent without resetting any state and lets the
 * main looper run for three seconds. It then prints each action-bar tab, marking the selected one,
 * and prints the visible non-empty texts of the timer page. Last, it draws the decor view into a
 * bitmap and saves it. Native graphics mode and the fixed screen qualifiers make the drawing real
 * pixels of a known size.
 */
package com.jalvotro.timewise;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): launches the launcher activity as a tap on the icon does, on a
 * fresh install, prints the tabs and the texts on screen, and writes target/start-screen.png.
 * Its name matches none of surefire's patterns, so only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvotro.timewise");
		// setup takes the activity through create, start and resume and makes it visible, so the
		// decor view is laid out before it is drawn.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Three seconds lets posted work and animations finish before anything is read or drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		ActionBar bar = activity.getActionBar();
		for (int i = 0; i < bar.getTabCount(); i++) {
			System.out.println("Tab: " + bar.getTabAt(i).getText()
					+ (i == bar.getSelectedNavigationIndex() ? " (selected)" : ""));
		}
		View timerPage = (View) activity.findViewById(R.id.timer_layout).getParent();
		printTexts(timerPage);

		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; the configured 360 by 640 dp screen at
		// xhdpi, 2 pixels per dp, is 720 by 1280 pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// A relative path, resolved against the JVM's working directory.
		File png = new File("target/start-screen.png");
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static void printTexts(View v) {
		// A hidden view is skipped along with its whole subtree, so only what is on screen gets
		// printed.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println("Text: " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				printTexts(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
