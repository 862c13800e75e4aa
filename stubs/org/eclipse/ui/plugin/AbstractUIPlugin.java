/*
 * Stand-in for Eclipse's AbstractUIPlugin, which needs a running Eclipse.
 */
package org.eclipse.ui.plugin;

import org.eclipse.core.runtime.IPluginDescriptor;

public abstract class AbstractUIPlugin {

	public AbstractUIPlugin(IPluginDescriptor descriptor) {
	}

}
