/*
 * Creates j2ee model objects. Each typed create method looks up the model class named after the
 * Java class's simple name in this factory's package. newInstance then instantiates the bound Java
 * class and attaches that model class, so the typed getters and setters can find their features by
 * name. The factory must belong to J2eePackage, which passes it to its superclass constructor.
 */
package com.sun.java.xml.ns.j2ee;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the j2ee deployment descriptor model.
 */
public class J2eeFactory extends EFactoryImpl {

	public DisplayNameType createDisplayNameType() {
		return (DisplayNameType) create(DisplayNameType.class);
	}

	public EjbClassType createEjbClassType() {
		return (EjbClassType) create(EjbClassType.class);
	}

	public EjbNameType createEjbNameType() {
		return (EjbNameType) create(EjbNameType.class);
	}

	public JavaTypeType createJavaTypeType() {
		return (JavaTypeType) create(JavaTypeType.class);
	}

	public MethodIntfType createMethodIntfType() {
		return (MethodIntfType) create(MethodIntfType.class);
	}

	public MethodNameType createMethodNameType() {
		return (MethodNameType) create(MethodNameType.class);
	}

	public MethodParamsType createMethodParamsType() {
		return (MethodParamsType) create(MethodParamsType.class);
	}

	public MethodType createMethodType() {
		return (MethodType) create(MethodType.class);
	}

	public SessionTypeType createSessionTypeType() {
		return (SessionTypeType) create(SessionTypeType.class);
	}

	public TransactionTypeType createTransactionTypeType() {
		return (TransactionTypeType) create(TransactionTypeType.class);
	}

	public SessionBeanType createSessionBeanType() {
		return (SessionBeanType) create(SessionBeanType.class);
	}

	public MessageDrivenBeanType createMessageDrivenBeanType() {
		return (MessageDrivenBeanType) create(MessageDrivenBeanType.class);
	}

	public EntityBeanType createEntityBeanType() {
		return (EntityBeanType) create(EntityBeanType.class);
	}

	protected EObject create(Class instanceClass) {
		// A name the package does not hold gives null, which newInstance turns into an
		// IllegalArgumentException.
		return create((EClass) getEPackage().getEClassifier(instanceClass.getSimpleName()));
	}

	public EObject create(EClass eClass) {
		return newInstance(eClass);
	}

	/**
	 * Instantiates the instance class of a model class, with that class's features.
	 */
	public static EObject newInstance(EClass eClass) {
		try {
			// The instance is created through the no-argument constructor, so the instance class
			// needs one and must extend DynamicEObjectImpl. eSetClass must follow, because the
			// typed accessors look up their features on eClass().
			DynamicEObjectImpl eObject = (DynamicEObjectImpl) eClass.getInstanceClass().newInstance();
			eObject.eSetClass(eClass);
			return eObject;
		} catch (Exception e) {
			throw new IllegalArgumentException(e.toString());
		}
	}

}
