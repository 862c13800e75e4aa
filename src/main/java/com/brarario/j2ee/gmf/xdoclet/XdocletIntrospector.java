/*
 * Produces a Lomboz document root holding an EJB definition for the compilation unit it is given.
 * guessDefinition reuses the root set through setDocumentRoot or creates a new one, and adds an
 * EjbDefinition if the root lacks one. It then hands the definition to the session, message-driven
 * or entity helper that fits the unit, checked in that order. The helpers read the factory and
 * compilation unit fields directly, so setCompilationUnit must be called first.
 */
package com.brarario.j2ee.gmf.xdoclet;

import com.brarario.j2ee.gmf.emitter.DefaultEjbIntrospector;
import com.brarario.lomboz.xml.lomboz.DocumentRoot;
import com.brarario.lomboz.xml.lomboz.EjbDefinition;
import com.brarario.lomboz.xml.lomboz.LombozFactory;
import com.brarario.lomboz.xml.lomboz.LombozPackage;
import com.sun.java.xml.ns.j2ee.BeanType;
import com.sun.java.xml.ns.j2ee.DisplayNameType;
import com.sun.java.xml.ns.j2ee.EjbClassType;
import com.sun.java.xml.ns.j2ee.EjbNameType;
import com.sun.java.xml.ns.j2ee.J2eeFactory;
import com.sun.java.xml.ns.j2ee.J2eePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;

public class XdocletIntrospector extends DefaultEjbIntrospector {
	
	/**
	 * Shared EMF package singletons whose factories create every model object built here and in
	 * the helpers.
	 */
	protected J2eePackage j2eePackage = J2eePackage.eINSTANCE;
	protected J2eeFactory j2eeFactory = j2eePackage.getJ2eeFactory();
	protected LombozPackage lombozPackage = LombozPackage.eINSTANCE;
	protected LombozFactory lombozFactory = lombozPackage.getLombozFactory();

	protected ICompilationUnit compilationUnit = null;	
	protected DocumentRoot docRoot = null;	
	
	protected DocumentRoot createLombozDocumentRoot() {
		EClass eclass = ExtendedMetaData.INSTANCE.getDocumentRoot(lombozPackage);
		eclass.getEStructuralFeature("ejb");
		
		return (DocumentRoot) lombozFactory.create(eclass);
	}

	public DocumentRoot guessDefinition() {
		DocumentRoot ejbRoot = docRoot;
		// A root created here is returned but not stored in docRoot, so each call without a set
		// root starts from a fresh document.
		if (ejbRoot == null) { 
			ejbRoot = createLombozDocumentRoot();
		}
		EjbDefinition definition = ejbRoot.getEjb();

		if (definition == null) {
			definition = lombozFactory.createEjbDefinition();
			ejbRoot.setEjb(definition);
		}
		
		// When none of the three checks matches, the definition is returned with no bean attached.
		if (isSessionBean(getCompilationUnit())) {
			SessionBeanIntrospectionHelper h = new SessionBeanIntrospectionHelper(this);
			h.introspect(definition);
		} else if (isMDBBean(getCompilationUnit())) {
			MessageDrivenBeanIntrospectionHelper h = new MessageDrivenBeanIntrospectionHelper(this);
			h.introspect(definition);
		} else if (isEntityBean(getCompilationUnit())) {
			EntityBeanIntrospectionHelper h = new EntityBeanIntrospectionHelper(this);
			h.introspect(definition);
		}

		return ejbRoot;
	}

	/**
	 * Names a bean type after the primary type, as SessionBeanIntrospectionHelper
	 * does: the ejb name drops one trailing "Bean" or "Ejb".
	 */
	protected void guessBeanTypeNames(BeanType beanType) {
		IType type = compilationUnit.findPrimaryType();
		EjbNameType ejbNameType = j2eeFactory.createEjbNameType();
		// The anchored pattern removes one trailing suffix: AccountBean gives Account,
		// AccountEjbBean gives AccountEjb, and a name with neither suffix is kept as is.
		ejbNameType.setValue(type.getElementName().replaceFirst("(Bean|Ejb)$", ""));
		beanType.setEjbName(ejbNameType);
		DisplayNameType displayNameType = j2eeFactory.createDisplayNameType();
		displayNameType.setValue(type.getElementName());
		beanType.getDisplayName().add(displayNameType);
		EjbClassType ejbClassType = j2eeFactory.createEjbClassType();
		ejbClassType.setValue(type.getFullyQualifiedName());
		beanType.setEjbClass(ejbClassType);
	}

	/**
	 * @return compilationUnit
	 */
	public ICompilationUnit getCompilationUnit() {
		return compilationUnit;
	}

	/**
	 * @param source
	 */
	public void setCompilationUnit(ICompilationUnit source) {
		compilationUnit = source;
	}

	/**
	 * @param docRoot
	 */
	public void setDocumentRoot(DocumentRoot docRoot) {
		this.docRoot = docRoot;
	}
	
	public DocumentRoot getDocumentRoot() {
		return docRoot;
	}

}
