package com.sun.java.xml.ns.j2ee;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The base of the text types: a string value with an optional id.
 */
public class XsdStringType extends DynamicEObjectImpl {

	public void setValue(String value) {
		eSet(eClass().getEStructuralFeature("value"), value);
	}

	public void setId(String id) {
		eSet(eClass().getEStructuralFeature("id"), id);
	}

}
