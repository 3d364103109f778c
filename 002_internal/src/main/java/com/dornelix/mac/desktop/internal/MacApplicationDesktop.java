/*
 * Bridges macOS application events to an IDesktopHandler. installDesktopIntegration stores the
 * handler and registers method references with the AWT Desktop, so quit, about, open-file and
 * preferences events each go to the matching handler method. When the platform supports it, it
 * also asks the Taskbar for user attention.
 */
package com.dornelix.mac.desktop.internal;

import com.dornelix.mac.desktop.iapi.IMacDesktopIntegration;

import java.awt.Desktop;
import java.awt.Taskbar;
import java.awt.desktop.AboutEvent;
import java.awt.desktop.OpenFilesEvent;
import java.awt.desktop.PreferencesEvent;
import java.awt.desktop.QuitEvent;
import java.awt.desktop.QuitResponse;
import java.awt.desktop.QuitStrategy;

public class MacApplicationDesktop implements IMacDesktopIntegration {

	private IDesktopHandler application;

	@Override
	public void installDesktopIntegration(IDesktopHandler application) {
		// Stored before any handler is registered, so callbacks never reach a null field.
		this.application = application;
		Desktop desktop = Desktop.getDesktop();
		desktop.setQuitStrategy(QuitStrategy.CLOSE_ALL_WINDOWS);

		desktop.setQuitHandler(this::handleQuitRequest);
		desktop.setAboutHandler(this::handleAbout);
		desktop.setOpenFileHandler(this::openFiles);
		desktop.setPreferencesHandler(this::handlePreferences);
	}

	protected void handleQuitRequest(QuitEvent e, QuitResponse response) {
		// The system quit is cancelled, so whether the application exits is left to handleQuit.
		response.cancelQuit();
		application.handleQuit();
	}

	protected void handleAbout(AboutEvent e) {
		application.handleAbout();
	}

	protected void openFiles(OpenFilesEvent e) {
		application.handleOpenFiles(e.getFiles());
	}

	protected void handlePreferences(PreferencesEvent e) {
		application.handlePreferences();
	}

	@Override
	public void requestUserAttention(boolean critical) {
		if (Taskbar.isTaskbarSupported()) {
			Taskbar.getTaskbar().requestUserAttention(true, critical);
		}
	}
}
