/*
 * Creates ejb definition objects by looking up their model class by name in this factory's
 * package. It hands that class to J2eeFactory.newInstance, which instantiates the Java class bound
 * to it.
 */
package com.brarario.lomboz.xml.lomboz;

import com.sun.java.xml.ns.j2ee.J2eeFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the ejb definition model.
 */
public class LombozFactory extends EFactoryImpl {

	public EjbDefinition createEjbDefinition() {
		return (EjbDefinition) create((EClass) getEPackage().getEClassifier("EjbDefinition"));
	}

	public SessionBean createSessionBean() {
		return (SessionBean) create((EClass) getEPackage().getEClassifier("SessionBean"));
	}

	public EObject create(EClass eClass) {
		return J2eeFactory.newInstance(eClass);
	}

}
