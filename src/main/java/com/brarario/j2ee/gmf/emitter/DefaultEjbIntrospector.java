package com.brarario.j2ee.gmf.emitter;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Tells a bean's kind from the interfaces that the primary type implements.
 */
public class DefaultEjbIntrospector {

	public boolean isSessionBean(ICompilationUnit unit) {
		return implementsInterface(unit, "javax.ejb.SessionBean");
	}

	public boolean isMDBBean(ICompilationUnit unit) {
		return implementsInterface(unit, "javax.ejb.MessageDrivenBean");
	}

	public boolean isEntityBean(ICompilationUnit unit) {
		return implementsInterface(unit, "javax.ejb.EntityBean");
	}

	/**
	 * The interface may be named simply, as imported, or fully qualified.
	 */
	protected boolean implementsInterface(ICompilationUnit unit, String qualifiedName) {
		try {
			String[] names = unit.findPrimaryType().getSuperInterfaceNames();
			for (int i = 0; i < names.length; i++) {
				if (("." + qualifiedName).endsWith("." + names[i]))
					return true;
			}
		} catch (JavaModelException e) {
			// A unit whose type cannot be read is no bean.
		}
		return false;
	}

}
