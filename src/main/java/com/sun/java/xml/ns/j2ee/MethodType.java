/*
 * Typed setters over a dynamic EMF object. Each one writes the single-valued containment feature
 * of the same name that J2eePackage declares on MethodType, replacing any earlier value.
 */
package com.sun.java.xml.ns.j2ee;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * A method of a bean: its name, interface and parameters.
 */
public class MethodType extends DynamicEObjectImpl {

	public void setMethodName(MethodNameType methodName) {
		eSet(eClass().getEStructuralFeature("methodName"), methodName);
	}

	public void setMethodIntf(MethodIntfType methodIntf) {
		eSet(eClass().getEStructuralFeature("methodIntf"), methodIntf);
	}

	public void setMethodParams(MethodParamsType methodParams) {
		eSet(eClass().getEStructuralFeature("methodParams"), methodParams);
	}

}
