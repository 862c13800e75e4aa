/*
 * Stand-in for Eclipse's workbench and Java model: activates the plug-in, opens
 * each .java file named as a compilation unit and prints its guessed definition.
 */
package eclipse;

import com.brarario.j2ee.gmf.xdoclet.XdocletIntrospector;
import com.brarario.j2ee.gmf.xdoclet.XdocletPlugin;
import com.brarario.lomboz.xml.lomboz.DocumentRoot;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.compiler.CharOperation;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.internal.compiler.util.Util;

public class Workbench implements InvocationHandler {

	private File file;
	private char[] contents;
	private String packageName = "";
	private TypeDeclaration primaryType;

	public static void main(String[] args) throws Exception {
		new XdocletPlugin(null);
		for (int i = 0; i < args.length; i++) {
			XdocletIntrospector introspector = new XdocletIntrospector();
			introspector.setCompilationUnit(open(new File(args[i])));
			save(introspector.guessDefinition(), System.out);
			System.out.println();
		}
	}

	/**
	 * Opens a .java file as a unit of the Java model and of the compiler.
	 */
	public static ICompilationUnit open(File file) throws IOException {
		return (ICompilationUnit) new Workbench(file).proxy(new Class[] { ICompilationUnit.class,
				org.eclipse.jdt.internal.compiler.env.ICompilationUnit.class });
	}

	public static void save(DocumentRoot root, OutputStream out) throws IOException {
		XMLResource resource = new XMLResourceImpl();
		resource.getContents().add(root);
		resource.save(out, Collections.singletonMap(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE));
	}

	private Workbench(File file) throws IOException {
		this.file = file;
		contents = Util.getFileCharContent(file, null);
		ASTParser parser = ASTParser.newParser(AST.JLS3);
		parser.setSource(contents);
		CompilationUnit unit = (CompilationUnit) parser.createAST(null);
		if (unit.getPackage() != null)
			packageName = unit.getPackage().getName().getFullyQualifiedName();
		for (Iterator iter = unit.types().iterator(); iter.hasNext();) {
			Object type = iter.next();
			if (type instanceof TypeDeclaration
					&& file.getName().equals(((TypeDeclaration) type).getName().getIdentifier() + ".java"))
				primaryType = (TypeDeclaration) type;
		}
	}

	private Object proxy(Class[] interfaces) {
		return Proxy.newProxyInstance(Workbench.class.getClassLoader(), interfaces, this);
	}

	/**
	 * Each method not matched below gets null, unlike the real JDT elements, which return actual
	 * values. A proxied method with a primitive result then throws NullPointerException.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("getJavaProject")) {
			return proxy instanceof IJavaProject ? proxy : proxy(new Class[] { IJavaProject.class });
		} else if (proxy instanceof IType) {
			String typeName = primaryType.getName().getIdentifier();
			if (name.equals("getElementName"))
				return typeName;
			if (name.equals("getFullyQualifiedName"))
				return packageName.length() == 0 ? typeName : packageName + "." + typeName;
			if (name.equals("getSuperInterfaceNames")) {
				List interfaces = primaryType.superInterfaceTypes();
				String[] names = new String[interfaces.size()];
				for (int i = 0; i < names.length; i++)
					names[i] = interfaces.get(i).toString();
				return names;
			}
		} else if (proxy instanceof IJavaProject) {
			// Returns JavaCore's global options whatever the argument, unlike a real project,
			// which can add project-specific settings.
			if (name.equals("getOptions"))
				return JavaCore.getOptions();
			if (name.equals("getElementType"))
				return new Integer(IJavaElement.JAVA_PROJECT);
		} else if (name.equals("getContents")) {
			return contents;
		} else if (name.equals("getPackageName")) {
			return CharOperation.splitOn('.', packageName.toCharArray());
		} else if (name.equals("getFileName")) {
			return file.getPath().toCharArray();
		} else if (name.equals("findPrimaryType")) {
			return primaryType == null ? null : proxy(new Class[] { IType.class });
		}
		// The plug-in uses no owner and no resource.
		return null;
	}

}
