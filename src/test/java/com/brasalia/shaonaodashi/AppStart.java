package com.brasalia.shaonaodashi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start: launched as the system launches it, it prints the screen it reaches and what is
 * on it. Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppHost {

	@Test
	public void start() throws Exception {
		Activity screen = launch().get();
		System.out.println("Questions loaded: " + app.getmGameItems().size());
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + " \""
					+ ((TextView) view).getText() + "\"");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
