/*
 * Builds a session bean model for a compilation unit by parsing it with the Eclipse JDT DOM and
 * reading XDoclet-style Javadoc tags. introspect creates the Lomboz SessionBean and its J2EE
 * SessionBeanType, then walks the AST. The top-level type's Javadoc fills in the bean's name,
 * display name, session type and transaction type. Each instance method becomes a method entry
 * with its interface view, name and parameters. Tag values are taken from Javadoc text fragments
 * with regular expressions, using the text between the first and last double quote.
 */
package com.brarario.j2ee.gmf.xdoclet;

import com.brarario.j2ee.gmf.core.EjbConstants;
import com.brarario.lomboz.xml.lomboz.EjbDefinition;
import com.brarario.lomboz.xml.lomboz.SessionBean;
import com.sun.java.xml.ns.j2ee.DisplayNameType;
import com.sun.java.xml.ns.j2ee.EjbClassType;
import com.sun.java.xml.ns.j2ee.EjbNameType;
import com.sun.java.xml.ns.j2ee.J2eeFactory;
import com.sun.java.xml.ns.j2ee.JavaTypeType;
import com.sun.java.xml.ns.j2ee.MethodIntfType;
import com.sun.java.xml.ns.j2ee.MethodNameType;
import com.sun.java.xml.ns.j2ee.MethodParamsType;
import com.sun.java.xml.ns.j2ee.MethodType;
import com.sun.java.xml.ns.j2ee.SessionBeanType;
import com.sun.java.xml.ns.j2ee.SessionTypeType;
import com.sun.java.xml.ns.j2ee.TransactionTypeType;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Javadoc;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.TagElement;
import org.eclipse.jdt.core.dom.TextElement;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class SessionBeanIntrospectionHelper {

	/**
	 * Supplies the J2EE and Lomboz factories and the compilation unit that every method here
	 * reads, so its compilation unit must be set before introspect runs.
	 */
	XdocletIntrospector xdocletIntrospector;
	
	public SessionBeanIntrospectionHelper(XdocletIntrospector xdocletIntrospector) {
		this.xdocletIntrospector = xdocletIntrospector;
	}

	/*-----------------------------------------------------------------------
	 * Pattern fields
	 *-----------------------------------------------------------------------*/		
	protected static Pattern jndiNamePattern = Pattern.compile("jndi-name=\".*\"");		
	protected static Pattern transactionTypePattern = Pattern.compile("transaction-type=\".*\"");		
	protected static Pattern viewTypePattern = Pattern.compile("view-type=\".*\"");
	protected static Pattern namePattern = Pattern.compile("name=\".*\"");
	protected static Pattern typePattern = Pattern.compile("type=\".*\"");
	/**
	 * The greedy ".*" spans from the first to the last double quote of a fragment, so for
	 * view-type="local" the match is "local" with its quotes, and callers drop one character at
	 * each end to get local.
	 */
	protected static Pattern stringPattern = Pattern.compile("\".*\"");

	/**
	 * Adds a method entry for the given declaration to the session bean,
	 * taking the interface view type from its @ejb.interface tag.
	 * 
	 * @param method
	 * @param sessionBean
	 * @param javadoc
	 */
	final void guessSessionBeanMethods(MethodDeclaration method, SessionBean sessionBean, Javadoc javadoc) {

		J2eeFactory j2eeFactory = xdocletIntrospector.j2eeFactory;
		
		MethodType methodType = j2eeFactory.createMethodType();
		MethodParamsType methodParamsType = j2eeFactory.createMethodParamsType();
		methodType.setMethodParams(methodParamsType);
		MethodNameType methodNameType = j2eeFactory.createMethodNameType();
		MethodIntfType methodIntfType = j2eeFactory.createMethodIntfType();
		// Remote is the default interface. An @ejb.interface view-type replaces it only if the
		// value equals a label in EjbConstants.LABEL_REMOTELOCAL, ignoring case, and then the
		// label's own spelling is stored.
		methodIntfType.setValue("Remote");
		methodType.setMethodIntf(methodIntfType);
		
		if (javadoc != null)
		for (Iterator iter = javadoc.tags().iterator(); iter.hasNext();) {
			TagElement tag = (TagElement) iter.next();
			if ("@ejb.interface".equals(tag.getTagName())) {
				for (Iterator frags = tag.fragments().iterator(); frags.hasNext();) {
					TextElement element = (TextElement) frags.next();
					Matcher c1 = viewTypePattern.matcher(element.getText());
					Matcher c2 = stringPattern.matcher(element.getText());
					// The quoted value is located before the view-type test so that its bounds are
					// ready when the test succeeds.
					c2.find();
					if (c1.find()) {
						String viewType = element.getText().substring(c2.start() + 1, c2.end() - 1);
						for (int i = 0; i < EjbConstants.LABEL_REMOTELOCAL.length; i++) {
							String label = EjbConstants.LABEL_REMOTELOCAL[i];
							// The case-insensitive comparison lets view-type="LOCAL" match a
							// label; if several labels match, the last one wins.
							if (viewType.equalsIgnoreCase(label))
								methodIntfType.setValue(label);
						}
					}
				}
			}
		}
		
		// The method-name element carries the return type's source text as its id and the simple
		// method name as its value.
		methodNameType.setId(method.getReturnType().toString());
		methodNameType.setValue(method.getName().getFullyQualifiedName());
		methodType.setMethodName(methodNameType);

		for (Iterator iter = method.parameters().iterator(); iter.hasNext();) {
			SingleVariableDeclaration parameter = (SingleVariableDeclaration) iter.next();
			JavaTypeType javaTypeType = j2eeFactory.createJavaTypeType();
			// Each parameter becomes a method-param whose id is the parameter name and whose value
			// is its declared type text, kept in declaration order.
			javaTypeType.setId(parameter.getName().toString());
			javaTypeType.setValue(parameter.getType().toString());
			methodParamsType.getMethodParam().add(javaTypeType);
		}
		
		sessionBean.getMethods().add(methodType);
	}

	/**
	 * Fills the session bean type with defaults derived from the primary
	 * type, then overrides them with values from the @ejb.bean tag.
	 * 
	 * @param sessionBeanType
	 * @param javadoc
	 */
	final void guessSessionBeanTypeTags(SessionBeanType sessionBeanType, Javadoc javadoc) {
		
		J2eeFactory j2eeFactory = xdocletIntrospector.j2eeFactory;
		
		EjbNameType ejbNameType = j2eeFactory.createEjbNameType();
		ICompilationUnit compilationUnit = xdocletIntrospector.compilationUnit;
		
		String defaultBeanName = compilationUnit.findPrimaryType().getElementName();
		// Example: a primary type AccountBean gives the ejb name Account, and OrderEjb gives
		// Order. Only one suffix is removed, and the display name below keeps the full type name.
		if (defaultBeanName.endsWith("Bean")) 
			defaultBeanName = defaultBeanName.substring(0, defaultBeanName.length() - 4);
		else if (defaultBeanName.endsWith("Ejb")) 
			defaultBeanName = defaultBeanName.substring(0, defaultBeanName.length() - 3);
		ejbNameType.setValue(defaultBeanName);
		sessionBeanType.setEjbName(ejbNameType);
		
		DisplayNameType displayNameType = j2eeFactory.createDisplayNameType();
		displayNameType.setValue(compilationUnit.findPrimaryType().getElementName());
		sessionBeanType.getDisplayName().add(displayNameType);

		SessionTypeType sessionTypeType = j2eeFactory.createSessionTypeType();
		// Stateless and Container remain in effect unless the @ejb.bean tag overrides them.
		sessionTypeType.setValue("Stateless");
		sessionBeanType.setSessionType(sessionTypeType);
		
		TransactionTypeType transactionTypeType = j2eeFactory.createTransactionTypeType();
		transactionTypeType.setValue("Container");
		sessionBeanType.setTransactionType(transactionTypeType);
		
		
		// With no Javadoc, the defaults set above are the final values.
		if (javadoc == null)
			return;
		for (Iterator iter = javadoc.tags().iterator(); iter.hasNext();) {
			TagElement tag = (TagElement) iter.next();
			if ("@ejb.bean".equals(tag.getTagName())) {
				for (Iterator frags = tag.fragments().iterator(); frags.hasNext();) {
					TextElement element = (TextElement) frags.next();
					Matcher c1 = jndiNamePattern.matcher(element.getText());
					Matcher c2 = namePattern.matcher(element.getText());
					Matcher c3 = typePattern.matcher(element.getText());
					Matcher c4 = transactionTypePattern.matcher(element.getText());
					Matcher c5 = stringPattern.matcher(element.getText());
					c5.find();
					// jndi-name is tested before name, and transaction-type before type, because
					// each longer key contains the shorter key followed by =", so the shorter
					// pattern would also match. A jndi-name value is stored as the ejb name.
					if (c1.find()) {
						ejbNameType.setValue(element.getText().substring(c5.start() + 1, c5.end() - 1));
					} else if (c2.find()) {
						displayNameType.setValue(element.getText().substring(c5.start() + 1, c5.end() - 1));
					} else if (c4.find()) {
						transactionTypeType.setValue(element.getText().substring(c5.start() + 1, c5.end() - 1));
					} else if (c3.find()) {
						sessionTypeType.setValue(element.getText().substring(c5.start() + 1, c5.end() - 1));
					}
				}
			}
		}
	}

	/**
	 * @param definition
	 */
	@SuppressWarnings("deprecation")
	public void introspect(final EjbDefinition definition) {
		final SessionBean bean = xdocletIntrospector.lombozFactory.createSessionBean();
		final SessionBeanType beanType = xdocletIntrospector.j2eeFactory.createSessionBeanType();
		bean.setSessionEjb(beanType);
		
		class MyASTVisitor extends ASTVisitor {
			/**
			 * The flag goes to ASTVisitor's constructor, where true makes the walk also visit
			 * Javadoc tag nodes.
			 */
			MyASTVisitor(boolean b) {
				super(b);
			}

			public boolean visit(TypeDeclaration node) {
				// Returning false for nested or local types keeps the visitor out of them, so
				// their methods are never added to the bean.
				if (!node.isPackageMemberTypeDeclaration())
					return false;
				guessSessionBeanTypeTags(beanType, node.getJavadoc());
				return true;
			}

			public boolean visit(MethodDeclaration node) {
				// Constructors and static methods are skipped; every other method, whatever its
				// visibility, becomes a method entry.
				if (!node.isConstructor() && !Flags.isStatic(node.getModifiers())) {
					guessSessionBeanMethods(node, bean, node.getJavadoc());
				}
				return super.visit(node);
			}
		}
		
		// The JLS2 AST level is deprecated, which is what the annotation on this method silences;
		// createAST(null) runs without a progress monitor.
		ASTParser parser = ASTParser.newParser(AST.JLS2);
		parser.setSource(xdocletIntrospector.compilationUnit);

		CompilationUnit unit = (CompilationUnit) parser.createAST(null);
		unit.accept(new MyASTVisitor(true));

		// The ejb class is set from the primary type's fully qualified name after the walk, and
		// only then is the bean attached to the definition.
		IType type = xdocletIntrospector.compilationUnit.findPrimaryType();
		EjbClassType ejbClassType = xdocletIntrospector.j2eeFactory.createEjbClassType();
		ejbClassType.setValue(type.getFullyQualifiedName());
		beanType.setEjbClass(ejbClassType);
		definition.setSession(bean);
	}

}
