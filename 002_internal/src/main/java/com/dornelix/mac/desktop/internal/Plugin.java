/*
 * On start, registers a new MacApplicationDesktop with IMacDesktopIntegration.Factory; stop does
 * nothing and getId returns a fixed identifier.
 */
package com.dornelix.mac.desktop.internal;

import com.dornelix.framework.IPlugin;
import com.dornelix.mac.desktop.iapi.IMacDesktopIntegration;

public class Plugin implements IPlugin {

	@Override
	public void start() throws Exception {
		IMacDesktopIntegration.Factory.setApplication(new MacApplicationDesktop());
	}

	@Override
	public void stop() throws Exception {

	}

	@Override
	public String getId() {
		return "quantrix-mac-application"; //$NON-NLS-1$
	}

}
