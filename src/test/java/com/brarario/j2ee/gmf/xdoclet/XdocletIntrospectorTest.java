/*
 * Tests the introspector end to end. Each test opens a source file from the test resources through
 * the stub workbench, guesses a definition, and compares the saved XML with an expected string.
 * The xml helper normalizes the output so that each expected string can be written on one line
 * with single quotes.
 */
package com.brarario.j2ee.gmf.xdoclet;

import static org.junit.Assert.*;

import com.brarario.lomboz.xml.lomboz.DocumentRoot;

import eclipse.Workbench;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;

public class XdocletIntrospectorTest {

	static final String EJB = "<lomboz:ejb xmlns:lomboz='http://www.brarario.com/xml/lomboz'";
	static final String MDB = "<messageDriven><displayName value='OrderListenerBean'/><ejbName value='OrderListener'/>"
			+ "<ejbClass value='bank.OrderListenerBean'/><transactionType value='Container'/></messageDriven>";
	static final String ENTITY = "<entity><displayName value='CustomerEjb'/><ejbName value='Customer'/>"
			+ "<ejbClass value='bank.CustomerEjb'/></entity>";

	XdocletIntrospector introspector(String source) throws Exception {
		XdocletIntrospector introspector = new XdocletIntrospector();
		introspector.setCompilationUnit(Workbench.open(new File("src/test/resources/" + source)));
		return introspector;
	}

	// The root as saved, less its declaration and the space between elements.
	String xml(DocumentRoot root) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Workbench.save(root, out);
		// Drops everything up to the first ?> on its line along with the whitespace after it,
		// removes whitespace between > and <, and turns double quotes into single ones. So a
		// declaration line, a newline and <lomboz:ejb xmlns:lomboz="…"> become <lomboz:ejb
		// xmlns:lomboz='…'>.
		return out.toString().replaceFirst(".*\\?>\\s*", "").replaceAll(">\\s+<", "><").replace('"', '\'');
	}

	@Test
	public void sessionBean() throws Exception {
		// Expected: name Teller from the tag, ejb name from jndi-name, session type Stateful, and
		// only the two instance methods. deposit is Local from its view-type and balance is
		// Remote. Each return type sits in the method name's id and each parameter name in its
		// param's id.
		assertEquals(EJB + "><session><sessionEjb><displayName value='Teller'/><ejbName value='ejb/Account'/>"
				+ "<ejbClass value='bank.AccountBean'/><sessionType value='Stateful'/>"
				+ "<transactionType value='Container'/></sessionEjb><methods>"
				+ "<methodName value='deposit' id='void'/><methodIntf value='Local'/><methodParams>"
				+ "<methodParam value='String' id='account'/><methodParam value='int' id='amount'/>"
				+ "</methodParams></methods><methods><methodName value='balance' id='int'/>"
				+ "<methodIntf value='Remote'/><methodParams><methodParam value='String' id='account'/>"
				+ "</methodParams></methods></session></lomboz:ejb>",
				xml(introspector("AccountBean.java").guessDefinition()));
	}

	@Test
	public void messageDrivenBean() throws Exception {
		assertEquals(EJB + ">" + MDB + "</lomboz:ejb>", xml(introspector("OrderListenerBean.java").guessDefinition()));
	}

	@Test
	public void entityBean() throws Exception {
		assertEquals(EJB + ">" + ENTITY + "</lomboz:ejb>", xml(introspector("CustomerEjb.java").guessDefinition()));
	}

	@Test
	public void noBean() throws Exception {
		// A class implementing no bean interface yields an empty ejb element.
		assertEquals(EJB + "/>", xml(introspector("Teller.java").guessDefinition()));
	}

	@Test
	public void rootHandedInIsFilledInPlace() throws Exception {
		DocumentRoot root = introspector("CustomerEjb.java").guessDefinition();
		XdocletIntrospector introspector = introspector("OrderListenerBean.java");
		introspector.setDocumentRoot(root);
		assertSame(root, introspector.guessDefinition());
		// The message-driven bean comes out before the entity even though the entity was set
		// first, because saving follows the feature order in LombozPackage.
		assertEquals(EJB + ">" + MDB + ENTITY + "</lomboz:ejb>", xml(root));
	}

	@Test
	public void pluginActivation() throws Exception {
		XdocletPlugin plugin = new XdocletPlugin(null);
		assertSame(plugin, XdocletPlugin.getDefault());
		assertEquals("title", XdocletPlugin.getResourceString("title"));
		assertNull(plugin.getResourceBundle());
	}

}
