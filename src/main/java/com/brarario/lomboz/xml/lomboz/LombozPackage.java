/*
 * Builds the lomboz model in code when the class loads, on top of the j2ee model. A SessionBean
 * holds a j2ee session bean and its methods, an EjbDefinition holds one bean of each kind, and a
 * document root's ejb feature is the root XML element. The j2ee classes are read from
 * J2eePackage.eINSTANCE, and J2eePackage's helpers add the classes and features.
 */
package com.brarario.lomboz.xml.lomboz;

import com.sun.java.xml.ns.j2ee.J2eePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The ejb definition model, built with each type as instance class.
 */
public class LombozPackage extends EPackageImpl {

	public static final String eNS_URI = "http://www.brarario.com/xml/lomboz";

	public static final LombozPackage eINSTANCE = new LombozPackage();

	protected LombozPackage() {
		super(eNS_URI, new LombozFactory());
		setName("lomboz");
		setNsPrefix("lomboz");
		setNsURI(eNS_URI);

		// Touching eINSTANCE builds the j2ee model if it is not built yet. Its classes are then
		// looked up by their simple names, so a renamed Java class there breaks these lookups.
		J2eePackage j2ee = J2eePackage.eINSTANCE;
		EClass sessionBean = J2eePackage.addEClass(this, SessionBean.class, null);
		J2eePackage.addFeature(sessionBean, "sessionEjb", j2ee.getEClassifier("SessionBeanType"), false);
		J2eePackage.addFeature(sessionBean, "methods", j2ee.getEClassifier("MethodType"), true);
		EClass definition = J2eePackage.addEClass(this, EjbDefinition.class, null);
		J2eePackage.addFeature(definition, "session", sessionBean, false);
		J2eePackage.addFeature(definition, "messageDriven", j2ee.getEClassifier("MessageDrivenBeanType"), false);
		J2eePackage.addFeature(definition, "entity", j2ee.getEClassifier("EntityBeanType"), false);

		// The ejb element is the document's root element.
		EClass documentRoot = J2eePackage.addEClass(this, DocumentRoot.class, null);
		EStructuralFeature ejb = J2eePackage.addFeature(documentRoot, "ejb", definition, false);
		ExtendedMetaData.INSTANCE.setNamespace(ejb, eNS_URI);
		ExtendedMetaData.INSTANCE.setDocumentRoot(documentRoot);
	}

	public LombozFactory getLombozFactory() {
		return (LombozFactory) getEFactoryInstance();
	}

}
