/*
 * Typed setters over a dynamic EMF object: each one writes the feature of the same name.
 * LombozPackage declares each of these features as a single-valued containment reference, so
 * setting one replaces its earlier value.
 */
package com.brarario.lomboz.xml.lomboz;

import com.sun.java.xml.ns.j2ee.EntityBeanType;
import com.sun.java.xml.ns.j2ee.MessageDrivenBeanType;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The definition of an enterprise bean: a session, message-driven or entity bean.
 */
public class EjbDefinition extends DynamicEObjectImpl {

	public void setSession(SessionBean session) {
		eSet(eClass().getEStructuralFeature("session"), session);
	}

	public void setMessageDriven(MessageDrivenBeanType messageDriven) {
		eSet(eClass().getEStructuralFeature("messageDriven"), messageDriven);
	}

	public void setEntity(EntityBeanType entity) {
		eSet(eClass().getEStructuralFeature("entity"), entity);
	}

}
