package com.sun.java.xml.ns.j2ee;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The method-params of a method, in declaration order.
 */
public class MethodParamsType extends DynamicEObjectImpl {

	public EList getMethodParam() {
		return (EList) eGet(eClass().getEStructuralFeature("methodParam"));
	}

}
