/*
 * Builds an entity bean with the shared introspector's j2ee factory, lets that introspector fill
 * in its names, and attaches the bean to the given definition.
 */
package com.brarario.j2ee.gmf.xdoclet;

import com.brarario.lomboz.xml.lomboz.EjbDefinition;
import com.sun.java.xml.ns.j2ee.EntityBeanType;

public class EntityBeanIntrospectionHelper {

	XdocletIntrospector xdocletIntrospector;
	
	public EntityBeanIntrospectionHelper(XdocletIntrospector xdocletIntrospector) {
		this.xdocletIntrospector = xdocletIntrospector;
	}

	/**
	 * Sets the definition's entity bean, named after the primary type.
	 * 
	 * @param definition
	 */
	public void introspect(EjbDefinition definition) {
		EntityBeanType beanType = xdocletIntrospector.j2eeFactory.createEntityBeanType();
		xdocletIntrospector.guessBeanTypeNames(beanType);
		// A second call replaces any entity bean the definition already holds.
		definition.setEntity(beanType);
	}

}
