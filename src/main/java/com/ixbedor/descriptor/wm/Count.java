/*
 * Single-value count element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface Count extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType {
	
}
