/*
 * A j2ee text element with only the inherited value and id.
 */
package com.sun.java.xml.ns.j2ee;

public class DisplayNameType extends XsdStringType {
}
