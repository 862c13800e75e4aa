/*
 * Builds the j2ee model in code when the class loads. Text types share the XsdStringType base with
 * value and id attributes, a method holds a name, an interface and a parameter list, and the bean
 * kinds extend a common BeanType. The static helpers add a class bound to its Java class and add a
 * feature to a class, and LombozPackage uses them as well. Each class is named after its Java
 * class, which is how J2eeFactory finds it.
 */
package com.sun.java.xml.ns.j2ee;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The j2ee deployment descriptor model, built with each type as instance class.
 */
public class J2eePackage extends EPackageImpl {

	public static final String eNS_URI = "http://java.sun.com/xml/ns/j2ee";

	public static final J2eePackage eINSTANCE = new J2eePackage();

	protected J2eePackage() {
		super(eNS_URI, new J2eeFactory());
		setName("j2ee");
		setNsPrefix("j2ee");
		setNsURI(eNS_URI);

		// Each class is built before any subclass or feature that refers to it, because the
		// helpers take finished EClass objects.
		EClass xsdString = addEClass(this, XsdStringType.class, null);
		addFeature(xsdString, "value", EcorePackage.eINSTANCE.getEString(), false);
		addFeature(xsdString, "id", EcorePackage.eINSTANCE.getEString(), false);
		EClass displayName = addEClass(this, DisplayNameType.class, xsdString);
		EClass ejbClass = addEClass(this, EjbClassType.class, xsdString);
		EClass ejbName = addEClass(this, EjbNameType.class, xsdString);
		EClass javaType = addEClass(this, JavaTypeType.class, xsdString);
		EClass methodIntf = addEClass(this, MethodIntfType.class, xsdString);
		EClass methodName = addEClass(this, MethodNameType.class, xsdString);
		EClass sessionType = addEClass(this, SessionTypeType.class, xsdString);
		EClass transactionType = addEClass(this, TransactionTypeType.class, xsdString);

		EClass methodParams = addEClass(this, MethodParamsType.class, null);
		addFeature(methodParams, "methodParam", javaType, true);
		EClass method = addEClass(this, MethodType.class, null);
		addFeature(method, "methodName", methodName, false);
		addFeature(method, "methodIntf", methodIntf, false);
		addFeature(method, "methodParams", methodParams, false);

		EClass bean = addEClass(this, BeanType.class, null);
		addFeature(bean, "displayName", displayName, true);
		addFeature(bean, "ejbName", ejbName, false);
		addFeature(bean, "ejbClass", ejbClass, false);
		EClass sessionBean = addEClass(this, SessionBeanType.class, bean);
		addFeature(sessionBean, "sessionType", sessionType, false);
		addFeature(sessionBean, "transactionType", transactionType, false);
		// MessageDrivenBeanType gets its own transactionType feature, since an EMF feature belongs
		// to a single class. Both features use the same TransactionTypeType class.
		EClass messageDrivenBean = addEClass(this, MessageDrivenBeanType.class, bean);
		addFeature(messageDrivenBean, "transactionType", transactionType, false);
		addEClass(this, EntityBeanType.class, bean);
	}

	public J2eeFactory getJ2eeFactory() {
		return (J2eeFactory) getEFactoryInstance();
	}

	/**
	 * Adds a class named as its instance class, extending superType unless null.
	 */
	public static EClass addEClass(EPackage ePackage, Class instanceClass, EClass superType) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(instanceClass.getSimpleName());
		eClass.setInstanceClass(instanceClass);
		if (superType != null)
			eClass.getESuperTypes().add(superType);
		// Adding the class to the package's classifiers is what lets getEClassifier find it by
		// name.
		ePackage.getEClassifiers().add(eClass);
		return eClass;
	}

	/**
	 * Adds an attribute, or where the type is a class a containment reference.
	 */
	public static EStructuralFeature addFeature(EClass owner, String name, EClassifier type, boolean many) {
		EStructuralFeature feature;
		// Each class-typed feature becomes a containment reference, so a child that is set is
		// owned by its parent and saved nested inside it. Other types, here EString, become
		// attributes.
		if (type instanceof EClass) {
			EReference reference = EcoreFactory.eINSTANCE.createEReference();
			reference.setContainment(true);
			feature = reference;
		} else {
			feature = EcoreFactory.eINSTANCE.createEAttribute();
		}
		feature.setName(name);
		feature.setEType(type);
		// Many-valued features get no upper bound, so eGet returns a list, as getDisplayName and
		// getMethodParam expect. Otherwise the bound stays at 1.
		if (many)
			feature.setUpperBound(ETypedElement.UNBOUNDED_MULTIPLICITY);
		owner.getEStructuralFeatures().add(feature);
		return feature;
	}

}
