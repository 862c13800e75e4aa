package com.brarario.lomboz.xml.lomboz;

import com.sun.java.xml.ns.j2ee.SessionBeanType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * A session bean: its j2ee bean type and its methods.
 */
public class SessionBean extends DynamicEObjectImpl {

	public void setSessionEjb(SessionBeanType sessionEjb) {
		eSet(eClass().getEStructuralFeature("sessionEjb"), sessionEjb);
	}

	public EList getMethods() {
		return (EList) eGet(eClass().getEStructuralFeature("methods"));
	}

}
