package com.brarario.lomboz.xml.lomboz;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The document root of an ejb definition file: it holds the ejb element.
 */
public class DocumentRoot extends DynamicEObjectImpl {

	public EjbDefinition getEjb() {
		return (EjbDefinition) eGet(eClass().getEStructuralFeature("ejb"));
	}

	public void setEjb(EjbDefinition ejb) {
		eSet(eClass().getEStructuralFeature("ejb"), ejb);
	}

}
