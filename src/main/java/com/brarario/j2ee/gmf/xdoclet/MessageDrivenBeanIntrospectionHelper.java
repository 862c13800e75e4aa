/*
 * Builds a message-driven bean with the shared introspector's j2ee factory, lets that introspector
 * name it, gives it a transaction type and attaches it to the given definition.
 */
package com.brarario.j2ee.gmf.xdoclet;

import com.brarario.lomboz.xml.lomboz.EjbDefinition;
import com.sun.java.xml.ns.j2ee.MessageDrivenBeanType;
import com.sun.java.xml.ns.j2ee.TransactionTypeType;

public class MessageDrivenBeanIntrospectionHelper {

	XdocletIntrospector xdocletIntrospector;
	
	public MessageDrivenBeanIntrospectionHelper(XdocletIntrospector xdocletIntrospector) {
		this.xdocletIntrospector = xdocletIntrospector;
	}

	/**
	 * Sets the definition's message-driven bean, named after the primary type,
	 * with a container managed transaction.
	 * 
	 * @param definition
	 */
	public void introspect(EjbDefinition definition) {
		MessageDrivenBeanType beanType = xdocletIntrospector.j2eeFactory.createMessageDrivenBeanType();
		xdocletIntrospector.guessBeanTypeNames(beanType);
		TransactionTypeType transactionTypeType = xdocletIntrospector.j2eeFactory.createTransactionTypeType();
		// The value is fixed here, so every message-driven bean built by this helper gets
		// Container.
		transactionTypeType.setValue("Container");
		beanType.setTransactionType(transactionTypeType);
		definition.setMessageDriven(beanType);
	}

}
