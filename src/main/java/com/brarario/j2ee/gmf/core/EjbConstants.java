package com.brarario.j2ee.gmf.core;

/**
 * Constants shared by the EJB introspectors.
 */
public interface EjbConstants {

	/**
	 * The method-intf labels that an @ejb.interface view-type is matched against.
	 */
	String[] LABEL_REMOTELOCAL = { "Remote", "Local" };

}
