/*
 * Single-value max-stuck-thread-time element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface MaxStuckThreadTime extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType{
	
}
