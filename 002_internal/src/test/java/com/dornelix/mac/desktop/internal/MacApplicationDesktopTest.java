/*
 * Checks the Mac integration that Plugin registers by swapping Desktop.getDesktop and
 * Taskbar.getTaskbar for Mockito static mocks, so no real AWT desktop is needed. Each test first
 * starts and stops a fresh plug-in, then drives the integration and captures the AWT handlers it
 * installs to prove each desktop event reaches the matching IDesktopHandler method.
 */
package com.dornelix.mac.desktop.internal;

import static org.mockito.ArgumentCaptor.forClass;
import static org.mockito.Mockito.*;

import com.dornelix.mac.desktop.iapi.IMacDesktopIntegration;

import java.awt.*;
import java.awt.desktop.*;
import java.io.File;
import java.util.List;

import org.junit.*;
import org.mockito.*;

public class MacApplicationDesktopTest {

	private IMacDesktopIntegration integration;

	@Before
	public void startPlugin() throws Exception {
		Plugin plugin = new Plugin();
		plugin.start();
		// The tests still expect the Mac integration after this, so the registration made by start
		// must outlive stop.
		plugin.stop();
		integration = IMacDesktopIntegration.FACTORY.getApplication();
	}

	@Test
	public void startedPluginHandsOutTheMacIntegration() {
		Assert.assertTrue(integration instanceof MacApplicationDesktop);
	}

	@Test
	public void installRoutesEachDesktopEventToItsHandler() {
		IMacDesktopIntegration.IDesktopHandler handler = mock(IMacDesktopIntegration.IDesktopHandler.class);
		Desktop desktop = mock(Desktop.class);
		// The static mock lives only inside this try block, and Desktop.getDesktop is restored
		// when it closes.
		try (MockedStatic<Desktop> desktops = mockStatic(Desktop.class)) {
			desktops.when(Desktop::getDesktop).thenReturn(desktop);
			integration.installDesktopIntegration(handler);

			verify(desktop).setQuitStrategy(QuitStrategy.CLOSE_ALL_WINDOWS);
			ArgumentCaptor<AboutHandler> about = forClass(AboutHandler.class);
			ArgumentCaptor<PreferencesHandler> preferences = forClass(PreferencesHandler.class);
			ArgumentCaptor<OpenFilesHandler> openFiles = forClass(OpenFilesHandler.class);
			ArgumentCaptor<QuitHandler> quit = forClass(QuitHandler.class);
			verify(desktop).setAboutHandler(about.capture());
			verify(desktop).setPreferencesHandler(preferences.capture());
			verify(desktop).setOpenFileHandler(openFiles.capture());
			verify(desktop).setQuitHandler(quit.capture());

			about.getValue().handleAbout(new AboutEvent());
			verify(handler).handleAbout();
			preferences.getValue().handlePreferences(new PreferencesEvent());
			verify(handler).handlePreferences();
			List<File> files = List.of(new File("a"), new File("b"));
			// The second argument is the search term, passed as null because the handler is
			// checked only for forwarding the file list.
			openFiles.getValue().openFiles(new OpenFilesEvent(files, null));
			verify(handler).handleOpenFiles(files);

			QuitResponse response = mock(QuitResponse.class);
			quit.getValue().handleQuitRequestWith(new QuitEvent(), response);
			// InOrder demands the AWT quit be cancelled before handleQuit runs, so AWT does not
			// end the process itself and the handler decides whether to exit.
			InOrder order = inOrder(response, handler);
			order.verify(response).cancelQuit();
			order.verify(handler).handleQuit();
		}
	}

	@Test
	public void userAttentionReachesTheTaskbarOnlyWhereSupported() {
		Taskbar taskbar = mock(Taskbar.class);
		try (MockedStatic<Taskbar> taskbars = mockStatic(Taskbar.class)) {
			taskbars.when(Taskbar::getTaskbar).thenReturn(taskbar);
			// isTaskbarSupported is not stubbed yet, so the static mock returns false and no
			// taskbar call may follow.
			integration.requestUserAttention(false);
			verifyNoInteractions(taskbar);

			taskbars.when(Taskbar::isTaskbarSupported).thenReturn(true);
			integration.requestUserAttention(false);
			// The false passed in arrives as the critical flag of Taskbar.requestUserAttention,
			// while the first flag, true, switches the request on.
			verify(taskbar).requestUserAttention(true, false);
		}
	}
}
