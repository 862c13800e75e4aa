/*
 * A text holder for a method's interface label, with no features of its own.
 */
package com.sun.java.xml.ns.j2ee;

public class MethodIntfType extends XsdStringType {
}
