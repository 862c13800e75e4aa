/*
 * Implements no bean interface, so the introspector finds no bean.
 */
package bank;

public class Teller implements java.io.Serializable {
}
