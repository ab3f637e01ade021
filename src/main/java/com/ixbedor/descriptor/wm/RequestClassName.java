/*
 * Single-value request-class-name element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface RequestClassName extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType {
  
}
