/*
 * Single-value fair-share element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface FairShare extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType {
	
}
