package com.sun.java.xml.ns.j2ee;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The base of the bean types: what every enterprise bean holds.
 */
public class BeanType extends DynamicEObjectImpl {

	public EList getDisplayName() {
		return (EList) eGet(eClass().getEStructuralFeature("displayName"));
	}

	public void setEjbName(EjbNameType ejbName) {
		eSet(eClass().getEStructuralFeature("ejbName"), ejbName);
	}

	public void setEjbClass(EjbClassType ejbClass) {
		eSet(eClass().getEStructuralFeature("ejbClass"), ejbClass);
	}

}
