/*
 * Runs a hand-started demo: on macOS it starts the plug-in so the factory yields the Mac
 * integration, then it installs a handler that prints each desktop event, exits on quit, and
 * requests user attention once.
 */
package com.dornelix.mac.desktop.internal;

import com.dornelix.mac.desktop.iapi.IMacDesktopIntegration;

import java.io.File;
import java.util.List;

// Does the host's part; the framework starts this plug-in on macOS only.
public class Example {

	public static void main(String[] args) throws Exception {
		// The check is a prefix test, so any os.name value beginning with Mac counts.
		if (System.getProperty("os.name").startsWith("Mac")) {
			new Plugin().start();
		}
		IMacDesktopIntegration integration = IMacDesktopIntegration.FACTORY.getApplication();
		integration.installDesktopIntegration(new IMacDesktopIntegration.IDesktopHandler() {
			public void handleQuit() {
				System.exit(0);
			}

			public void handleAbout() {
				System.out.println("About");
			}

			public void handlePreferences() {
				System.out.println("Preferences");
			}

			public void handleOpenFiles(List<File> files) {
				System.out.println("Open " + files);
			}
		});
		integration.requestUserAttention(false);
	}
}
