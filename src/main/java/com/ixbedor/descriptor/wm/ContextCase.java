/*
 * Element binding of ContextCaseType, mapped to the context-case root tag.
 */
package com.ixbedor.descriptor.wm;

public interface ContextCase extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.ContextCaseType {
	
}
