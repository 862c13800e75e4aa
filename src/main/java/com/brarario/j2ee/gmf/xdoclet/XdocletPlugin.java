package com.brarario.j2ee.gmf.xdoclet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main plugin class to be used in the desktop.
 */
public class XdocletPlugin extends AbstractUIPlugin {
	//The shared instance.
	private static XdocletPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public XdocletPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		// getDefault returns null until this constructor has run, and getResourceString depends on
		// it.
		plugin = this;
	
			try {
				resourceBundle= ResourceBundle.getBundle("com.brarario.j2ee.gmf.xdoclet.XdocletPluginResources");
			} catch (MissingResourceException x) {
				// A missing bundle is not an error. getResourceString then returns each key
				// unchanged.
				resourceBundle = null;
			}
	}

	/**
	 * Returns the shared instance.
	 */
	public static XdocletPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = XdocletPlugin.getDefault().getResourceBundle();
		try {
			// Both a null bundle and an absent key fall back to the key itself.
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

}
