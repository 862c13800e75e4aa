/*
 * Adds session-type and transaction-type setters to a bean; each one replaces the feature's
 * earlier value.
 */
package com.sun.java.xml.ns.j2ee;

public class SessionBeanType extends BeanType {

	public void setSessionType(SessionTypeType sessionType) {
		eSet(eClass().getEStructuralFeature("sessionType"), sessionType);
	}

	public void setTransactionType(TransactionTypeType transactionType) {
		eSet(eClass().getEStructuralFeature("transactionType"), transactionType);
	}

}
