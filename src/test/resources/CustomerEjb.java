/*
 * An entity bean named by its fully qualified interface, with no members.
 */
package bank;

public abstract class CustomerEjb implements javax.ejb.EntityBean {
}
