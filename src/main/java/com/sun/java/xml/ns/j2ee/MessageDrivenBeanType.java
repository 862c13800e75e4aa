/*
 * Adds a transaction type to the features of BeanType.
 */
package com.sun.java.xml.ns.j2ee;

public class MessageDrivenBeanType extends BeanType {

	public void setTransactionType(TransactionTypeType transactionType) {
		eSet(eClass().getEStructuralFeature("transactionType"), transactionType);
	}

}
